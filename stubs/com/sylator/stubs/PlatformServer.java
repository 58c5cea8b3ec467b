package com.sylator.stubs;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Replacement for the platform's server, for the tests and the example: accounts, guests, Facebook
 * accounts, binding, passwords, verify, the payment method and orders, in memory, served over HTTP
 * on a free port of 127.0.0.1. Each interface takes the request bean's fields as a form and
 * answers JSON: code 0 with the respond bean's fields, or code 1 with msg.
 */
public class PlatformServer {

	/**
	 * The notice that verify answers; none unless set. "*|message|url" makes the jump prompt.
	 */
	public String notice;
	/**
	 * The payment method; "11" asks for the confirm box.
	 */
	public String paymentMethod = "11";
	/**
	 * Makes verify refuse every login; false unless set.
	 */
	public boolean refuseVerify;

	/** Each account's uid, uname, password, email and token, by name. */
	private final Map<String, Map<String, String>> accounts = new HashMap<String, Map<String, String>>();
	private int lastId = 1000;
	private HttpServer server;

	/**
	 * Starts serving, and answers the server's URL.
	 */
	public String start() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			Map<String, String> form = new HashMap<String, String>();
			for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
				int equals = pair.indexOf('=');
				if (equals > 0) {
					form.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
				}
			}
			byte[] answer = new JSONObject(answer(exchange.getRequestURI().getPath().substring(1), form)).toString()
					.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private synchronized Map<String, String> answer(String api, Map<String, String> form) {
		String uname = form.get("uname");
		Map<String, String> account = uname == null ? null : accounts.get(uname);
		switch (api) {
		case "login":
			return account != null && account.get("password").equals(form.get("password")) ? account(account)
					: error("Wrong account name or password");
		case "Register":
			return isEmpty(uname) || account != null ? error("This account name can't be used")
					: account(create(uname, form.get("password"), form.get("email")));
		case "TryGameLogin":
			return account(create("guest" + (lastId + 1) + "@mobile", "", ""));
		case "facebook":
			String facebookName = form.get("userId") + "@facebook";
			Map<String, String> facebookAccount = accounts.get(facebookName);
			return account(facebookAccount != null ? facebookAccount : create(facebookName, form.get("token"), ""));
		case "TryGameUserBind":
			Map<String, String> loggedIn = byToken(form.get("token"));
			if (loggedIn == null || isEmpty(uname) || (account != null && account != loggedIn)) {
				return error("This account name can't be used");
			}
			accounts.remove(loggedIn.get("uname"));
			loggedIn.put("uname", uname);
			loggedIn.put("password", form.get("password"));
			loggedIn.put("email", form.get("email"));
			accounts.put(uname, loggedIn);
			return account(loggedIn);
		case "ChangePassword":
			if (refuseVerify || account == null || !account.get("token").equals(form.get("token"))
					|| !account.get("password").equals(form.get("oldPassword"))) {
				return error("Wrong old password");
			}
			account.put("password", form.get("newPassword"));
			return ok();
		case "ForgotPassword":
			return account != null && account.get("email").equals(form.get("email")) ? ok()
					: error("The account name and email don't belong together");
		case "UserVerify":
			if (refuseVerify || account == null || !account.get("token").equals(form.get("token"))) {
				return error("Not logged in");
			}
			Map<String, String> verified = ok();
			verified.put("message", notice);
			return verified;
		case "GetPaymentMethod":
			Map<String, String> method = ok();
			method.put("method", paymentMethod);
			return method;
		case "GetOrderSignature":
			Map<String, String> order = ok();
			order.put("sylatorOrderID", "SO" + (++lastId));
			order.put("signature", UUID.randomUUID().toString());
			return order;
		default:
			return error("No interface " + api);
		}
	}

	private Map<String, String> create(String uname, String password, String email) {
		Map<String, String> account = new HashMap<String, String>();
		account.put("uid", String.valueOf(++lastId));
		account.put("uname", uname);
		account.put("password", password);
		account.put("email", email);
		account.put("token", UUID.randomUUID().toString());
		accounts.put(uname, account);
		return account;
	}

	private Map<String, String> byToken(String token) {
		for (Map<String, String> account : accounts.values()) {
			if (account.get("token").equals(token)) {
				return account;
			}
		}
		return null;
	}

	/** The login answer: the account without its password and email. */
	private Map<String, String> account(Map<String, String> account) {
		Map<String, String> answer = ok();
		answer.put("uid", account.get("uid"));
		answer.put("uname", account.get("uname"));
		answer.put("token", account.get("token"));
		return answer;
	}

	private static boolean isEmpty(String value) {
		return value == null || value.isEmpty();
	}

	private static Map<String, String> ok() {
		Map<String, String> answer = new HashMap<String, String>();
		answer.put("code", "0");
		return answer;
	}

	private static Map<String, String> error(String msg) {
		Map<String, String> answer = new HashMap<String, String>();
		answer.put("code", "1");
		answer.put("msg", msg);
		return answer;
	}
}
