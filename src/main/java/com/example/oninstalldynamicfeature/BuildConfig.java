package com.example.oninstalldynamicfeature;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.example.onboardapp";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "mainproduction";
    public static final boolean DEBUG = false;
}
