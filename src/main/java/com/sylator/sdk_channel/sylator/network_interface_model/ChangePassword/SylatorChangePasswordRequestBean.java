/*
 * Takes uname and token from the SDK's stored login when built, so it must be created after a
 * login answer. With none stored, getUserLoginInfo returns null and construction throws.
 */
package com.sylator.sdk_channel.sylator.network_interface_model.ChangePassword;

import com.sylator.platform_sdk.SylatorSDK;

/**
 * Changes the logged-in account's password, given the old one.
 */
public class SylatorChangePasswordRequestBean {

	private String uname;
	private String token;
	private String oldPassword;
	private String newPassword;

	public SylatorChangePasswordRequestBean(String oldPassword, String newPassword) {
		this.uname = SylatorSDK.getInstance.getUserLoginInfo().getUname();
		this.token = SylatorSDK.getInstance.getUserLoginInfo().getToken();
		this.oldPassword = oldPassword;
		this.newPassword = newPassword;
	}
}
