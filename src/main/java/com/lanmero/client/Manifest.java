/*
 * Holds the app's custom JPush message permission name as a constant.
 */
package com.lanmero.client;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.lanmero.client.permission.JPUSH_MESSAGE";
  }
}
