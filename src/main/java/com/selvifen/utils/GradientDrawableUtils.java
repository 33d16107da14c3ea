/*
 * Builds a GradientDrawable from two colors and an angle. The angles 0, 90, 180 and 270 keep the
 * default gradient type with a matching direction. Any other angle changes the gradient type and
 * centers it in the drawable. The color array is chosen first, then the orientation from
 * getOrientationFromAngle is applied.
 */
package com.selvifen.utils;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;

import org.jetbrains.annotations.Nullable;

public final class GradientDrawableUtils {

    @Nullable
    public final GradientDrawable createGradientDrawableWithAngle(int color1, int color2, int angle) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        switch (angle) {
            case 0:
                gradientDrawable.setColors(new int[]{color1, color2});
                break;
            case 90:
                // Listing each color twice spreads four stops evenly. color1 stays flat over the
                // first third, the blend fills the middle third, and color2 holds the last third.
                gradientDrawable.setColors(new int[]{color1, color1, color2, color2});
                break;
            case 180:
                gradientDrawable.setColors(new int[]{color1, color2});
                break;
            case 270:
                gradientDrawable.setColors(new int[]{color1, color1, color2, color2});
                break;
            default:
                gradientDrawable.setColors(new int[]{color1, color2});
                // Only angles outside the four listed values reach this branch, which changes the
                // gradient type and places its center at the middle.
                gradientDrawable.setGradientType(1);
                gradientDrawable.setGradientCenter(0.5f, 0.5f);
                break;
        }
        Orientation orientation = getOrientationFromAngle(angle);
        gradientDrawable.setOrientation(orientation);
        return gradientDrawable;
    }

    /**
     * Maps the four right angles to directions. For example, 180 gives RIGHT_LEFT, so color1
     * starts on the right. Every other value falls back to TOP_BOTTOM.
     */
    private final Orientation getOrientationFromAngle(int angle) {
        switch (angle) {
            case 0:
                return Orientation.LEFT_RIGHT;
            case 90:
                return Orientation.TOP_BOTTOM;
            case 180:
                return Orientation.RIGHT_LEFT;
            case 270:
                return Orientation.BOTTOM_TOP;
            default:
                return Orientation.TOP_BOTTOM;
        }
    }
}
