package com.google.android.gms.common.api;

/**
 * Plain stand-in for Google's pending result (see com.google.android.gms.auth.api.Auth): the
 * result is there at once.
 */
public class PendingResult<R> {

	private final R result;

	public PendingResult(R result) {
		this.result = result;
	}

	public void setResultCallback(ResultCallback<R> callback) {
		callback.onResult(result);
	}
}
