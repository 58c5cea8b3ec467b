/*
 * Gives this package a Manifest.permission class that holds one permission name.
 */
package com.facebook.share;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.sylator.ggplay.freestyleobt.permission.JPUSH_MESSAGE";
  }
}
