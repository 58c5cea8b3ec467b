package com.sylator.sdk_channel.sylator.sdk_command_model.TryGameLogin;

/**
 * Asks the server for a new guest account ("...@mobile"), answered logged in.
 */
public class SylatorTryGameLoginRequestBean {
}
