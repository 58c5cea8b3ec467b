package com.google.android.gms.common;

/**
 * Plain stand-in for Google's connection result (see com.google.android.gms.auth.api.Auth).
 */
public class ConnectionResult {
}
