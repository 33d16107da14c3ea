package com.selvifen.network;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.selvifen.network";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "bimaproduction";

  public static final String BASEURL = "https://api.app.example/api/v2";

  public static final String TOKENURL = "http://app.example/api/v2";

  public static final String OLD_DEEPLINK_URL = "https://deeplink.example";

  public static final String DEEPLINK_URL = "https://deeplink.example";
}
