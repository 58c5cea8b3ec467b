package com.sylator.sdk_channel.sylator.network_interface_model.ForgotPassword;

/**
 * The mail is sent; the answer carries nothing else.
 */
public class SylatorForgotPasswordRespondBean {
}
