/*
 * Gives typed access to the views of the search-page layout so callers avoid repeated id lookups.
 * Both inflate overloads inflate R.layout.fragment_search_page and pass the root to bind. bind
 * finds each required child by id, wraps seven of them in their own binding types, keeps the
 * ScrollView as is, and builds the instance through the private constructor. If any child is
 * missing, bind throws instead of returning, so an existing instance has every field set, and
 * those fields never change after construction.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

@SuppressWarnings("WeakerAccess")
public final class FragmentSearchPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like the other binding-typed fields, this holds a wrapper built during bind around the child
     * found under this id, giving access to that child's own views.
     */
    @NonNull
    public final LayoutLastSearchBinding layoutLastSearch;

    @NonNull
    public final LayoutLastSeenBinding layoutLastSeen;

    @NonNull
    public final LayoutOtherSuggestionBinding layoutOtherRecommendation;

    @NonNull
    public final ToolbarSearchBinding layoutSearch;

    @NonNull
    public final LayoutSearchFooterBinding layoutSearchFooter;

    @NonNull
    public final LayoutShimmerSearchBinding layoutShimmerSearch;

    @NonNull
    public final PlaceHolderAutoCompleteBinding placeHolderAutoComplete;

    @NonNull
    public final ScrollView scrollSearch;

    /**
     * Private, so instances come only from bind, after every argument was found.
     */
    private FragmentSearchPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutLastSearchBinding layoutLastSearch,
            @NonNull LayoutLastSeenBinding layoutLastSeen,
            @NonNull LayoutOtherSuggestionBinding layoutOtherRecommendation,
            @NonNull ToolbarSearchBinding layoutSearch,
            @NonNull LayoutSearchFooterBinding layoutSearchFooter,
            @NonNull LayoutShimmerSearchBinding layoutShimmerSearch,
            @NonNull PlaceHolderAutoCompleteBinding placeHolderAutoComplete,
            @NonNull ScrollView scrollSearch) {
        this.rootView = rootView;
        this.layoutLastSearch = layoutLastSearch;
        this.layoutLastSeen = layoutLastSeen;
        this.layoutOtherRecommendation = layoutOtherRecommendation;
        this.layoutSearch = layoutSearch;
        this.layoutSearchFooter = layoutSearchFooter;
        this.layoutShimmerSearch = layoutShimmerSearch;
        this.placeHolderAutoComplete = placeHolderAutoComplete;
        this.scrollSearch = scrollSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to build layout params from, so layout
        // attributes on the root element are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand in the next step; passing true here would make inflate return
        // parent rather than the new root.
        View root = inflater.inflate(R.layout.fragment_search_page, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // When attaching, the root is added to parent before bind runs, so a missing child throws
        // with the root already in parent.
        return bind(root);
    }

    /**
     * Lookups run in alphabetical order of id name and stop at the first id not found, so if
     * layoutSearchFooter and scrollSearch are both missing, only layoutSearchFooter is reported.
     */
    @NonNull
    public static FragmentSearchPageBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.layoutLastSearch;
            View layoutLastSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutLastSearch == null) {
                break missingId;
            }
            // The nested bind runs as soon as its view is found, so an exception from it escapes
            // before any later id is checked.
            LayoutLastSearchBinding binding_layoutLastSearch = LayoutLastSearchBinding.bind(layoutLastSearch);

            id = R.id.layoutLastSeen;
            View layoutLastSeen = ViewBindings.findChildViewById(rootView, id);
            if (layoutLastSeen == null) {
                break missingId;
            }
            LayoutLastSeenBinding binding_layoutLastSeen = LayoutLastSeenBinding.bind(layoutLastSeen);

            id = R.id.layoutOtherRecommendation;
            View layoutOtherRecommendation = ViewBindings.findChildViewById(rootView, id);
            if (layoutOtherRecommendation == null) {
                break missingId;
            }
            LayoutOtherSuggestionBinding binding_layoutOtherRecommendation = LayoutOtherSuggestionBinding.bind(layoutOtherRecommendation);

            id = R.id.layoutSearch;
            View layoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) {
                break missingId;
            }
            ToolbarSearchBinding binding_layoutSearch = ToolbarSearchBinding.bind(layoutSearch);

            id = R.id.layoutSearchFooter;
            View layoutSearchFooter = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchFooter == null) {
                break missingId;
            }
            LayoutSearchFooterBinding binding_layoutSearchFooter = LayoutSearchFooterBinding.bind(layoutSearchFooter);

            id = R.id.layoutShimmerSearch;
            View layoutShimmerSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutShimmerSearch == null) {
                break missingId;
            }
            LayoutShimmerSearchBinding binding_layoutShimmerSearch = LayoutShimmerSearchBinding.bind(layoutShimmerSearch);

            id = R.id.placeHolderAutoComplete;
            View placeHolderAutoComplete = ViewBindings.findChildViewById(rootView, id);
            if (placeHolderAutoComplete == null) {
                break missingId;
            }
            PlaceHolderAutoCompleteBinding binding_placeHolderAutoComplete = PlaceHolderAutoCompleteBinding.bind(placeHolderAutoComplete);

            id = R.id.scrollSearch;
            // The generic lookup is cast to ScrollView at this assignment, so a view of another
            // class under this id throws ClassCastException instead of the missing-view error.
            ScrollView scrollSearch = ViewBindings.findChildViewById(rootView, id);
            if (scrollSearch == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout; this cast is the only check on that, and
            // it comes after all children were found.
            return new FragmentSearchPageBinding((ConstraintLayout) rootView, binding_layoutLastSearch,
                    binding_layoutLastSeen, binding_layoutOtherRecommendation, binding_layoutSearch,
                    binding_layoutSearchFooter, binding_layoutShimmerSearch,
                    binding_placeHolderAutoComplete, scrollSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, for example "Missing required view with ID:
        // com.ixranix.bimatri:id/scrollSearch".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
