/*
 * Serializable so the whole bean can travel to GoolePlayActivity as an intent extra. The
 * constructor sets only the order id, goods name and server id; the caller fills goods id, price
 * and the confirm flag by setter.
 */
package com.sylator.sdk_channel.sylator.sdk_command_model.googlePay;

import java.io.Serializable;

/**
 * A payment through Google Play; it travels to GoolePlayActivity in the intent.
 */
public class SylatorGooglePayRequestBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String partenerOrderID;
	private String goodsName;
	private String serverID;
	private String goodsId;
	private String extraParameters;
	private String price;
	/**
	 * Defaults to false, in which case GooglePayCommand skips ConfirmBoxActivity and starts
	 * GoolePlayActivity directly.
	 */
	private boolean showConfirmBox;
	/**
	 * Null until GooglePayCommand stores the server's order id after a successful order request.
	 */
	private String sylatorOrderID;

	public SylatorGooglePayRequestBean(String partenerOrderID, String goodsName, String serverID) {
		this.partenerOrderID = partenerOrderID;
		this.goodsName = goodsName;
		this.serverID = serverID;
	}

	public String getPartenerOrderID() {
		return partenerOrderID;
	}

	public String getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public void setExtraParameters(String extraParameters) {
		this.extraParameters = extraParameters;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public boolean isShowConfirmBox() {
		return showConfirmBox;
	}

	public void setShowConfirmBox(boolean showConfirmBox) {
		this.showConfirmBox = showConfirmBox;
	}

	public String getSylatorOrderID() {
		return sylatorOrderID;
	}

	public void setSylatorOrderID(String sylatorOrderID) {
		this.sylatorOrderID = sylatorOrderID;
	}
}
