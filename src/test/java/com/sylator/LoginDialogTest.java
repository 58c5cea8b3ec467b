/*
 * Each test begins on the login screen of a fresh game wired to a fresh server stub, both set up
 * in GameTest. The test drives the dialog by view id. Server answers come back on a background
 * thread, so the test waits with waitFor, waitForToast or waitForTransit. Local form checks toast
 * at once and can be asserted directly.
 */
package com.sylator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import com.facebook.AccessToken;
import com.sylator.platform_sdk.SdkParams;
import com.sylator.platform_sdk.SylatorSDK;
import com.sylator.sdk_channel.sylator.network_interface_model.login.SylatorLoginRespondBean;
import com.sylator.sdk_channel.sylator.sdk_command_model.native_login.AccountDialog;
import com.sylator.simple_network_engine.error_bean.SylatorErrorCodeEnum;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/** The login dialog's flows, each from the example game's login screen. */
public class LoginDialogTest extends GameTest {

	/**
	 * Idles 2 s of main-looper time so the transit screen can close the dialog by itself, and
	 * fails if the dialog is still showing. It then returns the name the game received.
	 */
	private String enteredAccount() {
		idleFor(2000);
		assertFalse(AccountDialog.getAccountDialog().isShowing());
		return ((SylatorLoginRespondBean) game.result).getUname();
	}

