package com.sylator.sdk_channel.sylator.network_interface_model.UserVerify;

/**
 * The login is valid; message is the server's notice, if any ("*|message|url" asks for a jump).
 */
public class SylatorUserVerifyRespondBean {

	private String message;

	public String getMessage() {
		return message;
	}
}
