/*
 * Four platform constants: Android, iOS, and Dart on each of them.
 */
package com.quarilor.umps.pspsdk.utils;

public enum LoggingPlatform {
    ANDROID,
    DART_IOS,
    DART_ANDROID,
    IOS
}
