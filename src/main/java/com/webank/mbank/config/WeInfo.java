/*
 * Reads the app's version name, version code and package name from the PackageManager, returning
 * the caller's default when the lookup fails.
 */
package com.webank.mbank.config;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息
 */

public class WeInfo {

    private static final String TAG = "WeInfo";

    public static String appVersion(Context context, String defaultVersion) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            String tips = "";
            WeLogger.e(TAG, e, tips, new Object[0]);
        } catch (Throwable e) {

        }
        return defaultVersion;

    }

    public static String appPackageName(Context context, String defaultVersion) {
        return context.getPackageName();
    }

    public static int appVersionCode(Context context, int defaultVersion) {
        try {
            // Uses the same fallback pattern as appVersion, returning defaultVersion when the
            // lookup throws.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            String tips = "";
            WeLogger.e(TAG, e, tips, new Object[0]);
        } catch (Throwable e) {

        }
        return defaultVersion;

    }
}
