package com.webank.mbank.baseui.component;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * A show() hidden within delay ms never appears; once something is shown, hide() keeps it up for
 * at least min ms.
 */
public class Loading {

    private static final String TAG = "Loading";

    public static final String CONFIG_CANCELABLE = "config_cancelable";
    public static final String CONFIG_CANCEL_ON_TOUCH_OUTSIDE = "config_cancel_on_touch_outside";

    /**
     * Defaults: appear after 500 ms, then stay at least 300 ms.
     */
    private long delay = 500;
    private long min = 300;
    private boolean cancelable;
    private boolean touchOutSideCancel = false;

    /**
     * 用于实现自定义样式的loading
     */
    public static interface ILoading {
        /**
         * show up progress
         *
         * @param ctx     context
         * @param title   title
         * @param msg     message
         * @param configs data with cancelable set {@link Loading#CONFIG_CANCELABLE} and data with
         *                touch outside to cancel {@link Loading#CONFIG_CANCEL_ON_TOUCH_OUTSIDE}
         */
        public void show(Context ctx, String title, String msg, Bundle configs);

        /**
         * hide progress
         *
         * @param cancelCallback if true, cancel the progress actively and
         *                       {@link OnCancelListener#onCancel()} wold callback.
         */
        public void hide(boolean cancelCallback, OnCancelListener listener);
    }

    public static interface OnCancelListener {
        public void onCancel();
    }

    private OnCancelListener mOnCancelListener;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    private ILoading mILoading;

    private Context ctx;
    private ProgressDialog mProgressDialog;

    public Loading context(Context ctx) {
        this.ctx = ctx;
        return this;
    }

    public Loading touchOutSideCancel(boolean cancel) {
        this.touchOutSideCancel = cancel;
        return this;
    }

    /**
     * @param loading custom loading
     * @return this for invoking conveniently.
     */
    public Loading iLoading(ILoading loading) {
        this.mILoading = loading;
        return this;
    }

    public Loading cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public Loading onCancelListener(OnCancelListener listener) {
        this.mOnCancelListener = listener;
        return this;
    }

    /**
     * Negative values are ignored and the previous value kept; min() follows the same rule.
     */
    public Loading delay(long delay) {
        if (delay >= 0) {
            this.delay = delay;
        }
        return this;
    }

    public Loading min(long time) {
        if (time >= 0) {
            this.min = time;
        }
        return this;
    }


    /**
     * show progress now. this sets the delay to 0.
     *
     * @param title title
     * @param msg   message
     */
    public void showNow(
        String title,
        String msg
    ) {
        // The stored delay becomes 0, so later show() calls without a delay also appear at once.
        delay(0);
        show(delay, min, title, msg, null, null);
    }

    /**
     * show progress
     */
    public void show() {
        show(delay, min, null, null, null, null);
    }

    /**
     * show progress
     *
     * @param title title
     * @param msg   message
     */
    public void show(
        String title,
        String msg
    ) {
        show(delay, min, title, msg, null, null);
    }


    /**
     * show progress with a cancel listener
     *
     * @param title          title
     * @param msg            message
     * @param cancelListener listener invoked when the progress is cancelled
     */
    public void show(
        String title,
        String msg,
        OnCancelListener cancelListener
    ) {
        show(delay, min, title, msg, null, cancelListener);
    }

    /**
     * show progress
     *
     * @param title          title
     * @param msg            message
     * @param configs        data with cancelable set {@link Loading#CONFIG_CANCELABLE} and data with
     *                       touch outside to cancel {@link Loading#CONFIG_CANCEL_ON_TOUCH_OUTSIDE}
     * @param cancelCallback listener invoked when the progress is cancelled
     */
    public void show(
        final String title,
        final String msg,
        final Bundle configs,
        final OnCancelListener cancelCallback
    ) {
        show(delay, min, title, msg, configs, cancelCallback);
    }

