/*
 * Inflates the login form into itself and sends every button to the ILogin callback; only the
 * login button checks its fields and builds a request bean. The constructor reads SdkParams'
 * Facebook id, so the SDK must be initialized and that id non-null before the view is built.
 * show() clears both fields before a redisplay.
 */
package com.sylator.sdk_channel.sylator.sdk_command_model.native_login.view.loginView;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.sylator.R;
import com.sylator.platform_sdk.SylatorSDK;
import com.sylator.sdk_channel.sylator.network_interface_model.login.SylatorLoginRequestBean;

/**
 * Login form with account name and password, and the entries to register, forgotten password,
 * try game and Facebook login. Every action goes to the ILogin callback.
 */
public class LoginView extends LinearLayout{

	private EditText loginUsernameEditText;
	private EditText loginPswEditText;

	/**
	 * Shows the form empty.
	 */
	public void show(){
		loginUsernameEditText.setText("");
		loginPswEditText.setText("");
	}

	public LoginView(final Context context, final ILogin iLogin) {
		super(context);

		LayoutInflater inflater = LayoutInflater.from(context);
		final View view = inflater.inflate(R.layout.login_view_layout, this, true);

		loginUsernameEditText = view.findViewById(R.id.login_username_editText);
		loginPswEditText = view.findViewById(R.id.login_psw_editText);

		// A Facebook id of "0" hides the Facebook row.
		if(SylatorSDK.getInstance.getSdkParams().getFacebookId().equals("0")){
			// findViewById on this finds the same row as on view, because the layout was inflated
			// into this. The click listener below is still attached, but a GONE row cannot be
			// tapped.
			findViewById(R.id.facebook_login_textView).setVisibility(GONE);
		}

		view.findViewById(R.id.login_textView).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String loginUsername = loginUsernameEditText.getText().toString();
				String loginPsw = loginPswEditText.getText().toString();
				// Checks the name, then the password; only the first failure is shown.
				if(TextUtils.isEmpty(loginUsername)){
					Toast.makeText(context, R.string.toast_username_not_be_empty, Toast.LENGTH_SHORT).show();
				}else if(TextUtils.isEmpty(loginPsw)){
					Toast.makeText(context, R.string.toast_password_not_be_empty, Toast.LENGTH_SHORT).show();
				}else{
					// Text is sent as typed: TextUtils.isEmpty catches only empty text, so a name
					// of "  " or " bob" passes unchanged.
					iLogin.login(new SylatorLoginRequestBean(loginUsername, loginPsw));
				}
			}
		});

		view.findViewById(R.id.register_textView).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				iLogin.register();
			}
		});

		view.findViewById(R.id.forgot_password_textView).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				iLogin.loginForgotPasswort();
			}
		});

		view.findViewById(R.id.try_game_textView).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				iLogin.tryGame();
			}
		});

		view.findViewById(R.id.facebook_login_textView).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				iLogin.facebookLogin();
			}
		});
	}
}
