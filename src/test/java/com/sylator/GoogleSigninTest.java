/*
 * Checks the example game's Google sign-in. signin must start the sign-in activity for a result.
 * Canceled results, with or without data, must leave game.result null. An OK result carrying an
 * account must give name, photo URL, id and id token. The two logout calls around Destroyed must
 * leave exactly one log entry under the logout tag.
 */
package com.sylator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/** GoogleSigninC as the example game forwards its activity to it. */
public class GoogleSigninTest extends GameTest {

	@Test
	public void signinHandsTheAccountToTheListener() {
		game.googleSigninC.signin();
		ShadowActivity.IntentForResult signIn = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(Auth.GoogleSignInApi.ACTION_SIGN_IN, signIn.intent.getAction());
		shadowOf(game).receiveResult(signIn.intent, Activity.RESULT_CANCELED, new Intent());
		// A null data intent must be tolerated, not only an empty one.
		shadowOf(game).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
		assertNull(game.result);
		// The email is given but absent from the expected list, so it must not reach the result.
		GoogleSignInAccount account = new GoogleSignInAccount("Gus", "http://example.com/gus.png", "gus@example.com", "g-1", "id-token");
		shadowOf(game).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra(GoogleSignInAccount.EXTRA, account));
		assertEquals(Arrays.asList("Gus", "http://example.com/gus.png", "g-1", "id-token"), game.result);

		game.googleSigninC.logout();
		game.googleSigninC.Destroyed();
		game.googleSigninC.logout();
		// Exactly one of the two logouts logs, so the one after Destroyed must not add another
		// entry.
		assertEquals(1, ShadowLog.getLogsForTag("google logout info:").size());
	}
}
