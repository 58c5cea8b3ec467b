/*
 * Checks that a request to a server that is down reaches a UI-control listener in a fixed order:
 * begin, then end, then failure with the network code -100, and never success.
 */
package com.sylator;

import static org.junit.Assert.assertEquals;

import com.sylator.platform_sdk.SylatorSDK;
import com.sylator.sdk_channel.sylator.sdk_command_model.TryGameLogin.SylatorTryGameLoginRequestBean;
import com.sylator.simple_network_engine.domain_net_layer.domain_bean.IRespondBeanAsyncResponseListenerWithUIControl;
import com.sylator.simple_network_engine.error_bean.SylatorErrorBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SylatorSDKTest extends GameTest {

	@Test
	public void requestToAServerThatIsDownEndsInOnFailure() throws Exception {
		// Stopping the stub before the request makes the connection fail.
		server.stop();
		final List<String> calls = new ArrayList<String>();
		SylatorSDK.getInstance.requestCommand(game, new SylatorTryGameLoginRequestBean(), new IRespondBeanAsyncResponseListenerWithUIControl<Object>() {
			@Override
			public void onBegin() {
				calls.add("begin");
			}

			@Override
			public void onEnd() {
				calls.add("end");
			}

			@Override
			public void onSuccess(Object respondBean) {
				calls.add("success");
			}

			@Override
			public void onFailure(SylatorErrorBean errorBean) {
				calls.add("failure " + errorBean.getCode());
			}
		});
		// Waits for all three calls so that a fourth, or a missing one, shows up in the equality
		// check.
		waitFor(() -> calls.size() == 3);
		assertEquals(Arrays.asList("begin", "end", "failure -100"), calls);
	}
}
