/*
 * Wraps Google Sign-In for one Activity through a GoogleApiClient that the constructor builds,
 * with options asking for the ID token, the email and a server auth code. signin starts the
 * sign-in screen with startActivityForResult. The host activity must pass its own onActivityResult
 * calls to this class. On success with an account, the name, photo URL, account id and ID token go
 * to the caller's listener. onStart and onStop connect and disconnect the client, and Destroyed
 * drops it. logout signs out asynchronously and only logs the outcome.
 */
package com.albevio.signin;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public class GoogleSigninC  {
    /**
     * Links the activity result back to signin; onActivityResult ignores results that carry any
     * other request code.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * Built once in Init and set to null by Destroyed; logout checks for null, and the other
     * methods do not.
     */
    private GoogleApiClient mGoogleApiClient;

    private String TAG = "GoogleSigninC";
    Activity mActivity;
    public GoogleSigninC(Activity activity){
        mActivity =activity;
        Init();
    }

    private void Init(){
        // The same id goes to both the ID token request and the server auth code request below.
        String serverClientId="YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com";
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(serverClientId)
                .requestEmail()
                .requestServerAuthCode(serverClientId)
                .build();
        // mOnConnectionFailedListener is a field initializer, so it is already assigned when the
        // constructor calls Init, even though it is declared lower down.
        mGoogleApiClient=new GoogleApiClient.Builder(mActivity)
                .addOnConnectionFailedListener(mOnConnectionFailedListener)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    public void signin(){
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        mActivity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    public void logout(){
        Log.i("java"," google logout");
        if(mGoogleApiClient==null)
            return;
        try {
            // The call returns at once and the callback only logs the status message; any
            // exception thrown while issuing the call is swallowed.
            Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(
                    new ResultCallback<Status>() {
                        @Override
                        public void onResult(@NonNull Status status) {
                            Log.i("google logout info:", "status :" + status.getStatusMessage());
                        }
                    });

        }catch (Exception e){
        }
    }

    /**
     * A null listener is allowed; in that case a successful sign-in is only logged.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, SignInSuccessListener listener){
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // No result data, as when the user backs out, gives a null result: nothing to hand on.
            if(result!=null) {
                Log.i(TAG,"result = ok "+"getSignInAccount"+result.getSignInAccount());
                handleSignInResult(result,listener);
            }
        }
    }



    private void handleSignInResult(GoogleSignInResult result, SignInSuccessListener listener) {

        Log.i("dev", "handleSignInResult:" + result.isSuccess());
        // A failed result, or a success with no account, only logs and never calls the listener.
        if (result.isSuccess()) {
            Log.i("dev","成功");
            GoogleSignInAccount acct = result.getSignInAccount();
            if (null!=acct) {
                Log.i(TAG, "用户名是:" + acct.getDisplayName());
                Log.i(TAG, "用户头像:" + acct.getDisplayName());
                Log.i(TAG, "用户email是:" + acct.getEmail());
                Log.i(TAG, "用户头像是:" + acct.getPhotoUrl());
                Log.i(TAG, "用户Id是:" + acct.getId());
                // Logs only whether a token is present, not the token itself.
                Log.i(TAG, "用户IdToken是:" + (acct.getIdToken() != null));
                // accounts without a profile photo have no photo URL
                String photoUrl = acct.getPhotoUrl() != null ? acct.getPhotoUrl().toString() : null;
                SignInSuccessDoing(listener,acct.getDisplayName(),photoUrl,acct.getId(),acct.getIdToken());

            }

        } else {
            Log.i(TAG, "没有成功" + result.getStatus());
        }
    }
    private GoogleApiClient.OnConnectionFailedListener mOnConnectionFailedListener = new GoogleApiClient.OnConnectionFailedListener(){
        @Override
        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
            Log.i(TAG,"OnConnectionFailedListener connectionResult = "+connectionResult);
        }
    };
    public interface SignInSuccessListener{
        void onGoogleSigninFinish(String displayName, String photoUrl,String socialId,String IdToken);
    }
    /**
     * Does nothing when the listener is null.
     */
    public void SignInSuccessDoing(SignInSuccessListener listener,String displayName, String photoUrl,String socialId,String IdToken){
        if(listener !=null){
            listener.onGoogleSigninFinish(displayName, photoUrl,socialId,IdToken);
        }
    }
    /**
     * Should be called from the host activity's onStart, paired with onStop below.
     */
    public void onStart() {
        mGoogleApiClient.connect();
    }
    public void onStop() {
        mGoogleApiClient.disconnect();
    }
    /**
     * After this call, logout returns at once without signing out.
     */
    public void Destroyed() {
        mGoogleApiClient =null;
    }
}
