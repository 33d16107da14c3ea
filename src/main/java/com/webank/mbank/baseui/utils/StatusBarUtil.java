/*
 * Switches a Window's status bar between a light style with dark icons and a dark style. Each mode
 * method first tries MIUISetStatusBarLightMode, then FlymeSetStatusBarLightMode, both of which
 * work by reflection, and falls back to platform flags on API 23 and above; the returned number
 * shows which way was taken. The reflection helpers return false when a looked-up class, field or
 * method is absent, which moves control on to the next option. isDeepRGB classifies a colour as
 * dark or light by weighted luma.
 */
package com.webank.mbank.baseui.utils;

import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {
    private static final String TAG = "StatusBarUtil";

    /**
     * 浅色状态栏
     *
     * @param window 窗口
     * @return 如果开启了 lightStatus 模式，返回实际使用的是哪种模式
     * - 返回 -1，表示沉浸式状态栏在当前设备是不兼容的
     */
    public static int StatusBarLightMode(Window window) {
        // Results: 1 for the first helper, 2 for the second, 3 for the platform flags, and -1 when
        // nothing was applied below API 23.
        int result = -1;
        if (MIUISetStatusBarLightMode(window, true)) {
            result = 1;
        } else if (FlymeSetStatusBarLightMode(window, true)) {
            result = 2;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Lets the window draw the status bar background and clears translucency;
            // setSystemUiVisibility then replaces all visibility flags with layout-fullscreen plus
            // the light-status-bar flag.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setFlags(0, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            result = 3;
        }
        return result;

    }

    /**
     * 深色状态栏
     *
     * @param window 窗口
     * @return 如果开启了 darkMode 模式，返回实际使用的是哪种模式
     * - 返回 0，表示未使用 MIUI 或 Flyme 的方式
     */
    public static int StatusBarDarkMode(Window window, int color) {
        int result = 0;
        // Passing false clears the dark-icon flag in the helpers.
        if (MIUISetStatusBarLightMode(window, false)) {
            result = 1;
        } else if (FlymeSetStatusBarLightMode(window, false)) {
            result = 2;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(color);
            // Only the light-status-bar bit is removed from the existing flags, and the result
            // stays 0 on this path.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        return result;
    }

    /**
     * 修改魅族状态栏字体颜色
     */
    public static boolean FlymeSetStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Both fields are looked up by name on the platform LayoutParams class; if either
                // is absent, getDeclaredField throws and the method returns false.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit is read from a static field, hence the null receiver. It is set or
                // cleared in this window's flag word and written back through setAttributes so
                // that the window applies it.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
                Log.d(TAG, "FlymeSetStatusBarLightMode: " + e.getMessage());
            }

        }
        return result;
    }

    /**
     * 修改小米状态栏字体颜色
     */
    public static boolean MIUISetStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                // A missing class, field or method throws into the catch, which leaves result
                // false.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    // setExtraFlags takes a value and a mask: passing the flag as both sets it,
                    // and passing 0 with the flag as the mask clears it.
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                result = true;
            } catch (Exception e) {
                Log.d(TAG, "MIUISetStatusBarLightMode: " + e.getMessage());

            }
        }
        return result;
    }

    // 根据一些特征值判断当前颜色是深色还是浅色
    public static boolean isDeepRGB(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Weighted luma ranges from 0 to 255, and values of 192 or below count as deep. Example:
        // white gives 255, which is light, and pure red (255,0,0) gives 76, which is deep.
        int luma = (int) (red * 0.299 + green * 0.587 + blue * 0.114);
        return luma <= 192;
    }
}
