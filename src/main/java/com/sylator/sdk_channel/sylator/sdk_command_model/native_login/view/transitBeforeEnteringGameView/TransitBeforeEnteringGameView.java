/*
 * Inflates the pre-game screen and forwards taps on its bind-account, change-password and
 * change-account entries to the ITransitBeforeEnteringGame callback. The setters only store flags,
 * and show() applies them and fills in the current user name, so setters must run before show()
 * for their values to appear. setMessage parses an optional jump message and target that callers
 * read back through the two getters.
 */
package com.sylator.sdk_channel.sylator.sdk_command_model.native_login.view.transitBeforeEnteringGameView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylator.R;
import com.sylator.platform_sdk.SylatorSDK;

/**
 * 进入游戏前的过渡界面View
 * Screen shown before entering the game, with bind, change-password and change-account
 * entries.
 */
public class TransitBeforeEnteringGameView extends LinearLayout{

	private TextView entergameTextView;
	private TextView bindAccountTextView;
	private TextView changePasswordTextView;
	private TextView changeAccountTextView;
	private TextView accountTextView;
	private TextView facebookShareTextView;
	private InputMethodManager inputMethodManager;
	/**
	 * Defaults: bind entry hidden and change-password entry shown until the setters change them
	 * before show().
	 */
	private boolean isShowBindAccount = false;
	private boolean isShowChangePassword = true;
	private boolean isShowFacebookShare = true;
	private String message = null;
	private boolean showJump = false;
	private String jumpUrl = null;
	private String jumpMessage = null;

	public void show(){
		try {
			// INVISIBLE rather than GONE keeps a hidden entry's space, so the layout does not
			// shift. Any exception in this block, including from hiding the keyboard, is swallowed
			// so the account text below is still updated.
			bindAccountTextView.setVisibility(isShowBindAccount ? VISIBLE : INVISIBLE);
			changePasswordTextView.setVisibility(isShowChangePassword ? VISIBLE : INVISIBLE);
			//隐藏输入法
			inputMethodManager.hideSoftInputFromWindow(bindAccountTextView.getWindowToken(), 0);
		}catch (Exception e){}
		// Skipped when there is no login info, leaving whatever text the account view already
		// held.
		if(SylatorSDK.getInstance.getUserLoginInfo()!=null){
			accountTextView.setText(SylatorSDK.getInstance.getApplication().getResources().getString(R.string.accountUname)+"\n"+SylatorSDK.getInstance.getUserLoginInfo().getUname());
		}
    }
	
	public void setShowChangePassword(boolean isShowChangePassword){
		this.isShowChangePassword = isShowChangePassword;
	}
	
	public void setShowBindAccount(boolean isShowBindAccount){
		this.isShowBindAccount = isShowBindAccount;
	}
	
	public void setMessage(String message){
		if (message != null){
			// split takes a regex, so the pipe is escaped. A first part of exactly "*" marks a
			// jump message: "*|Open store|target" gives jumpMessage "Open store" and jumpUrl
			// "target", so such a message needs at least three parts. Any other first part, or
			// null, leaves the jump fields unchanged.
			String[] msg = message.split("\\|");
			if (msg[0].equals("*")){
				showJump = true;
				jumpMessage = msg[1];
				jumpUrl = msg[2];
			}
		}
	}

    public String getJumpMessage(){
        return jumpMessage;
    }

    public String getJumpUrl(){
        return jumpUrl;
    }
	
	public TransitBeforeEnteringGameView(Context context,final ITransitBeforeEnteringGame iTransitBeforeEnteringGame) {
		super(context);
		
		LayoutInflater inflater = LayoutInflater.from(context);
		final View view = inflater.inflate(R.layout.transit_before_entering_game_view_layout, this, true);
		
		entergameTextView = view.findViewById(R.id.entergame_textview);
		bindAccountTextView = view.findViewById(R.id.bind_account_textView);
		changePasswordTextView = view.findViewById(R.id.change_password_textView);
		changeAccountTextView = view.findViewById(R.id.change_account_textView);
		accountTextView = view.findViewById(R.id.account_textView);
		inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		
		//添加绑定账号view
		bindAccountTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
                iTransitBeforeEnteringGame.bindAccount();
			}
		});
		
		//添加修改密码view
		changePasswordTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
                iTransitBeforeEnteringGame.changePassword();
			}
		});
		//添加切换账号view
		changeAccountTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
                iTransitBeforeEnteringGame.changeAccount();
			}
		});
	}
}
