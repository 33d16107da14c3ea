/*
 * Binds the views of the promo layout to final, typed fields. Both inflate overloads build the
 * tree from R.layout.fragment_promo_contain and pass the root to bind. bind looks up seven
 * children by id in order and constructs the binding only if all are found; otherwise it throws a
 * NullPointerException naming the first missing id. The root must be a ConstraintLayout for bind's
 * cast to succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentPromoContainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so callers get only the generic View API for this element.
     */
    @NonNull
    public final View divider3;

    @NonNull
    public final LinearLayout llPromoBanners;

    @NonNull
    public final NestedScrollView nsvPromo;

    @NonNull
    public final CustomRecyclerView rvPromo;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    @NonNull
    public final CustomTabLayout tabAllPromo;

    @NonNull
    public final CustomTextView tvLSRedeem;

    /**
     * Private so that instances come only from bind, after each child has been checked for null.
     */
    private FragmentPromoContainBinding(@NonNull ConstraintLayout rootView, @NonNull View divider3,
            @NonNull LinearLayout llPromoBanners, @NonNull NestedScrollView nsvPromo,
            @NonNull CustomRecyclerView rvPromo, @NonNull ShimmerFrameLayout shimmerView,
            @NonNull CustomTabLayout tabAllPromo, @NonNull CustomTextView tvLSRedeem) {
        this.rootView = rootView;
        this.divider3 = divider3;
        this.llPromoBanners = llPromoBanners;
        this.nsvPromo = nsvPromo;
        this.rvPromo = rvPromo;
        this.shimmerView = shimmerView;
        this.tabAllPromo = tabAllPromo;
        this.tvLSRedeem = tvLSRedeem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromoContainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it directly.
     */
    @NonNull
    public static FragmentPromoContainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout's own root for bind. Parent, when given,
        // only provides layout parameters until the explicit attach below.
        View root = inflater.inflate(R.layout.fragment_promo_contain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPromoContainBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id" for the error below.
        int id;
        missingId: {
            // Setting id before each lookup lets a break report the exact failing view. For
            // example, if divider3 and llPromoBanners exist but nsvPromo does not, id stays
            // R.id.nsvPromo.
            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.llPromoBanners;
            LinearLayout llPromoBanners = ViewBindings.findChildViewById(rootView, id);
            if (llPromoBanners == null) {
                break missingId;
            }

            id = R.id.nsvPromo;
            NestedScrollView nsvPromo = ViewBindings.findChildViewById(rootView, id);
            if (nsvPromo == null) {
                break missingId;
            }

            id = R.id.rvPromo;
            CustomRecyclerView rvPromo = ViewBindings.findChildViewById(rootView, id);
            if (rvPromo == null) {
                break missingId;
            }

            id = R.id.shimmerView;
            ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }

            id = R.id.tabAllPromo;
            CustomTabLayout tabAllPromo = ViewBindings.findChildViewById(rootView, id);
            if (tabAllPromo == null) {
                break missingId;
            }

            id = R.id.tvLSRedeem;
            CustomTextView tvLSRedeem = ViewBindings.findChildViewById(rootView, id);
            if (tvLSRedeem == null) {
                break missingId;
            }

            // Reached only with all seven lookups non-null. The cast of rootView throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new FragmentPromoContainBinding((ConstraintLayout) rootView, divider3, llPromoBanners, nsvPromo, rvPromo, shimmerView, tabAllPromo, tvLSRedeem);
        }
        // Converts the stored numeric id to its full package:id/entry name for a readable error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
