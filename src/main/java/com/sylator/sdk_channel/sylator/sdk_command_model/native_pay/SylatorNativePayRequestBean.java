/*
 * Holds the six values of one recharge order, all as strings, price included. They are set once in
 * the constructor and only read through the getters below; no setter exists.
 */
package com.sylator.sdk_channel.sylator.sdk_command_model.native_pay;

/**
 * A recharge, as the game asks for it.
 */
public class SylatorNativePayRequestBean {

	private String partenerOrderID;
	private String goodsName;
	private String serverID;
	private String goodsId;
	private String extraParameters;
	private String price;

	/**
	 * No value is checked or trimmed; a null argument is stored and later returned as null.
	 */
	public SylatorNativePayRequestBean(String partenerOrderID, String goodsName, String serverID, String goodsId,
			String extraParameters, String price) {
		this.partenerOrderID = partenerOrderID;
		this.goodsName = goodsName;
		this.serverID = serverID;
		this.goodsId = goodsId;
		this.extraParameters = extraParameters;
		this.price = price;
	}

	public String getPartenerOrderID() {
		return partenerOrderID;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public String getServerID() {
		return serverID;
	}

	public String getGoodsId() {
		return goodsId;
	}

	public String getExtraParameters() {
		return extraParameters;
	}

	public String getPrice() {
		return price;
	}
}
