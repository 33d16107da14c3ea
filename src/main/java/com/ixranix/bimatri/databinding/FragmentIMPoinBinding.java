/*
 * Binds the fragment_i_m_poin layout, whose root is a NestedScrollView, into one immutable object
 * with a field for each of fifteen required child views. inflate builds the tree without attaching
 * it during inflation, optionally adds it afterwards, and passes the layout root to bind. bind
 * searches for each ID in field order and casts what it finds. It either returns a complete
 * binding or throws a NullPointerException naming the first absent ID.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.IMPoinDashboardPoint;
import com.selvifen.controls.customfilter.CustomFilterLayout;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

/**
 * A view binding class for the {@code fragment_i_m_poin} layout file
 */
public final class FragmentIMPoinBinding implements ViewBinding {
    /**
     * The root is a NestedScrollView, so getRoot returns the scroll container itself and bind
     * requires the view passed to it to be one.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout clFilter;

    @NonNull
    public final ConstraintLayout constraintLayout16;

    @NonNull
    public final CustomRecyclerView crvReward;

    @NonNull
    public final IMPoinDashboardPoint dashBoard;

    /**
     * Plain View, because bind stores this lookup without a cast.
     */
    @NonNull
    public final View divider13;

    @NonNull
    public final LinearLayout hslIMPoin;

    @NonNull
    public final LinearLayout llIMPoin3Container;

    @NonNull
    public final CustomFilterLayout rlFilter;

    @NonNull
    public final RecyclerView rvSelectedItemList;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    /**
     * tlImpoin and tlReward share a type and are passed by position. Swapping them in the
     * constructor call still compiles but binds each field to the other tab layout.
     */
    @NonNull
    public final CustomTabLayout tlImpoin;

    @NonNull
    public final CustomTabLayout tlReward;

    @NonNull
    public final CustomTextView tvFoundPackageCount;

    @NonNull
    public final CustomTextView tvRedeem;

    @NonNull
    public final CustomTextView tvReset;

