/*
 * View binding for row_image_card_grid, whose root ConstraintLayout holds a grid layout and two
 * image views. inflate inflates the layout detached, attaches it only on request, and calls bind.
 * bind looks up the three children in order and casts the root into both rootView and
 * mainConstraintGrid. It throws a NullPointerException with the first missing id's resource name
 * when a lookup fails.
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

public final class RowImageCardGridBinding implements ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final com.selvifen.controls.BuySubscriptionGridLayout cclPacks;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCurveTick;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTick;
    /**
     * This is the same object as rootView, set from the cast root in bind rather than found by id.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainConstraintGrid;
    private RowImageCardGridBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.selvifen.controls.BuySubscriptionGridLayout cclPacks, @NonNull androidx.appcompat.widget.AppCompatImageView ivCurveTick, @NonNull androidx.appcompat.widget.AppCompatImageView ivTick, @NonNull androidx.constraintlayout.widget.ConstraintLayout mainConstraintGrid) {
        this.rootView = rootView;
        this.cclPacks = cclPacks;
        this.ivCurveTick = ivCurveTick;
        this.ivTick = ivTick;
        this.mainConstraintGrid = mainConstraintGrid;
    }

    @NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowImageCardGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowImageCardGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the row root the value passed to bind.
        View root = inflater.inflate(R.layout.row_image_card_grid, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowImageCardGridBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this block leaves id
        // naming the first missing child.
        missingId: {
            id = R.id.cclPacks;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // carries the id.
            com.selvifen.controls.BuySubscriptionGridLayout cclPacks = ViewBindings.findChildViewById(rootView, id);
            if (cclPacks == null) {
                break missingId;
            }

            id = R.id.ivCurveTick;
            androidx.appcompat.widget.AppCompatImageView ivCurveTick = ViewBindings.findChildViewById(rootView, id);
            if (ivCurveTick == null) {
                break missingId;
            }

            id = R.id.ivTick;
            androidx.appcompat.widget.AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
            if (ivTick == null) {
                break missingId;
            }

            // The root is cast only after the three lookups, so a missing child is reported before
            // a wrong root type would throw a ClassCastException.
            androidx.constraintlayout.widget.ConstraintLayout mainConstraintGrid = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            // The same root object fills both the rootView and mainConstraintGrid parameters.
            return new RowImageCardGridBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, cclPacks,
                    ivCurveTick, ivTick, mainConstraintGrid);
        }
        // For example, if ivCurveTick is missing while cclPacks exists, the message ends with
        // package:id/ivCurveTick, and ivTick is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
