/*
 * Inflates the fragment_tokenization_channel_connect layout and keeps typed references to its root
 * ConstraintLayout and eleven child views. Callers either use inflate, which delegates to bind, or
 * call bind directly on a view that is already inflated. bind looks up each child by id in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names that
 * id. Otherwise it builds the instance through the private constructor, and because every field is
 * final the references never change afterwards.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextInputEditText;
import com.selvifen.controls.CustomTextInputLayout;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentTokenizationChannelConnectBinding implements ViewBinding {

    /**
     * The same ConstraintLayout that bind received, returned unchanged by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CustomMaterialButton btnConnect;

    @NonNull
    public final LinearLayout clLogo;

    @NonNull
    public final CustomTextView errorView;

    @NonNull
    public final CustomTextInputEditText etMobileNumber;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    @NonNull
    public final CustomTextInputLayout tilMobileNumber;

    @NonNull
    public final CustomTextView tvDesc;

    @NonNull
    public final CustomTextView tvMobileNumberInfo;

    @NonNull
    public final CustomTextView tvMobileNumberLabel;

    @NonNull
    public final CustomTextView tvTermsCondition;

    /**
     * Private, so instances only come from bind, which has already confirmed that every argument
     * was found.
     */
    private FragmentTokenizationChannelConnectBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomMaterialButton btnConnect, @NonNull LinearLayout clLogo,
            @NonNull CustomTextView errorView, @NonNull CustomTextInputEditText etMobileNumber,
            @NonNull AppCompatImageView ivLogo, @NonNull ShimmerFrameLayout shimmerView,
            @NonNull CustomTextInputLayout tilMobileNumber, @NonNull CustomTextView tvDesc,
            @NonNull CustomTextView tvMobileNumberInfo, @NonNull CustomTextView tvMobileNumberLabel,
            @NonNull CustomTextView tvTermsCondition) {
        this.rootView = rootView;
        this.btnConnect = btnConnect;
        this.clLogo = clLogo;
        this.errorView = errorView;
        this.etMobileNumber = etMobileNumber;
        this.ivLogo = ivLogo;
        this.shimmerView = shimmerView;
        this.tilMobileNumber = tilMobileNumber;
        this.tvDesc = tvDesc;
        this.tvMobileNumberInfo = tvMobileNumberInfo;
        this.tvMobileNumberLabel = tvMobileNumberLabel;
        this.tvTermsCondition = tvTermsCondition;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent: the root gets no layout params from a container and
     * is not attached anywhere.
     */
    @NonNull
    public static FragmentTokenizationChannelConnectBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing attachToParent as true with a null parent fails at parent.addView with a
     * NullPointerException.
     */
    @NonNull
    public static FragmentTokenizationChannelConnectBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent. A given parent only supplies layout params, and attaching is done by
        // hand just below.
        View root = layoutInflater.inflate(R.layout.fragment_tokenization_channel_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTokenizationChannelConnectBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id that
        // failed, which the error message reports.
        int id;
        // Each break jumps past the return to the throw below; reaching the return means every
        // lookup succeeded.
        missingId: {
            // findChildViewById searches the views under rootView, not rootView itself, and
            // returns null when nothing matches. The order of these checks decides which id is
            // reported when several views are missing.
            id = R.id.btnConnect;
            CustomMaterialButton btnConnect = ViewBindings.findChildViewById(rootView, id);
            if (btnConnect == null) {
                break missingId;
            }

            id = R.id.clLogo;
            LinearLayout clLogo = ViewBindings.findChildViewById(rootView, id);
            if (clLogo == null) {
                break missingId;
            }

            id = R.id.errorView;
            CustomTextView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.etMobileNumber;
            CustomTextInputEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (etMobileNumber == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.shimmerView;
            ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }

            id = R.id.tilMobileNumber;
            CustomTextInputLayout tilMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (tilMobileNumber == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvMobileNumberInfo;
            CustomTextView tvMobileNumberInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileNumberInfo == null) {
                break missingId;
            }

            id = R.id.tvMobileNumberLabel;
            CustomTextView tvMobileNumberLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileNumberLabel == null) {
                break missingId;
            }

            id = R.id.tvTermsCondition;
            CustomTextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);
            if (tvTermsCondition == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is handed a root that is not a
            // ConstraintLayout.
            return new FragmentTokenizationChannelConnectBinding((ConstraintLayout) rootView, btnConnect,
                    clLogo, errorView, etMobileNumber, ivLogo, shimmerView, tilMobileNumber, tvDesc,
                    tvMobileNumberInfo, tvMobileNumberLabel, tvTermsCondition);
        }
        // getResourceName returns the full package:type/name form, for example
        // com.ixranix.bimatri:id/btnConnect, so the message identifies the exact view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
