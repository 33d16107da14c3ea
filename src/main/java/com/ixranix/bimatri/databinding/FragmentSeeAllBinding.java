/*
 * Gives typed access to the views of the see-all list layout. Both inflate overloads inflate
 * R.layout.fragment_see_all and pass its root to bind, which looks up eight required children in a
 * fixed order. bind wraps the filter button, loading footer and toolbar in their own binding
 * types, and keeps the progress bar, RecyclerView, NestedScrollView and two TextViews as plain
 * views. bind either returns an instance with all fields set or throws a NullPointerException
 * naming the first absent id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

@SuppressWarnings("WeakerAccess")
public final class FragmentSeeAllBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutButtonFilterBinding layoutFilter;

    /**
     * Binding around the child found under layoutLoadMore, built with
     * ItemLoadingFooterBinding.bind while this binding is created.
     */
    @NonNull
    public final ItemLoadingFooterBinding layoutLoadMore;

    @NonNull
    public final ProgressBar pgSeeAll;

    @NonNull
    public final RecyclerView rvSeeAll;

    @NonNull
    public final NestedScrollView scrollSeeAll;

    @NonNull
    public final ToolbarSeeAllBinding toolbarSeeAll;

    /**
     * tvEmpty and tvTitle are separate TextView fields found under their own ids; this binding
     * sets no text on either.
     */
    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so construction goes through bind, which has already found every argument.
     */
    private FragmentSeeAllBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutButtonFilterBinding layoutFilter,
            @NonNull ItemLoadingFooterBinding layoutLoadMore, @NonNull ProgressBar pgSeeAll,
            @NonNull RecyclerView rvSeeAll, @NonNull NestedScrollView scrollSeeAll,
            @NonNull ToolbarSeeAllBinding toolbarSeeAll, @NonNull TextView tvEmpty,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.layoutFilter = layoutFilter;
        this.layoutLoadMore = layoutLoadMore;
        this.pgSeeAll = pgSeeAll;
        this.rvSeeAll = rvSeeAll;
        this.scrollSeeAll = scrollSeeAll;
        this.toolbarSeeAll = toolbarSeeAll;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means layout params on the root element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSeeAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_see_all, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; addView is called on it
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSeeAllBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        // Ids are tried alphabetically by name; if tvEmpty and tvTitle were both missing, the
        // lookup of tvEmpty fails first and the message names only tvEmpty.
        missingId: {
            id = R.id.layoutFilter;
            View layoutFilter = ViewBindings.findChildViewById(rootView, id);
            if (layoutFilter == null) {
                break missingId;
            }
            LayoutButtonFilterBinding binding_layoutFilter = LayoutButtonFilterBinding.bind(layoutFilter);

            id = R.id.layoutLoadMore;
            View layoutLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoadMore == null) {
                break missingId;
            }
            // Nested binds run immediately, so a failure inside ItemLoadingFooterBinding.bind
            // stops the outer bind before pgSeeAll is looked up.
            ItemLoadingFooterBinding binding_layoutLoadMore = ItemLoadingFooterBinding.bind(layoutLoadMore);

            id = R.id.pgSeeAll;
            ProgressBar pgSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (pgSeeAll == null) {
                break missingId;
            }

            id = R.id.rvSeeAll;
            RecyclerView rvSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (rvSeeAll == null) {
                break missingId;
            }

            id = R.id.scrollSeeAll;
            // The result is cast to NestedScrollView at the assignment; a view of another class
            // under scrollSeeAll throws ClassCastException rather than the missing-view error.
            NestedScrollView scrollSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (scrollSeeAll == null) {
                break missingId;
            }

            id = R.id.toolbarSeeAll;
            View toolbarSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSeeAll == null) {
                break missingId;
            }
            ToolbarSeeAllBinding binding_toolbarSeeAll = ToolbarSeeAllBinding.bind(toolbarSeeAll);

            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root of the layout to be a ConstraintLayout.
            return new FragmentSeeAllBinding((ConstraintLayout) rootView, binding_layoutFilter,
                    binding_layoutLoadMore, pgSeeAll, rvSeeAll, scrollSeeAll, binding_toolbarSeeAll,
                    tvEmpty, tvTitle);
        }
        // id still holds the value set before the failed lookup, so getResourceName resolves that
        // child's id to its full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
