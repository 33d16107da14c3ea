/*
 * Holds typed references to the views of the eighth custom tab layout. The root is a
 * RelativeLayout, and it has a left image, a right-hand container, a notification text and the tab
 * label. Both inflate overloads inflate the layout unattached, optionally add it to the parent,
 * then pass the root to bind. bind looks up each required child by ID and throws if one is absent.
 * The root doubles as llCustomTab, so rootView and llCustomTab always hold the same object.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.R;

public final class TemplateCustomTabEighthBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imgLeft;

    @NonNull
    public final RelativeLayout llCustomTab;

    @NonNull
    public final RelativeLayout rlRight;

    @NonNull
    public final CustomTextView tvNotifyTextRight;

    @NonNull
    public final CustomTextView tvTab;

    private TemplateCustomTabEighthBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLeft,
                                           @NonNull RelativeLayout llCustomTab, @NonNull RelativeLayout rlRight,
                                           @NonNull CustomTextView tvNotifyTextRight, @NonNull CustomTextView tvTab) {
        this.rootView = rootView;
        this.imgLeft = imgLeft;
        this.llCustomTab = llCustomTab;
        this.rlRight = rlRight;
        this.tvNotifyTextRight = tvNotifyTextRight;
        this.tvTab = tvTab;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateCustomTabEighthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateCustomTabEighthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflating with attachToParent false but with a parent given lets the root's layout
        // parameters be built for that parent without adding the root yet.
        View root = inflater.inflate(R.layout.template_custom_tab_eighth, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateCustomTabEighthBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup stores its ID and breaks out of this block to the shared error path;
        // reaching the return means all four children were found.
        missingId: {
            ImageView imgLeft = ViewBindings.findChildViewById(rootView, R.id.imgLeft);
            if (imgLeft == null) {
                id = R.id.imgLeft;
                break missingId;
            }

            // The root itself serves as llCustomTab, so no lookup is done. A root that is not a
            // RelativeLayout throws ClassCastException here, but only after imgLeft was found.
            RelativeLayout llCustomTab = (RelativeLayout) rootView;

            RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, R.id.rlRight);
            if (rlRight == null) {
                id = R.id.rlRight;
                break missingId;
            }

            CustomTextView tvNotifyTextRight = ViewBindings.findChildViewById(rootView, R.id.tvNotifyTextRight);
            if (tvNotifyTextRight == null) {
                id = R.id.tvNotifyTextRight;
                break missingId;
            }

            CustomTextView tvTab = ViewBindings.findChildViewById(rootView, R.id.tvTab);
            if (tvTab == null) {
                id = R.id.tvTab;
                break missingId;
            }

            return new TemplateCustomTabEighthBinding(llCustomTab, imgLeft, llCustomTab, rlRight, tvNotifyTextRight,
                    tvTab);
        }
        // Lookups run in the order imgLeft, rlRight, tvNotifyTextRight, tvTab, so only the first
        // missing one is named, in full resource-name form such as package:id/rlRight.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