	@Test
	public void accountLogin() throws Exception {
		// register leaves the account logged in, yet the dialog stays on its login screen.
		register("ann", "secret", "ann@example.com");
		click(R.id.login_textView);
		// The empty-name check is local, so the toast is already there without waiting.
		assertEquals(string(R.string.toast_username_not_be_empty), ShadowToast.getTextOfLatestToast());
		type(R.id.login_username_editText, "ann");
		type(R.id.login_psw_editText, "wrong");
		click(R.id.login_textView);
		// A server refusal is shown as a toast with the server's message text.
		waitForToast("Wrong account name or password");
		type(R.id.login_psw_editText, "secret");
		// With refuseVerify set, even the right password ends in the stub's "Not logged in" toast.
		server.refuseVerify = true;
		click(R.id.login_textView);
		waitForToast("Not logged in");
		server.refuseVerify = false;
		type(R.id.login_username_editText, "ann");
		type(R.id.login_psw_editText, "secret");
		click(R.id.login_textView);
		waitForTransit("ann");
		assertEquals("ann", enteredAccount());
		// The welcome toast is the resource string followed directly by the name.
		assertEquals(string(R.string.toast_welcome_back) + "ann", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void register() throws Exception {
		click(R.id.register_textView);
		// Back returns to the login screen, so register_textView can be tapped again.
		click(R.id.back_register_textView);
		click(R.id.register_textView);
		type(R.id.register_username_editText, "bob");
		type(R.id.register_email_editText, "bob@example.com");
		type(R.id.register_psw_editText, "pw1");
		type(R.id.register_check_psw_editText, "pw2");
		click(R.id.submit_register_textView);
		// The mismatch is caught locally, before any request, so no wait is needed.
		assertEquals(string(R.string.toast_enter_different_password_twice), ShadowToast.getTextOfLatestToast());
		type(R.id.register_check_psw_editText, "pw1");
		click(R.id.submit_register_textView);
		waitForTransit("bob");
		assertEquals("bob", enteredAccount());
	}

	@Test
	public void tryGameAsGuest() throws Exception {
		click(R.id.try_game_textView);
		waitForTransit("@mobile");
		// A guest account can be bound but has no password to change.
		assertEquals(View.VISIBLE, view(R.id.bind_account_textView).getVisibility());
		assertEquals(View.INVISIBLE, view(R.id.change_password_textView).getVisibility());
		assertTrue(enteredAccount().endsWith("@mobile"));
	}

	@Test
	public void facebookLogin() throws Exception {
		click(R.id.facebook_login_textView);
		// With no Facebook access token (GameTest clears it), the -102 message is toasted without
		// a request.
		assertEquals(SylatorErrorCodeEnum.kErrorCodeEnum_Facebook_Login_Error.getMessage(), ShadowToast.getTextOfLatestToast());
		AccessToken.setCurrentAccessToken(new AccessToken("facebook-token", "42"));
		click(R.id.facebook_login_textView);
		waitForTransit("42@facebook");
		// A Facebook account cannot be bound further.
		assertEquals(View.INVISIBLE, view(R.id.bind_account_textView).getVisibility());
		assertEquals("42@facebook", enteredAccount());
	}

	@Test
	public void forgotPassword() throws Exception {
		register("cid", "pw", "cid@example.com");
		click(R.id.forgot_password_textView);
		type(R.id.forgot_username_editText, "cid");
		type(R.id.forgot_email_editText, "other@example.com");
		click(R.id.submit_forgot_textView);
		waitForToast("The account name and email don't belong together");
		type(R.id.forgot_email_editText, "cid@example.com");
		click(R.id.submit_forgot_textView);
		waitForToast(string(R.string.toast_mail_send));
		// A successful reset returns the dialog to the login screen.
		assertNotNull(view(R.id.login_textView));
		click(R.id.forgot_password_textView);
		// Back from the reset form also returns to the login screen.
		click(R.id.back_forgot_textView);
		assertNotNull(view(R.id.login_textView));
	}

	@Test
	public void storedLoginAndJumpPrompt() throws Exception {
		// The stub sends this notice. The assertions below expect its middle part as the alert
		// text and its last part as the link.
		server.notice = "*|New version|http://example.com/update";
		click(R.id.try_game_textView);
		waitForTransit("@mobile");
		String guest = enteredAccount();
		AlertDialog jump = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("New version", shadowOf(jump).getMessage());
		jump.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the tasks posted by the button so the started activity is recorded.
		idleFor(0);
		assertEquals(Uri.parse("http://example.com/update"), shadowOf(game).getNextStartedActivity().getData());
		game.result = null;
		// With the result cleared, a second login must enter with the stored guest account,
		// without tapping the try-game button.
		game.login();
		waitForTransit(guest);
		assertEquals(guest, enteredAccount());
	}

	@Test
	public void bindAccount() throws Exception {
		click(R.id.try_game_textView);
		waitForTransit("@mobile");
		click(R.id.bind_account_textView);
		// Cancel returns to the transit screen, so bind can be tapped again.
		click(R.id.cancel_bind_textView);
		click(R.id.bind_account_textView);
		type(R.id.bind_account_username_editText, "eve");
		type(R.id.bind_account_psw_editText, "pw");
		type(R.id.bind_account_check_psw_editText, "pw");
		click(R.id.submit_bind_textView);
		// Email is checked before the passwords are compared, so the empty email is reported
		// first.
		assertEquals(string(R.string.toast_email_not_be_empty), ShadowToast.getTextOfLatestToast());
		type(R.id.bind_account_email_editText, "eve@example.com");
		click(R.id.submit_bind_textView);
		waitForTransit("eve");
		// Once bound, the account is no longer a guest, and bind is hidden.
		assertEquals(View.INVISIBLE, view(R.id.bind_account_textView).getVisibility());
		assertEquals("eve", enteredAccount());
	}

	@Test
	public void bindThroughFacebook() throws Exception {
		click(R.id.try_game_textView);
		waitForTransit("@mobile");
		click(R.id.bind_account_textView);
		AccessToken.setCurrentAccessToken(new AccessToken("facebook-token", "7"));
		click(R.id.facebook_bind_textView);
		waitForTransit("7@facebook");
		assertEquals("7@facebook", enteredAccount());
	}

	@Test
	public void changePassword() throws Exception {
		register("fay", "old", "fay@example.com");
		// After register, login shows the transit screen, where change password is offered for a
		// registered account.
		game.login();
		click(R.id.change_password_textView);
		click(R.id.cancel_change_textView);
		click(R.id.change_password_textView);
		type(R.id.change_old_psw_editText, "bad");
		type(R.id.change_new_psw_editText, "new");
		type(R.id.change_check_psw_editText, "new");
		click(R.id.submit_change_textView);
		// A wrong old password is refused by the server, not locally.
		waitForToast("Wrong old password");
		type(R.id.change_old_psw_editText, "old");
		click(R.id.submit_change_textView);
		waitFor(() -> view(R.id.login_textView) != null);
		idleFor(2000);
		// A successful change logs the player out to the login screen, and the game is not
		// entered.
		assertNull(game.result);
		type(R.id.login_username_editText, "fay");
		type(R.id.login_psw_editText, "new");
		click(R.id.login_textView);
		waitForTransit("fay");
	}

	@Test
	public void changeAccount() throws Exception {
		register("gil", "pw", "gil@example.com");
		game.login();
		click(R.id.change_account_textView);
		idleFor(2000);
		// Changing account also ends on the login screen without entering the game.
		assertNotNull(view(R.id.login_textView));
		assertNull(game.result);
	}

	@Test
	public void languageAndFacebookRowFollowTheSdkParams() {
		// Re-initialising with these params must switch both the default and the dialog locale to
		// China and hide the Facebook login row.
		SylatorSDK.getInstance.init(game.getApplication(), new SdkParams("1", "zh", "0", serverUrl, true));
		game.login();
		assertEquals(Locale.CHINA, Locale.getDefault());
		assertEquals(Locale.CHINA, AccountDialog.getAccountDialog().getContext().getResources().getConfiguration().locale);
		assertEquals(View.GONE, view(R.id.facebook_login_textView).getVisibility());
	}
}
