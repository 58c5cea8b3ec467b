package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/**
 * Plain stand-in for Google's sign-in (play-services-auth is not served as a jar), with only the
 * members that GoogleSigninC calls. Google's sign-in screen is played by whoever answers the
 * sign-in intent (a test, or the example's host): a result intent that carries a
 * GoogleSignInAccount under GoogleSignInAccount.EXTRA signs in; one without it fails, and none
 * gives no result.
 */
public final class Auth {

	public static final String GOOGLE_SIGN_IN_API = "Auth.GOOGLE_SIGN_IN_API";

	public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi();

	public static final class GoogleSignInApi {

		public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

		public Intent getSignInIntent(GoogleApiClient client) {
			return new Intent(ACTION_SIGN_IN);
		}

		public PendingResult<Status> signOut(GoogleApiClient client) {
			return new PendingResult<Status>(new Status("signed out"));
		}

		public GoogleSignInResult getSignInResultFromIntent(Intent data) {
			return data == null ? null : new GoogleSignInResult((GoogleSignInAccount) data.getSerializableExtra(GoogleSignInAccount.EXTRA));
		}
	}
}
