/*
 * Callbacks for the registration form: submit receives the filled request bean, and back leaves
 * the form.
 */
package com.sylator.sdk_channel.sylator.sdk_command_model.native_login.view.registerView;

import com.sylator.sdk_channel.sylator.network_interface_model.Register.SylatorRegisterRequestBean;

public interface IRegister {

	void submit(SylatorRegisterRequestBean registerRequestBean);

	void back();
}
