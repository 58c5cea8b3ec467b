/*
 * Routes each request to a handler chosen by the request bean's class. The handler is either a
 * command object built by reflection and run locally, or a server request through
 * SimpleNetworkEngine whose answer is parsed into the mapped respond bean. Both paths report
 * through one wrapping listener, which records any login answer in userLoginInfo and ends UI
 * control before the caller hears back. init must run first: before it sdkParams is null, so
 * server requests and isShowRechargeCenter throw.
 */
package com.sylator.platform_sdk;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;

import com.sylator.sdk_channel.sylator.network_interface_model.ChangePassword.SylatorChangePasswordRequestBean;
import com.sylator.sdk_channel.sylator.network_interface_model.ChangePassword.SylatorChangePasswordRespondBean;
import com.sylator.sdk_channel.sylator.network_interface_model.ForgotPassword.SylatorForgotPasswordRequestBean;
import com.sylator.sdk_channel.sylator.network_interface_model.ForgotPassword.SylatorForgotPasswordRespondBean;
import com.sylator.sdk_channel.sylator.network_interface_model.GetOrderSignature.SylatorGetOrderSignatureRequestBean;
import com.sylator.sdk_channel.sylator.network_interface_model.GetOrderSignature.SylatorGetOrderSignatureRespondBean;
import com.sylator.sdk_channel.sylator.network_interface_model.GetPaymentMethod.SylatorGetPaymentMethodRequestBean;
import com.sylator.sdk_channel.sylator.network_interface_model.GetPaymentMethod.SylatorGetPaymentMethodRespondBean;
import com.sylator.sdk_channel.sylator.network_interface_model.Register.SylatorRegisterRequestBean;
import com.sylator.sdk_channel.sylator.network_interface_model.TryGameUserBind.SylatorTryGameUserBindRequestBean;
import com.sylator.sdk_channel.sylator.network_interface_model.UserVerify.SylatorUserVerifyRequestBean;
import com.sylator.sdk_channel.sylator.network_interface_model.UserVerify.SylatorUserVerifyRespondBean;
import com.sylator.sdk_channel.sylator.network_interface_model.login.SylatorLoginRequestBean;
import com.sylator.sdk_channel.sylator.network_interface_model.login.SylatorLoginRespondBean;
import com.sylator.sdk_channel.sylator.sdk_command_model.TryGameLogin.SylatorTryGameLoginRequestBean;
import com.sylator.sdk_channel.sylator.sdk_command_model.facebook.FacebookLoginCommand;
import com.sylator.sdk_channel.sylator.sdk_command_model.facebook.SylatorFacebookLoginRequestBean;
import com.sylator.sdk_channel.sylator.sdk_command_model.googlePay.GooglePayCommand;
import com.sylator.sdk_channel.sylator.sdk_command_model.googlePay.SylatorGooglePayRequestBean;
import com.sylator.sdk_channel.sylator.sdk_command_model.native_login.NativeLoginCommand;
import com.sylator.sdk_channel.sylator.sdk_command_model.native_login.SylatorNativeLoginRequestBean;
import com.sylator.sdk_channel.sylator.sdk_command_model.native_pay.NativePayCommand;
import com.sylator.sdk_channel.sylator.sdk_command_model.native_pay.SylatorNativePayRequestBean;
import com.sylator.sdk_channel.sylator.sdk_command_model.native_pay.SylatorNativePayRespondBean;
import com.sylator.simple_network_engine.SimpleNetworkEngine;
import com.sylator.simple_network_engine.domain_net_layer.domain_bean.IRespondBeanAsyncResponseListener;
import com.sylator.simple_network_engine.domain_net_layer.domain_bean.IRespondBeanAsyncResponseListenerWithUIControl;
import com.sylator.simple_network_engine.error_bean.SylatorErrorBean;
import com.sylator.toolutils.DebugLog;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's entry point for the game: init once with the Application and the SdkParams, then send
 * every command and server request through requestCommand.
 */
public class SylatorSDK {

	private static final String TAG = "SylatorSDK";

	/**
	 * Created once when the class loads; every caller shares this one instance with its login and
	 * dialog state.
	 */
	public static final SylatorSDK getInstance = new SylatorSDK();

	/**
	 * Each request bean's handler: the SDKCommand that runs it, or else the respond bean that the
	 * server's answer becomes.
	 */
	private static final Map<Class<?>, Class<?>> handlers = new HashMap<Class<?>, Class<?>>();

