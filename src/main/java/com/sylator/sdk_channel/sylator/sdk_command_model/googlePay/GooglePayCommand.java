/*
 * Runs a payment in two steps. execute builds an order request from SdkParams' product id and the
 * pay bean's order id, goods id and price, and sends it through SylatorSDK to the server. On
 * success the platform order id is written into the pay bean before either screen sees it. The
 * screen gets this command through a static field set just before it opens. If the order request
 * fails, the command ends at once with the server's error.
 */
package com.sylator.sdk_channel.sylator.sdk_command_model.googlePay;

import android.content.Intent;

import com.sylator.platform_sdk.SDKCommand;
import com.sylator.platform_sdk.SylatorSDK;
import com.sylator.sdk_channel.sylator.network_interface_model.GetOrderSignature.SylatorGetOrderSignatureRequestBean;
import com.sylator.sdk_channel.sylator.network_interface_model.GetOrderSignature.SylatorGetOrderSignatureRespondBean;
import com.sylator.sdk_channel.sylator.sdk_command_model.native_pay.ConfirmBoxActivity;
import com.sylator.sdk_channel.sylator.sdk_command_model.native_pay.SylatorNativePayRespondBean;
import com.sylator.simple_network_engine.domain_net_layer.domain_bean.IRespondBeanAsyncResponseListener;
import com.sylator.simple_network_engine.error_bean.SylatorErrorBean;

/**
 * Asks the server for the order, then hands the payment to ConfirmBoxActivity when the request
 * bean asks for the confirm box, else straight to GoolePlayActivity. Each gets this command
 * through its static field and ends it.
 */
public class GooglePayCommand extends SDKCommand<SylatorGooglePayRequestBean, SylatorNativePayRespondBean> {

	private final String TAG = getClass().getSimpleName();

	@Override
	protected void execute() {
		SylatorGetOrderSignatureRequestBean orderRequestBean = new SylatorGetOrderSignatureRequestBean(
				SylatorSDK.getInstance.getSdkParams().getProductId(), requestBean.getPartenerOrderID(), requestBean.getGoodsId(),
				requestBean.getPrice());
		SylatorSDK.getInstance.requestCommand(context, orderRequestBean,
				new IRespondBeanAsyncResponseListener<SylatorGetOrderSignatureRespondBean>() {

					@Override
					public void onSuccess(SylatorGetOrderSignatureRespondBean respondBean) {
						// Set before the bean goes into the intent, so GoolePlayActivity returns
						// this id in the pay answer.
						requestBean.setSylatorOrderID(respondBean.getSylatorOrderID());
						// Set on both branches, so ConfirmBoxActivity holds the latest order even
						// when the box is skipped.
						ConfirmBoxActivity.respondBean = respondBean;
						if (requestBean.isShowConfirmBox()) {
							ConfirmBoxActivity.googlePayCommand = GooglePayCommand.this;
							new ConfirmBoxActivity(context, requestBean).show();
						} else {
							GoolePlayActivity.googlePayCommand = GooglePayCommand.this;
							Intent intent = new Intent(context, GoolePlayActivity.class);
							intent.putExtra("requestBean", requestBean);
							context.startActivity(intent);
						}
					}

					@Override
					public void onFailure(SylatorErrorBean errorBean) {
						onSdkFailure(TAG, errorBean);
					}
				});
	}
}
