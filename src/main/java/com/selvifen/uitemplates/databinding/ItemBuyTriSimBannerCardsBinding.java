/*
 * Binds one inflated banner-card layout whose root is a ConstraintLayout, keeping references to a
 * card, a banner image and a shimmer container. The inflate overloads inflate the banner layout
 * and hand the root to bind. bind looks the children up in a fixed order and builds the holder
 * only when all three are present. Otherwise it stops at the first absent id and throws an
 * exception whose message names that resource.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemBuyTriSimBannerCardsBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind obtains it by casting the passed view, so a root that is not a
     * ConstraintLayout fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView5;

    @NonNull
    public final AppCompatImageView ivNewBanner;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    private ItemBuyTriSimBannerCardsBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView5, @NonNull AppCompatImageView ivNewBanner,
            @NonNull ShimmerFrameLayout shimmerView) {
        this.rootView = rootView;
        this.cardView5 = cardView5;
        this.ivNewBanner = ivNewBanner;
        this.shimmerView = shimmerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBuyTriSimBannerCardsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBuyTriSimBannerCardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching is handled below, and only when
        // requested, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_buy_tri_sim_banner_cards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBuyTriSimBannerCardsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        missingId: {
            // Order matters for the error message: with cardView5 present but both ivNewBanner and
            // shimmerView missing, the exception names ivNewBanner.
            id = R.id.cardView5;
            CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
            if (cardView5 == null) {
                break missingId;
            }

            id = R.id.ivNewBanner;
            AppCompatImageView ivNewBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivNewBanner == null) {
                break missingId;
            }

            id = R.id.shimmerView;
            // The id shimmerView also appears in other bindings here. findChildViewById searches
            // only under this root, so there is no clash.
            ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }

            return new ItemBuyTriSimBannerCardsBinding((ConstraintLayout) rootView, cardView5,
                    ivNewBanner, shimmerView);
        }
        // Runs only after a break; the value of id identifies the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
