package com.ixranix.bimatri;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixranix.bimatri";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "bimaproduction";
  public static final int VERSION_CODE = 560003695;
  public static final String VERSION_NAME = "5.5.1";
  public static final String FPN = "YOUR_FPN";
  public static final String EVENT_VAL = "bima";
  public static final String PASSKEY = "YOUR_PASSKEY";
  public static final String GOOGLE_TOKEN = "YOUR_GOOGLE_CLIENT_ID";
  public static final boolean ENABLE_QUARILOR_SDK = true;
}
