/*
 * Binds the fragment_blank layout, whose root is a NestedScrollView, and exposes an image, a
 * LinearLayout container, a shimmer layout and the root itself under two names. inflate builds the
 * tree and calls bind, which finds each child, throws naming the first missing ID, and otherwise
 * builds the binding.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentBlankBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final AppCompatImageView ivHubBg;

    @NonNull
    public final LinearLayout llContainer;

    /**
     * Same object as rootView; bind fills it from the root view itself instead of from a child
     * lookup.
     */
    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    private FragmentBlankBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatImageView ivHubBg, @NonNull LinearLayout llContainer,
            @NonNull NestedScrollView nsv, @NonNull ShimmerFrameLayout shimmerView) {
        this.rootView = rootView;
        this.ivHubBg = ivHubBg;
        this.llContainer = llContainer;
        this.nsv = nsv;
        this.shimmerView = shimmerView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_blank, parent, false);
        // A true attachToParent needs a non-null parent, and the root is attached before bind
        // checks the children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlankBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivHubBg;
            AppCompatImageView ivHubBg = ViewBindings.findChildViewById(rootView, id);
            if (ivHubBg == null) {
                break missingId;
            }

            id = R.id.llContainer;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            // No lookup and no null check here: findChildViewById searches only below the root, so
            // this field is taken from the root directly, and the cast throws ClassCastException
            // if the root is not a NestedScrollView.
            NestedScrollView nsv = (NestedScrollView) rootView;

            id = R.id.shimmerView;
            ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }

            return new FragmentBlankBinding((NestedScrollView) rootView, ivHubBg, llContainer, nsv,
                    shimmerView);
        }
        // Reports whichever of ivHubBg, llContainer or shimmerView failed first, using the ID left
        // in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
