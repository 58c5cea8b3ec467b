/*
 * Runs the SDK's native account flow inside one dialog. It swaps one of six views into a single
 * FrameLayout and sends login, register, bind, password and verify requests through SylatorSDK.
 * When the delayed entry fires, it hands the stored login info to the SDKCommand callback.
 * onCreate picks the start view: the login view when there is no stored login or flag is set,
 * otherwise the transit view with a timed auto-entry. Login-type successes go through
 * requestUserVerify, whose success shows the transit view and posts the entry runnable. Every
 * action that leaves the transit view cancels that pending entry first, and returning to it posts
 * the entry again.
 */
package com.sylator.sdk_channel.sylator.sdk_command_model.native_login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.sylator.R;
import com.sylator.platform_sdk.SylatorSDK;
import com.sylator.platform_sdk.SDKCommand;
import com.sylator.sdk_channel.sylator.network_interface_model.ChangePassword.SylatorChangePasswordRequestBean;
import com.sylator.sdk_channel.sylator.network_interface_model.ChangePassword.SylatorChangePasswordRespondBean;
import com.sylator.sdk_channel.sylator.network_interface_model.ForgotPassword.SylatorForgotPasswordRequestBean;
import com.sylator.sdk_channel.sylator.network_interface_model.ForgotPassword.SylatorForgotPasswordRespondBean;
import com.sylator.sdk_channel.sylator.network_interface_model.Register.SylatorRegisterRequestBean;
import com.sylator.sdk_channel.sylator.network_interface_model.TryGameUserBind.SylatorTryGameUserBindRequestBean;
import com.sylator.sdk_channel.sylator.network_interface_model.UserVerify.SylatorUserVerifyRequestBean;
import com.sylator.sdk_channel.sylator.network_interface_model.UserVerify.SylatorUserVerifyRespondBean;
import com.sylator.sdk_channel.sylator.network_interface_model.login.SylatorLoginRequestBean;
import com.sylator.sdk_channel.sylator.network_interface_model.login.SylatorLoginRespondBean;
import com.sylator.sdk_channel.sylator.sdk_command_model.TryGameLogin.SylatorTryGameLoginRequestBean;
import com.sylator.sdk_channel.sylator.sdk_command_model.facebook.SylatorFacebookLoginRequestBean;
import com.sylator.sdk_channel.sylator.sdk_command_model.native_login.view.bindAccountView.BindAccountView;
import com.sylator.sdk_channel.sylator.sdk_command_model.native_login.view.bindAccountView.IBindAccount;
import com.sylator.sdk_channel.sylator.sdk_command_model.native_login.view.changePasswordView.ChangePasswordView;
import com.sylator.sdk_channel.sylator.sdk_command_model.native_login.view.changePasswordView.IChangePassword;
import com.sylator.sdk_channel.sylator.sdk_command_model.native_login.view.forgotPasswordView.ForgotPasswordView;
import com.sylator.sdk_channel.sylator.sdk_command_model.native_login.view.forgotPasswordView.IForgotPassword;
import com.sylator.sdk_channel.sylator.sdk_command_model.native_login.view.loginView.ILogin;
import com.sylator.sdk_channel.sylator.sdk_command_model.native_login.view.loginView.LoginView;
import com.sylator.sdk_channel.sylator.sdk_command_model.native_login.view.registerView.IRegister;
import com.sylator.sdk_channel.sylator.sdk_command_model.native_login.view.registerView.RegisterView;
import com.sylator.sdk_channel.sylator.sdk_command_model.native_login.view.transitBeforeEnteringGameView.ITransitBeforeEnteringGame;
import com.sylator.sdk_channel.sylator.sdk_command_model.native_login.view.transitBeforeEnteringGameView.TransitBeforeEnteringGameView;
import com.sylator.simple_network_engine.domain_net_layer.domain_bean.IRespondBeanAsyncResponseListener;
import com.sylator.simple_network_engine.domain_net_layer.domain_bean.IRespondBeanAsyncResponseListenerWithUIControl;
import com.sylator.simple_network_engine.error_bean.SylatorErrorBean;
import com.sylator.toolutils.ToolsFunctionForThisProgect;

import java.util.Locale;

public class AccountDialog extends Dialog {

