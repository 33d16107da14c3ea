/*
 * Binds one inflated item layout whose root is a ConstraintLayout, exposing a logo image and a
 * title text. Each inflate overload inflates the item layout and passes the root to bind. bind
 * takes the root itself as clRootView, then looks up the two children in order. Both rootView and
 * clRootView end up pointing at the same object. A missing child raises an exception naming its
 * resource id.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;

public final class ItemBuyTrisimBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The same object as rootView. It exists as a separate field because the layout's root carries
     * its own id.
     */
    @NonNull
    public final ConstraintLayout clRootView;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final CustomTextView tvTitle;

    private ItemBuyTrisimBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRootView, @NonNull AppCompatImageView ivLogo,
            @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.clRootView = clRootView;
        this.ivLogo = ivLogo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBuyTrisimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBuyTrisimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params, and attaching happens only through the explicit
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_buy_trisim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBuyTrisimBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        missingId: {
            // The root is cast rather than looked up because findChildViewById does not match the
            // root view. A root that is not a ConstraintLayout fails here with ClassCastException.
            ConstraintLayout clRootView = (ConstraintLayout) rootView;

            // ivLogo is checked before tvTitle, so when both are absent the error names ivLogo.
            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Passes the one cast root for both constructor slots, so the two fields hold the same
            // reference.
            return new ItemBuyTrisimBinding(clRootView, clRootView, ivLogo, tvTitle);
        }
        // Reached only by a break, so id is always one of the two child ids tried above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