    /**
     * Private, so bind is the only caller and each argument has already passed its null check.
     */
    private FragmentIMPoinBinding(
            @NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout clFilter,
            @NonNull ConstraintLayout constraintLayout16,
            @NonNull CustomRecyclerView crvReward,
            @NonNull IMPoinDashboardPoint dashBoard,
            @NonNull View divider13,
            @NonNull LinearLayout hslIMPoin,
            @NonNull LinearLayout llIMPoin3Container,
            @NonNull CustomFilterLayout rlFilter,
            @NonNull RecyclerView rvSelectedItemList,
            @NonNull ShimmerFrameLayout shimmerView,
            @NonNull CustomTabLayout tlImpoin,
            @NonNull CustomTabLayout tlReward,
            @NonNull CustomTextView tvFoundPackageCount,
            @NonNull CustomTextView tvRedeem,
            @NonNull CustomTextView tvReset
    ) {
        // Fields are final and set only here, so a binding never changes which views it refers to.
        this.rootView = rootView;
        this.clFilter = clFilter;
        this.constraintLayout16 = constraintLayout16;
        this.crvReward = crvReward;
        this.dashBoard = dashBoard;
        this.divider13 = divider13;
        this.hslIMPoin = hslIMPoin;
        this.llIMPoin3Container = llIMPoin3Container;
        this.rlFilter = rlFilter;
        this.rvSelectedItemList = rvSelectedItemList;
        this.shimmerView = shimmerView;
        this.tlImpoin = tlImpoin;
        this.tlReward = tlReward;
        this.tvFoundPackageCount = tvFoundPackageCount;
        this.tvRedeem = tvRedeem;
        this.tvReset = tvReset;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * No parent, so the result is detached and the root's layout_ attributes are not applied
     * against any container.
     */
    @NonNull
    public static FragmentIMPoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIMPoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root, not the parent, is returned and then bound.
        // Passing true would hand bind the parent instead.
        final var root = inflater.inflate(R.layout.fragment_i_m_poin, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentIMPoinBinding bind(@NonNull View view) {
        // Seeded with the first lookup's ID so a failure on that very first search is reported
        // correctly. Each later step overwrites it before searching.
        int id = R.id.clFilter;
        // Labeled block used as a forward jump: any break skips the remaining lookups and the
        // return, and lands on the throw below.
        missingId:
        {
            final var clFilter = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clFilter);
            if (clFilter == null) {
                break missingId;
            }
            id = R.id.constraintLayout16;
            final var constraintLayout16 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout16);
            if (constraintLayout16 == null) {
                break missingId;
            }

            id = R.id.crvReward;
            final var crvReward = (CustomRecyclerView) ViewBindings.findChildViewById(view, R.id.crvReward);
            if (crvReward == null) {
                break missingId;
            }
            id = R.id.dashBoard;
            final var dashBoard = (IMPoinDashboardPoint) ViewBindings.findChildViewById(view, R.id.dashBoard);
            if (dashBoard == null) {
                break missingId;
            }
            id = R.id.divider13;
            // No cast, so any view type carrying this ID is accepted.
            final var divider13 = ViewBindings.findChildViewById(view, R.id.divider13);
            if (divider13 == null) {
                break missingId;
            }
            id = R.id.hslIMPoin;
            final var hslIMPoin = (LinearLayout) ViewBindings.findChildViewById(view, R.id.hslIMPoin);
            if (hslIMPoin == null) {
                break missingId;
            }
            id = R.id.llIMPoin3Container;
            final var llIMPoin3Container = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llIMPoin3Container);
            if (llIMPoin3Container == null) {
                break missingId;
            }
            id = R.id.rlFilter;
            final var rlFilter = (CustomFilterLayout) ViewBindings.findChildViewById(view, R.id.rlFilter);
            if (rlFilter == null) {
                break missingId;
            }
            id = R.id.rvSelectedItemList;
            // rvSelectedItemList is a plain RecyclerView while crvReward is the custom type. Each
            // cast must match the type the XML declares, or ClassCastException is thrown here
            // rather than a missing-view error.
            final var rvSelectedItemList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvSelectedItemList);
            if (rvSelectedItemList == null) {
                break missingId;
            }
            id = R.id.shimmerView;
            final var shimmerView = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerView);
            if (shimmerView == null) {
                break missingId;
            }
            id = R.id.tlImpoin;
            final var tlImpoin = (CustomTabLayout) ViewBindings.findChildViewById(view, R.id.tlImpoin);
            if (tlImpoin == null) {
                break missingId;
            }
            id = R.id.tlReward;
            final var tlReward = (CustomTabLayout) ViewBindings.findChildViewById(view, R.id.tlReward);
            if (tlReward == null) {
                break missingId;
            }
            id = R.id.tvFoundPackageCount;
            final var tvFoundPackageCount = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvFoundPackageCount);
            if (tvFoundPackageCount == null) {
                break missingId;
            }
            id = R.id.tvRedeem;
            final var tvRedeem = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvRedeem);
            if (tvRedeem == null) {
                break missingId;
            }
            id = R.id.tvReset;
            final var tvReset = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvReset);
            if (tvReset == null) {
                break missingId;
            }
            // The root is cast to NestedScrollView only after every child lookup has passed, so a
            // wrong root type surfaces last, as ClassCastException.
            return new FragmentIMPoinBinding(
                    (NestedScrollView) view,
                    clFilter, constraintLayout16,
                    crvReward, dashBoard, divider13,
                    hslIMPoin, llIMPoin3Container,
                    rlFilter, rvSelectedItemList,
                    shimmerView, tlImpoin, tlReward,
                    tvFoundPackageCount, tvRedeem, tvReset
            );
        }
        // Example: if constraintLayout16 is absent while clFilter exists, the second step sets id
        // to R.id.constraintLayout16, the lookup returns null, the break lands here, and the
        // message names constraintLayout16.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
