package com.zalsavel.app;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.zalsavel";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "prodServer";
  public static final int VERSION_CODE = 2114;
  public static final String VERSION_NAME = "2.58";

  public static final Boolean GIBSDK = true;

  public static final Boolean LIFECYCLE_LOG_ENABLED = false;

  public static final Boolean SSL_ENABLED = GIBSDK;

  public static final String AMPLITUDE_KEY = "AMPLITUDE_API_KEY_PLACEHOLDER";

  public static final String API_NUMBER = "2-40";

  public static final String NP_SERVER = "np";

  public static final String SERVER_NUMBER = "";

  public static final String WEB_SERVICES = "services";

  public static final String SAMSUNG_PAY_SERVICE_ID = "SAMSUNG_PAY_SERVICE_ID_PLACEHOLDER";

  public static final String YANDEX_APP_METRICA_KEY = "YANDEX_APP_METRICA_KEY_PLACEHOLDER";
}
