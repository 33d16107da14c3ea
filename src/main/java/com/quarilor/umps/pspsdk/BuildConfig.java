package com.quarilor.umps.pspsdk;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.quarilor.umps.pspsdk";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String PUBLIC_URL_PSP = "https://live.gateway.example";
  public static final String PUBLIC_URL_NOTI = "https://live.gateway.example";
  public static final String SANDBOX_URL_PSP = "https://sandbox.gateway.example";
  public static final String SANDBOX_URL_NOTI = "https://sandbox.gateway.example";
  public static final String SANDBOX_URL_CORE = "https://sandbox.gateway.example";
  public static final Boolean RELEASE = false;
  public static final String PSP_ORG_ID = "INDE1";
  public static final String QUARILOR_MOBILE = "1234567890";
  public static final Boolean USE_LOCAL_CERT = true;
}
