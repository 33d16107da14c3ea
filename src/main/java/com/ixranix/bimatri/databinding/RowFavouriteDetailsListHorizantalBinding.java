/*
 * View binding for row_favourite_details_list_horizantal that holds direct references to the root
 * and six descendant views. Both inflate overloads inflate the layout detached and then call bind.
 * bind looks up each required child in a fixed order and builds the binding only if all of them
 * are found. If one is missing, it throws with that view's resource name.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomGridCardV2Layout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

/**
 * Every field is final and set once in the private constructor, so a binding always points at the
 * views of the single root it was built from.
 */
public final class RowFavouriteDetailsListHorizantalBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clBg;
    @NonNull
    public final CustomGridCardV2Layout constraintGrid;
    @NonNull
    public final Group grpPackNotAvailable;
    @NonNull
    public final AppCompatImageView imCurveTick;
    @NonNull
    public final AppCompatImageView imTick;
    /**
     * This is the same object as rootView, because bind casts the root itself into this field
     * rather than searching for a child.
     */
    @NonNull
    public final ConstraintLayout mainConstraintGrid;
    @NonNull
    public final MaterialCardView mcvMsg;
    /**
     * Only bind calls this, after every lookup has returned a non-null view, so none of the fields
     * is ever null.
     */
    private RowFavouriteDetailsListHorizantalBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg, @NonNull CustomGridCardV2Layout constraintGrid, @NonNull Group grpPackNotAvailable, @NonNull AppCompatImageView imCurveTick, @NonNull AppCompatImageView imTick, @NonNull ConstraintLayout mainConstraintGrid, @NonNull MaterialCardView mcvMsg) {
        this.rootView = rootView;
        this.clBg = clBg;
        this.constraintGrid = constraintGrid;
        this.grpPackNotAvailable = grpPackNotAvailable;
        this.imCurveTick = imCurveTick;
        this.imTick = imTick;
        this.mainConstraintGrid = mainConstraintGrid;
        this.mcvMsg = mcvMsg;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowFavouriteDetailsListHorizantalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFavouriteDetailsListHorizantalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false so that inflate returns the row
        // root itself, not the parent.
        View root = inflater.inflate(R.layout.row_favourite_details_list_horizantal, parent, false);
        // The view is attached by hand when asked. Passing true with a null parent fails here with
        // a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowFavouriteDetailsListHorizantalBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error path. Before each
        // lookup, id is set to the id being searched, so it names the first view that was not
        // found.
        missingId: {
            id = R.id.clBg;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // has this id.
            ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
            if (clBg == null) {
                break missingId;
            }

            id = R.id.constraintGrid;
            CustomGridCardV2Layout constraintGrid = ViewBindings.findChildViewById(rootView, id);
            if (constraintGrid == null) {
                break missingId;
            }

            id = R.id.grpPackNotAvailable;
            Group grpPackNotAvailable = ViewBindings.findChildViewById(rootView, id);
            if (grpPackNotAvailable == null) {
                break missingId;
            }

            id = R.id.imCurveTick;
            AppCompatImageView imCurveTick = ViewBindings.findChildViewById(rootView, id);
            if (imCurveTick == null) {
                break missingId;
            }

            id = R.id.imTick;
            AppCompatImageView imTick = ViewBindings.findChildViewById(rootView, id);
            if (imTick == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root of another type fails with a
            // ClassCastException before mcvMsg is searched.
            ConstraintLayout mainConstraintGrid = (ConstraintLayout) rootView;

            id = R.id.mcvMsg;
            MaterialCardView mcvMsg = ViewBindings.findChildViewById(rootView, id);
            if (mcvMsg == null) {
                break missingId;
            }

            // This is reached only after all six lookups succeed.
            return new RowFavouriteDetailsListHorizantalBinding((ConstraintLayout) rootView, clBg, constraintGrid,
                    grpPackNotAvailable, imCurveTick, imTick, mainConstraintGrid, mcvMsg);
        }
        // For example, if imTick is absent, id still holds R.id.imTick. getResourceName turns it
        // into a name of the form package:id/imTick, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
