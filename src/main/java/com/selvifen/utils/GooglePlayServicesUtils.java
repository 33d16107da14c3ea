/*
 * Single shared instance that reports whether Google Play services can be used with a given
 * context.
 */
package com.selvifen.utils;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GooglePlayServicesUtils {

    @NotNull
    public static final GooglePlayServicesUtils INSTANCE = new GooglePlayServicesUtils();

    private GooglePlayServicesUtils() {
    }

    public final boolean isGPSAvailable(@Nullable Context context) {
        if (context != null) {
            int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
            // Only a result code of 0 counts as available. Any other code, or a null context,
            // gives false.
            if (resultCode == 0) {
                return true;
            }
        }
        return false;
    }

    public final void isUserResolvableError() {
        GoogleApiAvailability.getInstance();
    }
}
