/*
 * Binds the views of the item_bottom_floating_buttons layout, whose root is a LinearLayout, to
 * typed fields. inflate produces the root, adds it to a parent only when asked, and hands it to
 * bind. bind looks up seven descendants by id in a fixed order and builds the instance once all
 * are found. The first missing one ends the lookups with a NullPointerException that names that
 * id's resource.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

/**
 * Class representing the binding for the item_bottom_floating_buttons layout.
 */
public final class ItemBottomFloatingButtonsBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; unlike the card layouts, no other field points to
     * this view.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView ivSwipeLeft;

    @NonNull
    public final LottieAnimationView ivSwipeRight;

    @NonNull
    public final CardView mcvSwipeLeft;

    @NonNull
    public final CardView mcvSwipeRight;

    @NonNull
    public final ShimmerFrameLayout shimmerViewLeft;

    @NonNull
    public final ShimmerFrameLayout shimmerViewRight;

    @NonNull
    public final Space space;

    /**
     * Called only from bind after every view has been found, so none of these arguments is null.
     */
    private ItemBottomFloatingButtonsBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView ivSwipeLeft,
            @NonNull LottieAnimationView ivSwipeRight, @NonNull CardView mcvSwipeLeft,
            @NonNull CardView mcvSwipeRight, @NonNull ShimmerFrameLayout shimmerViewLeft,
            @NonNull ShimmerFrameLayout shimmerViewRight, @NonNull Space space) {
        this.rootView = rootView;
        this.ivSwipeLeft = ivSwipeLeft;
        this.ivSwipeRight = ivSwipeRight;
        this.mcvSwipeLeft = mcvSwipeLeft;
        this.mcvSwipeRight = mcvSwipeRight;
        this.shimmerViewLeft = shimmerViewLeft;
        this.shimmerViewRight = shimmerViewRight;
        this.space = space;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the binding with the provided layout inflater.
     * @param inflater the layout inflater.
     * @return the inflated ItemBottomFloatingButtonsBinding instance.
     */
    @NonNull
    public static ItemBottomFloatingButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the binding with the provided layout inflater and parent view group.
     * @param inflater the layout inflater.
     * @param parent the parent view group.
     * @param attachToParent whether to attach the inflated view to the parent.
     * @return the inflated ItemBottomFloatingButtonsBinding instance.
     */
    @NonNull
    public static ItemBottomFloatingButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only so the inflater can build suitable layout params; attaching is
        // left to the explicit addView below.
        View root = inflater.inflate(R.layout.item_bottom_floating_buttons, parent, false);
        if (attachToParent) {
            // If attachToParent is true and the parent is null, this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the ItemBottomFloatingButtonsBinding with the provided root view.
     * @param rootView the root view.
     * @return the bound ItemBottomFloatingButtonsBinding instance.
     * @throws NullPointerException if any required view is missing from the provided root view.
     */
    @NonNull
    public static ItemBottomFloatingButtonsBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks to the error path with id still set to that lookup's id. For
        // example, if both mcvSwipeLeft and space are absent, mcvSwipeLeft is reported because it
        // is checked first.
        missingId: {
            id = R.id.ivSwipeLeft;
            LottieAnimationView ivSwipeLeft = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (ivSwipeLeft == null) {
                break missingId;
            }

            id = R.id.ivSwipeRight;
            LottieAnimationView ivSwipeRight = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (ivSwipeRight == null) {
                break missingId;
            }

            id = R.id.mcvSwipeLeft;
            CardView mcvSwipeLeft = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (mcvSwipeLeft == null) {
                break missingId;
            }

            id = R.id.mcvSwipeRight;
            CardView mcvSwipeRight = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (mcvSwipeRight == null) {
                break missingId;
            }

            id = R.id.shimmerViewLeft;
            ShimmerFrameLayout shimmerViewLeft = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewLeft == null) {
                break missingId;
            }

            id = R.id.shimmerViewRight;
            ShimmerFrameLayout shimmerViewRight = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewRight == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = (Space) ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, so a root of another type fails with
            // ClassCastException, and only after all seven lookups have succeeded.
            return new ItemBottomFloatingButtonsBinding((LinearLayout) rootView, ivSwipeLeft, ivSwipeRight,
                    mcvSwipeLeft, mcvSwipeRight, shimmerViewLeft, shimmerViewRight,
                    space);
        }
        // Builds the readable package:type/entry name of the missing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
