package com.android.billingclient.api;

import android.app.Activity;

/**
 * Plain stand-in for Google Play billing, with only what GoolePlayActivity calls. Every purchase
 * answers unpaid (USER_CANCELED); only a test's own call to setPaidForTest makes it answer OK.
 */
public final class BillingClient {

	public static final int OK = 0;
	public static final int USER_CANCELED = 1;

	private static boolean paid;

	public static void setPaidForTest(boolean paidForTest) {
		paid = paidForTest;
	}

	public static int launchBillingFlow(Activity activity, String productId) {
		return paid ? OK : USER_CANCELED;
	}
}
