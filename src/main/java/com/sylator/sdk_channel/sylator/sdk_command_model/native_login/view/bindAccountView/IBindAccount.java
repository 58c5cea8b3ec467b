/*
 * Callback pair: submitBind receives a ready bind request, whose constructor reads the stored
 * login token; cancel carries nothing.
 */
package com.sylator.sdk_channel.sylator.sdk_command_model.native_login.view.bindAccountView;

import com.sylator.sdk_channel.sylator.network_interface_model.TryGameUserBind.SylatorTryGameUserBindRequestBean;

public interface IBindAccount {

	void submitBind(SylatorTryGameUserBindRequestBean tryGameUserBindRequestBean);

	void cancel();
}
