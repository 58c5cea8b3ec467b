package com.sylator.sdk_channel.sylator.network_interface_model.ChangePassword;

/**
 * The password is changed; the answer carries nothing else.
 */
public class SylatorChangePasswordRespondBean {
}
