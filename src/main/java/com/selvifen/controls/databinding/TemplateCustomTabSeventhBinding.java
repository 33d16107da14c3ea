/*
 * Holds typed references to the seventh custom tab layout: a LinearLayout root, also exposed as
 * llCustomTab, a left AppCompatImageView and the tab label. The inflate overloads inflate
 * unattached, optionally add the root to the parent, and call bind. bind finds imgLeft and tvTab
 * by ID and throws, naming the first one that is absent.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.R;

public final class TemplateCustomTabSeventhBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgLeft;

    @NonNull
    public final LinearLayout llCustomTab;

    @NonNull
    public final CustomTextView tvTab;

    private TemplateCustomTabSeventhBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgLeft,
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
    public static TemplateCustomTabSeventhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateCustomTabSeventhBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // With false here the inflater returns the layout root itself rather than the parent, and
        // bind needs the layout root as its argument.
        View root = inflater.inflate(R.layout.template_custom_tab_seventh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateCustomTabSeventhBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The result is cast to AppCompatImageView, so a view of an incompatible class with
            // this ID throws ClassCastException on assignment.
            AppCompatImageView imgLeft = ViewBindings.findChildViewById(rootView, R.id.imgLeft);
            if (imgLeft == null) {
                id = R.id.imgLeft;
                break missingId;
            }

            // The root is reused as llCustomTab instead of being looked up, and it is cast only
            // after imgLeft is found.
            LinearLayout llCustomTab = (LinearLayout) rootView;

            CustomTextView tvTab = ViewBindings.findChildViewById(rootView, R.id.tvTab);
            if (tvTab == null) {
                id = R.id.tvTab;
                break missingId;
            }

            return new TemplateCustomTabSeventhBinding(llCustomTab, imgLeft, llCustomTab, tvTab);
        }
        // For example, with tvTab absent the message ends with tvTab's full resource name, such as
        // package:id/tvTab.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
