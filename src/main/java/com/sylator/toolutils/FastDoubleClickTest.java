package com.sylator.toolutils;

import android.os.SystemClock;

/**
 * Tells a tap that follows the last counted one within 500 ms, so that a double tap acts once.
 */
public class FastDoubleClickTest {

	private static long lastClickTime = -1000;

	public static boolean isFastDoubleClick() {
		long time = SystemClock.elapsedRealtime();
		long sinceLastClick = time - lastClickTime;
		if (0 <= sinceLastClick && sinceLastClick < 500) {
			return true;
		}
		lastClickTime = time;
		return false;
	}
}
