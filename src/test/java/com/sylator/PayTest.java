/*
 * Drives the example game's recharge against the server stub and the billing stub. The billing
 * result is preset in each test (GameTest resets it to unpaid), and the stub's Google Play
 * activity is then run by hand. game.result carries either the paid respond bean or the error
 * bean.
 */
package com.sylator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.sylator.platform_sdk.SdkParams;
import com.sylator.platform_sdk.SylatorSDK;
import com.sylator.sdk_channel.sylator.sdk_command_model.googlePay.GoolePlayActivity;
import com.sylator.sdk_channel.sylator.sdk_command_model.native_pay.ConfirmBoxActivity;
import com.sylator.sdk_channel.sylator.sdk_command_model.native_pay.SylatorNativePayRespondBean;
import com.sylator.simple_network_engine.error_bean.SylatorErrorBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The example game's recharge, through the confirm box and Google Play billing. */
public class PayTest extends GameTest {

	/**
	 * Waits until the newest dialog is the confirm box, then returns it.
	 */
	private Dialog waitForConfirmBox() throws InterruptedException {
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmBoxActivity);
		return ShadowDialog.getLatestDialog();
	}

	/** Plays Google Play's screen that the SDK started. */
	private void payOnGooglePlay() {
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(GoolePlayActivity.class.getName(), intent.getComponent().getClassName());
		// Setting up the started activity runs the stubbed purchase, and isFinishing shows the
		// activity closed itself.
		assertTrue(Robolectric.buildActivity(GoolePlayActivity.class, intent).setup().get().isFinishing());
	}

	@Test
	public void paidThroughConfirmBox() throws Exception {
		// Makes the stubbed purchase succeed; the default set in GameTest is unpaid.
		BillingClient.setPaidForTest(true);
		game.recharge();
		Dialog confirmBox = waitForConfirmBox();
		TextView orderNo = confirmBox.findViewById(R.id.confirmbox_order_no);
		String order = orderNo.getText().toString();
		assertTrue(order.startsWith("SO"));
		// Tapping the order number copies it to the clipboard and toasts.
		orderNo.performClick();
		ClipboardManager clipboard = (ClipboardManager) game.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(order, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals(string(R.string.confirmbox_copy_ok), ShadowToast.getTextOfLatestToast());
		idleFor(1000);
		confirmBox.findViewById(R.id.confirmbox_pay_button).performClick();
		// Pay closes the confirm box before Google Play is started.
		assertFalse(confirmBox.isShowing());
		payOnGooglePlay();
		SylatorNativePayRespondBean paid = (SylatorNativePayRespondBean) game.result;
		assertEquals(order, paid.getSylatorOrderID());
		// Both values come from the server stub's order, not from the request.
		assertEquals("0.99", paid.getPrice());
		assertEquals(string(R.string.toast_pay_completion), ShadowToast.getTextOfLatestToast());
		// The SDK's first log line must name the paid order.
		assertTrue(ShadowLog.getLogsForTag("SylatorSDK").get(0).msg.contains(order));
	}

	@Test
	public void unpaidWithoutConfirmBox() throws Exception {
		// With this payment method from the stub, the SDK goes straight to Google Play without a
		// confirm box.
		server.paymentMethod = "12";
		game.recharge();
		waitFor(() -> shadowOf(game).peekNextStartedActivity() != null);
		payOnGooglePlay();
		// An unpaid purchase comes back with the billing client's USER_CANCELED code.
		assertEquals(BillingClient.USER_CANCELED, ((SylatorErrorBean) game.result).getCode());
	}

	@Test
	public void backOnConfirmBoxCancels_andASecondPayMeanwhileIsRefused() throws Exception {
		game.recharge();
		Dialog confirmBox = waitForConfirmBox();
		game.recharge();
		// A second recharge while the confirm box is showing fails at once with message "--".
		assertEquals("--", ((SylatorErrorBean) game.result).getMsg());
		confirmBox.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Back on the confirm box reports -101, the SDK's user-canceled code, and closes the box.
		assertEquals(-101, ((SylatorErrorBean) game.result).getCode());
		assertFalse(confirmBox.isShowing());
	}

	@Test
	public void rechargeClosed() {
		SylatorSDK.getInstance.init(game.getApplication(), new SdkParams("1", "en", "1234", serverUrl, false));
		game.recharge();
		// With these params, recharge fails at once with the closed message.
		assertEquals("Now Payment is closed", ((SylatorErrorBean) game.result).getMsg());
	}
}
