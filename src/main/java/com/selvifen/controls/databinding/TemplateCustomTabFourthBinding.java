/*
 * Holds typed references to the fourth custom tab layout: a LinearLayout root, also exposed as
 * llCustomTab, and the tab's CustomTextView. Inflation goes through the three-argument overload,
 * with optional attachment to the parent, then to bind. bind casts the root and looks up tvTab by
 * ID, throwing if it is missing.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.R;

public final class TemplateCustomTabFourthBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCustomTab;

    @NonNull
    public final CustomTextView tvTab;

    private TemplateCustomTabFourthBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCustomTab,
                                           @NonNull CustomTextView tvTab) {
        this.rootView = rootView;
        this.llCustomTab = llCustomTab;
        this.tvTab = tvTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateCustomTabFourthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateCustomTabFourthBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; attachToParent only controls the addView
        // call below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.template_custom_tab_fourth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateCustomTabFourthBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before the tvTab lookup, so a root of the wrong type fails with
            // ClassCastException even when tvTab is present.
            LinearLayout linearLayout = (LinearLayout) rootView;

            CustomTextView tvTab = ViewBindings.findChildViewById(rootView, R.id.tvTab);
            if (tvTab == null) {
                id = R.id.tvTab;
                break missingId;
            }

            // The same root object is passed for both rootView and llCustomTab.
            return new TemplateCustomTabFourthBinding((LinearLayout) rootView, linearLayout, tvTab);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
