package com.sylator.simple_network_engine.domain_net_layer.domain_bean;

/**
 * A listener that is also told when the work begins and, before its answer, when it ends.
 */
public interface IRespondBeanAsyncResponseListenerWithUIControl<RespondBean> extends IRespondBeanAsyncResponseListener<RespondBean> {

	void onBegin();

	void onEnd();
}