	static {
		// Four request beans map to SDKCommand subclasses and run through execute; all the others
		// map to respond beans and go to the server.
		handlers.put(SylatorNativeLoginRequestBean.class, NativeLoginCommand.class);
		handlers.put(SylatorNativePayRequestBean.class, NativePayCommand.class);
		handlers.put(SylatorGooglePayRequestBean.class, GooglePayCommand.class);
		handlers.put(SylatorFacebookLoginRequestBean.class, FacebookLoginCommand.class);
		// Four different requests share SylatorLoginRespondBean, so an answer to any of them
		// replaces the stored login info.
		handlers.put(SylatorLoginRequestBean.class, SylatorLoginRespondBean.class);
		handlers.put(SylatorRegisterRequestBean.class, SylatorLoginRespondBean.class);
		handlers.put(SylatorTryGameLoginRequestBean.class, SylatorLoginRespondBean.class);
		handlers.put(SylatorTryGameUserBindRequestBean.class, SylatorLoginRespondBean.class);
		handlers.put(SylatorChangePasswordRequestBean.class, SylatorChangePasswordRespondBean.class);
		handlers.put(SylatorForgotPasswordRequestBean.class, SylatorForgotPasswordRespondBean.class);
		handlers.put(SylatorUserVerifyRequestBean.class, SylatorUserVerifyRespondBean.class);
		handlers.put(SylatorGetPaymentMethodRequestBean.class, SylatorGetPaymentMethodRespondBean.class);
		handlers.put(SylatorGetOrderSignatureRequestBean.class, SylatorGetOrderSignatureRespondBean.class);
	}

	private Application application;
	private SdkParams sdkParams;
	private SylatorLoginRespondBean userLoginInfo;
	private ProgressDialog progressDialog;

	private SylatorSDK() {
	}

	/**
	 * Starts the SDK with no login.
	 */
	public void init(Application application, SdkParams sdkParams) {
		this.application = application;
		this.sdkParams = sdkParams;
		// A second init drops any earlier login, so getUserLoginInfo answers null until the next
		// login answer arrives.
		this.userLoginInfo = null;
	}

	/**
	 * Runs the request bean's command, or sends the bean to the server. A listener WithUIControl
	 * gets onBegin before the work and onEnd before its answer; a login answer becomes the login
	 * info.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void requestCommand(Context context, Object requestBean, final IRespondBeanAsyncResponseListener listener) {
		// Wraps the caller's listener so the command path and the server path end the same way;
		// commands receive this wrapper, not the caller's listener.
		IRespondBeanAsyncResponseListener<Object> answer = new IRespondBeanAsyncResponseListener<Object>() {

			@Override
			public void onSuccess(Object respondBean) {
				// Stored before the caller is told, so its onSuccess can already read
				// getUserLoginInfo. For example, a SylatorLoginRequestBean answer lands here, and
				// later password-change and bind request beans take uname and token from it.
				if (respondBean instanceof SylatorLoginRespondBean) {
					userLoginInfo = (SylatorLoginRespondBean) respondBean;
				}
				// The listener's onEnd always runs before its onSuccess or onFailure, matching the
				// onBegin sent before the work.
				onEnd(listener);
				listener.onSuccess(respondBean);
			}

			@Override
			public void onFailure(SylatorErrorBean errorBean) {
				onEnd(listener);
				listener.onFailure(errorBean);
			}
		};
		// onBegin comes before the lookup and before any work, so it also precedes answers a
		// command sends back at once, such as a Facebook login with no token.
		if (listener instanceof IRespondBeanAsyncResponseListenerWithUIControl) {
			((IRespondBeanAsyncResponseListenerWithUIControl) listener).onBegin();
		}
		// Lookup is by the exact runtime class; a class missing from the map gives null, and
		// isAssignableFrom then throws NullPointerException.
		Class<?> handler = handlers.get(requestBean.getClass());
		if (SDKCommand.class.isAssignableFrom(handler)) {
			SDKCommand command;
			try {
				// Each request gets a new command through its no-argument constructor, so command
				// fields are never shared between requests; reflection failures surface as
				// IllegalStateException.
				command = (SDKCommand) handler.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			// Fields are set directly, which works because SDKCommand is in this package; they
			// must be filled before execute reads them.
			command.context = context;
			command.requestBean = requestBean;
			command.listener = answer;
			command.execute();
		} else {
			// On the server path the mapped class tells the engine which respond bean to build,
			// e.g. SylatorGetPaymentMethodRequestBean gives SylatorGetPaymentMethodRespondBean.
			SimpleNetworkEngine.requestDomainBean(sdkParams.getServerUrl(), requestBean, handler, answer);
		}
	}

	private void onEnd(IRespondBeanAsyncResponseListener<?> listener) {
		if (listener instanceof IRespondBeanAsyncResponseListenerWithUIControl) {
			((IRespondBeanAsyncResponseListenerWithUIControl<?>) listener).onEnd();
		}
	}

	public SylatorLoginRespondBean getUserLoginInfo() {
		return userLoginInfo;
	}

	public Application getApplication() {
		return application;
	}

	public SdkParams getSdkParams() {
		return sdkParams;
	}

	public boolean isShowRechargeCenter() {
		return sdkParams.isShowRechargeCenter();
	}

	/**
	 * Dismisses any dialog still held first, so at most one is held and none is left without a
	 * reference.
	 */
	public void showGameProgressDialog(Context context) {
		dismissGameProgressDialog();
		progressDialog = ProgressDialog.show(context, null, null);
	}

	public void dismissGameProgressDialog() {
		// Clearing the field makes a second call do nothing.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	public void tracePayment(SylatorNativePayRespondBean respondBean) {
		DebugLog.i(TAG, "payment " + respondBean.getSylatorOrderID() + " price " + respondBean.getPrice());
	}
}
