package com.sylator.sdk_channel.sylator.network_interface_model.TryGameUserBind;

import com.sylator.platform_sdk.SylatorSDK;

/**
 * Turns the logged-in account, named by its token, into the given name, password and email.
 */
public class SylatorTryGameUserBindRequestBean {

	private String uname;
	private String password;
	private String email;
	private String token;

	public SylatorTryGameUserBindRequestBean(String uname, String password, String email) {
		this.uname = uname;
		this.password = password;
		this.email = email;
		this.token = SylatorSDK.getInstance.getUserLoginInfo().getToken();
	}
}
