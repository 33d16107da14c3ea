/*
 * Gives typed access to the views of the filtered search-result layout. The inflate overloads
 * inflate R.layout.fragment_search_result_filtered and hand the root to bind, which looks up six
 * required children. bind wraps layoutFilter and toolbarSearchFilter in nested bindings, keeps the
 * progress bar, both RecyclerViews and the NestedScrollView as plain views, and passes them to the
 * private constructor. Any missing child ends bind with a NullPointerException, so no partly
 * filled instance is ever returned.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

@SuppressWarnings("WeakerAccess")
public final class FragmentSearchResultFilteredBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutButtonFilterBinding layoutFilter;

    @NonNull
    public final ProgressBar pgSearchResult;

    @NonNull
    public final RecyclerView rvMenu;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final NestedScrollView scrollSearchResult;

    @NonNull
    public final ToolbarSearchBinding toolbarSearchFilter;

    private FragmentSearchResultFilteredBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutButtonFilterBinding layoutFilter, @NonNull ProgressBar pgSearchResult,
            @NonNull RecyclerView rvMenu, @NonNull RecyclerView rvProduct,
            @NonNull NestedScrollView scrollSearchResult,
            @NonNull ToolbarSearchBinding toolbarSearchFilter) {
        this.rootView = rootView;
        this.layoutFilter = layoutFilter;
        this.pgSearchResult = pgSearchResult;
        this.rvMenu = rvMenu;
        this.rvProduct = rvProduct;
        this.scrollSearchResult = scrollSearchResult;
        this.toolbarSearchFilter = toolbarSearchFilter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchResultFilteredBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params from the root element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchResultFilteredBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is left to the next step so that the
        // returned view is the inflated root.
        View root = inflater.inflate(R.layout.fragment_search_result_filtered, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchResultFilteredBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.layoutFilter;
            View layoutFilter = ViewBindings.findChildViewById(rootView, id);
            if (layoutFilter == null) {
                break missingId;
            }
            // Binding layoutFilter first means an error inside LayoutButtonFilterBinding.bind
            // surfaces before pgSearchResult or any later id is looked up.
            LayoutButtonFilterBinding binding_layoutFilter = LayoutButtonFilterBinding.bind(layoutFilter);

            id = R.id.pgSearchResult;
            // The assignment casts the generic result to ProgressBar, so a view of another class
            // under pgSearchResult fails with ClassCastException, not the missing-view message.
            ProgressBar pgSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (pgSearchResult == null) {
                break missingId;
            }

            id = R.id.rvMenu;
            RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
            if (rvMenu == null) {
                break missingId;
            }

            id = R.id.rvProduct;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.scrollSearchResult;
            NestedScrollView scrollSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (scrollSearchResult == null) {
                break missingId;
            }

            id = R.id.toolbarSearchFilter;
            View toolbarSearchFilter = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSearchFilter == null) {
                break missingId;
            }
            ToolbarSearchBinding binding_toolbarSearchFilter = ToolbarSearchBinding.bind(toolbarSearchFilter);

            // rvMenu and rvProduct are both RecyclerViews, so their argument order must match the
            // constructor's; a swap would compile and bind the wrong lists.
            return new FragmentSearchResultFilteredBinding((ConstraintLayout) rootView, binding_layoutFilter,
                    pgSearchResult, rvMenu, rvProduct, scrollSearchResult, binding_toolbarSearchFilter);
        }
        // If toolbarSearchFilter were the only missing child, the message would end in
        // id/toolbarSearchFilter, since id was set just before that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
