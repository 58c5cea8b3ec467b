package com.sylator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.facebook.AccessToken;
import com.sylator.example.GameActivity;
import com.sylator.sdk_channel.sylator.network_interface_model.Register.SylatorRegisterRequestBean;
import com.sylator.sdk_channel.sylator.sdk_command_model.native_login.AccountDialog;
import com.sylator.platform_sdk.SylatorSDK;
import com.sylator.simple_network_engine.domain_net_layer.domain_bean.IRespondBeanAsyncResponseListener;
import com.sylator.simple_network_engine.error_bean.SylatorErrorBean;
import com.sylator.stubs.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the server replacement and the example game on it, as a player would, and plays the
 * SDK's screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

	protected PlatformServer server = new PlatformServer();
	protected String serverUrl;
	protected GameActivity game;

	@Before
	public void startGame() throws Exception {
		AccessToken.setCurrentAccessToken(null);
		BillingClient.setPaidForTest(false);
		serverUrl = server.start();
		game = Robolectric.buildActivity(GameActivity.class, new Intent().putExtra("serverUrl", serverUrl)).setup().get();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Idles the main looper until the condition holds; fails after 10 s. */
	protected void waitFor(BooleanSupplier condition) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < deadline);
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	protected void waitForToast(String text) throws InterruptedException {
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	protected void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The view of the login dialog's current screen; null when that screen does not show it. */
	protected View view(int id) {
		return AccountDialog.getAccountDialog().findViewById(id);
	}

	protected void click(int id) {
		assertTrue(view(id).performClick());
	}

	protected void type(int id, String text) {
		((EditText) view(id)).setText(text);
	}

	protected String string(int id) {
		return game.getString(id);
	}

	/** Waits until the transit screen shows the account that ends with name. */
	protected void waitForTransit(String name) throws InterruptedException {
		waitFor(() -> view(R.id.account_textView) != null
				&& ((TextView) view(R.id.account_textView)).getText().toString().endsWith(name));
	}

	/** Creates an account on the server, which leaves it logged in in the SDK. */
	protected void register(String name, String password, String email) throws InterruptedException {
		final Object[] answer = new Object[1];
		SylatorSDK.getInstance.requestCommand(game, new SylatorRegisterRequestBean(name, password, email),
				new IRespondBeanAsyncResponseListener<Object>() {
					@Override
					public void onSuccess(Object respondBean) {
						answer[0] = respondBean;
					}

					@Override
					public void onFailure(SylatorErrorBean errorBean) {
						answer[0] = errorBean;
					}
				});
		waitFor(() -> answer[0] != null);
	}
}
