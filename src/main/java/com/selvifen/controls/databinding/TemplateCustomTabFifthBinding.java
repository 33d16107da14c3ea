/*
 * Holds typed references to the fifth custom tab layout's views: a LinearLayout root that doubles
 * as llCustomTab, a left ImageView and the tab label. The inflate overloads inflate the layout
 * unattached, optionally add it to the parent, and hand the root to bind. bind resolves imgLeft
 * and tvTab by ID and throws when either is missing.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.R;

public final class TemplateCustomTabFifthBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgLeft;

    @NonNull
    public final LinearLayout llCustomTab;

    @NonNull
    public final CustomTextView tvTab;

    private TemplateCustomTabFifthBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLeft,
                                          @NonNull LinearLayout llCustomTab, @NonNull CustomTextView tvTab) {
        this.rootView = rootView;
        this.imgLeft = imgLeft;
        this.llCustomTab = llCustomTab;
        this.tvTab = tvTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateCustomTabFifthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateCustomTabFifthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent is passed only so the root's layout parameters suit it; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.template_custom_tab_fifth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateCustomTabFifthBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById casts its result to the declared type, so a view with this ID but
            // another class throws ClassCastException instead of coming back null.
            ImageView imgLeft = ViewBindings.findChildViewById(rootView, R.id.imgLeft);
            if (imgLeft == null) {
                id = R.id.imgLeft;
                break missingId;
            }

            // The root is used directly as llCustomTab; a root that is not a LinearLayout throws
            // ClassCastException here.
            LinearLayout llCustomTab = (LinearLayout) rootView;

            CustomTextView tvTab = ViewBindings.findChildViewById(rootView, R.id.tvTab);
            if (tvTab == null) {
                id = R.id.tvTab;
                break missingId;
            }

            return new TemplateCustomTabFifthBinding(llCustomTab, imgLeft, llCustomTab, tvTab);
        }
        // Only the first missing ID is reported: if both imgLeft and tvTab are absent, the message
        // names imgLeft.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
