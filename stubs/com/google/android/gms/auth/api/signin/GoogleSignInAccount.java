/*
 * Unlike Google's account, which is Parcelable, this one is Serializable and has a public
 * constructor.
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import java.io.Serializable;

/**
 * Plain stand-in for Google's signed-in account (see Auth): what the sign-in screen answers.
 */
public class GoogleSignInAccount implements Serializable {

	public static final String EXTRA = "googleSignInAccount";

	private final String displayName;
	private final String photoUrl;
	private final String email;
	private final String id;
	private final String idToken;

	public GoogleSignInAccount(String displayName, String photoUrl, String email, String id, String idToken) {
		this.displayName = displayName;
		this.photoUrl = photoUrl;
		this.email = email;
		this.id = id;
		this.idToken = idToken;
	}

	public String getDisplayName() {
		return displayName;
	}

	public Uri getPhotoUrl() {
		return photoUrl == null ? null : Uri.parse(photoUrl);
	}

	public String getEmail() {
		return email;
	}

	public String getId() {
		return id;
	}

	public String getIdToken() {
		return idToken;
	}
}
