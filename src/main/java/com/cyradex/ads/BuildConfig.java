package com.cyradex.ads;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.cyradex.ads";

  public static final String BUILD_TYPE = "release";

  public static final String CHAT_INTERSTITIAL = "ca-app-pub-0000000000000000/0000000000";
}
