/*
 * Wraps the first custom tab layout, whose root is itself the tab's CustomTextView, so rootView
 * and tvTab are the same object. The inflate overloads inflate the layout unattached, optionally
 * add it to the parent, and pass the root to bind. bind only casts the root; it does no child
 * lookups and so raises no missing-ID error.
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

public final class TemplateCustomTabFirstBinding implements ViewBinding {
    @NonNull
    public final CustomTextView rootView;

    @NonNull
    public final CustomTextView tvTab;

    private TemplateCustomTabFirstBinding(@NonNull CustomTextView rootView, @NonNull CustomTextView tvTab) {
        this.rootView = rootView;
        this.tvTab = tvTab;
    }

    @Override
    @NonNull
    public CustomTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateCustomTabFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateCustomTabFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.template_custom_tab_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateCustomTabFirstBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView rather than later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException.
        CustomTextView tvTab = (CustomTextView) rootView;
        return new TemplateCustomTabFirstBinding((CustomTextView) rootView, tvTab);
    }
}
