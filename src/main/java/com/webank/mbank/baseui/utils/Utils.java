/*
 * Reports whether the calling thread is the main looper's thread.
 */
package com.webank.mbank.baseui.utils;

import android.os.Looper;

public class Utils {

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
