package com.sylator.sdk_channel.sylator.network_interface_model.Register;

/**
 * Creates an account; the server answers it logged in.
 */
public class SylatorRegisterRequestBean {

	private String uname;
	private String password;
	private String email;

	public SylatorRegisterRequestBean(String uname, String password, String email) {
		this.uname = uname;
		this.password = password;
		this.email = email;
	}
}
