/*
 * Holds only a message; Google's Status also carries a status code.
 */
package com.google.android.gms.common.api;

/**
 * Plain stand-in for Google's status (see com.google.android.gms.auth.api.Auth).
 */
public class Status {

	private final String statusMessage;

	public Status(String statusMessage) {
		this.statusMessage = statusMessage;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	@Override
	public String toString() {
		return "Status{" + statusMessage + "}";
	}
}
