package com.google.android.gms.common.api;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;

/**
 * Plain stand-in for Google's API client (see com.google.android.gms.auth.api.Auth): there is no
 * Google service to connect to, so connect and disconnect do nothing.
 */
public class GoogleApiClient {

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult connectionResult);
	}

	public void connect() {
	}

	public void disconnect() {
	}

	public static final class Builder {

		public Builder(Activity activity) {
		}

		public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
			return this;
		}

		public <O> Builder addApi(String api, O options) {
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient();
		}
	}
}
