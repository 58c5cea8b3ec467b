package com.sylator.sdk_channel.sylator.network_interface_model.login;

/**
 * Logs in with account name and password.
 */
public class SylatorLoginRequestBean {

	private String uname;
	private String password;

	public SylatorLoginRequestBean(String uname, String password) {
		this.uname = uname;
		this.password = password;
	}
}