	private static final String TAG = "com.sylator.AccountDialog";

	/**
	 * Kept for toasts, the views, the jump alert and starting the browser intent.
	 */
	private Context context;
	/**
	 * Receives onSdkSuccess with the stored login info when the entry runnable fires; no other
	 * callback on it is made here.
	 */
	private SDKCommand commandForCallback;

	private LoginView loginView;
	private RegisterView registerView;
	private BindAccountView bindAccountView;
	private ChangePasswordView changePasswordView;
	private ForgotPasswordView forgotPasswordView;
	/**
	 * Static, so it is shared by every instance; each onCreate replaces it through initAllView,
	 * and loginSucessedHandler reads the jump URL from whichever one was built last.
	 */
	private static TransitBeforeEnteringGameView transitBeforeEnteringGameView;
	private FrameLayout frameLayout;

	/**
	 * Set in the constructor, so getAccountDialog returns the most recently constructed dialog,
	 * whether or not it is showing.
	 */
	private static AccountDialog accountDialog;

	/**
	 * The no-argument Handler binds to the Looper of the constructing thread, so the entry
	 * runnable runs on that thread.
	 */
	private Handler handler = new Handler();
	// delay before the transit view hands the login result back to the game
	private long delayTime = 2000;
	/**
	 * A single Runnable instance, so handler.removeCallbacks(runnable) cancels every queued copy
	 * of the pending entry at once.
	 */
	private Runnable runnable = new Runnable() {

		@Override
		public void run() {
			loginSucessedHandler();
		}
	};

	/**
	 * When true, the login view is shown even if a stored login exists.
	 */
	private boolean flag;
	/**
	 * Shown on the transit view only in the stored-login start path; a successful verify later
	 * replaces the text with the server's message.
	 */
	private String message;

	/**
	 * Views are not built here but in onCreate, so the view fields stay null until the dialog is
	 * first shown.
	 */
	public AccountDialog(Context context, SDKCommand commandForCallback, boolean flag, String message) {
		super(context);
		this.context = context;
		// Touches outside the window do not dismiss the dialog.
		setCanceledOnTouchOutside(false);
		accountDialog = this;
		this.commandForCallback = commandForCallback;
		this.flag = flag;
		this.message = message;
	}

