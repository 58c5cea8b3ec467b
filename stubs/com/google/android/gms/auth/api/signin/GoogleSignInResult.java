package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

/**
 * Plain stand-in for Google's sign-in result (see Auth): a success when it has an account.
 */
public class GoogleSignInResult {

	private final GoogleSignInAccount account;

	public GoogleSignInResult(GoogleSignInAccount account) {
		this.account = account;
	}

	public boolean isSuccess() {
		return account != null;
	}

	public GoogleSignInAccount getSignInAccount() {
		return account;
	}

	public Status getStatus() {
		return new Status(isSuccess() ? "success" : "sign-in failed");
	}
}
