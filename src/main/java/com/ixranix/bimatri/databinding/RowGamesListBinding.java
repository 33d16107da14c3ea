/*
 * View binding for row_games_list, whose root is a CardView holding a frame, an image, a shimmer
 * layout and two text views. Both inflate overloads inflate detached and then call bind. bind
 * searches for the five children in declared order and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class RowGamesListBinding implements ViewBinding {

    @NonNull
    public final androidx.cardview.widget.CardView rootView;
    @NonNull
    public final android.widget.FrameLayout flShadow;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivReactSquare;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerView;
    @NonNull
    public final com.selvifen.controls.CustomTextView tvTitle;
    @NonNull
    public final com.selvifen.controls.CustomTextView tvType;
    /**
     * Only bind calls this, after every lookup has succeeded, so each field refers to a view in
     * the same row.
     */
    private RowGamesListBinding(@NonNull androidx.cardview.widget.CardView rootView, @NonNull android.widget.FrameLayout flShadow, @NonNull com.google.android.material.imageview.ShapeableImageView ivReactSquare, @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerView, @NonNull com.selvifen.controls.CustomTextView tvTitle, @NonNull com.selvifen.controls.CustomTextView tvType) {
        this.rootView = rootView;
        this.flShadow = flShadow;
        this.ivReactSquare = ivReactSquare;
        this.shimmerView = shimmerView;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @NonNull
    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowGamesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowGamesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the row's CardView, which bind then casts.
        View root = inflater.inflate(R.layout.row_games_list, parent, false);
        if (attachToParent) {
            // The view is attached by hand only on request, and a null parent here throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowGamesListBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of the labelled block, keeping in id the value it was
        // searching for.
        missingId: {
            id = R.id.flShadow;
            // findChildViewById searches the descendants of rootView and gives null when the id is
            // not present.
            android.widget.FrameLayout flShadow = ViewBindings.findChildViewById(rootView, id);
            if (flShadow == null) {
                break missingId;
            }

            id = R.id.ivReactSquare;
            com.google.android.material.imageview.ShapeableImageView ivReactSquare = ViewBindings.findChildViewById(rootView, id);
            if (ivReactSquare == null) {
                break missingId;
            }

            // The order of lookups decides which id is reported. If both shimmerView and tvType
            // are missing, only shimmerView is named.
            id = R.id.shimmerView;
            com.facebook.shimmer.ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            com.selvifen.controls.CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvType;
            com.selvifen.controls.CustomTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a CardView fails with a
            // ClassCastException only after all five lookups pass.
            return new RowGamesListBinding((androidx.cardview.widget.CardView) rootView, flShadow, ivReactSquare,
                    shimmerView, tvTitle, tvType);
        }
        // getResourceName turns the saved id into a name of the form package:id/entry, for example
        // package:id/tvTitle, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