	private void loginSucessedHandler() {
		// Removing queued copies first keeps the entry from running a second time if it was posted
		// more than once.
		handler.removeCallbacks(runnable);
		// Requires a non-null stored login; uname is appended to the welcome toast.
		String uname = SylatorSDK.getInstance.getUserLoginInfo().getUname();
		Toast.makeText(context, context.getResources().getString(R.string.toast_welcome_back) + uname, Toast.LENGTH_SHORT).show();
		// The alert is built on the outer context rather than this dialog. The callback and
		// dismiss below run right away and do not wait for the button press.
		if (transitBeforeEnteringGameView.getJumpUrl() != null) {
			new AlertDialog.Builder(context).setTitle(R.string.alterDialogTitle).setMessage(transitBeforeEnteringGameView.getJumpMessage())
					.setPositiveButton(R.string.alterDialogConfirm, new OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							Intent intent = new Intent();
							intent.setAction(Intent.ACTION_VIEW);
							// The positive button opens the jump URL with an ACTION_VIEW intent.
							intent.setData(Uri.parse(transitBeforeEnteringGameView.getJumpUrl()));
							context.startActivity(intent);

						}
					}).show();
		}

		commandForCallback.onSdkSuccess(SylatorSDK.getInstance.getUserLoginInfo());
		dismiss();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With ADJUST_PAN, the window pans instead of resizing when the soft keyboard opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		// Window features must be requested before setContentView, or Android throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The locale is set before the views are built and the layout is inflated, so they load
		// strings in the chosen language.
		setLocale();

		initAllView();
		setContentView(R.layout.account_dialog_view_layout);
		// The one container that every view is placed into through getAdaptiveScreenSizeView.
		frameLayout = findViewById(R.id.account_dialog_layout);

		// Example: flag false and a stored name "abc@mobile" shows the transit view with bind
		// shown and change password hidden, and the entry fires after 2000 ms unless the user
		// picks an action.
		if (SylatorSDK.getInstance.getUserLoginInfo() == null || flag) {

			ToolsFunctionForThisProgect.getAdaptiveScreenSizeView(context, frameLayout, loginView);
			loginView.show();
			ToolsFunctionForThisProgect.hideSoftInput(context, loginView);
		} else {
			String uname = SylatorSDK.getInstance.getUserLoginInfo().getUname();
			ToolsFunctionForThisProgect.getAdaptiveScreenSizeView(context, frameLayout, transitBeforeEnteringGameView);

			transitBeforeEnteringGameView.setMessage(message);
			// The name suffix decides the buttons. Names with neither suffix keep the transit
			// view's own defaults.
			if (uname.endsWith("@mobile")) {
				transitBeforeEnteringGameView.setShowBindAccount(true);
				transitBeforeEnteringGameView.setShowChangePassword(false);
			} else if (uname.endsWith("@facebook")) {
				transitBeforeEnteringGameView.setShowChangePassword(false);
			}

			transitBeforeEnteringGameView.show();
			// This start path schedules entry directly and does not call requestUserVerify.
			handler.postDelayed(runnable, delayTime);
		}
	}

	private void initAllView() {
		// All six views are rebuilt on each onCreate. Their callback fields are instance
		// initializers, so they are already set by the time this runs.
		transitBeforeEnteringGameView = new TransitBeforeEnteringGameView(context, iTransitBeforeEnteringGame);
		loginView = new LoginView(context, iLogin);

		bindAccountView = new BindAccountView(context, iBindAccount);
		changePasswordView = new ChangePasswordView(context, iChangePassword);
		forgotPasswordView = new ForgotPasswordView(context, iForgotPassword);
		registerView = new RegisterView(context, iRegister);
	}

	/**
	 * Each action cancels the pending entry before swapping views. The bind and change-password
	 * cancel paths post it again when they return.
	 */
	private ITransitBeforeEnteringGame iTransitBeforeEnteringGame = new ITransitBeforeEnteringGame() {

		@Override
		public void facebookShare() {

		}

		@Override
		public void changePassword() {
			handler.removeCallbacks(runnable);
			ToolsFunctionForThisProgect.getAdaptiveScreenSizeView(context, frameLayout, changePasswordView);
			changePasswordView.show();
		}

		@Override
		public void changeAccount() {
			handler.removeCallbacks(runnable);
			ToolsFunctionForThisProgect.getAdaptiveScreenSizeView(context, frameLayout, loginView);
			loginView.show();
		}

		@Override
		public void bindAccount() {
			handler.removeCallbacks(runnable);
			ToolsFunctionForThisProgect.getAdaptiveScreenSizeView(context, frameLayout, bindAccountView);
			bindAccountView.show();
		}
	};

	private ILogin iLogin = new ILogin() {

		@Override
		public void tryGame() {
			// Guest login; success is treated like a "@mobile" account, so bind is offered and
			// change password is hidden.
			final SylatorTryGameLoginRequestBean tryGameLoginRequestBean = new SylatorTryGameLoginRequestBean();
			SylatorSDK.getInstance.requestCommand(context, tryGameLoginRequestBean,
					new IRespondBeanAsyncResponseListenerWithUIControl<SylatorLoginRespondBean>() {

						@Override
						public void onSuccess(SylatorLoginRespondBean respondBean) {
							// The transit view is only placed here. It is shown after
							// requestUserVerify succeeds.
							ToolsFunctionForThisProgect.getAdaptiveScreenSizeView(context, frameLayout, transitBeforeEnteringGameView);
							transitBeforeEnteringGameView.setShowBindAccount(true);
							transitBeforeEnteringGameView.setShowChangePassword(false);
							requestUserVerify();
						}

						@Override
						public void onFailure(SylatorErrorBean errorBean) {
							Toast.makeText(context, errorBean.getMsg(), Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onBegin() {
							SylatorSDK.getInstance.showGameProgressDialog(context);
						}

						@Override
						public void onEnd() {
							SylatorSDK.getInstance.dismissGameProgressDialog();
						}
					});
		}

		@Override
		public void register() {
			ToolsFunctionForThisProgect.getAdaptiveScreenSizeView(context, frameLayout, registerView);
		}

		@Override
		public void loginForgotPasswort() {
			ToolsFunctionForThisProgect.getAdaptiveScreenSizeView(context, frameLayout, forgotPasswordView);
		}

		@Override
		public void login(SylatorLoginRequestBean loginRequestBean) {
			// The request bean comes already filled in from LoginView.
			SylatorSDK.getInstance.requestCommand(context, loginRequestBean,
					new IRespondBeanAsyncResponseListenerWithUIControl<SylatorLoginRespondBean>() {

						@Override
						public void onSuccess(SylatorLoginRespondBean respondBean) {
							ToolsFunctionForThisProgect.getAdaptiveScreenSizeView(context, frameLayout, transitBeforeEnteringGameView);
							// Buttons follow the name held in SylatorSDK's login info, not
							// respondBean. Example: "a@facebook" hides both buttons, while
							// "player1" shows only change password.
							String uname = SylatorSDK.getInstance.getUserLoginInfo().getUname();
							if (uname.endsWith("@mobile")) {
								transitBeforeEnteringGameView.setShowBindAccount(true);
								transitBeforeEnteringGameView.setShowChangePassword(false);
							} else if (uname.endsWith("@facebook")) {
								transitBeforeEnteringGameView.setShowBindAccount(false);
								transitBeforeEnteringGameView.setShowChangePassword(false);
							} else {
								transitBeforeEnteringGameView.setShowBindAccount(false);
								transitBeforeEnteringGameView.setShowChangePassword(true);
							}
							requestUserVerify();
						}

						@Override
						public void onFailure(SylatorErrorBean errorBean) {
							Toast.makeText(context, errorBean.getMsg(), Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onBegin() {
							SylatorSDK.getInstance.showGameProgressDialog(context);
						}

						@Override
						public void onEnd() {
							SylatorSDK.getInstance.dismissGameProgressDialog();
						}
					});
		}

		@Override
		public void facebookLogin() {
			// On success, the flow continues through showFacebook rather than setting the transit
			// flags inline.
			SylatorFacebookLoginRequestBean facebookLoginRequestBean = new SylatorFacebookLoginRequestBean();
			SylatorSDK.getInstance.requestCommand( context, facebookLoginRequestBean,
					new IRespondBeanAsyncResponseListenerWithUIControl<SylatorLoginRespondBean>() {

						@Override
						public void onSuccess(SylatorLoginRespondBean respondBean) {
							showFacebook();
						}

						@Override
						public void onFailure(SylatorErrorBean errorBean) {
							Toast.makeText(context, errorBean.getMsg(), Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onBegin() {
							SylatorSDK.getInstance.showGameProgressDialog(context);
						}

						@Override
						public void onEnd() {
							SylatorSDK.getInstance.dismissGameProgressDialog();
						}
					});
		}
	};

	private IRegister iRegister = new IRegister() {

		@Override
		public void submit(SylatorRegisterRequestBean registerRequestBean) {
			SylatorSDK.getInstance.requestCommand( context, registerRequestBean,
					new IRespondBeanAsyncResponseListenerWithUIControl<SylatorLoginRespondBean>() {

						@Override
						public void onSuccess(SylatorLoginRespondBean respondBean) {
							// A registered account is a normal one: no bind, password change shown.
							ToolsFunctionForThisProgect.getAdaptiveScreenSizeView(context, frameLayout, transitBeforeEnteringGameView);
							transitBeforeEnteringGameView.setShowBindAccount(false);
							transitBeforeEnteringGameView.setShowChangePassword(true);
							requestUserVerify();

						}

						@Override
						public void onFailure(SylatorErrorBean errorBean) {
							Toast.makeText(context, errorBean.getMsg(), Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onBegin() {
							SylatorSDK.getInstance.showGameProgressDialog(context);
						}

						@Override
						public void onEnd() {
							SylatorSDK.getInstance.dismissGameProgressDialog();
						}
					});

		}

		@Override
		public void back() {
			ToolsFunctionForThisProgect.getAdaptiveScreenSizeView(context, frameLayout, loginView);
			loginView.show();
		}
	};

	private IBindAccount iBindAccount = new IBindAccount() {

		@Override
		public void submitBind(SylatorTryGameUserBindRequestBean tryGameUserBindRequestBean) {
			SylatorSDK.getInstance.requestCommand( context, tryGameUserBindRequestBean,
					new IRespondBeanAsyncResponseListenerWithUIControl<SylatorLoginRespondBean>() {

						@Override
						public void onSuccess(SylatorLoginRespondBean respondBean) {
							ToolsFunctionForThisProgect.getAdaptiveScreenSizeView(context, frameLayout, transitBeforeEnteringGameView);
							transitBeforeEnteringGameView.setShowBindAccount(false);
							transitBeforeEnteringGameView.show();
							handler.postDelayed(runnable, delayTime);
						}

						@Override
						public void onFailure(SylatorErrorBean errorBean) {
							Toast.makeText(context, errorBean.getMsg(), Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onBegin() {
							SylatorSDK.getInstance.showGameProgressDialog(context);
						}

						@Override
						public void onEnd() {
							SylatorSDK.getInstance.dismissGameProgressDialog();
						}
					});
		}

		@Override
		public void cancel() {
			ToolsFunctionForThisProgect.getAdaptiveScreenSizeView(context, frameLayout, transitBeforeEnteringGameView);
			transitBeforeEnteringGameView.show();
			handler.postDelayed(runnable, delayTime);
		}
	};

	private IForgotPassword iForgotPassword = new IForgotPassword() {

		@Override
		public void submit(SylatorForgotPasswordRequestBean forgotPasswordRequestBean) {
			SylatorSDK.getInstance.requestCommand( context, forgotPasswordRequestBean,
					new IRespondBeanAsyncResponseListenerWithUIControl<SylatorForgotPasswordRespondBean>() {

						@Override
						public void onSuccess(SylatorForgotPasswordRespondBean respondBean) {
							// The toast text is read from the application's resources rather than
							// the dialog context.
							Toast.makeText(context, SylatorSDK.getInstance.getApplication().getResources().getString(R.string.toast_mail_send),
									Toast.LENGTH_LONG).show();
							// After the mail is sent, the user is sent back to log in.
							ToolsFunctionForThisProgect.getAdaptiveScreenSizeView(context, frameLayout, loginView);
							loginView.show();
						}

						@Override
						public void onFailure(SylatorErrorBean errorBean) {
							Toast.makeText(context, errorBean.getMsg(), Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onBegin() {
							SylatorSDK.getInstance.showGameProgressDialog(context);
						}

						@Override
						public void onEnd() {
							SylatorSDK.getInstance.dismissGameProgressDialog();
						}
					});
		}

		@Override
		public void back() {
			ToolsFunctionForThisProgect.getAdaptiveScreenSizeView(context, frameLayout, loginView);
			loginView.show();
		}
	};

	private IChangePassword iChangePassword = new IChangePassword() {

		@Override
		public void submitChange(SylatorChangePasswordRequestBean changePasswordRequestBean) {
			SylatorSDK.getInstance.requestCommand( context, changePasswordRequestBean,
					new IRespondBeanAsyncResponseListenerWithUIControl<SylatorChangePasswordRespondBean>() {

						@Override
						public void onSuccess(SylatorChangePasswordRespondBean respondBean) {
							// After a password change, no pending entry may fire while the user
							// logs in again with the new password.
							handler.removeCallbacks(runnable);
							ToolsFunctionForThisProgect.getAdaptiveScreenSizeView(context, frameLayout, loginView);
							loginView.show();
						}

						@Override
						public void onFailure(SylatorErrorBean errorBean) {
							Toast.makeText(context, errorBean.getMsg(), Toast.LENGTH_SHORT).show();
							// On failure, the change-password view stays in place so the user can
							// retry.
							ToolsFunctionForThisProgect.getAdaptiveScreenSizeView(context, frameLayout, changePasswordView);
						}

						@Override
						public void onBegin() {
							SylatorSDK.getInstance.showGameProgressDialog(context);
						}

						@Override
						public void onEnd() {
							SylatorSDK.getInstance.dismissGameProgressDialog();
						}
					});
		}

		@Override
		public void cancel() {
			ToolsFunctionForThisProgect.getAdaptiveScreenSizeView(context, frameLayout, transitBeforeEnteringGameView);
			transitBeforeEnteringGameView.show();
			handler.postDelayed(runnable, delayTime);
		}
	};

	// keys are swallowed so the dialog cannot be closed with back
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	/**
	 * Checks the current login against the server with product id, uid, name and token. This call
	 * shows no progress dialog. On failure the error is shown, the login view comes back and no
	 * entry is scheduled.
	 */
	private void requestUserVerify() {
		// Built from the SDK's product id and the stored login's uid, name and token, so the
		// stored login must be non-null here.
		SylatorUserVerifyRequestBean request = new SylatorUserVerifyRequestBean(SylatorSDK.getInstance.getSdkParams().getProductId(),
				SylatorSDK.getInstance.getUserLoginInfo().getUid(), SylatorSDK.getInstance.getUserLoginInfo().getUname(),
				SylatorSDK.getInstance.getUserLoginInfo().getToken());

		SylatorSDK.getInstance.requestCommand( context, request,
				new IRespondBeanAsyncResponseListener<SylatorUserVerifyRespondBean>() {

					@Override
					public void onSuccess(SylatorUserVerifyRespondBean respondBean) {
						// The server's verify message replaces any text set earlier, including the
						// constructor's message.
						transitBeforeEnteringGameView.setMessage(respondBean.getMessage());
						transitBeforeEnteringGameView.show();
						// On these paths, entry is scheduled only after verification succeeds.
						handler.postDelayed(runnable, delayTime);
					}

					@Override
					public void onFailure(SylatorErrorBean errorBean) {
						Toast.makeText(context, errorBean.getMsg(), Toast.LENGTH_SHORT).show();
						ToolsFunctionForThisProgect.getAdaptiveScreenSizeView(context, frameLayout, loginView);
						loginView.show();
					}
				});
	}

	/**
	 * Returns null until the first AccountDialog is constructed.
	 */
	public static AccountDialog getAccountDialog() {
		return accountDialog;
	}

	/**
	 * Shows the dialog through the static reference, places the transit view, sets its buttons by
	 * name suffix, then verifies. A name with neither suffix keeps the flags the view already had.
	 */
	public void showFacebook() {
		accountDialog.show();
		ToolsFunctionForThisProgect.getAdaptiveScreenSizeView(context, frameLayout, transitBeforeEnteringGameView);
		String uname = SylatorSDK.getInstance.getUserLoginInfo().getUname();
		if (uname.endsWith("@mobile")) {
			transitBeforeEnteringGameView.setShowBindAccount(true);
			transitBeforeEnteringGameView.setShowChangePassword(false);
		} else if (uname.endsWith("@facebook")) {
			transitBeforeEnteringGameView.setShowBindAccount(false);
			transitBeforeEnteringGameView.setShowChangePassword(false);
		}
		requestUserVerify();
	}

	@SuppressWarnings("deprecation")
	private void setLocale() {
		// Requires a non-null location, since equalsIgnoreCase is called on it.
		String languageToLoad = SylatorSDK.getInstance.getSdkParams().getLocation();
		Locale locale = Locale.ENGLISH;
		// Matching ignores case. Example: "TW" selects Locale.TAIWAN, while an unlisted code such
		// as "fr" keeps the current default locale.
		if (languageToLoad.equalsIgnoreCase("zh")) {
			locale = Locale.CHINA;
		} else if (languageToLoad.equalsIgnoreCase("tw")) {
			locale = Locale.TAIWAN;
		} else if (languageToLoad.equalsIgnoreCase("en")) {
			locale = Locale.ENGLISH;
		} else if (languageToLoad.equalsIgnoreCase("vi")) {
			locale = new Locale("vi", "VN");
		} else if (languageToLoad.equalsIgnoreCase("th")) {
			locale = new Locale("th", "TH");
		} else {
			locale = Locale.getDefault();
		}
		
		// setDefault changes the default locale for the whole process. updateConfiguration then
		// changes the Resources behind the dialog's context in place.
		Locale.setDefault(locale);
		Resources res = getContext().getResources();
		Configuration config = res.getConfiguration();
		DisplayMetrics dm = res.getDisplayMetrics();
		config.locale = locale;
		res.updateConfiguration(config, dm);

	}
}
