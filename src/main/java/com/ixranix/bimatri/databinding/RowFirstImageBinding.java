/*
 * View binding for row_first_image, whose root is a MaterialCardView holding an image view and a
 * shimmer layout. inflate inflates the layout detached, adds it to the parent only on request, and
 * hands it to bind. bind looks up the two children in order and throws with the missing view's
 * resource name if either is absent.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class RowFirstImageBinding implements ViewBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView rootView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivGClub;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewIcon;
    private RowFirstImageBinding(@NonNull com.google.android.material.card.MaterialCardView rootView, @NonNull androidx.appcompat.widget.AppCompatImageView ivGClub, @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerViewIcon) {
        this.rootView = rootView;
        this.ivGClub = ivGClub;
        this.shimmerViewIcon = shimmerViewIcon;
    }

    @NonNull
    @Override
    public com.google.android.material.card.MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowFirstImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFirstImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false so that the returned view is the card
        // itself.
        View root = inflater.inflate(R.layout.row_first_image, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowFirstImageBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the error path after the block always names the
        // first child that was not found.
        missingId: {
            id = R.id.ivGClub;
            // findChildViewById searches below rootView and returns null when no descendant has
            // this id.
            androidx.appcompat.widget.AppCompatImageView ivGClub = ViewBindings.findChildViewById(rootView, id);
            if (ivGClub == null) {
                break missingId;
            }

            id = R.id.shimmerViewIcon;
            com.facebook.shimmer.ShimmerFrameLayout shimmerViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewIcon == null) {
                break missingId;
            }

            // The cast needs the root to be a MaterialCardView, or it throws a ClassCastException
            // even though both children were found.
            return new RowFirstImageBinding((com.google.android.material.card.MaterialCardView) rootView, ivGClub,
                    shimmerViewIcon);
        }
        // For example, if shimmerViewIcon is missing, the message ends with a name of the form
        // package:id/shimmerViewIcon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
