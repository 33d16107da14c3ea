/*
 * Wraps one inflated browse-product card and keeps references to its image view and its shimmer
 * container. Inflation always goes through bind. bind looks up the two children in order and
 * returns a holder whose root is the card itself. If either id is absent, an exception names the
 * first missing one instead of returning a partial holder.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class ItemBrowseProductTemplateBinding implements ViewBinding {
    /**
     * bind casts the root to MaterialCardView, so the layout's top element must be a card or
     * binding fails with ClassCastException.
     */
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView ivBrowseProduct;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    private ItemBrowseProductTemplateBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView ivBrowseProduct, @NonNull ShimmerFrameLayout shimmerView) {
        this.rootView = rootView;
        this.ivBrowseProduct = ivBrowseProduct;
        this.shimmerView = shimmerView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrowseProductTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is built without container layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrowseProductTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attaching is done separately and only when
        // attachToParent is true. That step needs a non-null parent.
        View root = inflater.inflate(R.layout.item_browse_product_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrowseProductTemplateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        missingId: {
            // Lookups run below the root only. ivBrowseProduct is checked first, so if both ids
            // are missing the error names ivBrowseProduct.
            id = R.id.ivBrowseProduct;
            AppCompatImageView ivBrowseProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivBrowseProduct == null) {
                break missingId;
            }

            id = R.id.shimmerView;
            ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }

            return new ItemBrowseProductTemplateBinding((MaterialCardView) rootView,
                    ivBrowseProduct, shimmerView);
        }
        // id is the value set just before the failed lookup, and getResourceName turns it into a
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
