package com.sylator.sdk_channel.sylator.network_interface_model.ForgotPassword;

/**
 * Asks for a mail to the account's email; the name and the email must belong together.
 */
public class SylatorForgotPasswordRequestBean {

	private String uname;
	private String email;

	public SylatorForgotPasswordRequestBean(String uname, String email) {
		this.uname = uname;
		this.email = email;
	}
}
