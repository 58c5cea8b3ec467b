/*
 * Callback pair for the forgot-password form: submit receives a request with both fields
 * non-empty; back carries nothing.
 */
package com.sylator.sdk_channel.sylator.sdk_command_model.native_login.view.forgotPasswordView;

import com.sylator.sdk_channel.sylator.network_interface_model.ForgotPassword.SylatorForgotPasswordRequestBean;

public interface IForgotPassword {

	void submit(SylatorForgotPasswordRequestBean forgotPasswordRequestBean);

	void back();
}
