/*
 * Mutable holder of status-bar color, light-status-bar flag and lifecycle logging switch, read by
 * BaseActivity after its config hook; setters return this for chaining.
 */
package com.webank.mbank.baseui;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class BaseActivityConfig {
    /**
     * Defaults to white, yet lightStatusBar stays false unless color(Color.WHITE) or
     * lightStatusBar(true) is called.
     */
    int colorStatus = Color.WHITE;
    boolean lightStatusBar;
    private boolean log = false;

    public static BaseActivityConfig create() {
        return new BaseActivityConfig();
    }

    public BaseActivityConfig color(@ColorInt int colorStatus) {
        this.colorStatus = colorStatus;
        // Only white forces the light flag on; color(Color.BLACK) after color(Color.WHITE) leaves
        // it true.
        if (colorStatus == Color.WHITE) {
            lightStatusBar(true);
        }
        return this;
    }

    public BaseActivityConfig lightStatusBar(boolean lightStatusBar) {
        this.lightStatusBar = lightStatusBar;
        return this;
    }

    public boolean isLightStatusBar() {
        return lightStatusBar;
    }

    @ColorInt
    public int getColorStatus() {
        return colorStatus;
    }

    public BaseActivityConfig log(boolean log) {
        this.log = log;
        return this;
    }

    public boolean log() {
        return log;
    }

}
