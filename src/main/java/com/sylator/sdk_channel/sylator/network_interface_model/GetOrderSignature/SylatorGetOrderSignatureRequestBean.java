package com.sylator.sdk_channel.sylator.network_interface_model.GetOrderSignature;

/**
 * Asks the server for a platform order for the game's order.
 */
public class SylatorGetOrderSignatureRequestBean {

	private String productId;
	private String partenerOrderID;
	private String goodsId;
	private String price;

	public SylatorGetOrderSignatureRequestBean(String productId, String partenerOrderID, String goodsId, String price) {
		this.productId = productId;
		this.partenerOrderID = partenerOrderID;
		this.goodsId = goodsId;
		this.price = price;
	}
}
