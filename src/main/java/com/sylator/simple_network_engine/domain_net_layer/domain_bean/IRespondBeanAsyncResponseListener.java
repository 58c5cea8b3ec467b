package com.sylator.simple_network_engine.domain_net_layer.domain_bean;

import com.sylator.simple_network_engine.error_bean.SylatorErrorBean;

/**
 * The answer to a request: its respond bean, or the error. Called on the main thread.
 */
public interface IRespondBeanAsyncResponseListener<RespondBean> {

	void onSuccess(RespondBean respondBean);

	void onFailure(SylatorErrorBean errorBean);
}
