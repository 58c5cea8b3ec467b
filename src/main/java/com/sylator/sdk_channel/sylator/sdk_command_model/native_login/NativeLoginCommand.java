package com.sylator.sdk_channel.sylator.sdk_command_model.native_login;

import com.sylator.platform_sdk.SDKCommand;
import com.sylator.sdk_channel.sylator.network_interface_model.login.SylatorLoginRespondBean;

/**
 * Opens AccountDialog, which hands the login info to the game when the player enters the game.
 */
public class NativeLoginCommand extends SDKCommand<SylatorNativeLoginRequestBean, SylatorLoginRespondBean> {

	@Override
	protected void execute() {
		new AccountDialog(context, this, requestBean.isFlag(), requestBean.getMessage()).show();
	}
}
