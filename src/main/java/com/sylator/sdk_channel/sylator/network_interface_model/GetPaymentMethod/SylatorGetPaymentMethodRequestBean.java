package com.sylator.sdk_channel.sylator.network_interface_model.GetPaymentMethod;

/**
 * Asks how the product's recharge is paid.
 */
public class SylatorGetPaymentMethodRequestBean {

	private String productId;

	public SylatorGetPaymentMethodRequestBean(String productId) {
		this.productId = productId;
	}
}
