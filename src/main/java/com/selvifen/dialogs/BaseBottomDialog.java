/*
 * Bottom-sheet fragment base that applies a fixed style in onCreate, shows and dismisses itself
 * with state loss allowed while logging any exception through TraceUtils, and offers helpers for
 * window settings and for reading Bundle values with fallbacks. dialogSettings and setCancel act
 * only once getDialog() returns a dialog and do nothing before that.
 */
package com.selvifen.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selvifen.utils.TraceUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BaseBottomDialog extends BottomSheetDialogFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // runs here.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL,R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // do nothing
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // Adds this fragment in its own transaction committed with state loss allowed, so showing
        // after the host has saved state does not throw; any other failure is logged and the
        // dialog is not shown.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            TraceUtils.Companion.logException(e);
        }
    }

    public void dialogSettings() {
        try {
            if (getDialog() != null) {
                Window window = getDialog().getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                getDialog().setCanceledOnTouchOutside(false);
                getDialog().setCancelable(true);
                // Returning true for the back key consumes it, so back does not dismiss the dialog
                // even though it stays cancelable; outside touches are ignored as well.
                getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
            }
        } catch (Exception e) {
            TraceUtils.Companion.logException(e);
        }
    }

    public void setCancel(boolean b) {
        if (getDialog() != null) {
            getDialog().setCancelable(b);
        }
    }

    public String getString(String key, Bundle args) {
        // A null Bundle and a missing key both give an empty string, never null.
        if (args == null) {
            return "";
        }
        String value = args.getString(key);
        return value != null ? value : "";
    }

    public int getInt(String key, Bundle args, int defaultValue) {
        if (args == null) {
            return defaultValue;
        }
        return args.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, Bundle args, boolean defaultValue) {
        if (args == null) {
            return defaultValue;
        }
        return args.getBoolean(key, defaultValue);
    }

    public void closeDialog() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            TraceUtils.Companion.logException(e);
        }
    }
}
