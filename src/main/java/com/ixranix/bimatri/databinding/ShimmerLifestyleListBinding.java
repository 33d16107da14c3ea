/*
 * Binds the shimmer_lifestyle_list layout, whose root is a ShimmerFrameLayout. bind looks up the
 * children view and viewHeader1 in that order and, if both exist, builds a binding holding them
 * and the root. The first one missing ends binding with a NullPointerException naming its
 * resource. inflate produces the view tree and then delegates to bind.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class ShimmerLifestyleListBinding implements ViewBinding {

    @NonNull
    public final ShimmerFrameLayout rootView;
    /**
     * Holds the same object as rootView, because bind assigns it from the root rather than
     * searching for a child.
     */
    @NonNull
    public final ShimmerFrameLayout svContextualPacks;
    @NonNull
    public final View view;
    @NonNull
    public final View viewHeader1;

    private ShimmerLifestyleListBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull ShimmerFrameLayout svContextualPacks, @NonNull View view, @NonNull View viewHeader1) {
        this.rootView = rootView;
        this.svContextualPacks = svContextualPacks;
        this.view = view;
        this.viewHeader1 = viewHeader1;
    }

    @NonNull
    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerLifestyleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerLifestyleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.shimmer_lifestyle_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerLifestyleListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast needs the root to be a ShimmerFrameLayout, or binding fails with
            // ClassCastException before any lookup.
            ShimmerFrameLayout svContextualPacks = (ShimmerFrameLayout) rootView;
            View view = ViewBindings.findChildViewById(rootView, R.id.view);
            if (view == null) {
                id = R.id.view;
                break missingId;
            }

            // Checked only after view is found, so if both are absent the message names view, not
            // viewHeader1.
            View viewHeader1 = ViewBindings.findChildViewById(rootView, R.id.viewHeader1);
            if (viewHeader1 == null) {
                id = R.id.viewHeader1;
                break missingId;
            }

            return new ShimmerLifestyleListBinding((ShimmerFrameLayout) rootView, svContextualPacks, view,
                    viewHeader1);
        }
        // getResourceName gives the full package:type/name form of the recorded ID for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
