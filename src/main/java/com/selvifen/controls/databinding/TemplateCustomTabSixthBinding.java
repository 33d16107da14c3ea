/*
 * Holds typed references to the sixth custom tab layout: a RelativeLayout root, also exposed as
 * llCustomTab, a right-hand RelativeLayout, a notification CustomTextView and the tab label. The
 * inflate overloads inflate the layout unattached, optionally add it to the parent and call bind.
 * bind resolves the three children by ID in order and throws, naming the first one that is absent.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.R;

public final class TemplateCustomTabSixthBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout llCustomTab;

    @NonNull
    public final RelativeLayout rlRight;

    @NonNull
    public final CustomTextView tvNotifyTextRight;

    @NonNull
    public final CustomTextView tvTab;

    private TemplateCustomTabSixthBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llCustomTab,
                                          @NonNull RelativeLayout rlRight, @NonNull CustomTextView tvNotifyTextRight,
                                          @NonNull CustomTextView tvTab) {
        this.rootView = rootView;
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
    public static TemplateCustomTabSixthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateCustomTabSixthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent is passed only so the root's layout parameters suit it; attaching, if asked
        // for, is done by addView below.
        View root = inflater.inflate(R.layout.template_custom_tab_sixth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateCustomTabSixthBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root cast happens first, so a wrong root type throws ClassCastException before
            // any child lookup.
            RelativeLayout relativeLayout = (RelativeLayout) rootView;

            // findChildViewById searches below the root, so an ID carried only by the root itself
            // is not found here.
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

            // rootView and llCustomTab both receive the root, so they always refer to the same
            // view.
            return new TemplateCustomTabSixthBinding((RelativeLayout) rootView, relativeLayout, rlRight,
                    tvNotifyTextRight, tvTab);
        }
        // If rlRight and tvTab are both missing, only rlRight is named because its lookup runs
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
