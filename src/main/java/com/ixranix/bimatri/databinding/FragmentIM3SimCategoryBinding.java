/*
 * Binds a layout whose one required child is ivBanner: inflate builds the tree detached, then bind
 * finds that view, casts the root to ConstraintLayout and returns both in an immutable binding.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * A view binding class for the {@code fragment_i_m3_sim_category} layout file.
 */
public final class FragmentIM3SimCategoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBanner;

    private FragmentIM3SimCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBanner) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIM3SimCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIM3SimCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root, not the parent, is returned and bound.
        // Attaching happens afterwards by hand.
        final var root = inflater.inflate(R.layout.fragment_i_m3_sim_category, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentIM3SimCategoryBinding bind(@NonNull View view) {
        int id = R.id.ivBanner;
        // With only one lookup, no labeled block is needed. The failure is thrown in place, and
        // the same id variable supplies both the search and the error message.
        final var ivBanner = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (ivBanner == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The root cast comes after the lookup, so a wrong root type shows up as
        // ClassCastException rather than as a missing-view error.
        return new FragmentIM3SimCategoryBinding((ConstraintLayout) view, ivBanner);
    }
}
