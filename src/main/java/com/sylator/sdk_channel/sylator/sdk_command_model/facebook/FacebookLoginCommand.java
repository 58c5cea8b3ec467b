package com.sylator.sdk_channel.sylator.sdk_command_model.facebook;

import com.facebook.AccessToken;
import com.sylator.platform_sdk.SDKCommand;
import com.sylator.platform_sdk.SylatorSDK;
import com.sylator.sdk_channel.sylator.network_interface_model.login.SylatorLoginRespondBean;
import com.sylator.simple_network_engine.SimpleNetworkEngine;
import com.sylator.simple_network_engine.error_bean.SylatorErrorBean;
import com.sylator.simple_network_engine.error_bean.SylatorErrorCodeEnum;

/**
 * Logs the signed-in Facebook user in on the platform's server, which makes its "id@facebook"
 * account on first use. With no Facebook user it fails.
 */
public class FacebookLoginCommand extends SDKCommand<SylatorFacebookLoginRequestBean, SylatorLoginRespondBean> {

	private final String TAG = getClass().getSimpleName();

	@Override
	protected void execute() {
		AccessToken accessToken = AccessToken.getCurrentAccessToken();
		if (accessToken == null) {
			onSdkFailure(TAG, new SylatorErrorBean(SylatorErrorCodeEnum.kErrorCodeEnum_Facebook_Login_Error));
			return;
		}
		requestBean.userId = accessToken.getUserId();
		requestBean.token = accessToken.getToken();
		SimpleNetworkEngine.requestDomainBean(SylatorSDK.getInstance.getSdkParams().getServerUrl(), requestBean,
				SylatorLoginRespondBean.class, listener);
	}
}
