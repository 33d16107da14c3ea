/*
 * Holds direct references to the five named children of one inflated browse-by-category card
 * layout, so callers do not repeat view lookups. Both inflate overloads end in bind. bind resolves
 * each child by id in a fixed order and, once all are found, builds a holder whose root is the
 * card itself. If a child is absent, the lookup stops at that id and throws an exception naming
 * its resource. All fields are final and set once, so each binding instance is tied to a single
 * inflated view tree.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemBrowseByCategoryTemplateBinding implements ViewBinding {
    /**
     * The card returned by getRoot. bind casts the view it is given to MaterialCardView, so a root
     * of any other class fails with ClassCastException before any field is set.
     */
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView ivBrowseCategory;

    @NonNull
    public final MaterialCardView materialCardView5;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    @NonNull
    public final CustomTextView tvBrowseCategoryPoint;

    @NonNull
    public final CustomTextView tvBrowseCategoryTitle;

    private ItemBrowseByCategoryTemplateBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView ivBrowseCategory,
            @NonNull MaterialCardView materialCardView5, @NonNull ShimmerFrameLayout shimmerView,
            @NonNull CustomTextView tvBrowseCategoryPoint,
            @NonNull CustomTextView tvBrowseCategoryTitle) {
        this.rootView = rootView;
        this.ivBrowseCategory = ivBrowseCategory;
        this.materialCardView5 = materialCardView5;
        this.shimmerView = shimmerView;
        this.tvBrowseCategoryPoint = tvBrowseCategoryPoint;
        this.tvBrowseCategoryTitle = tvBrowseCategoryTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrowseByCategoryTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrowseByCategoryTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params for that container,
        // while false defers attaching it. The addView below attaches only on request, and
        // attachToParent true with a null parent fails at that call.
        View root = inflater.inflate(R.layout.item_browse_by_category_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrowseByCategoryTemplateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        missingId: {
            id = R.id.ivBrowseCategory;
            // findChildViewById searches the root's descendants but never matches the root itself,
            // so every id here must sit below the card.
            AppCompatImageView ivBrowseCategory = ViewBindings.findChildViewById(rootView, id);
            if (ivBrowseCategory == null) {
                break missingId;
            }

            id = R.id.materialCardView5;
            MaterialCardView materialCardView5 = ViewBindings.findChildViewById(rootView, id);
            if (materialCardView5 == null) {
                break missingId;
            }

            id = R.id.shimmerView;
            ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }

            id = R.id.tvBrowseCategoryPoint;
            CustomTextView tvBrowseCategoryPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvBrowseCategoryPoint == null) {
                break missingId;
            }

            id = R.id.tvBrowseCategoryTitle;
            CustomTextView tvBrowseCategoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBrowseCategoryTitle == null) {
                break missingId;
            }

            return new ItemBrowseByCategoryTemplateBinding((MaterialCardView) rootView,
                    ivBrowseCategory, materialCardView5, shimmerView, tvBrowseCategoryPoint,
                    tvBrowseCategoryTitle);
        }
        // Reached only through a break, with id still holding the last id tried. For example, if
        // ivBrowseCategory and materialCardView5 resolve but shimmerView does not, the message
        // names shimmerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
