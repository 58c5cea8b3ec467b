/*
 * Passes the tag and message unchanged to android.util.Log, at info or error level.
 */
package com.sylator.toolutils;

import android.util.Log;

/**
 * The SDK's log.
 */
public class DebugLog {

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
