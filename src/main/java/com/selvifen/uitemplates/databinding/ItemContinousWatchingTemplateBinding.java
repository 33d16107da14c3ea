/*
 * Binds one inflated continue-watching item whose root is a ConstraintLayout. It keeps references
 * to a card, two image views, a linear progress indicator and a title. The inflate overloads
 * inflate the item layout and pass the root to bind. bind looks up the five children in a fixed
 * order and builds an immutable holder only when every lookup succeeds. The first absent id ends
 * the lookup and produces an exception naming that resource.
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

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ItemContinousWatchingTemplateBinding implements ViewBinding {
    /**
     * bind fills this by casting the view it receives, so a root of another class fails with
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView cvContWatch;

    @NonNull
    public final AppCompatImageView ivContPlay;

    @NonNull
    public final AppCompatImageView ivContWatch;

    /**
     * A Material progress bar found by id, like the other children. This binding only stores the
     * reference and sets no progress value.
     */
    @NonNull
    public final LinearProgressIndicator linearProgressIndicator;

    @NonNull
    public final CustomTextView tvContTitle;

    private ItemContinousWatchingTemplateBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cvContWatch, @NonNull AppCompatImageView ivContPlay,
            @NonNull AppCompatImageView ivContWatch,
            @NonNull LinearProgressIndicator linearProgressIndicator,
            @NonNull CustomTextView tvContTitle) {
        this.rootView = rootView;
        this.cvContWatch = cvContWatch;
        this.ivContPlay = ivContPlay;
        this.ivContWatch = ivContWatch;
        this.linearProgressIndicator = linearProgressIndicator;
        this.tvContTitle = tvContTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContinousWatchingTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller must add the returned root to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContinousWatchingTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent shapes the root's layout params without attaching it. The addView below
        // attaches only when asked and needs a non-null parent then.
        View root = inflater.inflate(R.layout.item_continous_watching_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContinousWatchingTemplateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        missingId: {
            // Children are checked in the order cvContWatch, ivContPlay, ivContWatch,
            // linearProgressIndicator, tvContTitle. For example, if only the progress indicator
            // and title are missing, the error names linearProgressIndicator.
            id = R.id.cvContWatch;
            CardView cvContWatch = ViewBindings.findChildViewById(rootView, id);
            if (cvContWatch == null) {
                break missingId;
            }

            id = R.id.ivContPlay;
            AppCompatImageView ivContPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivContPlay == null) {
                break missingId;
            }

            id = R.id.ivContWatch;
            AppCompatImageView ivContWatch = ViewBindings.findChildViewById(rootView, id);
            if (ivContWatch == null) {
                break missingId;
            }

            id = R.id.linearProgressIndicator;
            // findChildViewById searches below the root only, so this id must belong to a
            // descendant.
            LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(
                    rootView, id);
            if (linearProgressIndicator == null) {
                break missingId;
            }

            id = R.id.tvContTitle;
            CustomTextView tvContTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContTitle == null) {
                break missingId;
            }

            return new ItemContinousWatchingTemplateBinding((ConstraintLayout) rootView, cvContWatch,
                    ivContPlay, ivContWatch, linearProgressIndicator, tvContTitle);
        }
        // id still holds the id whose lookup broke out of the block, and getResourceName turns it
        // into the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
