/*
 * Carries exactly the four values the caller passes; unlike the change-password bean, it reads
 * nothing from the SDK's stored login.
 */
package com.sylator.sdk_channel.sylator.network_interface_model.UserVerify;

/**
 * Checks the current login's token with the server.
 */
public class SylatorUserVerifyRequestBean {

	private String productId;
	private String uid;
	private String uname;
	private String token;

	public SylatorUserVerifyRequestBean(String productId, String uid, String uname, String token) {
		this.productId = productId;
		this.uid = uid;
		this.uname = uname;
		this.token = token;
	}
}
