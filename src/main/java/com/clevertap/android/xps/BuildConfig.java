package com.clevertap.android.xps;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.clevertap.android.xps";
  public static final String BUILD_TYPE = "release";
  public static final String SDK_VERSION_STRING = "!SDK-VERSION-STRING!:com.clevertap.android:clevertap-xiaomi-sdk:1.5.3.0";
  public static final String VERSION_NAME = "1.5.3";
  public static final int VERSION_CODE = 10503;
}
