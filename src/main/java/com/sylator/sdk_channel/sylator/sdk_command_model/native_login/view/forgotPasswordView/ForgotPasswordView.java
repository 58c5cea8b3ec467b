/*
 * Inflates the forgot-password form into itself. On submit it checks that the account name, then
 * the email, are non-empty before handing a request bean to the callback. Only the first missing
 * field gets a toast. Unlike the login and change-password forms it has no show(), so typed text
 * stays between displays.
 */
package com.sylator.sdk_channel.sylator.sdk_command_model.native_login.view.forgotPasswordView;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.sylator.R;
import com.sylator.sdk_channel.sylator.network_interface_model.ForgotPassword.SylatorForgotPasswordRequestBean;

/**
 * Form that asks for a mail for a forgotten password: account name and email. Back and submit go
 * to the IForgotPassword callback.
 */
public class ForgotPasswordView extends LinearLayout{

	private EditText forgotUsernameEditText;
	private EditText forgotEmailEditText;

	public ForgotPasswordView(final Context context, final IForgotPassword iForgotPassword) {
		super(context);

		LayoutInflater inflater = LayoutInflater.from(context);
		final View view = inflater.inflate(R.layout.forgot_password_view_layout, this, true);

		forgotUsernameEditText = view.findViewById(R.id.forgot_username_editText);
		forgotEmailEditText = view.findViewById(R.id.forgot_email_editText);

		// Back only notifies the callback; the fields keep their text.
		view.findViewById(R.id.back_forgot_textView).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				iForgotPassword.back();
			}
		});

		view.findViewById(R.id.submit_forgot_textView).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String forgotUsername = forgotUsernameEditText.getText().toString();
				String forgotEmail = forgotEmailEditText.getText().toString();
				// Only emptiness is checked: TextUtils.isEmpty lets "  " or "a" through, and the
				// text is sent as typed, with no trimming.
				if(TextUtils.isEmpty(forgotUsername)){
					Toast.makeText(context, R.string.toast_username_not_be_empty, Toast.LENGTH_SHORT).show();
				}else if(TextUtils.isEmpty(forgotEmail)){
					Toast.makeText(context, R.string.toast_email_not_be_empty, Toast.LENGTH_SHORT).show();
				}else{
					iForgotPassword.submit(new SylatorForgotPasswordRequestBean(forgotUsername, forgotEmail));
				}
			}
		});
	}
}
