/*
 * Lists the analytics targets as constants; BOTH is a separate fourth value.
 */
package com.ixranix.bimatri.utils

enum class AnalyticsAccess {
    CLEVERTAP, APPS_FLYER, FIREBASE, BOTH,
}
