/*
 * A mix of instance and static helpers. It includes a context check that follows the same rule as
 * IntentUtils.isInValidContext and pixel sizing that scales a size from a 360-unit design width to
 * the current screen. It also has a blank-or-"null" string test and a formatter that turns
 * colon-separated durations into localized hour and minute text. The sizing methods log failures
 * and return 0, while parseTime signals bad input by throwing NumberFormatException.
 */
package com.selvifen.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

public class JavaUtils {
    public Boolean isInValidContext(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof AppCompatActivity) {
            AppCompatActivity app = (AppCompatActivity) context;
            return Boolean.valueOf(app.isDestroyed() || app.isFinishing());
        } else if (context instanceof FragmentActivity) {
            FragmentActivity app2 = (FragmentActivity) context;
            return Boolean.valueOf(app2.isDestroyed() || app2.isFinishing());
        } else {
            return false;
        }
    }

    /**
     * Scales size from a 360dp-wide design to the device. The screen width in dp is multiplied by
     * size/360 and converted back to pixels, so density cancels and the result is about size ×
     * widthPixels / 360. For example, size 36 on a 1080px screen at density 3 gives a viewport of
     * 360, desireWidth 10, cellSize 36 and a result of 108. A null activity throws inside the try
     * and returns 0.
     */
    public int getSizeByViewport(int size, Activity activity) {
        try {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            double cDensity = dm.density;
            int width = dm.widthPixels;
            double desireWidth = (size / 360.0f) * 100.0d;
            double viewPort = width / cDensity;
            double cellSize = (viewPort * desireWidth) / 100.0d;
            // Casting truncates toward zero, so fractional pixels are dropped rather than rounded.
            int iCellSize = (int) (cellSize * cDensity);
            return iCellSize;
        } catch (Exception e) {
            TraceUtils.logException(e);
            return 0;
        }
    }

    /**
     * Does the same calculation as the Activity overload for any Context.
     */
    public int getSizeByViewport(int size, Context context) {
        try {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            double cDensity = dm.density;
            int width = dm.widthPixels;
            double desireWidth = (size / 360.0f) * 100.0d;
            double viewPort = width / cDensity;
            double cellSize = (viewPort * desireWidth) / 100.0d;
            int iCellSize = (int) (cellSize * cDensity);
            return iCellSize;
        } catch (Exception e) {
            TraceUtils.logException(e);
            return 0;
        }
    }

    public static boolean isChild(Context context) {
        return false;
    }

    public static boolean isNullOrEmpty(String string) {
        // True for null, empty or whitespace-only text, and for the literal "null" in any case. "
        // null " with surrounding spaces is not matched, because equalsIgnoreCase compares the
        // original string.
        return string == null || string.replaceAll("\\s+", "").isEmpty() || string.equalsIgnoreCase("null");
    }

    /**
     * Accepts "mm:ss" or "hh:mm:ss" and returns hours and minutes with localized labels, or only
     * minutes when hours is 0. Seconds are range-checked but never shown. For example, "1:05:30"
     * gives "1 <hour> 5 <minutes>" and "0:45:10" gives "45 <minutes>".
     */
    public static String parseTime(Context context, String str) throws NumberFormatException {
        if (str == null) {
            throw new NumberFormatException("parseTimeString null str");
        }
        if (str.isEmpty()) {
            throw new NumberFormatException("parseTimeString empty str");
        }
        int hour = 0;
        int min = 0;
        int sec = 0;
        // split drops trailing empty parts. So "5:" yields one part and is rejected, while "5:30:"
        // yields two parts and is read as minutes and seconds. Non-numeric parts make parseInt
        // throw NumberFormatException, which propagates.
        String[] strArray = str.split(":");
        switch (strArray.length) {
            case 2:
                min = Integer.parseInt(strArray[0]);
                sec = Integer.parseInt(strArray[1]);
                break;
            case 3:
                hour = Integer.parseInt(strArray[0]);
                min = Integer.parseInt(strArray[1]);
                sec = Integer.parseInt(strArray[2]);
                break;
            default:
                throw new NumberFormatException("parseTimeString failed:" + str);
        }
        // Minutes and seconds may be 0 to 60 inclusive, and hours has no upper bound. A negative
        // value such as "-1:10" is rejected.
        if (min < 0 || min > 60 || sec < 0 || sec > 60 || hour < 0) {
            throw new NumberFormatException("parseTimeString range error:" + str);
        }
        if (hour > 0) {
            return hour + " " + context.getResources().getString(R.string.podhour) + " " + min + " " + context.getResources().getString(R.string.minutes);
        }
        return min + " " + context.getResources().getString(R.string.minutes);
    }
}
