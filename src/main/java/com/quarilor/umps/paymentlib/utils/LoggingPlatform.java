package com.quarilor.umps.paymentlib.utils;

/**
 * It tells which platform has used this utility function
 */

public enum LoggingPlatform {

    ANDROID,
    /**
     * The DART_ entries tell Dart callers apart by host OS, separately from native ones.
     */
    DART_IOS,
    DART_ANDROID,
    IOS

}
