package com.sylator.sdk_channel.sylator.network_interface_model.GetOrderSignature;

/**
 * The platform's order id and its signature.
 */
public class SylatorGetOrderSignatureRespondBean {

	private String sylatorOrderID;
	private String signature;

	public String getSylatorOrderID() {
		return sylatorOrderID;
	}
}
