/*
 * Collects stateless Android helpers: system bar heights read from framework dimension resources,
 * an MD5 fingerprint of the app's first signing certificate, bitmap rotation and Base64 image
 * decoding. Every method is static and independent of the others. Failures are mostly swallowed
 * and turned into a default value such as 0, an empty string or a fallback image.
 */
package com.webank.ctcooperation.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.security.MessageDigest;

public class CTUtils {

    /**
     * Returns the framework status_bar_height dimension in pixels, or 0 when getIdentifier finds
     * no such resource, since it returns 0 for unknown names.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        Resources resources = context.getResources();
        int resource = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resource > 0) {
            result = resources.getDimensionPixelSize(resource);
        }
        return result;
    }
    /**
     * Returns the framework navigation_bar_height in pixels only when the device has no permanent
     * menu key and hasNavigationBar ends up false; in every other case the result is 0.
     */
    public static int getNavigationBarHeight(Context context) {
        int navigationBarHeight = 0;
        boolean hasPermanentMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean deviceHasKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);

        // On HUAWEI the flag comes from the global setting navigationbar_is_min, where nonzero
        // means true; on other brands it starts as whether a hardware BACK key exists.
        boolean hasNavigationBar = Build.BRAND.equalsIgnoreCase("HUAWEI") ? Settings.Global.getInt(context.getContentResolver(), "navigationbar_is_min", 0) != 0 : deviceHasKey;
        // For VIVO, OPPO and realme the flag is recomputed from display metrics, and context is
        // cast to Activity, so a non-Activity context throws ClassCastException here.
        if (Build.BRAND.equalsIgnoreCase("VIVO") || Build.BRAND.equalsIgnoreCase("OPPO") || Build.BRAND.equalsIgnoreCase("realme")) {
            DisplayMetrics dm = new DisplayMetrics();
            Activity activity = (Activity) context;
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            DisplayMetrics dm2 = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm2);
            int appHeight = dm.heightPixels;
            int barHeight = 0;
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                barHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
            int realHeight = dm2.heightPixels;
            // Example: app height 2200 plus bar 140 against a real height of 2340 gives 2340 >=
            // 2340, so the flag is true.
            hasNavigationBar = appHeight + barHeight >= realHeight ? true : false;
        }

        // The non-short-circuit & evaluates both operands, which are plain booleans, so it behaves
        // like &&.
        if (!hasPermanentMenuKey & !hasNavigationBar) {
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            navigationBarHeight = 0;
            if (resourceId > 0) {
                navigationBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return navigationBarHeight;
    }

    /**
     * Returns the lowercase hex MD5 of the first signing certificate, or an empty string if any
     * lookup or digest step fails.
     */
    public static String getAppSignatureMd5(Context context) {
        String resultMD5String = "";
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = null;
            try {
                packageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
            }catch (Exception ex){
                ex.printStackTrace();
            }

            PackageInfo packageInfo= pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                    byte[] cert=packageInfo.signatures[0].toByteArray();
                MessageDigest md = null;
                try {
                    md = MessageDigest.getInstance("MD5");
                } catch (  Exception e) {
                    e.printStackTrace();
                    return resultMD5String;
                }
                byte[] hexDigest = md.digest(cert);
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < hexDigest.length; i++) {
                        // Masking with 0xFF keeps negative bytes positive, and the zero pad keeps
                        // two digits per byte: byte 0x0A gives "a", written as "0a", while byte -1
                        // gives "ff".
                        String temp = Integer.toHexString(0xFF & hexDigest[i]);
                            if (temp.length() < 2) {
                                stringBuffer.append("0");
                            }
                            stringBuffer.append(temp);
                        }
                    resultMD5String = stringBuffer.toString();

        } catch (Exception e) {

        }
        return resultMD5String;
    }

    /**
     * Rotates about the origin, and createBitmap moves the result to fit its bounds, so a
     * 90-degree turn of a 400x300 bitmap yields 300x400. Filtering is off, so angles that are not
     * right angles are not smoothed.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int angle) {
        Matrix matrix = new Matrix();
        matrix.setRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }

    public static Bitmap base64ToBitmap(String imgString) {

        try {
            // Strips a data-URI prefix: "data:image/png;base64,AAAA" splits into two parts and
            // only "AAAA" is decoded. Input without a comma, or with nothing after it, is decoded
            // whole.
            String[] baseStrs = imgString.split(",");
            String base64Str = "";
            if (baseStrs.length > 1 && baseStrs[1].length() > 0) {
                base64Str = baseStrs[1];
            } else {
                base64Str = imgString;
            }
            // Base64.decode throws IllegalArgumentException on malformed input, which sends
            // control to the fallback. Bytes that decode but are not an image make decodeByteArray
            // return null instead.
            byte[] data = Base64.decode(base64Str, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (Exception e) {

            // Embedded fallback image, returned whenever anything in the try block throws,
            // including when imgString is null.
            String defaultFace = "iVBORw0KGgoAAAANSUhEUgAAACAAAAAmCAYAAAClI5npAAAAAXNSR0IArs4c6QAABZRJREFUWAnFWHtsk1UUv+e23VqGY+AEkTmeJsw5nUCQzoVMnSIa4iMRUCMmxJAYTDQal+A/LlFDshiRfzA+MUgGIomS8EqUpJrREskIMtqNQGQomslI2Nb1ufY7/u5dv/lRu/LVtPH7Y/fe8/zde84993QkCvya6txzmcVbLMQjJHg2E10Tgv1OKbd1BWNdBZoTVIiCd7HnWRbGR9CZlkPPEERb3bNWtPt8vlQOfk6SIyc1B7GpzrMezveA5QbsCAnaTyS/wg5+xXw26ArUylTkz+rLV1OHc5jISbJ1At76yhkinexlwTOh0CdcZU8FesJ9psWWxqqqRDy2C2FZAxqTUzYHzsb8Jj/fKPMxTR4byTbtnETK4XCutzpXMr7TQ0PljsrnEILfsYQUd5i6NxptASDmxzKGDnUFI7/kMuoLDo5Kou2KB7De5oZp03PJZdNsAcCe5mtFplPZBqxrIjb50jBSc628yeb2AEymXQS6PQAsLmpfxEvy+WQmk29I6byUT9bk2QKAYmNeq8eb6yvuMZWtY0v9LVMN5lcVDdcy0NUzfM3Kn2xuCwDJsg4YvYIK6EwZqT3ehpsWWw3qa5ge6RTMt4MOKWqz8vPNbdUBZUAVIoN1IVJbjBDTAVy70/C3AC7XIPPnaEckd5zojW3O59TKsw1AKZWiFBcEQIEo9mOkbP6vn+0TaGmZ504M/vW0MPhBxP1eFjQHFbIK6NUrOIR34BKS45RD0KGH17UdbW9vN+zs7IYAdMankptg/EVmnmHHKGQvoix/XDbF+bmvO3w1n86kADYtXeo6Ew2+g6v1Jgz8c11JnIdSiFj+Buoldemw1VoSRi3ewSW4DbeZDonEEFQ3Bnpj35q07DEngJV1lXeMcbITxpZlFIaJaI+QtDMQjP2cbcRc49jl9/s6VhlGeiOu6pOqbigegGyvkYvavgkGk6asOf4LQFN9RaORTv0IgUolBOUD5HJt8p8ZvWIq2Rm99Z7lyJdOhG1hxs7BVeu2PJGdG9cB0FdMiACUZoMRI0mb/aH4TjsOc8mo8hw3wp8hjOs0X4oPToQSb1hlJ1qy1qXTpyWTYz5k83w4T5N0rPWHYnutwoXO+wejyUV3NX+XjvyxAroLkS/emmpXP1q2iZ5iIrki0ejbcK5rPOr+y/5Q9EChDnPJqwa1YopnLXIilOG/v/q+GTq8aq0BqKSD81fGBehLf1/804xwUYYfuq8NC+F4AcbghquHwtGJMGgASU5sBcuFow+7HY4tRfGaZeREb/QUMnqfJjO/rkKu5lIfB+luFiva5gtGBrJ0i7aUwvmuMobrOXU0Fl+l5nJkJLYauy/TC6erU42l+vy9o2eRC+eVfbPRlWnmRzWBRPD4mfC5Ujk37SLMB9Ucp/CQGiWgzNQEIUruXPkBgAtqNP0iCWm84jHlfTS0UhH+MMlBbQZh93prPOoWxDSBxDw9lvgPsVGtXOAk0uXlTpaIwTFFwMNzv7VAKFopPoNpubZLosfn64/j2XbopACCiuHh6A68AwBXmk/1FvifwvpxAFL/L0EeD40G8dR+oYiG4Oe9d7r3N909VSdmMWGsqHO3irGxYyiFbuwwQdL4UNnXu1XtVnxg4DAC8YAmkhgFazfis6+ytsZ/5MiFxH8B09zgXmCMiVY43aBCnHGYFg65AX2FrjkTx606oJ7o2fcg/Joqy6ZDhRa0czilPoRnACNuC4UFGymWIkUs0AZKDy62Bxu4Gb3iLNBqsbU6yGf9QqZ+kuKlQCiu8y4DyHQ1PrY0uuclEgwQ9Iy1vbpeqqAVOjb6CY3N7oYp9bs+6e4es2pPnICVqOaqvTr6dUejZGMZTkD96JyrAOGpvhWjiqMq3y6kbBrzKABHcQIjeHAuo8pdloSCw3xSutwn8/1O/BuyGBjDUh2coAAAAABJRU5ErkJggg==";
            byte[] data = Base64.decode(defaultFace, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        }
    }
}
