package com.webank.mbank.baseui.component;

import android.content.Context;
import android.widget.Toast;

/**
 * Static front for one shared WeToast; context() must be called before any show, or show throws.
 */
public class Toasts {

    /**
     * Same values as the android.util.Log priorities DEBUG, INFO and ERROR.
     */
    public final static int DEBUG = 3;
    public static final int INFO = 4;
    public static final int ERROR = 6;

    /**
     * Created without a context; every config and show call shares this instance.
     */
    private static WeToast mToast = WeToast.create();

    /**
     * Wraps the shared instance, so settings made through it apply to every later Toasts call.
     */
    public static class Config {
        private WeToast mToast;

        public Config(WeToast mToast) {
            this.mToast = mToast;
        }

        public Config context(Context ctx) {
            // Checked here; the static context() passes null on to WeToast, whose
            // getApplicationContext call then fails.
            if (null == ctx) {
                throw new IllegalArgumentException("ctx cannot be null.");
            }
            mToast.context(ctx);
            return this;
        }

        public Config level(int level) {
            mToast.level(level);
            return this;
        }

        /**
         * custom toast view
         */
        public Config view(WeToast.ToastView view) {
            mToast.view(view);
            return this;
        }

        /**
         * custom system toast view
         */
        public Config view(WeToast.SysToastView view) {
            mToast.view(view);
            return this;
        }
    }



    /**
     * custom config for toasts
     *
     * @return the config.
     */
    public static Config config() {
        // Each call returns a new wrapper around the same WeToast.
        return new Config(mToast);
    }

    /**
     * cancel the last toast
     */
    public static void cancel() {
        mToast.cancel();
    }

    /**
     * set toast level, default value is {@link Toasts#INFO}
     */
    public static void level(int level) {
        mToast.level(level);
    }

    /**
     * custom Toasts view, see {@link WeToast.ToastView}
     */
    public static void view(WeToast.ToastView view) {
        mToast.view(view);
    }

    /**
     * custom SysToastView view, see {@link WeToast.SysToastView}
     */
    public static void view(WeToast.SysToastView view) {
        mToast.view(view);
    }

    /**
     * init method
     *
     * @param ctx caller ctx, if null, will throw exception.
     */
    public static void context(Context ctx) {
        mToast.context(ctx);
    }

    /**
     * show short toast.
     */
    public static void showShort(String message, Object... args) {
        // All shortcuts cancel the previous toast before showing.
        show(INFO, message, Toast.LENGTH_SHORT, true, args);
    }

    /**
     * show short toast.
     */
    public static void showShort(int level, String message, Object... args) {
        show(level, message, Toast.LENGTH_SHORT, true, args);
    }

    /**
     * show long toast.
     */
    public static void showLong(String message, Object... args) {
        show(INFO, message, Toast.LENGTH_LONG, true, args);
    }

    /**
     * show long toast.
     */
    public static void showLong(int level, String message, Object... args) {
        show(level, message, Toast.LENGTH_LONG, true, args);
    }

    /**
     * show toast
     *
     * @param message    message
     * @param duration   Toast.LENGTH_SHORT/Toast.LENGTH_LONG
     * @param cancelLast cancel last toast
     */
    public static void show(int level, String message, int duration, boolean cancelLast, Object... args) {
        mToast.show(level, message, duration, cancelLast, args);
    }
}
