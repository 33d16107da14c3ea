/*
 * Binds the views of the product search result layout to final, typed fields. Both inflate
 * overloads build the tree from R.layout.fragment_product_search_result and pass its root to bind.
 * bind looks up thirteen children by id, in a fixed order, before calling the private constructor.
 * If any lookup returns null, no binding is created and a NullPointerException naming the first
 * missing id is thrown. The root must be a ConstraintLayout, because bind casts it when storing
 * rootView.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customfilter.CustomFilterLayout;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentProductSearchResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintSubCategory;

    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * rLFilterLayout and rlFilter differ only in letter case, but they are separate ids and
     * separate fields, and each is looked up and checked on its own.
     */
    @NonNull
    public final RelativeLayout rLFilterLayout;

    @NonNull
    public final CustomFilterLayout rlFilter;

    @NonNull
    public final RelativeLayout rlFilterResult;

    @NonNull
    public final HorizontalScrollView rlTabFilter;

    @NonNull
    public final CustomRecyclerView rvAppliedFilterList;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final CustomTextView tvReset;

    @NonNull
    public final CustomTextView tvSearchData;

    @NonNull
    public final CustomTextView tvSearchResultCount;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private so that every instance passes through bind's null checks first. The constructor only
     * stores the references it is given.
     */
    private FragmentProductSearchResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintSubCategory, @NonNull AppCompatImageView ivClose,
            @NonNull RelativeLayout rLFilterLayout, @NonNull CustomFilterLayout rlFilter,
            @NonNull RelativeLayout rlFilterResult, @NonNull HorizontalScrollView rlTabFilter,
            @NonNull CustomRecyclerView rvAppliedFilterList,
            @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTabLayout tabLayout,
            @NonNull CustomTextView tvReset, @NonNull CustomTextView tvSearchData,
            @NonNull CustomTextView tvSearchResultCount, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.constraintSubCategory = constraintSubCategory;
        this.ivClose = ivClose;
        this.rLFilterLayout = rLFilterLayout;
        this.rlFilter = rlFilter;
        this.rlFilterResult = rlFilterResult;
        this.rlTabFilter = rlTabFilter;
        this.rvAppliedFilterList = rvAppliedFilterList;
        this.shimmerView = shimmerView;
        this.tabLayout = tabLayout;
        this.tvReset = tvReset;
        this.tvSearchData = tvSearchData;
        this.tvSearchResultCount = tvSearchResultCount;
        this.viewPager = viewPager;
    }

    /**
     * Returns the ConstraintLayout that bind received, which is the view a caller would place on
     * screen.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since addView is called on it without a
     * check.
     */
    @NonNull
    public static FragmentProductSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false always yields the layout's own root, which bind expects. When
        // parent is given, it still shapes the root's layout parameters, and attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.fragment_product_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before bind, so a bind failure leaves the root already added to
        // parent.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the final cast throws ClassCastException. Each
     * lookup is tried in the order written, and the first null ends the search.
     */
    @NonNull
    public static FragmentProductSearchResultBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id" for the error below.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it holds the failing id. For
            // example, if constraintSubCategory and ivClose are found but rLFilterLayout is not,
            // id stays at R.id.rLFilterLayout and rlFilter onward is never looked up.
            id = R.id.constraintSubCategory;
            ConstraintLayout constraintSubCategory = ViewBindings.findChildViewById(rootView, id);
            if (constraintSubCategory == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rLFilterLayout;
            RelativeLayout rLFilterLayout = ViewBindings.findChildViewById(rootView, id);
            if (rLFilterLayout == null) {
                break missingId;
            }

            id = R.id.rlFilter;
            CustomFilterLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
            if (rlFilter == null) {
                break missingId;
            }

            id = R.id.rlFilterResult;
            RelativeLayout rlFilterResult = ViewBindings.findChildViewById(rootView, id);
            if (rlFilterResult == null) {
                break missingId;
            }

            id = R.id.rlTabFilter;
            HorizontalScrollView rlTabFilter = ViewBindings.findChildViewById(rootView, id);
            if (rlTabFilter == null) {
                break missingId;
            }

            id = R.id.rvAppliedFilterList;
            CustomRecyclerView rvAppliedFilterList = ViewBindings.findChildViewById(rootView, id);
            if (rvAppliedFilterList == null) {
                break missingId;
            }

            id = R.id.shimmerView;
            ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvReset;
            CustomTextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tvSearchData;
            CustomTextView tvSearchData = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchData == null) {
                break missingId;
            }

            id = R.id.tvSearchResultCount;
            CustomTextView tvSearchResultCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchResultCount == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all thirteen views were found, so each constructor argument is
            // non-null.
            return new FragmentProductSearchResultBinding((ConstraintLayout) rootView, constraintSubCategory, ivClose, rLFilterLayout, rlFilter, rlFilterResult, rlTabFilter, rvAppliedFilterList, shimmerView, tabLayout, tvReset, tvSearchData, tvSearchResultCount, viewPager);
        }
        // The numeric id is turned into its full resource name, in the form package:id/entry, so
        // the exception text identifies the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
