package com.sylator.platform_sdk;

import android.content.Context;

import com.sylator.simple_network_engine.domain_net_layer.domain_bean.IRespondBeanAsyncResponseListener;
import com.sylator.simple_network_engine.error_bean.SylatorErrorBean;
import com.sylator.toolutils.DebugLog;

/**
 * One command of the SDK. SylatorSDK.requestCommand fills context, requestBean and listener, then
 * calls execute(); the command ends through onSdkSuccess or onSdkFailure, which answer the caller.
 */
public abstract class SDKCommand<RequestBean, RespondBean> {

	protected Context context;
	protected RequestBean requestBean;
	protected IRespondBeanAsyncResponseListener<RespondBean> listener;

	protected abstract void execute();

	public void onSdkSuccess(RespondBean respondBean) {
		listener.onSuccess(respondBean);
	}

	public void onSdkFailure(String tag, SylatorErrorBean errorBean) {
		DebugLog.e(tag, errorBean.toString());
		listener.onFailure(errorBean);
	}
}
