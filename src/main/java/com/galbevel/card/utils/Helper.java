/*
 * Static helpers that give a compact timestamp for the current moment and check whether camera
 * permission is granted.
 */
package com.galbevel.card.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Helper {
    public static String getSystemDateFormat(){
        // Builds a new formatter on each call, so no SimpleDateFormat instance is shared between
        // threads; Locale.ENGLISH keeps ASCII digits whatever the device locale, giving a 14-digit
        // year-to-second string.
        SimpleDateFormat currentDate = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
        return currentDate.format(new Date());
    }

    /**
     * Checks the dynamic permission for marshmallow+ devices
     *
     * @param context current context
     */
    public static boolean isPermissionGranted(Context context) {
        //Getting the permission status
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
    }
}
