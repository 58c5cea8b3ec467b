package com.sylator.simple_network_engine.error_bean;

/**
 * A failed request: the server's code and message, or the SDK's own.
 */
public class SylatorErrorBean {

	private int code;
	private String msg;

	public SylatorErrorBean(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	public SylatorErrorBean(SylatorErrorCodeEnum error) {
		this(error.getCode(), error.getMessage());
	}

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	@Override
	public String toString() {
		return "SylatorErrorBean{code=" + code + ", msg=" + msg + "}";
	}
}
