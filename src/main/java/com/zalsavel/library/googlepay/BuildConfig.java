package com.zalsavel.library.googlepay;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zalsavel.library.googlepay";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodServer";
  public static final boolean GOOGLE_PAY_TEST_ENVIRONMENT = false;
}
