/*
 * A dialog that shows the order id of a pending Google Play purchase, copies it to the clipboard
 * on tap and, on the pay button, starts the Google Play activity with the request and dismisses
 * itself. The GooglePayCommand is shared through a static field that a caller sets before showing
 * the dialog; paying hands it on to GoolePlayActivity, while the back key reports a user cancel to
 * it instead. The locale from the SDK params is applied before the layout is inflated.
 */
package com.sylator.sdk_channel.sylator.sdk_command_model.native_pay;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.sylator.R;
import com.sylator.platform_sdk.SylatorSDK;
import com.sylator.sdk_channel.sylator.network_interface_model.GetOrderSignature.SylatorGetOrderSignatureRespondBean;
import com.sylator.sdk_channel.sylator.sdk_command_model.googlePay.SylatorGooglePayRequestBean;
import com.sylator.sdk_channel.sylator.sdk_command_model.googlePay.GooglePayCommand;
import com.sylator.sdk_channel.sylator.sdk_command_model.googlePay.GoolePlayActivity;
import com.sylator.simple_network_engine.error_bean.SylatorErrorBean;
import com.sylator.simple_network_engine.error_bean.SylatorErrorCodeEnum;
import com.sylator.toolutils.FastDoubleClickTest;

import java.util.Locale;

public class ConfirmBoxActivity extends Dialog {

	private final String TAG = getClass().getSimpleName();
	private Context context;
	private SylatorGooglePayRequestBean requestBean;
	private Button payButton;
	private TextView orderNo;
	/**
	 * Static so it passes between this dialog and the payment activity without going through the
	 * Intent; cleared after a back-key cancel.
	 */
	public static GooglePayCommand googlePayCommand;
	public static SylatorGetOrderSignatureRespondBean respondBean;

	private View.OnClickListener chargeClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// 判断是否频繁点击
			if (!FastDoubleClickTest.isFastDoubleClick()) {
				Intent intent = new Intent();
				intent.setClass(context,GoolePlayActivity.class);
				// The command travels by static field and the request bean as an Intent extra; the
				// dialog closes once the activity is started.
				GoolePlayActivity.googlePayCommand = googlePayCommand;
				intent.putExtra("requestBean",requestBean);
				context.startActivity(intent);
				dismiss();
			}
		}
	};

	private View.OnClickListener copyClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// 判断是否频繁点击
			if (!FastDoubleClickTest.isFastDoubleClick()) {
				ClipboardManager myClipboard =
						(ClipboardManager) context.
								getSystemService(Context.CLIPBOARD_SERVICE);
				String text = requestBean.getSylatorOrderID();
				ClipData myClip = ClipData.newPlainText(null, text);
				myClipboard.setPrimaryClip(myClip);

				Toast.makeText(context, R.string.confirmbox_copy_ok, Toast.LENGTH_SHORT).show();
			}
		}
	};

	public ConfirmBoxActivity(Context context, SylatorGooglePayRequestBean requestBean){
		super(context);
		// Touches outside do not close the dialog, so it is left only through the pay button or
		// the back key.
		setCanceledOnTouchOutside(false);

		this.context = context;
		this.requestBean=requestBean;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		// requestWindowFeature has to come before setContentView; setLocale runs before it too, so
		// the inflated layout's strings resolve in the chosen locale.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setLocale();
		this.setContentView(R.layout.confirmbox_dialog);

		//支付按钮和订单号的点击事件监听
		payButton = findViewById(R.id.confirmbox_pay_button);
		orderNo = findViewById(R.id.confirmbox_order_no);
		orderNo.setText(requestBean.getSylatorOrderID());
		orderNo.setOnClickListener(copyClickListener);
		payButton.setOnClickListener(chargeClickListener);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back-key event counts (repeat count 0): it fails the command with a
		// user-canceled error, clears the static command and dismisses. false is returned in every
		// case.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			SylatorErrorBean errorBean = new SylatorErrorBean(SylatorErrorCodeEnum.kErrorCodeEnum_User_Canceled_Error);
			googlePayCommand.onSdkFailure(TAG, errorBean);
			googlePayCommand = null;
			dismiss();
		}

		return false;
	}

	private void setLocale() {
		String languageToLoad = SylatorSDK.getInstance.getSdkParams().getLocation();
		Locale locale = Locale.ENGLISH;
		// Codes are matched case-insensitively: "TW" gives Locale.TAIWAN and "vi" gives vi_VN,
		// while any unlisted code falls back to the device default. The choice also becomes the
		// process-wide default through Locale.setDefault.
		if(languageToLoad.equalsIgnoreCase("zh")){
			locale = Locale.CHINA;
		}else if(languageToLoad.equalsIgnoreCase("tw")){
			locale = Locale.TAIWAN;
		}else if(languageToLoad.equalsIgnoreCase("en")){
			locale = Locale.ENGLISH;
		}else if(languageToLoad.equalsIgnoreCase("vi")){
			locale = new Locale("vi", "VN");
		}else if(languageToLoad.equalsIgnoreCase("th")){
			locale = new Locale("th", "TH");
		}else{
			locale = Locale.getDefault();
		}
		Locale.setDefault(locale);
		Resources resources = getContext().getResources();
		Configuration configuration = resources.getConfiguration();
		DisplayMetrics displayMetrics = resources.getDisplayMetrics();
		configuration.locale = locale;
		resources.updateConfiguration(configuration, displayMetrics);
	}
}
