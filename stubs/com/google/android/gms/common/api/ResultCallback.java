package com.google.android.gms.common.api;

/**
 * Plain stand-in for Google's result callback (see com.google.android.gms.auth.api.Auth).
 */
public interface ResultCallback<R> {
	void onResult(R result);
}
