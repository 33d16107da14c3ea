/*
 * Gives typed access to the recent_buy layout, whose root is a NestedScrollView, and to six views
 * inside it. inflate inflates the layout and passes the root to bind, while bind can also take a
 * root inflated elsewhere. bind looks up the six views in a fixed order and builds the object only
 * when all are found. Otherwise it throws a NullPointerException naming the first missing id.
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

/**
 * Immutable holder: all fields are public and final, and the private constructor is reached only
 * from bind.
 */
public final class RecentBuyBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot. bind casts whatever view it receives to
     * NestedScrollView, so that must be the layout's root type.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout clStatus;

    @NonNull
    public final AppCompatImageView ivLayoutType;

    @NonNull
    public final LinearLayout llViewType;

    @NonNull
    public final CustomTextView recomendation;

    @NonNull
    public final CustomRecyclerView rvPackList;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    private RecentBuyBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout clStatus,
            @NonNull AppCompatImageView ivLayoutType, @NonNull LinearLayout llViewType,
            @NonNull CustomTextView recomendation, @NonNull CustomRecyclerView rvPackList,
            @NonNull ShimmerFrameLayout shimmerView) {
        this.rootView = rootView;
        this.clStatus = clStatus;
        this.ivLayoutType = ivLayoutType;
        this.llViewType = llViewType;
        this.recomendation = recomendation;
        this.rvPackList = rvPackList;
        this.shimmerView = shimmerView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecentBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation and is needed only when attachToParent
     * is true, because addView is called on it then.
     */
    @NonNull
    public static RecentBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new view rather than parent. bind
        // needs the NestedScrollView itself to search and to cast.
        View root = inflater.inflate(R.layout.recent_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecentBuyBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id naming the view that was not found. For
        // example, if rvPackList is absent, the error names rvPackList and shimmerView is never
        // searched.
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

            id = R.id.rvPackList;
            CustomRecyclerView rvPackList = ViewBindings.findChildViewById(rootView, id);
            if (rvPackList == null) {
                break missingId;
            }

            id = R.id.shimmerView;
            ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }

            // Reached only after all six lookups have returned non-null views. A root that is not
            // a NestedScrollView fails this cast with a ClassCastException.
            return new RecentBuyBinding((NestedScrollView) rootView, clStatus, ivLayoutType,
                    llViewType, recomendation, rvPackList, shimmerView);
        }
        // Converts the failing id into its package:id/name form so the error message identifies
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
