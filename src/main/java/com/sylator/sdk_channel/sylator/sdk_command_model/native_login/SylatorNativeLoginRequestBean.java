package com.sylator.sdk_channel.sylator.sdk_command_model.native_login;

/**
 * Opens the login dialog. A true flag shows the login screen even with a stored login; message
 * goes to the transit screen ("*|message|url" asks for a jump).
 */
public class SylatorNativeLoginRequestBean {

	private boolean flag;
	private String message;

	public SylatorNativeLoginRequestBean(boolean flag, String message) {
		this.flag = flag;
		this.message = message;
	}

	public boolean isFlag() {
		return flag;
	}

	public String getMessage() {
		return message;
	}
}
