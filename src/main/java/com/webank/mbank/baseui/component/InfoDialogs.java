/*
 * Shows an info alert built either from a globally registered AlertView or from a plain title and
 * message, and keeps the last dialog in static state so destroy can dismiss it.
 */
package com.webank.mbank.baseui.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class InfoDialogs {
    /**
     * Each show call overwrites it; destroy dismisses and clears it.
     */
    private static AlertDialog dialog;

    public interface AlertView {
        View getAlertView(Context ctx, String title, int code, String msg);
    }

    /**
     * Process-wide factory; when set, every dialog uses its view instead of the stock title and
     * message.
     */
    private static AlertView alertView;

    public static void view(AlertView alertView) {
        InfoDialogs.alertView = alertView;
    }

    public static void show(Context ctx, String title) {
        InfoDialogs.show(ctx, title, 0, null);
    }

    public static void destroy() {
        if (null != dialog) {
            // The listener is cleared first so dismissing here does not trigger a dismiss
            // callback.
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * show info dialog.
     *
     * @param ctx   context to create view
     * @param title alert title.
     * @param code  error code
     * @param msg   additional msg.
     * @return the alert dialog.
     */
    public static AlertDialog show(
        final Context ctx,
        final String title,
        final int code,
        final String msg
    ) {
        // A null or empty title is rejected even when a custom view is used.
        if (TextUtils.isEmpty(title)) {
            throw new IllegalArgumentException("title cannot be empty");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        if (null != alertView) {
            View alert = alertView.getAlertView(ctx, title, code, msg);
            builder.setView(alert);
        } else {
            // A nonzero code is appended in parentheses, e.g. msg "Busy" with code 12 gives
            // "Busy(12)"; code 0 shows msg alone.
            builder.setTitle(title)
                .setMessage(code != 0 ? String.format("%s(%d)", msg, code) : msg);
        }
        dialog = builder.create();
        dialog.show();
        if (null != alertView) {
            // Only custom views get a transparent window background, so the view's own background
            // is what appears.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }
}
