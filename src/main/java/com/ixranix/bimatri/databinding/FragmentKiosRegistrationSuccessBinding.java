/*
 * Wraps the registration-success layout in an object whose final fields point at its title,
 * message, icon, toast view, positive button and two security-question cards. Each card is itself
 * wrapped by a LayoutSecurityQuestionCardBinding. Both inflate methods end in bind, and callers
 * may also pass an existing root view straight to bind. bind looks up every required child in a
 * fixed order and builds the instance only when all of them are found, so a returned binding never
 * holds a null view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.ixranix.bimatri.R;

/**
 * The type Fragment kios registration success binding.
 */
public final class FragmentKiosRegistrationSuccessBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it receives to ConstraintLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CustomButton btnPositive;

    @NonNull
    public final CustomToastView cToastView;

    @NonNull
    public final AppCompatImageView ivIcon;

    /**
     * Nested binding built by LayoutSecurityQuestionCardBinding.bind from the child found under
     * securityQA1. securityQA2 is a second, independent card of the same type.
     */
    @NonNull
    public final LayoutSecurityQuestionCardBinding securityQA1;

    @NonNull
    public final LayoutSecurityQuestionCardBinding securityQA2;

    @NonNull
    public final CustomTextView tvMessage;

    @NonNull
    public final CustomTextView tvTitle;

    private FragmentKiosRegistrationSuccessBinding(
            @NonNull ConstraintLayout rootView, @NonNull CustomButton btnPositive,
            @NonNull CustomToastView cToastView, @NonNull AppCompatImageView ivIcon,
            @NonNull LayoutSecurityQuestionCardBinding securityQA1,
            @NonNull LayoutSecurityQuestionCardBinding securityQA2,
            @NonNull CustomTextView tvMessage, @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.btnPositive = btnPositive;
        this.cToastView = cToastView;
        this.ivIcon = ivIcon;
        this.securityQA1 = securityQA1;
        this.securityQA2 = securityQA2;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKiosRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater has no container from which to build layout params for
        // the root, and nothing gets attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKiosRegistrationSuccessBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater only so it can create matching layout params for
        // the root. Attachment stays false here and is done by the explicit addView below, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_kios_registration_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKiosRegistrationSuccessBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path. Because id is
        // set before each lookup, after a break it holds the first ID that was not found.
        missingId:
        {
            id = R.id.btnPositive;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and yields null when the ID is absent.
            CustomButton btnPositive = ViewBindings.findChildViewById(
                    rootView, R.id.btnPositive);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.cToastView;
            CustomToastView cToastView = ViewBindings.findChildViewById(
                    rootView, R.id.cToastView);
            if (cToastView == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(
                    rootView, R.id.ivIcon);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.securityQA1;
            View securityQA1 = ViewBindings.findChildViewById(
                    rootView, R.id.securityQA1);
            if (securityQA1 == null) {
                break missingId;
            }
            // The card's own bind runs at once, so a card missing its inner views fails here,
            // before the remaining lookups run.
            LayoutSecurityQuestionCardBinding bindingSecurityQA1 = LayoutSecurityQuestionCardBinding.bind(securityQA1);

            id = R.id.securityQA2;
            View securityQA2 = ViewBindings.findChildViewById(
                    rootView, R.id.securityQA2);
            if (securityQA2 == null) {
                break missingId;
            }
            LayoutSecurityQuestionCardBinding bindingSecurityQA2 = LayoutSecurityQuestionCardBinding.bind(securityQA2);

            id = R.id.tvMessage;
            CustomTextView tvMessage = ViewBindings.findChildViewById(
                    rootView, R.id.tvMessage);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            CustomTextView tvTitle = ViewBindings.findChildViewById(
                    rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast happens only after every lookup has succeeded. A root of another type fails
            // here with a ClassCastException rather than the missing-ID message.
            return new FragmentKiosRegistrationSuccessBinding((ConstraintLayout) rootView,
                    btnPositive,
                    cToastView,
                    ivIcon,
                    bindingSecurityQA1,
                    bindingSecurityQA2,
                    tvMessage,
                    tvTitle);
        }
        // getResourceName returns the package:type/entry form. For example, with btnPositive found
        // but cToastView absent, the message ends in ":id/cToastView", and ivIcon and the later
        // views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
