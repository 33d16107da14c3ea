/*
 * Binds the fragment_hub_shopping layout. inflate creates the tree without attaching it during
 * inflation and hands its root to bind. bind finds each of the twelve required child views by ID,
 * casts it, and stores it in a final field of one immutable object. The first absent view stops
 * the search and raises a NullPointerException naming its ID, so a returned binding always has
 * every field set.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customfilter.CustomFilterLayout;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

/**
 * A view binding class for the {@code fragment_hub_shopping.xml} layout file
 */
public final class FragmentHubShoppingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clFilter;

    /**
     * Same type as crvShimmerList. The constructor takes both by position, so their argument order
     * alone decides which field gets which list.
     */
    @NonNull
    public final CustomRecyclerView crvProductList;

    @NonNull
    public final CustomRecyclerView crvShimmerList;

    /**
     * Typed as plain View because bind stores this lookup result without a cast, so any view type
     * carrying this ID is accepted.
     */
    @NonNull
    public final View divider13;

    @NonNull
    public final LinearLayout llProductList;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RelativeLayout rlCategories;

    @NonNull
    public final CustomFilterLayout rlFilter;

    @NonNull
    public final ShimmerFrameLayout sflCategoryTabs;

    @NonNull
    public final CustomTabLayout tlCategoryTabLayout;

    @NonNull
    public final CustomTextView tvFoundPackageCount;

    @NonNull
    public final CustomTextView tvListFilter;

    /**
     * Private, so bind is the only caller and each argument has already been checked for null.
     */
    private FragmentHubShoppingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clFilter,
            @NonNull CustomRecyclerView crvProductList,
            @NonNull CustomRecyclerView crvShimmerList,
            @NonNull View divider13,
            @NonNull LinearLayout llProductList,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull RelativeLayout rlCategories,
            @NonNull CustomFilterLayout rlFilter,
            @NonNull ShimmerFrameLayout sflCategoryTabs,
            @NonNull CustomTabLayout tlCategoryTabLayout,
            @NonNull CustomTextView tvFoundPackageCount,
            @NonNull CustomTextView tvListFilter
    ) {
        this.rootView = rootView;
        this.clFilter = clFilter;
        this.crvProductList = crvProductList;
        this.crvShimmerList = crvShimmerList;
        this.divider13 = divider13;
        this.llProductList = llProductList;
        this.nestedScrollView = nestedScrollView;
        this.rlCategories = rlCategories;
        this.rlFilter = rlFilter;
        this.sflCategoryTabs = sflCategoryTabs;
        this.tlCategoryTabLayout = tlCategoryTabLayout;
        this.tvFoundPackageCount = tvFoundPackageCount;
        this.tvListFilter = tvListFilter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHubShoppingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the result is detached, and its root's layout_ attributes are not applied
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHubShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root. With true, the parent would
        // be returned, and bind would then search it and cast it to ConstraintLayout.
        final var root = inflater.inflate(R.layout.fragment_hub_shopping, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent)
            parent.addView(root);
        return FragmentHubShoppingBinding.bind(root);
    }

    @NonNull
    public static FragmentHubShoppingBinding bind(@NonNull View view) {
        // Seeded with the first lookup's ID so the throw after the block names it if that first
        // search fails. Each later step overwrites it before searching.
        int id = R.id.clFilter;
        // Any break leaves the block early and skips the return, landing on the throw below.
        missingId:
        {
            final var clFilter = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clFilter);
            if (clFilter == null) {
                break missingId;
            }
            id = R.id.crvProductList;
            final var crvProductList = (CustomRecyclerView) ViewBindings.findChildViewById(view, R.id.crvProductList);
            if (crvProductList == null) {
                break missingId;
            }
            id = R.id.crvShimmerList;
            final var crvShimmerList = (CustomRecyclerView) ViewBindings.findChildViewById(view, R.id.crvShimmerList);
            if (crvShimmerList == null) {
                break missingId;
            }
            id = R.id.divider13;
            // No cast here, so the field holds whatever view carries this ID.
            final var divider13 = ViewBindings.findChildViewById(view, R.id.divider13);
            if (divider13 == null) {
                break missingId;
            }
            id = R.id.llProductList;
            final var llProductList = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llProductList);
            if (llProductList == null) {
                break missingId;
            }
            id = R.id.nestedScrollView;
            final var nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScrollView);
            if (nestedScrollView == null) {
                break missingId;
            }
            id = R.id.rlCategories;
            final var rlCategories = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlCategories);
            if (rlCategories == null) {
                break missingId;
            }
            id = R.id.rlFilter;
            final var rlFilter = (CustomFilterLayout) ViewBindings.findChildViewById(view, R.id.rlFilter);
            if (rlFilter == null) {
                break missingId;
            }
            id = R.id.sflCategoryTabs;
            final var sflCategoryTabs = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.sflCategoryTabs);
            if (sflCategoryTabs == null) {
                break missingId;
            }
            id = R.id.tlCategoryTabLayout;
            final var tlCategoryTabLayout = (CustomTabLayout) ViewBindings.findChildViewById(view, R.id.tlCategoryTabLayout);
            if (tlCategoryTabLayout == null) {
                break missingId;
            }
            id = R.id.tvFoundPackageCount;
            final var tvFoundPackageCount = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvFoundPackageCount);
            if (tvFoundPackageCount == null) {
                break missingId;
            }
            id = R.id.tvListFilter;
            final var tvListFilter = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvListFilter);
            if (tvListFilter == null) {
                break missingId;
            }
            // The root is cast last, so a root that is not a ConstraintLayout throws
            // ClassCastException only after all twelve children were found.
            return new FragmentHubShoppingBinding(
                    (ConstraintLayout) view,
                    clFilter, crvProductList, crvShimmerList,
                    divider13, llProductList, nestedScrollView, rlCategories, rlFilter,
                    sflCategoryTabs, tlCategoryTabLayout, tvFoundPackageCount, tvListFilter
            );
        }
        // Example: with every view present except rlFilter, id holds R.id.rlFilter at the break
        // and the message ends in id/rlFilter.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
