package com.google.android.gms.auth.api.signin;

/**
 * Plain stand-in for Google's sign-in options (see Auth); it holds nothing.
 */
public class GoogleSignInOptions {

	public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

	/**
	 * This Builder ignores every request; Google's records them in the options it builds.
	 */
	public static final class Builder {

		public Builder(GoogleSignInOptions options) {
		}

		public Builder requestIdToken(String serverClientId) {
			return this;
		}

		public Builder requestEmail() {
			return this;
		}

		public Builder requestServerAuthCode(String serverClientId) {
			return this;
		}

		public GoogleSignInOptions build() {
			return new GoogleSignInOptions();
		}
	}
}
