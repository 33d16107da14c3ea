/*
 * Gives typed handles to the rewards_list_item_layout tree: its root ConstraintLayout, an image, a
 * ShimmerFrameLayout and two CustomTextViews. clReward is never looked up, because it is the root
 * view itself, so rootView and clReward refer to the same ConstraintLayout. Both inflate overloads
 * build the tree and pass it to bind. bind checks the four other children in a fixed order and
 * builds the holder only when all are present; otherwise it throws, naming the first missing id.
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

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Instances exist only through bind; the fields are fixed once constructed.
 */
public final class RewardsListItemLayoutBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clReward;
    @NonNull
    public final AppCompatImageView imgGiftIcon;
    @NonNull
    public final ShimmerFrameLayout sflIcon;
    @NonNull
    public final CustomTextView tvContent;
    @NonNull
    public final CustomTextView tvTitle;

    private RewardsListItemLayoutBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clReward,
            @NonNull AppCompatImageView imgGiftIcon, @NonNull ShimmerFrameLayout sflIcon,
            @NonNull CustomTextView tvContent, @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.clReward = clReward;
        this.imgGiftIcon = imgGiftIcon;
        this.sflIcon = sflIcon;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned detached, with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so root is this layout's root for bind. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.rewards_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardsListItemLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing one can be reported
        int id;
        // Labeled block: a failed lookup breaks to the throw after it, skipping the return.
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before missing ids are checked.
            androidx.constraintlayout.widget.ConstraintLayout clReward = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.imgGiftIcon;
            AppCompatImageView imgGiftIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgGiftIcon == null) {
                break missingId;
            }

            id = R.id.sflIcon;
            ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, id);
            if (sflIcon == null) {
                break missingId;
            }

            id = R.id.tvContent;
            CustomTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The same root object is passed twice, once as rootView and once as clReward.
            return new RewardsListItemLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    clReward, imgGiftIcon, sflIcon, tvContent, tvTitle);
        }
        // For example, if imgGiftIcon and sflIcon are found but tvContent is not, id equals
        // R.id.tvContent here, so the message names it and tvTitle is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
