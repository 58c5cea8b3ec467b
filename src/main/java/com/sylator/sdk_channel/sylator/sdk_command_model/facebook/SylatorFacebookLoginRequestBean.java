package com.sylator.sdk_channel.sylator.sdk_command_model.facebook;

/**
 * Logs in with the signed-in Facebook user, whose id and token FacebookLoginCommand fills.
 */
public class SylatorFacebookLoginRequestBean {

	String userId;
	String token;
}
