/*
 * Wraps the update-details layout: a play button, shadow frame, two images, three linear
 * containers, two shimmer frames and four text views under a scrolling root. Callers get an
 * instance through either inflate method, which both end in bind, or by calling bind on an
 * existing root. bind searches the fourteen children in a fixed order and builds the object only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing ID, so
 * no field of a returned instance is null.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

/**
 * The type Fragment latest update details binding.
 */
public final class FragmentLatestUpdateDetailsBinding implements ViewBinding {
    /**
     * Root view. bind casts the incoming view to NestedScrollView, so the layout's top element
     * must be of that type.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final CustomMaterialButton btnPlay;

    @NonNull
    public final FrameLayout flShadow;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ShapeableImageView ivShort;

    /**
     * llContainer, llData and llNoData are three separate LinearLayout children, each required to
     * exist under the root.
     */
    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final LinearLayout llNoData;

    /**
     * sflBanner and shimmerView are two distinct ShimmerFrameLayout children, looked up by their
     * own IDs.
     */
    @NonNull
    public final ShimmerFrameLayout sflBanner;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    @NonNull
    public final CustomTextView tvEditorNewsDesc;

    @NonNull
    public final CustomTextView tvEditorNewsTitle;

    @NonNull
    public final CustomTextView tvMessage;

    @NonNull
    public final CustomTextView tvTitle;

    private FragmentLatestUpdateDetailsBinding(@NonNull NestedScrollView rootView,
            @NonNull CustomMaterialButton btnPlay, @NonNull FrameLayout flShadow,
            @NonNull ImageView ivIcon, @NonNull ShapeableImageView ivShort,
            @NonNull LinearLayout llContainer, @NonNull LinearLayout llData,
            @NonNull LinearLayout llNoData, @NonNull ShimmerFrameLayout sflBanner,
            @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvEditorNewsDesc,
            @NonNull CustomTextView tvEditorNewsTitle, @NonNull CustomTextView tvMessage,
            @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.btnPlay = btnPlay;
        this.flShadow = flShadow;
        this.ivIcon = ivIcon;
        this.ivShort = ivShort;
        this.llContainer = llContainer;
        this.llData = llData;
        this.llNoData = llNoData;
        this.sflBanner = sflBanner;
        this.shimmerView = shimmerView;
        this.tvEditorNewsDesc = tvEditorNewsDesc;
        this.tvEditorNewsTitle = tvEditorNewsTitle;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLatestUpdateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout params are not built against any container, and
        // the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLatestUpdateDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself. The parent only shapes the root's layout
        // params, and the addView below does the attaching, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_latest_update_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLatestUpdateDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the constructor call. Because id is assigned
        // before every lookup, it then names the view that was not found.
        missingId:
        {
            id = R.id.btnPlay;
            // The search covers rootView's children and their subtrees, not rootView itself, and
            // yields null for an absent ID.
            CustomMaterialButton btnPlay = ViewBindings.findChildViewById(
                    rootView, R.id.btnPlay);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.flShadow;
            FrameLayout flShadow = ViewBindings.findChildViewById(
                    rootView, R.id.flShadow);
            if (flShadow == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(
                    rootView, R.id.ivIcon);
            if (ivIcon == null) {
                break missingId;
            }

            // The target variable's type fixes the expected class. A view with this ID but an
            // incompatible class would fail on assignment rather than with the missing-ID message.
            id = R.id.ivShort;
            ShapeableImageView ivShort = ViewBindings.findChildViewById(
                    rootView, R.id.ivShort);
            if (ivShort == null) {
                break missingId;
            }

            id = R.id.llContainer;
            LinearLayout llContainer = ViewBindings.findChildViewById(
                    rootView, R.id.llContainer);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.llData;
            LinearLayout llData = ViewBindings.findChildViewById(
                    rootView, R.id.llData);
            if (llData == null) {
                break missingId;
            }

            id = R.id.llNoData;
            LinearLayout llNoData = ViewBindings.findChildViewById(
                    rootView, R.id.llNoData);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.sflBanner;
            ShimmerFrameLayout sflBanner = ViewBindings.findChildViewById(
                    rootView, R.id.sflBanner);
            if (sflBanner == null) {
                break missingId;
            }

            id = R.id.shimmerView;
            ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(
                    rootView, R.id.shimmerView);
            if (shimmerView == null) {
                break missingId;
            }

            id = R.id.tvEditorNewsDesc;
            CustomTextView tvEditorNewsDesc = ViewBindings.findChildViewById(
                    rootView, R.id.tvEditorNewsDesc);
            if (tvEditorNewsDesc == null) {
                break missingId;
            }

            id = R.id.tvEditorNewsTitle;
            CustomTextView tvEditorNewsTitle = ViewBindings.findChildViewById(
                    rootView, R.id.tvEditorNewsTitle);
            if (tvEditorNewsTitle == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            CustomTextView tvMessage = ViewBindings.findChildViewById(
                    rootView, R.id.tvMessage);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            CustomTextView tvTitle = ViewBindings.findChildViewById(
                    rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // This is reached only after all fourteen lookups are non-null. A root that is not a
            // NestedScrollView throws ClassCastException here.
            return new FragmentLatestUpdateDetailsBinding((NestedScrollView) rootView,
                    btnPlay,
                    flShadow,
                    ivIcon,
                    ivShort,
                    llContainer,
                    llData,
                    llNoData,
                    sflBanner,
                    shimmerView,
                    tvEditorNewsDesc,
                    tvEditorNewsTitle,
                    tvMessage,
                    tvTitle);
        }
        // For example, if btnPlay, flShadow and ivIcon are found but ivShort is absent, id is
        // R.id.ivShort and the message ends in ":id/ivShort"; llContainer and everything after it
        // are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
