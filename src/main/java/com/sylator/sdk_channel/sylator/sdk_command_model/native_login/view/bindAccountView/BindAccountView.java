/*
 * Builds a bind-account form with username, email, password and confirmation fields plus cancel,
 * submit and optional Facebook rows, and turns each action into a call on the IBindAccount
 * callback given to the constructor. Submit checks the fields in a fixed order and toasts the
 * first problem, or packs the values into a bind request for submitBind. The Facebook row first
 * runs a Facebook login through the SDK and then, unless the stored user name is already
 * mobile-bound, builds a bind request from the stored login info.
 */
package com.sylator.sdk_channel.sylator.sdk_command_model.native_login.view.bindAccountView;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sylator.R;
import com.sylator.platform_sdk.SylatorSDK;
import com.sylator.sdk_channel.sylator.network_interface_model.TryGameUserBind.SylatorTryGameUserBindRequestBean;
import com.sylator.sdk_channel.sylator.network_interface_model.login.SylatorLoginRespondBean;
import com.sylator.sdk_channel.sylator.sdk_command_model.facebook.SylatorFacebookLoginRequestBean;
import com.sylator.simple_network_engine.domain_net_layer.domain_bean.IRespondBeanAsyncResponseListenerWithUIControl;
import com.sylator.simple_network_engine.error_bean.SylatorErrorBean;

public class BindAccountView extends LinearLayout{
	
	private final String TAG = getClass().getSimpleName();
	private EditText bindAccountUsernameEditText;
	private EditText bindAccountEmailEditText;
	private EditText bindAccountPswEditText;
	private EditText bindAccountCheckPswEditText;

	/**
	 * Shows the form empty.
	 */
	public void show(){
		bindAccountUsernameEditText.setText("");
		bindAccountEmailEditText.setText("");
		bindAccountPswEditText.setText("");
		bindAccountCheckPswEditText.setText("");
    }

	public BindAccountView(final Context context,final IBindAccount iBindAccount) {
		super(context);
		
		LayoutInflater inflater = LayoutInflater.from(context);
		// With attachToRoot true the layout is added to this LinearLayout and the returned view is
		// this same view, so findViewById on either finds the same children.
		final View view = inflater.inflate(R.layout.bind_account_view_layout, this, true);
		
		bindAccountUsernameEditText = view.findViewById(R.id.bind_account_username_editText);
		bindAccountEmailEditText = view.findViewById(R.id.bind_account_email_editText);
		bindAccountPswEditText = view.findViewById(R.id.bind_account_psw_editText);
		bindAccountCheckPswEditText = view.findViewById(R.id.bind_account_check_psw_editText);

		TextView fb = findViewById(R.id.facebook_bind_textView);
		// A Facebook id of "0" in the SDK params hides the whole Facebook row; the TextView is
		// looked up either way, so its listener is attached even when the row is GONE and cannot
		// be tapped.
		if(SylatorSDK.getInstance.getSdkParams().getFacebookId().equals("0")){
			findViewById(R.id.facebook_bind_textView_layout).setVisibility(GONE);
		}else {
			fb = findViewById(R.id.facebook_bind_textView);
		}

		//取消按钮的点击事件监听
		view.findViewById(R.id.cancel_bind_textView).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	iBindAccount.cancel();
            }
        });
		
		//提交按钮的点击事件监听
		view.findViewById(R.id.submit_bind_textView).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String bindAccountUsername = bindAccountUsernameEditText.getText().toString();
				String bindAccountEmail = bindAccountEmailEditText.getText().toString();
				String bindAccountPsw = bindAccountPswEditText.getText().toString();
				String bindAccountCheckPsw = bindAccountCheckPswEditText.getText().toString();
				String errorMessageString = null;
				// Checks run in the order username, email, password, and only the first failure is
				// toasted: username "a" with empty email and password shows just the email
				// message. The confirmation field is only compared, never checked for emptiness on
				// its own.
				if(TextUtils.isEmpty(bindAccountUsername)){
					errorMessageString = context.getResources().getString(R.string.toast_username_not_be_empty);
				}else if(TextUtils.isEmpty(bindAccountEmail)){
					errorMessageString = context.getResources().getString(R.string.toast_email_not_be_empty);
				}else if(TextUtils.isEmpty(bindAccountPsw)){
					errorMessageString = context.getResources().getString(R.string.toast_password_not_be_empty);
				}else{
					// Exact, case-sensitive comparison: "abc" against "Abc" or against an empty
					// confirmation gives the mismatch toast. On a match the request is built as
					// (username, password, email) and the return skips the toast.
					if(bindAccountPsw.equals(bindAccountCheckPsw)){
						SylatorTryGameUserBindRequestBean tryGameUserBindRequestBean = new SylatorTryGameUserBindRequestBean(bindAccountUsername, bindAccountPsw, bindAccountEmail);
						iBindAccount.submitBind(tryGameUserBindRequestBean);
						return;
					}else{
						errorMessageString = context.getResources().getString(R.string.toast_enter_different_password_twice);
					}
				}
				Toast.makeText(context, errorMessageString, Toast.LENGTH_SHORT).show();
			}
		});

		if(fb != null){
			fb.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					SylatorFacebookLoginRequestBean facebookLoginRequestBean = new SylatorFacebookLoginRequestBean();
					SylatorSDK.getInstance.requestCommand(context, facebookLoginRequestBean, new IRespondBeanAsyncResponseListenerWithUIControl<SylatorLoginRespondBean>() {
						@Override
						public void onSuccess(SylatorLoginRespondBean respondBean) {
							// lastIndexOf greater than 0 needs "@mobile" after the first
							// character: "abc@mobile" gives 3 and shows the already-bound toast,
							// while a name that starts with "@mobile" gives 0 and goes on to bind.
							if(SylatorSDK.getInstance.getUserLoginInfo().getUname().lastIndexOf("@mobile") > 0){
								Toast.makeText(context, SylatorSDK.getInstance.getApplication().getResources().getString(R.string.binded), Toast.LENGTH_SHORT).show();
							}else{
								// Same constructor as the form path, filled with the stored user
								// name, the login token in the password position and a fixed email
								// string.
								SylatorTryGameUserBindRequestBean tryGameUserBindRequestBean = new SylatorTryGameUserBindRequestBean(SylatorSDK.getInstance.getUserLoginInfo().getUname(), SylatorSDK.getInstance.getUserLoginInfo().getToken(),"facebookuser@facebook.com");
								iBindAccount.submitBind(tryGameUserBindRequestBean);
							}
						}

						@Override
						public void onFailure(SylatorErrorBean errorBean) {
							Toast.makeText(context,errorBean.getMsg(),Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onBegin() {

						}

						@Override
						public void onEnd() {

						}
					});
				}
			});
		}
	}
}
