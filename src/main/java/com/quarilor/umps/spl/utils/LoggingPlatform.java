/*
 * Four platform constants with no fields; ordinals follow declaration order.
 */
package com.quarilor.umps.spl.utils;

public enum LoggingPlatform {
    ANDROID, DART_IOS, DART_ANDROID, IOS;
}
