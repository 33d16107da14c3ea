/*
 * Shows toasts filtered by a minimum level, formatting the message with optional arguments and
 * drawing it either through a fully custom ToastView or through the system text toast with a
 * SysToastView hook for styling. An application context must be set through context() before any
 * show call that passes the level check. Calls from the main thread build the toast at once; calls
 * from other threads pack message, duration, level and cancel flag into a Bundle and send it to a
 * main-looper handler, which unpacks it into the same innerShow. The toast last shown is kept so
 * the next one, or cancel(), can dismiss it.
 */
package com.webank.mbank.baseui.component;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.webank.mbank.baseui.utils.Utils;

public class WeToast {
    /**
     * Same numeric values as the matching android.util.Log priorities; higher means more severe
     * for the filter in show.
     */
    public final static int DEBUG = 3;
    public final static int INFO = 4;
    public final static int ERROR = 6;

    public interface ToastView {

        /**
         * get the toast setting that will be used.
         */
        void onGetToast(Toast toast);

        void onGetText(String message);

        View getToastView();


        /**
         * get current level, this can be use to select drawable etc.
         */
        void onGetLevel(int toastLevel);
    }

    public interface SysToastView {

        /**
         * get toast views
         *
         * @param toastLevel current level
         */
        void onGetToastView(int toastLevel, View view, Toast toast);

        /**
         * get toast text view
         *
         * @param toastLevel current level
         */
        void onGetTextView(int toastLevel, TextView view);
    }

    /**
     * Application context rather than the caller's, so holding it here does not keep an activity
     * alive.
     */
    private Context app;
    /**
     * Most recently shown toast; innerShow replaces it and cancel() cancels and clears it.
     */
    private Toast lastToast;
    /**
     * Minimum level shown; with the default INFO, DEBUG toasts are dropped while INFO and ERROR
     * ones are shown.
     */
    private int toastLevel = INFO;

    /**
     * When set, takes precedence over sysToastView, which is then never consulted.
     */
    private ToastView toastView;
    private SysToastView sysToastView;

    private static final int WHAT_TOAST = 1;
    private static final String TOAST_MSG = "TOAST_MSG";
    private static final String TOAST_DURATION = "TOAST_DURATION";
    private static final String TOAST_LEVEL = "TOAST_LEVEL";
    private static final String TOAST_CANCEL_LAST = "TOAST_CANCEL_LAST";

    /**
     * Bound to the main looper so toasts queued from worker threads are created and shown on the
     * UI thread; messages with any other what value are left unhandled.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == WHAT_TOAST) {
                Bundle bundle = msg.getData();
                String message = bundle.getString(TOAST_MSG);
                int duration = bundle.getInt(TOAST_DURATION);
                int level = bundle.getInt(TOAST_LEVEL);
                boolean cancellast = bundle.getBoolean(TOAST_CANCEL_LAST);
                innerShow(message, duration, level, cancellast);
                return true;
            }
            return false;
        }
    });

    public static WeToast create(Context ctx) {
        // Throws NullPointerException on a null context, since context() dereferences it.
        return new WeToast().context(ctx);
    }

    public static WeToast create() {
        return new WeToast();
    }

    public void cancel() {
        // Does nothing if no toast has been shown or it was already cancelled.
        if (null != lastToast) {
            lastToast.cancel();
            lastToast = null;
        }
    }

    /**
     * set toast level, default value is {@link WeToast#INFO}
     */
    public void level(int level) {
        toastLevel = level;
    }

    /**
     * custom Toasts view, see {@link WeToast.ToastView}
     */
    public void view(ToastView view) {
        toastView = view;
    }

    /**
     * custom SysToastView view, see {@link WeToast.SysToastView}
     */
    public void view(SysToastView view) {
        sysToastView = view;
    }


    /**
     * init method
     *
     * @param ctx caller ctx, if null, will throw exception.
     */
    public WeToast context(Context ctx) {
        // A null ctx throws NullPointerException here.
        app = ctx.getApplicationContext();
        return this;
    }

    /**
     * Must run on the main thread; show ensures that by calling directly or going through
     * mHandler.
     */
    private void innerShow(String message, int duration, int level, boolean cancelLast) {
        if (cancelLast) {
            if (lastToast != null) {
                lastToast.cancel();
            }
        }
        Toast toast;
        if (null != toastView) {
            toast = new Toast(app);
            // These callbacks run before getToastView so the view can be built from the toast,
            // text and level it just received.
            toastView.onGetToast(toast);
            toastView.onGetText(message);
            toastView.onGetLevel(level);
            toast.setView(toastView.getToastView());
            toast.setDuration(duration);
        } else {
            toast = Toast.makeText(
                app, message, duration
            );
            // The styling hook runs only when the system toast supplies a view.
            if (null != sysToastView && null != toast.getView()) {
                View v = toast.getView();
                sysToastView.onGetToastView(level, v, toast);
                // Looks up the framework's message view and passes it on only if it is a TextView.
                View message_view = v.findViewById(android.R.id.message);
                if (null != message_view) {
                    if (message_view instanceof TextView) {
                        TextView t = (TextView) message_view;
                        sysToastView.onGetTextView(level, t);
                    }
                }
            }
        }
        toast.show();
        // Stored even when cancelLast is false, so a later cancelLast call cancels only this
        // toast, not older ones still visible.
        lastToast = toast;
    }


    /**
     * show short toast.
     */
    public void showShort(int level, String message, Object... args) {
        show(level, message, Toast.LENGTH_SHORT, true, args);
    }

    /**
     * show short toast.
     */
    public void showShort(String message, Object... args) {
        show(INFO, message, Toast.LENGTH_SHORT, true, args);
    }

    /**
     * show long toast
     */
    public void showLong(int level, String message, Object... args) {
        show(level, message, Toast.LENGTH_LONG, true, args);
    }


    /**
     * show long toast.
     * NB：will use default level:{@link WeToast#INFO}
     *
     * @param message message for show.
     * @param args    object for process.
     */
    public void showLong(String message, Object... args) {
        show(INFO, message, Toast.LENGTH_LONG, true, args);
    }

    /**
     * show toast
     *
     * @param message    message
     * @param duration   Toast.LENGTH_SHORT/Toast.LENGTH_LONG
     * @param cancelLast cancel last toast
     */
    public void show(int level, String message, int duration, boolean cancelLast, Object... args) {
        // Filtered before the context check, so a dropped level never throws even when no context
        // is set.
        if (level < toastLevel) {
            return;
        }
        if (null == app) {
            throw new NullPointerException("app context must be inited first.");
        }
        // Formats only when arguments are given, so a message containing % with no args is shown
        // as is; with args, e.g. ("%d left", 3) becomes "3 left".
        if (args.length != 0) {
            message = String.format(message, args);
        }

        if (Utils.isMainThread()) {
            innerShow(message, duration, level, cancelLast);
        } else {
            // Values travel in the message's data Bundle under the TOAST_* keys and are unpacked
            // in mHandler's callback.
            Message msg = mHandler.obtainMessage(WHAT_TOAST);
            msg.getData().putString(TOAST_MSG, message);
            msg.getData().putInt(TOAST_DURATION, duration);
            msg.getData().putInt(TOAST_LEVEL, level);
            msg.getData().putBoolean(TOAST_CANCEL_LAST, cancelLast);
            msg.sendToTarget();
        }
    }
}
