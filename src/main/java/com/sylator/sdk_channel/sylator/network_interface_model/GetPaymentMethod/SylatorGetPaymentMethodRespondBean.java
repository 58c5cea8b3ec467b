package com.sylator.sdk_channel.sylator.network_interface_model.GetPaymentMethod;

/**
 * The payment method; "11" asks for the confirm box before Google Play.
 */
public class SylatorGetPaymentMethodRespondBean {

	private String method;

	public String getMethod() {
		return method;
	}

	@Override
	public String toString() {
		return "method=" + method;
	}
}
