/*
 * Wraps the inflated dialog_send_email layout: a LinearLayout root, one button, two images, a
 * title, and an included sub-layout exposed as its own binding. inflate feeds bind, which resolves
 * the views in order and builds the nested binding for the include before it checks the rest. When
 * a required view is absent, bind throws with that view's resource name.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class DialogSendEmailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomButton btnPositive;

    /**
     * A nested binding rather than a View; the include's own children are reached through its
     * fields, and its root view is the one found under R.id.etEmail.
     */
    @NonNull
    public final LayoutEdittextWithTitleBinding etEmail;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final CustomTextView tvTitle;

    private DialogSendEmailBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnPositive,
            @NonNull LayoutEdittextWithTitleBinding etEmail, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
            @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.btnPositive = btnPositive;
        this.etEmail = etEmail;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSendEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies LayoutParams here; attaching happens through addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_send_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSendEmailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnPositive;
            CustomButton btnPositive = (CustomButton) ViewBindings.findChildViewById(rootView, id);
            if (btnPositive != null) {
                id = R.id.etEmail;
                View etEmail = ViewBindings.findChildViewById(rootView, id);
                if (etEmail != null) {
                    // Built from the include's root before ivClose, ivIcon and tvTitle are looked
                    // up, so any exception from this nested bind surfaces ahead of checks on those
                    // later views.
                    LayoutEdittextWithTitleBinding binding$etEmail = LayoutEdittextWithTitleBinding.bind(etEmail);
                    id = R.id.ivClose;
                    ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivClose != null) {
                        id = R.id.ivIcon;
                        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        // When ivIcon or tvTitle is null there is no break; control just falls out
                        // of the nested ifs and the labeled block to the throw, with id already
                        // set to the missing view's ID, which is the same outcome as a break.
                        if (ivIcon != null) {
                            id = R.id.tvTitle;
                            CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle != null) {
                                return new DialogSendEmailBinding((LinearLayout) rootView, btnPositive, binding$etEmail, ivClose, ivIcon, tvTitle);
                            }
                        }
                    } else {
                        break missingId;
                    }
                } else {
                    break missingId;
                }
            }
        }
        // Example: with ivClose missing, btnPositive and etEmail are found, id becomes
        // R.id.ivClose, the else branch breaks, and the message names that ID.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
