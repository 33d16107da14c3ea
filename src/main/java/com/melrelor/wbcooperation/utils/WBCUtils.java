/*
 * Static Android helpers with no shared state: an MD5 fingerprint of the signing certificate,
 * status and navigation bar heights from framework dimensions, bitmap rotation, and Base64 image
 * decoding with a bundled fallback image. WBCActivityAutoResize calls getStatusBarHeight.
 */
package com.melrelor.wbcooperation.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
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
import java.security.NoSuchAlgorithmException;

public class WBCUtils {

    /**
     * Hashes the first signing certificate's bytes with MD5 and returns 32 lowercase hex
     * characters, or an empty string when any step throws.
     */
    public static String getSignatureMd5(Context context) {
        String strName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = null;
            try {
                // If this lookup throws, packageName stays null, the next getPackageInfo fails,
                // and the outer catch leaves the result empty.
                packageName = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).packageName;
            } catch (Exception e) {
                e.printStackTrace();
            }

            int flags = PackageManager.GET_SIGNATURES;
            Signature sign = packageManager.getPackageInfo(packageName, flags).signatures[0];
            byte[] signature = sign.toByteArray();
            MessageDigest md;

            md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(signature);
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                // Masking maps the signed byte to 0 to 255, so -1 becomes 255 and prints as ff.
                int d = digest[i] & 0xFF;
                // Values below 16 get a leading zero, e.g. 10 prints as 0a, so each byte yields
                // exactly two characters.
                if (d < 16)
                    buffer.append("0");
                buffer.append(Integer.toHexString(d));
            }
            strName = buffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // any other failure yields an empty result
        }

        return strName;
    }

    public static int getStatusBarHeight(Context context) {
        // 状态栏高度
        Resources resources = context.getResources();
        // An identifier of 0 means the dimension was not found, and the method then returns 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0)
            return resources.getDimensionPixelSize(resourceId);

        return 0;
    }

    /**
     * Returns the navigation bar dimension only when the device is judged to have neither a
     * permanent menu key nor a back key, otherwise 0; some brands replace the back-key flag with
     * their own test.
     */
    public static int getNavigationBarHeight(Context context) {
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        if(Build.BRAND.equalsIgnoreCase("HUAWEI")) {
            // On this brand a nonzero navigationbar_is_min setting sets the flag, overriding the
            // hardware key check.
            hasBackKey = Settings.Global.getInt(context.getContentResolver(), "navigationbar_is_min", 0) != 0;
        }

        if(Build.BRAND.equalsIgnoreCase("VIVO")
                || Build.BRAND.equalsIgnoreCase("OPPO")
                || Build.BRAND.equalsIgnoreCase("realme")) {
            // The context is cast to Activity, so on these brands a non-Activity context throws
            // ClassCastException.
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            DisplayMetrics dmReal = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(dmReal);

            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            int realHeight = 0;
            if (resourceId > 0) {
                realHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
            // App height plus bar height is compared with the real screen height: 2200 plus 132 is
            // below 2400, so the flag is false and the bar height is returned, while 2300 plus 132
            // reaches 2400 and gives 0.
            hasBackKey = dm.heightPixels + realHeight >= dmReal.heightPixels;
        }

        // The non-short-circuit & gives the same result as && because both operands are booleans
        // already computed.
        if(!hasMenuKey & !hasBackKey) {//有虚拟按键
            // 导航栏高度
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");

            if (resourceId > 0)
                return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static Bitmap rotateBitmap(Bitmap origin, int degrees) {
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees);
        // Builds a new bitmap from the whole source with the rotation applied; at 90 or 270
        // degrees width and height swap, and filtering is off.
        return Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, false);
    }

    public static Bitmap decodeBase64Bitmap(String imageBase64) {
        Bitmap bitmap = null;
        try {
            // Splitting on commas drops a data-URI header: for "data:image/png;base64,XYZ" the
            // part after the comma is decoded, while a string with no comma, or with nothing after
            // it, is decoded whole.
            String[] arr = imageBase64.split(",");
            byte[] bytes = Base64.decode((arr.length > 1 && arr[1].length() > 0) ? arr[1] : imageBase64, Base64.DEFAULT);
            // decodeByteArray returns null for unreadable image data instead of throwing, so the
            // method can still return null.
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception ex) {
            // Only an exception, such as invalid Base64 or a null input, reaches this branch,
            // which decodes the embedded image instead; flag 0 equals Base64.DEFAULT.
            byte[] aa = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAACAAAAAmCAYAAAClI5npAAAAAXNSR0IArs4c6QAABZRJREFUWAnFWHtsk1UUv+e23VqGY+AEkTmeJsw5nUCQzoVMnSIa4iMRUCMmxJAYTDQal+A/LlFDshiRfzA+MUgGIomS8EqUpJrREskIMtqNQGQomslI2Nb1ufY7/u5dv/lRu/LVtPH7Y/fe8/zde84993QkCvya6txzmcVbLMQjJHg2E10Tgv1OKbd1BWNdBZoTVIiCd7HnWRbGR9CZlkPPEERb3bNWtPt8vlQOfk6SIyc1B7GpzrMezveA5QbsCAnaTyS/wg5+xXw26ArUylTkz+rLV1OHc5jISbJ1At76yhkinexlwTOh0CdcZU8FesJ9psWWxqqqRDy2C2FZAxqTUzYHzsb8Jj/fKPMxTR4byTbtnETK4XCutzpXMr7TQ0PljsrnEILfsYQUd5i6NxptASDmxzKGDnUFI7/kMuoLDo5Kou2KB7De5oZp03PJZdNsAcCe5mtFplPZBqxrIjb50jBSc628yeb2AEymXQS6PQAsLmpfxEvy+WQmk29I6byUT9bk2QKAYmNeq8eb6yvuMZWtY0v9LVMN5lcVDdcy0NUzfM3Kn2xuCwDJsg4YvYIK6EwZqT3ehpsWWw3qa5ge6RTMt4MOKWqz8vPNbdUBZUAVIoN1IVJbjBDTAVy70/C3AC7XIPPnaEckd5zojW3O59TKsw1AKZWiFBcEQIEo9mOkbP6vn+0TaGmZ504M/vW0MPhBxP1eFjQHFbIK6NUrOIR34BKS45RD0KGH17UdbW9vN+zs7IYAdMankptg/EVmnmHHKGQvoix/XDbF+bmvO3w1n86kADYtXeo6Ew2+g6v1Jgz8c11JnIdSiFj+Buoldemw1VoSRi3ewSW4DbeZDonEEFQ3Bnpj35q07DEngJV1lXeMcbITxpZlFIaJaI+QtDMQjP2cbcRc49jl9/s6VhlGeiOu6pOqbigegGyvkYvavgkGk6asOf4LQFN9RaORTv0IgUolBOUD5HJt8p8ZvWIq2Rm99Z7lyJdOhG1hxs7BVeu2PJGdG9cB0FdMiACUZoMRI0mb/aH4TjsOc8mo8hw3wp8hjOs0X4oPToQSb1hlJ1qy1qXTpyWTYz5k83w4T5N0rPWHYnutwoXO+wejyUV3NX+XjvyxAroLkS/emmpXP1q2iZ5iIrki0ejbcK5rPOr+y/5Q9EChDnPJqwa1YopnLXIilOG/v/q+GTq8aq0BqKSD81fGBehLf1/804xwUYYfuq8NC+F4AcbghquHwtGJMGgASU5sBcuFow+7HY4tRfGaZeREb/QUMnqfJjO/rkKu5lIfB+luFiva5gtGBrJ0i7aUwvmuMobrOXU0Fl+l5nJkJLYauy/TC6erU42l+vy9o2eRC+eVfbPRlWnmRzWBRPD4mfC5Ujk37SLMB9Ucp/CQGiWgzNQEIUruXPkBgAtqNP0iCWm84jHlfTS0UhH+MMlBbQZh93prPOoWxDSBxDw9lvgPsVGtXOAk0uXlTpaIwTFFwMNzv7VAKFopPoNpubZLosfn64/j2XbopACCiuHh6A68AwBXmk/1FvifwvpxAFL/L0EeD40G8dR+oYiG4Oe9d7r3N909VSdmMWGsqHO3irGxYyiFbuwwQdL4UNnXu1XtVnxg4DAC8YAmkhgFazfis6+ytsZ/5MiFxH8B09zgXmCMiVY43aBCnHGYFg65AX2FrjkTx606oJ7o2fcg/Joqy6ZDhRa0czilPoRnACNuC4UFGymWIkUs0AZKDy62Bxu4Gb3iLNBqsbU6yGf9QqZ+kuKlQCiu8y4DyHQ1PrY0uuclEgwQ9Iy1vbpeqqAVOjb6CY3N7oYp9bs+6e4es2pPnICVqOaqvTr6dUejZGMZTkD96JyrAOGpvhWjiqMq3y6kbBrzKABHcQIjeHAuo8pdloSCw3xSutwn8/1O/BuyGBjDUh2coAAAAABJRU5ErkJggg==", 0);
            bitmap = BitmapFactory.decodeByteArray(aa, 0, aa.length);
        }
        return bitmap;
    }
}
