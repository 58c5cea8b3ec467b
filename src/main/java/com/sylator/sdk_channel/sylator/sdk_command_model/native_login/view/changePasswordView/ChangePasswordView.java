/*
 * Inflates the change-password form into itself and validates it on submit. Both passwords must be
 * non-empty, and the new one must match its confirmation, before a request bean goes to the
 * callback. Building that bean reads the SDK's stored login, so the form needs a logged-in player.
 * Typed text stays between displays until show() clears it.
 */
package com.sylator.sdk_channel.sylator.sdk_command_model.native_login.view.changePasswordView;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.sylator.R;
import com.sylator.sdk_channel.sylator.network_interface_model.ChangePassword.SylatorChangePasswordRequestBean;

/**
 * Form that changes the logged-in account's password: old password, new password and the new one
 * again. Cancel and submit go to the IChangePassword callback.
 */
public class ChangePasswordView extends LinearLayout{

	private EditText changeOldPswEditText;
	private EditText changeNewPswEditText;
	private EditText changeCheckPswEditText;

	/**
	 * Shows the form empty.
	 */
	public void show(){
		changeOldPswEditText.setText("");
		changeNewPswEditText.setText("");
		changeCheckPswEditText.setText("");
	}

	public ChangePasswordView(final Context context, final IChangePassword iChangePassword) {
		super(context);

		LayoutInflater inflater = LayoutInflater.from(context);
		// Attaching to this view makes the returned view this layout itself, so the lookups below
		// find the inflated fields.
		final View view = inflater.inflate(R.layout.change_password_view_layout, this, true);

		changeOldPswEditText = view.findViewById(R.id.change_old_psw_editText);
		changeNewPswEditText = view.findViewById(R.id.change_new_psw_editText);
		changeCheckPswEditText = view.findViewById(R.id.change_check_psw_editText);

		view.findViewById(R.id.cancel_change_textView).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				iChangePassword.cancel();
			}
		});

		view.findViewById(R.id.submit_change_textView).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String changeOldPsw = changeOldPswEditText.getText().toString();
				String changeNewPsw = changeNewPswEditText.getText().toString();
				// Checks both passwords, then whether the new one was typed the same twice.
				if(TextUtils.isEmpty(changeOldPsw) || TextUtils.isEmpty(changeNewPsw)){
					Toast.makeText(context, R.string.toast_password_not_be_empty, Toast.LENGTH_SHORT).show();
				}else if(!changeNewPsw.equals(changeCheckPswEditText.getText().toString())){
					Toast.makeText(context, R.string.toast_enter_different_password_twice, Toast.LENGTH_SHORT).show();
				}else{
					iChangePassword.submitChange(new SylatorChangePasswordRequestBean(changeOldPsw, changeNewPsw));
				}
			}
		});
	}
}
