package com.sylator.simple_network_engine.error_bean;

/**
 * The SDK's own error codes, for failures that the server does not answer.
 */
public enum SylatorErrorCodeEnum {

	kErrorCodeEnum_Network_Error(-100, "Network error"),
	kErrorCodeEnum_User_Canceled_Error(-101, "User canceled"),
	kErrorCodeEnum_Facebook_Login_Error(-102, "No Facebook user signed in");

	private final int code;
	private final String message;

	SylatorErrorCodeEnum(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}
