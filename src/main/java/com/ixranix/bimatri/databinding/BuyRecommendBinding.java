/*
 * Holds the six required child views of the buy_recommend layout, whose root is a
 * NestedScrollView, as typed public fields. The inflate overloads create the view tree without
 * letting the inflater attach it, then call bind. bind locates each child by id and throws naming
 * the first absent one; otherwise it constructs the binding with the root and every child.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class BuyRecommendBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout clStatus;

    @NonNull
    public final AppCompatImageView ivLayoutType;

    @NonNull
    public final LinearLayout llViewType;

    @NonNull
    public final CustomTextView recomendation;

    @NonNull
    public final CustomRecyclerView rvPackList1;

    /**
     * NestedScrollView is the declared root type and bind casts to it, so changing the layout's
     * root element requires changing this type, the constructor and getRoot together.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    private BuyRecommendBinding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout clStatus, @NonNull AppCompatImageView ivLayoutType,
            @NonNull LinearLayout llViewType, @NonNull CustomTextView recomendation,
            @NonNull CustomRecyclerView rvPackList1, @NonNull ShimmerFrameLayout shimmerView) {
        this.rootView = rootView;
        this.clStatus = clStatus;
        this.ivLayoutType = ivLayoutType;
        this.llViewType = llViewType;
        this.recomendation = recomendation;
        this.rvPackList1 = rvPackList1;
        this.shimmerView = shimmerView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BuyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot create layout params for the root from its layout_
        // attributes; use the three-argument form when a container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BuyRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.buy_recommend, parent, false);
        // When attachToParent is true the caller must supply a parent, since addView is called on
        // it directly. Either way, the binding returned is for the inflated root, not for parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BuyRecommendBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the first missing view.
        int id;
        // A failed lookup breaks out of this block past the return statement, leaving id set to
        // the view that was not found.
        missingId: {
            id = R.id.clStatus;
            ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
            if (clStatus == null) {
                break missingId;
            }

            id = R.id.ivLayoutType;
            AppCompatImageView ivLayoutType = ViewBindings.findChildViewById(rootView, id);
            if (ivLayoutType == null) {
                break missingId;
            }

            id = R.id.llViewType;
            LinearLayout llViewType = ViewBindings.findChildViewById(rootView, id);
            if (llViewType == null) {
                break missingId;
            }

            id = R.id.recomendation;
            CustomTextView recomendation = ViewBindings.findChildViewById(rootView, id);
            if (recomendation == null) {
                break missingId;
            }

            id = R.id.rvPackList1;
            CustomRecyclerView rvPackList1 = ViewBindings.findChildViewById(rootView, id);
            if (rvPackList1 == null) {
                break missingId;
            }

            id = R.id.shimmerView;
            ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }

            // Only reached when clStatus, ivLayoutType, llViewType, recomendation, rvPackList1 and
            // shimmerView were all found.
            return new BuyRecommendBinding((NestedScrollView) rootView, clStatus, ivLayoutType,
                    llViewType, recomendation, rvPackList1, shimmerView);
        }
        // getResourceName yields the id's full name, e.g. package:id/shimmerView when only the
        // last lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
