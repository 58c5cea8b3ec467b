/*
 * Runs the SDK's payment command: it asks the server for the payment method of the configured
 * product id, then builds a Google Play pay request from the game's order and runs it as a nested
 * SDK command. A static isPayIdle flag lets one payment run at a time; execute clears it, and the
 * onSdkFailure and onSdkSuccess overrides, where each callback path below ends, set it back.
 * Success also shows a toast and traces the payment.
 */
package com.sylator.sdk_channel.sylator.sdk_command_model.native_pay;

import android.widget.Toast;

import com.sylator.R;
import com.sylator.platform_sdk.SylatorSDK;
import com.sylator.platform_sdk.SDKCommand;
import com.sylator.sdk_channel.sylator.network_interface_model.GetPaymentMethod.SylatorGetPaymentMethodRequestBean;
import com.sylator.sdk_channel.sylator.network_interface_model.GetPaymentMethod.SylatorGetPaymentMethodRespondBean;
import com.sylator.sdk_channel.sylator.sdk_command_model.googlePay.SylatorGooglePayRequestBean;
import com.sylator.simple_network_engine.domain_net_layer.domain_bean.IRespondBeanAsyncResponseListener;
import com.sylator.simple_network_engine.error_bean.SylatorErrorBean;
import com.sylator.toolutils.DebugLog;

public class NativePayCommand
        extends SDKCommand<SylatorNativePayRequestBean, SylatorNativePayRespondBean>
{

    private final String TAG = getClass().getSimpleName();

    /**
     * Static, so it is shared by every NativePayCommand; an execute while a payment is in flight
     * fails at once with the message "--".
     */
    private static boolean isPayIdle = true;

    /**
     * 执行支付请求
     */
    protected void execute() {
        DebugLog.i(TAG, "<----------------          开始执行 \"激活SDK提供的统一充值界面\" 指令         --------------->");
        String errorMessage = "--";

        if (isPayIdle) {
            // Cleared before any request, so a second call during the async lookup is rejected.
            isPayIdle = false;
            if (SylatorSDK.getInstance.isShowRechargeCenter()) {
                SylatorGetPaymentMethodRequestBean paymentMethodRequestBean = new SylatorGetPaymentMethodRequestBean(SylatorSDK.getInstance.getSdkParams().getProductId());
                SylatorSDK.getInstance.requestCommand(this.context, paymentMethodRequestBean, new SylatorGetPaymentMethodListener(this));
            } else {
                // The onSdkFailure override resets the flag, so a closed recharge center does not
                // leave payments blocked.
                errorMessage = "Now Payment is closed";
                onSdkFailure(TAG, new SylatorErrorBean(-1, errorMessage));
            }
        }
        else {
            onSdkFailure(TAG, new SylatorErrorBean(-1, errorMessage));
        }
    }

    public void onSdkFailure(String tag, SylatorErrorBean errorBean) {
        super.onSdkFailure(tag, errorBean);
        // Resetting here and in onSdkSuccess reopens the guard in execute for the next payment.
        isPayIdle = true;
    }

    public void onSdkSuccess(SylatorNativePayRespondBean respondBean) {
        super.onSdkSuccess(respondBean);
        isPayIdle = true;
        SylatorSDK.getInstance.tracePayment(respondBean);
    }

    class SylatorGetPaymentMethodListener
            implements IRespondBeanAsyncResponseListener<SylatorGetPaymentMethodRespondBean>
    {
        private NativePayCommand nativePayCommand;

        public SylatorGetPaymentMethodListener(NativePayCommand nativePayCommand) {
            this.nativePayCommand = nativePayCommand;
        }

        public void onSuccess(SylatorGetPaymentMethodRespondBean respondBean) {
            DebugLog.i(TAG, "获取平台充值方式, " + respondBean.toString());

            // Method code "11" turns the confirm box on; any other value runs the Google Play
            // request without it.
            boolean showConfirmBox = respondBean.getMethod().equals("11");
            justGooglePlay(showConfirmBox);
        }

        public void onFailure(SylatorErrorBean errorBean) {
            isPayIdle = true;
            DebugLog.e(TAG, "获取平台充值方式失败, " + errorBean.toString());
            this.nativePayCommand.onSdkFailure(TAG, errorBean);
        }

        private void justGooglePlay(boolean showConfirmBox) {
            SylatorNativePayRequestBean nativePayRequestBean = this.nativePayCommand.requestBean;
            // Copies partner order id, goods name, server id, goods id, extra parameters and price
            // from the game's request; the server's method only decides the confirm-box flag.
            SylatorGooglePayRequestBean requestBean = new SylatorGooglePayRequestBean(nativePayRequestBean.getPartenerOrderID(), nativePayRequestBean.getGoodsName(), nativePayRequestBean.getServerID());
            requestBean.setGoodsId(nativePayRequestBean.getGoodsId());
            requestBean.setExtraParameters(nativePayRequestBean.getExtraParameters());
            requestBean.setPrice(nativePayRequestBean.getPrice());
            requestBean.setShowConfirmBox(showConfirmBox);

            SylatorSDK.getInstance.requestCommand(this.nativePayCommand.context, requestBean, new IRespondBeanAsyncResponseListener<SylatorNativePayRespondBean>()
            {
                public void onSuccess(SylatorNativePayRespondBean respondBean) {
                    Toast.makeText(SylatorSDK.getInstance.getApplication().getApplicationContext(), SylatorSDK.getInstance.getApplication().getApplicationContext().getResources().getString(R.string.toast_pay_completion), Toast.LENGTH_SHORT).show();
                    // Goes through the override, which reopens the guard and traces the payment.
                    nativePayCommand.onSdkSuccess(respondBean);
                }

                public void onFailure(SylatorErrorBean errorBean) {
                    // Passed on whole, so a cancel reaches the game with its code -101.
                    nativePayCommand.onSdkFailure(TAG, errorBean);
                }
            });
        }
    }
}
