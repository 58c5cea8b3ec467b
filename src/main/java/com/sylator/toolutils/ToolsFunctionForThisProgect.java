/*
 * Two screen helpers. The first swaps a single view into a frame at a width derived from the
 * display. The second closes the soft keyboard for the window that holds a view.
 */
package com.sylator.toolutils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

public class ToolsFunctionForThisProgect {

	/**
	 * Shows view alone in frameLayout, centred, nine tenths as wide as the screen's shorter side.
	 */
	public static void getAdaptiveScreenSizeView(Context context, FrameLayout frameLayout, View view) {
		// addView throws if the view still has a parent, so the view is detached first. This lets
		// the same view be moved between frames.
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		// Clears the frame so the new view is its only child.
		frameLayout.removeAllViews();
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// The shorter side keeps the width the same in portrait and landscape. Example: 1080x1920
		// gives 1080*9/10 = 972 px. Multiplying before dividing keeps integer rounding to a single
		// step.
		int width = Math.min(dm.widthPixels, dm.heightPixels) * 9 / 10;
		frameLayout.addView(view, new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	}

	public static void hideSoftInput(Context context, View view) {
		InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The flags are 0, so the keyboard is hidden unconditionally.
		inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
