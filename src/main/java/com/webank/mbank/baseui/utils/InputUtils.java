/*
 * Shows or hides the soft keyboard for an EditText through the system InputMethodManager, with a
 * delayed variant for showing; a null target is ignored.
 */
package com.webank.mbank.baseui.utils;

import android.content.Context;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class InputUtils {

    public static void show(EditText target) {
        if (target == null) return;

        // Focus is requested first so that the keyboard opens for this field.
        target.requestFocus();
        InputMethodManager imm = (InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(target, 0);
    }

    public static void showDelay(final EditText target, long delayTime) {
        // The Handler is bound to the calling thread's Looper, so showDelay must be called on a
        // thread that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (target != null && target.getContext() != null) {
                    show(target);
                }
            }
        }, delayTime);
    }

    public static void hide(EditText target) {
        if (target == null) return;

        InputMethodManager imm = (InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }

}
