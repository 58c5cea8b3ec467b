package com.sylator.sdk_channel.sylator.network_interface_model.login;

/**
 * The logged-in account, as every login, register, guest, Facebook and bind request answers it.
 */
public class SylatorLoginRespondBean {

	private String uid;
	private String uname;
	private String token;

	public String getUid() {
		return uid;
	}

	public String getUname() {
		return uname;
	}

	public String getToken() {
		return token;
	}
}
