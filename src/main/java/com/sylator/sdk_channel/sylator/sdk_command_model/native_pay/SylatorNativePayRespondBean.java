package com.sylator.sdk_channel.sylator.sdk_command_model.native_pay;

/**
 * A paid recharge: the platform's order id and the price.
 */
public class SylatorNativePayRespondBean {

	private String sylatorOrderID;
	private String price;

	public SylatorNativePayRespondBean(String sylatorOrderID, String price) {
		this.sylatorOrderID = sylatorOrderID;
		this.price = price;
	}

	public String getSylatorOrderID() {
		return sylatorOrderID;
	}

	public String getPrice() {
		return price;
	}
}
