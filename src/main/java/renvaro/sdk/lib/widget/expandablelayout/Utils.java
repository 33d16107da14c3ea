/*
 * Maps an integer code to a newly built TimeInterpolator, drawing on both platform interpolators
 * and the AndroidX fast-out and linear-out family. Each call creates a fresh object.
 */
package renvaro.sdk.lib.widget.expandablelayout;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * Holds only the static factory; it keeps no state.
 */
public class Utils {
    /** 0 accelerate-decelerate, 1 accelerate, 2 anticipate, 3 anticipate-overshoot, 4 bounce, 5 decelerate,
     *  6 fast-out-linear-in, 7 fast-out-slow-in, 8 linear, 9 linear-out-slow-in, 10 overshoot. */
    public static TimeInterpolator createInterpolator(int type) {
        // Code 0 has no case of its own: it falls through to default. So does any unlisted value,
        // such as -1 or 11, which means an unknown code quietly yields accelerate-decelerate
        // instead of failing.
        switch (type) {
            case 1: return new AccelerateInterpolator();
            case 2: return new AnticipateInterpolator();
            case 3: return new AnticipateOvershootInterpolator();
            case 4: return new BounceInterpolator();
            case 5: return new DecelerateInterpolator();
            case 6: return new FastOutLinearInInterpolator();
            case 7: return new FastOutSlowInInterpolator();
            case 8: return new LinearInterpolator();
            case 9: return new LinearOutSlowInInterpolator();
            case 10: return new OvershootInterpolator();
            default: return new AccelerateDecelerateInterpolator();
        }
    }
}
