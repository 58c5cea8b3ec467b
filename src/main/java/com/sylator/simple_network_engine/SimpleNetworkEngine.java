/*
 * For each call, requestDomainBean starts a new thread that runs post and turns any thrown
 * exception into the SDK's network error. The outcome is then posted to a Handler on the main
 * looper, which picks onFailure or onSuccess by the outcome's type. post does the work by
 * reflection: it serialises the request bean's fields into the form body, derives the URL, sends
 * it, parses the JSON answer, and copies answer keys into respond-bean fields that have the same
 * names.
 */
package com.sylator.simple_network_engine;

import android.os.Handler;
import android.os.Looper;

import com.sylator.simple_network_engine.domain_net_layer.domain_bean.IRespondBeanAsyncResponseListener;
import com.sylator.simple_network_engine.error_bean.SylatorErrorBean;
import com.sylator.simple_network_engine.error_bean.SylatorErrorCodeEnum;
import com.sylator.toolutils.DebugLog;

import org.json.JSONObject;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * POSTs a request bean's fields as a form to "server URL/interface", the interface being the last
 * part of the bean's package, on a background thread. The JSON answer comes back on the main
 * thread: code 0 as the respond bean, its fields filled by name; any other code, or a network
 * fault, as a SylatorErrorBean.
 */
public class SimpleNetworkEngine {

	private static final String TAG = "SimpleNetworkEngine";

	/**
	 * The listener is raw because the outcome travels as a plain Object whatever respondBeanClass
	 * is.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void requestDomainBean(final String serverUrl, final Object requestBean, final Class<?> respondBeanClass,
			final IRespondBeanAsyncResponseListener listener) {
		// Bound to the main looper, so the callbacks run on the main thread whichever thread calls
		// this method.
		final Handler handler = new Handler(Looper.getMainLooper());
		// There is no pool or queue: concurrent requests run in parallel, and their answers can
		// arrive in any order.
		new Thread(new Runnable() {

			@Override
			public void run() {
				Object respond;
				try {
					respond = post(serverUrl, requestBean, respondBeanClass);
				} catch (Exception e) {
					DebugLog.e(TAG, e.toString());
					respond = new SylatorErrorBean(SylatorErrorCodeEnum.kErrorCodeEnum_Network_Error);
				}
				// A final copy is needed because the inner Runnable captures it.
				final Object result = respond;
				handler.post(new Runnable() {

					@Override
					public void run() {
						// A server answer with a non-zero code is also a SylatorErrorBean, so it
						// goes to onFailure as well.
						if (result instanceof SylatorErrorBean) {
							listener.onFailure((SylatorErrorBean) result);
						} else {
							listener.onSuccess(result);
						}
					}
				});
			}
		}).start();
	}

	private static Object post(String serverUrl, Object requestBean, Class<?> respondBeanClass) throws Exception {
		StringBuilder form = new StringBuilder();
		// Only the class's own fields are sent, not inherited ones, in whatever order reflection
		// returns them. For example, name "ann" and password "a b" give "name=ann&password=a+b".
		for (Field field : requestBean.getClass().getDeclaredFields()) {
			field.setAccessible(true);
			Object value = field.get(requestBean);
			// Null fields are left out of the form entirely, not sent empty.
			if (value != null) {
				// Every pair after the first is preceded by '&'.
				form.append(form.length() == 0 ? "" : "&").append(field.getName()).append('=')
						.append(URLEncoder.encode(value.toString(), "UTF-8"));
			}
		}
		String packageName = requestBean.getClass().getPackage().getName();
		URL url = new URL(serverUrl + "/" + packageName.substring(packageName.lastIndexOf('.') + 1));
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		// Each timeout is 10 s; when one expires, the caller sees the -100 network error.
		connection.setConnectTimeout(10000);
		connection.setReadTimeout(10000);
		// Enabling output makes HttpURLConnection send a POST.
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		OutputStream out = connection.getOutputStream();
		out.write(form.toString().getBytes("UTF-8"));
		out.close();
		// The "\A" delimiter makes next() return the whole body as one token. An empty body throws
		// and becomes the network error.
		Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
		JSONObject answer = new JSONObject(scanner.next());
		scanner.close();

		// A missing code reads as -1, so it fails. A missing msg reads as "".
		int code = answer.optInt("code", -1);
		if (code != 0) {
			return new SylatorErrorBean(code, answer.optString("msg"));
		}
		// Needs a no-argument constructor; without one this throws and the caller gets the network
		// error.
		Object respondBean = respondBeanClass.getDeclaredConstructor().newInstance();
		for (Field field : respondBeanClass.getDeclaredFields()) {
			// isNull is true for absent keys and JSON null, so those fields keep their defaults.
			// getString turns 0.99 into "0.99". A field whose type cannot take a String makes set
			// throw. For example, {"code":0,"uname":"ann"} fills uname with "ann".
			if (!answer.isNull(field.getName())) {
				field.setAccessible(true);
				field.set(respondBean, answer.getString(field.getName()));
			}
		}
		return respondBean;
	}
}