    /**
     * 显示dialog
     *
     * @param delay          延迟显示
     * @param min            延迟后再次调用时传入的最短显示时间
     * @param title          title
     * @param msg            内容
     * @param cancelCallback 取消时回调的监听
     * @param configs        设置参数
     */
    public void show(
        final long delay,
        final long min,
        final String title,
        final String msg,
        final Bundle configs,
        final OnCancelListener cancelCallback
    ) {
        Log.d(TAG, String.format("show: 调用show(%d,%d)", delay, min));
        Log.d(TAG, "hide before:dialog before exist:" + (mProgressDialog != null));
        // The current dialog and any pending show or hide tasks are dropped first, without the
        // cancel callback, so back-to-back calls leave only the last one.
        innerHide(false);


        // A null callback keeps the listener set earlier.
        if (null != cancelCallback) {
            mOnCancelListener = cancelCallback;
        }

        // Set before waiting so a hide() during the delay clears it and the pending show is
        // skipped.
        isShow = true;

        if (delay > 0) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isShow) { // 如果还没有来得及show就hide掉了，那么不显示dialog
                        return;
                    }
                    // Re-enters with delay 0, which clears state again and then shows directly.
                    show(
                        0,
                        min,
                        title,
                        msg,
                        configs,
                        cancelCallback
                    );
                }
            }, delay);
        } else {
            innerShow(title, msg, configs);
        }
    }


    public void hideNow() {
        innerHide(false);
    }

    public void hide() {
        hide(null);
    }

    /**
     * Replaces the stored listener even with null, so hide() without an argument drops any
     * listener set earlier.
     */
    public void hide(OnCancelListener listener) {
        mOnCancelListener = listener;

        Log.d(TAG, "hide: 调用hide");
        long now = System.currentTimeMillis();
        // Example: min 300, shown 120 ms ago, so the real hide runs 180 ms from now. With showTime
        // 0 (nothing shown yet), now - 0 exceeds min and it hides at once.
        if (min > 0 && (now - showTime) < min) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "hide: 真正hide");
                    // true keeps the cancel listener, so cancelling reports onCancel.
                    innerHide(true);
                }
            }, min - now + showTime);
        } else {
            Log.d(TAG, "hide: 真正hide");
            innerHide(true);
        }
    }

    //是否展示了
    private boolean isShow = false;

    /**
     * Wall-clock time of the last innerShow; reset to 0 on every hide.
     */
    private long showTime = 0;

    private void innerShow(
        String title,
        String msg,
        final Bundle configs
    ) {
        Log.d(TAG, String.format("innerShow: 真正 show:%s,%s", title, msg));
        isShow = true;
        showTime = System.currentTimeMillis();
        if (null != mILoading) {
            // A caller's bundle is changed in place; the two cancel flags always overwrite values
            // already in it.
            Bundle setting = configs == null ? new Bundle() : configs;
            setting.putBoolean(CONFIG_CANCELABLE, cancelable);
            setting.putBoolean(CONFIG_CANCEL_ON_TOUCH_OUTSIDE, touchOutSideCancel);
            mILoading.show(ctx, title, msg, setting);
        } else {

            // Indeterminate dialog. The listener reads mOnCancelListener when cancel happens, so a
            // later hide(listener) changes who is told.
            mProgressDialog = ProgressDialog.show(
                ctx,
                title,
                msg,
                true,
                cancelable,
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (null != mOnCancelListener) {
                            mOnCancelListener.onCancel();
                        }
                    }
                }
            );
            mProgressDialog.setCanceledOnTouchOutside(touchOutSideCancel);
        }
    }

    private void innerHide(
        boolean cancelCallback
    ) {
        isShow = false;
        showTime = 0;
        // 清理掉没有来得及做的任务
        mHandler.removeCallbacksAndMessages(null);
        if (null != mILoading) {
            // With a custom loading, whether to call the listener is left to it.
            mILoading.hide(cancelCallback, mOnCancelListener);
        } else {
            if (mProgressDialog != null) {
                if (!cancelCallback) { //如果不回调，那么就取消掉命令
                    mProgressDialog.setOnCancelListener(null);
                }
                // cancel() rather than dismiss() so the kept cancel listener fires.
                mProgressDialog.cancel();
                mProgressDialog = null;
            }
        }
    }
}
