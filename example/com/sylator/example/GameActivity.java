/*
 * Drives the SDK as a game would: onCreate initializes it and opens the login dialog at once,
 * recharge starts a payment whenever the game calls it, and the Google sign-in helper follows the
 * activity's start, stop and result callbacks. Every answer, whether from the SDK or from Google
 * sign-in, overwrites the one field result, so it holds only the latest.
 */
package com.sylator.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.albevio.signin.GoogleSigninC;
import com.sylator.platform_sdk.SdkParams;
import com.sylator.platform_sdk.SylatorSDK;
import com.sylator.sdk_channel.sylator.sdk_command_model.native_login.SylatorNativeLoginRequestBean;
import com.sylator.sdk_channel.sylator.sdk_command_model.native_pay.SylatorNativePayRequestBean;
import com.sylator.simple_network_engine.domain_net_layer.domain_bean.IRespondBeanAsyncResponseListener;
import com.sylator.simple_network_engine.error_bean.SylatorErrorBean;

import java.util.Arrays;

/**
 * The game's side, the SDK's one example: it inits the SDK with the server URL from its intent
 * (extra "serverUrl"), opens the login dialog, starts a recharge, and forwards its lifecycle to
 * GoogleSigninC. What the SDK and the Google sign-in answer lands in result.
 */
public class GameActivity extends Activity {

	/**
	 * Holds a respond bean on success, a SylatorErrorBean on failure, or a four-string list after
	 * Google sign-in; it stays null until the first answer.
	 */
	public Object result;
	public GoogleSigninC googleSigninC;

	private final IRespondBeanAsyncResponseListener<Object> listener = new IRespondBeanAsyncResponseListener<Object>() {

		@Override
		public void onSuccess(Object respondBean) {
			result = respondBean;
		}

		@Override
		public void onFailure(SylatorErrorBean errorBean) {
			result = errorBean;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Init must come before login(), because the SDK's server requests and its screens read
		// the params stored here; a missing "serverUrl" extra leaves the URL null.
		SylatorSDK.getInstance.init(getApplication(), new SdkParams("1", "en", "1234", getIntent().getStringExtra("serverUrl"), true));
		googleSigninC = new GoogleSigninC(this);
		login();
	}

	public void login() {
		SylatorSDK.getInstance.requestCommand(this, new SylatorNativeLoginRequestBean(false, null), listener);
	}

	public void recharge() {
		SylatorSDK.getInstance.requestCommand(this, new SylatorNativePayRequestBean("game-order-1", "100 gems", "server-1", "gems_100", "", "0.99"),
				listener);
	}

	@Override
	protected void onStart() {
		super.onStart();
		googleSigninC.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		googleSigninC.onStop();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		googleSigninC.onActivityResult(requestCode, resultCode, data, new GoogleSigninC.SignInSuccessListener() {

			@Override
			public void onGoogleSigninFinish(String displayName, String photoUrl, String socialId, String IdToken) {
				result = Arrays.asList(displayName, photoUrl, socialId, IdToken);
			}
		});
	}
}
