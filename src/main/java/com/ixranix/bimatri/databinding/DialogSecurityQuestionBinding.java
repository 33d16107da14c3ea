/*
 * Wraps the inflated dialog_security_question layout and exposes its seven required child views as
 * typed final fields next to the LinearLayout root. Both inflate overloads lead into bind. bind
 * looks up each child by ID in a fixed order, then either builds the binding or throws an
 * exception naming the first view it could not find. The constructor is private and only bind
 * calls it, so each child field of a binding is non-null.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class DialogSecurityQuestionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomButton btnNegative;

    @NonNull
    public final CustomButton btnPositive;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final CustomTextView tvMessage;

    @NonNull
    public final CustomTextView tvTitle;

    private DialogSecurityQuestionBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnNegative,
            @NonNull CustomButton btnPositive, @NonNull ImageView ivClose, @NonNull AppCompatImageView ivIcon,
            @NonNull LinearLayout linearLayout, @NonNull CustomTextView tvMessage, @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.linearLayout = linearLayout;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the layout_* attributes on the XML root
     * have no container to build LayoutParams from and are dropped.
     */
    @NonNull
    public static DialogSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached, passing parent only so it can supply LayoutParams for the
        // root; attaching is done by addView below, so the value handed to bind is the layout's
        // own root rather than parent.
        View root = inflater.inflate(R.layout.dialog_security_question, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException; the view is added before bind runs, so it stays in parent even if
        // bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the descendants of rootView in the order btnNegative, btnPositive, ivClose, ivIcon,
     * linearLayout, tvMessage, tvTitle, stopping at the first null. Each cast assumes the layout
     * declares that exact type under the ID, otherwise a ClassCastException is thrown instead of
     * the missing-view error.
     */
    @NonNull
    public static DialogSecurityQuestionBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so after a break it still holds the ID that came back
        // null.
        int id;
        missingId: {
            id = R.id.btnNegative;
            CustomButton btnNegative = (CustomButton) ViewBindings.findChildViewById(rootView, id);
            if (btnNegative != null) {
                id = R.id.btnPositive;
                CustomButton btnPositive = (CustomButton) ViewBindings.findChildViewById(rootView, id);
                if (btnPositive != null) {
                    id = R.id.ivClose;
                    ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivClose != null) {
                        id = R.id.ivIcon;
                        AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivIcon != null) {
                            id = R.id.linearLayout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (linearLayout != null) {
                                id = R.id.tvMessage;
                                CustomTextView tvMessage = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvMessage != null) {
                                    id = R.id.tvTitle;
                                    CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvTitle != null) {
                                        return new DialogSecurityQuestionBinding((LinearLayout) rootView, btnNegative, btnPositive, ivClose, ivIcon, linearLayout, tvMessage, tvTitle);
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Example: if the layout lacks tvMessage, the first five lookups succeed, id is
        // R.id.tvMessage at the break, and the message ends with that ID's full package:type/entry
        // resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
