/*
 * Does all its work in onCreate. It reads the pay bean that GooglePayCommand put under
 * "requestBean" and starts billing for its goods id. On OK it ends the command with a pay answer
 * of order id and price; otherwise it ends it with an error carrying the billing code.
 */
package com.sylator.sdk_channel.sylator.sdk_command_model.googlePay;

import android.app.Activity;
import android.os.Bundle;

import com.android.billingclient.api.BillingClient;
import com.sylator.sdk_channel.sylator.sdk_command_model.native_pay.SylatorNativePayRespondBean;
import com.sylator.simple_network_engine.error_bean.SylatorErrorBean;

/**
 * Buys the request bean's goods through Google Play billing, reports the result to the command in
 * googlePayCommand, and finishes.
 */
public class GoolePlayActivity extends Activity {

	private final String TAG = getClass().getSimpleName();
	public static GooglePayCommand googlePayCommand;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SylatorGooglePayRequestBean requestBean = (SylatorGooglePayRequestBean) getIntent().getSerializableExtra("requestBean");
		int responseCode = BillingClient.launchBillingFlow(this, requestBean.getGoodsId());
		if (responseCode == BillingClient.OK) {
			googlePayCommand.onSdkSuccess(new SylatorNativePayRespondBean(requestBean.getSylatorOrderID(), requestBean.getPrice()));
		} else {
			googlePayCommand.onSdkFailure(TAG, new SylatorErrorBean(responseCode, "Google Play billing answered " + responseCode));
		}
		// Cleared after the answer so the finished command is not held; a new payment sets it
		// again before starting this activity.
		googlePayCommand = null;
		finish();
	}
}
