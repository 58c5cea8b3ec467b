package com.sylator.platform_sdk;

/**
 * What the game gives the SDK at init: its product id, the dialogs' language ("zh", "tw", "en",
 * "vi", "th"), its Facebook app id ("0" hides the Facebook entries), the platform server's URL
 * and whether the recharge center is open.
 */
public class SdkParams {

	private String productId;
	private String location;
	private String facebookId;
	private String serverUrl;
	private boolean showRechargeCenter;

	public SdkParams(String productId, String location, String facebookId, String serverUrl, boolean showRechargeCenter) {
		this.productId = productId;
		this.location = location;
		this.facebookId = facebookId;
		this.serverUrl = serverUrl;
		this.showRechargeCenter = showRechargeCenter;
	}

	public String getProductId() {
		return productId;
	}

	public String getLocation() {
		return location;
	}

	public String getFacebookId() {
		return facebookId;
	}

	public String getServerUrl() {
		return serverUrl;
	}

	public boolean isShowRechargeCenter() {
		return showRechargeCenter;
	}
}
