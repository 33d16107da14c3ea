/*
 * Wraps the second custom tab layout, whose root is the tab's own CustomTextView, so rootView and
 * tvTab hold the same object. Both inflate overloads end in bind after an optional addView on the
 * parent. bind does no child lookups, so its only failures are a null root or a root of another
 * class.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.R;

public final class TemplateCustomTabSecondBinding implements ViewBinding {
    @NonNull
    public final CustomTextView rootView;

    @NonNull
    public final CustomTextView tvTab;

    private TemplateCustomTabSecondBinding(@NonNull CustomTextView rootView, @NonNull CustomTextView tvTab) {
        this.rootView = rootView;
        this.tvTab = tvTab;
    }

    @Override
    @NonNull
    public CustomTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateCustomTabSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateCustomTabSecondBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.template_custom_tab_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateCustomTabSecondBinding bind(@NonNull View rootView) {
        // Rejecting null first gives a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout root is not a CustomTextView.
        CustomTextView tvTab = (CustomTextView) rootView;
        return new TemplateCustomTabSecondBinding((CustomTextView) rootView, tvTab);
    }
}
