package com.facebook;

/**
 * Plain stand-in for the Facebook SDK's login, with only the members that FacebookLoginCommand
 * calls: the signed-in Facebook user's id and token. None is signed in unless the test or the
 * example's host signs one in with setCurrentAccessToken.
 */
public class AccessToken {

	private static AccessToken currentAccessToken;

	private final String token;
	private final String userId;

	public AccessToken(String token, String userId) {
		this.token = token;
		this.userId = userId;
	}

	public static AccessToken getCurrentAccessToken() {
		return currentAccessToken;
	}

	public static void setCurrentAccessToken(AccessToken accessToken) {
		currentAccessToken = accessToken;
	}

	public String getToken() {
		return token;
	}

	public String getUserId() {
		return userId;
	}
}
