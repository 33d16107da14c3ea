/*
 * Inflates the fragment_tokenization_default layout and binds its root ConstraintLayout and six
 * children: two buttons, a logo image and three text views. inflate delegates to bind, which
 * checks each id in order and throws a NullPointerException naming the first one that is missing.
 * Otherwise it calls the private constructor, and the final fields stay fixed afterwards.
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

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class FragmentTokenizationDefaultBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CustomMaterialButton btnLater;

    @NonNull
    public final CustomMaterialButton btnSetDefault;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final CustomTextView tvDesc;

    @NonNull
    public final CustomTextView tvInfo;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Private, so the only path to an instance is bind, after all six lookups have succeeded.
     */
    private FragmentTokenizationDefaultBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomMaterialButton btnLater, @NonNull CustomMaterialButton btnSetDefault,
            @NonNull AppCompatImageView ivLogo, @NonNull CustomTextView tvDesc,
            @NonNull CustomTextView tvInfo, @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.btnLater = btnLater;
        this.btnSetDefault = btnSetDefault;
        this.ivLogo = ivLogo;
        this.tvDesc = tvDesc;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the returned root is detached and carries no container layout
     * params.
     */
    @NonNull
    public static FragmentTokenizationDefaultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, because parent.addView is called on
     * it directly.
     */
    @NonNull
    public static FragmentTokenizationDefaultBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout's own root; attaching, when
        // asked for, happens on the next lines.
        View root = layoutInflater.inflate(R.layout.fragment_tokenization_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTokenizationDefaultBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so the id that failed is still available to the throw
        // after a break.
        int id;
        // Any break skips the return below and ends in the exception; falling through to the
        // return means all six views exist.
        missingId: {
            // The views are checked in this order, so when several are missing only the first one,
            // starting with btnLater, is reported.
            id = R.id.btnLater;
            CustomMaterialButton btnLater = ViewBindings.findChildViewById(rootView, id);
            if (btnLater == null) {
                break missingId;
            }

            id = R.id.btnSetDefault;
            CustomMaterialButton btnSetDefault = ViewBindings.findChildViewById(rootView, id);
            if (btnSetDefault == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            CustomTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new FragmentTokenizationDefaultBinding((ConstraintLayout) rootView, btnLater,
                    btnSetDefault, ivLogo, tvDesc, tvInfo, tvTitle);
        }
        // Resolves the failing id to its full package:type/name string, so the message names the
        // exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
