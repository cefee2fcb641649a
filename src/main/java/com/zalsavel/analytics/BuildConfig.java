package com.zalsavel.analytics;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zalsavel.analytics";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodServer";
  public static final String AMPLITUDE_KEY = "AMPLITUDE_API_KEY_PLACEHOLDER";
}
