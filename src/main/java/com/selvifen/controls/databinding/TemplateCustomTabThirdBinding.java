/*
 * Holds typed references to the third custom tab layout: a LinearLayout root, also exposed as
 * llCustomTab, and the tab's CustomTextView. Both inflate overloads funnel into bind after an
 * optional addView on the parent. bind casts the root, looks up tvTab by ID and throws, naming
 * tvTab, if it is absent.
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

public final class TemplateCustomTabThirdBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCustomTab;

    @NonNull
    public final CustomTextView tvTab;

    private TemplateCustomTabThirdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCustomTab,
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
    public static TemplateCustomTabThirdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateCustomTabThirdBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Leaving attachment off in the inflater means inflate returns the layout root rather than
        // the parent, which is what bind expects.
        View root = inflater.inflate(R.layout.template_custom_tab_third, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateCustomTabThirdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A root that is not a LinearLayout throws ClassCastException here, before tvTab is
            // checked.
            LinearLayout linearLayout = (LinearLayout) rootView;

            CustomTextView tvTab = ViewBindings.findChildViewById(rootView, R.id.tvTab);
            if (tvTab == null) {
                id = R.id.tvTab;
                break missingId;
            }

            return new TemplateCustomTabThirdBinding((LinearLayout) rootView, linearLayout, tvTab);
        }
        // getResourceName turns the numeric ID into its full resource name so that the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
