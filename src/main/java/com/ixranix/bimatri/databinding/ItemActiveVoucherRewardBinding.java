/*
 * Wires the views of the item_active_voucher_reward layout to typed fields so callers need no id
 * lookups of their own. Both inflate overloads inflate the layout, add it to a parent only on
 * request, and pass the root to bind. bind fetches each required descendant by id and builds an
 * instance only when every one is present. The first id that cannot be found stops the lookups and
 * is named in a NullPointerException. The layout's root must be a MaterialCardView, because bind
 * casts it to that type twice.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

/**
 * Class representing the binding for the item_active_voucher_reward layout.
 */
public final class ItemActiveVoucherRewardBinding implements ViewBinding {
    /**
     * The inflated layout's top-level card, returned by getRoot; cvRow holds the very same object.
     */
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout clMyVoucher;

    @NonNull
    public final ConstraintLayout constraintLayout10;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this field and rootView are
     * one view.
     */
    @NonNull
    public final MaterialCardView cvRow;

    @NonNull
    public final ShapeableImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivVoucher;

    @NonNull
    public final LinearLayout llTag;

    @NonNull
    public final ShimmerFrameLayout shimmerViewIcon;

    @NonNull
    public final CustomTextView tvValideUntil;

    @NonNull
    public final CustomTextView tvVoucherCode;

    @NonNull
    public final CustomTextView tvVoucherDate;

    @NonNull
    public final CustomTextView tvVoucherLeft;

    @NonNull
    public final CustomTextView tvVoucherTitle;

    /**
     * Kept as a plain View because bind does no cast on it, so any view type with this id
     * satisfies the binding.
     */
    @NonNull
    public final View vexpire;

    private ItemActiveVoucherRewardBinding(@NonNull MaterialCardView rootView, @NonNull ConstraintLayout clMyVoucher,
            @NonNull ConstraintLayout constraintLayout10, @NonNull MaterialCardView cvRow,
            @NonNull ShapeableImageView ivIcon, @NonNull AppCompatImageView ivVoucher, @NonNull LinearLayout llTag,
            @NonNull ShimmerFrameLayout shimmerViewIcon, @NonNull CustomTextView tvValideUntil,
            @NonNull CustomTextView tvVoucherCode, @NonNull CustomTextView tvVoucherDate,
            @NonNull CustomTextView tvVoucherLeft, @NonNull CustomTextView tvVoucherTitle, @NonNull View vexpire) {
        this.rootView = rootView;
        this.clMyVoucher = clMyVoucher;
        this.constraintLayout10 = constraintLayout10;
        this.cvRow = cvRow;
        this.ivIcon = ivIcon;
        this.ivVoucher = ivVoucher;
        this.llTag = llTag;
        this.shimmerViewIcon = shimmerViewIcon;
        this.tvValideUntil = tvValideUntil;
        this.tvVoucherCode = tvVoucherCode;
        this.tvVoucherDate = tvVoucherDate;
        this.tvVoucherLeft = tvVoucherLeft;
        this.tvVoucherTitle = tvVoucherTitle;
        this.vexpire = vexpire;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates the binding with the provided {@link LayoutInflater}.
     *
     * @param inflater The LayoutInflater used to inflate the binding.
     * @return The inflated binding instance.
     */
    @NonNull
    public static ItemActiveVoucherRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the binding with the provided {@link LayoutInflater} and attaches it to the provided parent.
     *
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param parent The parent ViewGroup to which the inflated binding is attached.
     * @param attachToParent Whether to attach the inflated binding to the parent.
     * @return The inflated binding instance.
     */
    @NonNull
    public static ItemActiveVoucherRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build layout params
        // suited to the parent's type without adding the view; attaching, when asked for, happens
        // just below.
        View root = inflater.inflate(R.layout.item_active_voucher_reward, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws a
            // NullPointerException; the one-argument overload passes false and so never reaches
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view to create an instance of {@link ItemActiveVoucherRewardBinding}.
     *
     * @param rootView The root view to bind.
     * @return The bound instance of {@link ItemActiveVoucherRewardBinding}.
     */
    @NonNull
    public static ItemActiveVoucherRewardBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id whose
        // lookup failed and the code below can name it.
        int id;
        // Each lookup sets id before it searches, and a null result jumps out of this block, so
        // the lookup order decides which id is reported. For example, with both tvVoucherCode and
        // tvVoucherTitle absent, the message names tvVoucherCode.
        missingId: {
            id = R.id.clMyVoucher;
            ConstraintLayout clMyVoucher = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMyVoucher == null) {
                break missingId;
            }

            id = R.id.constraintLayout10;
            ConstraintLayout constraintLayout10 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout10 == null) {
                break missingId;
            }

            // findChildViewById searches only the root's descendants, so the row card is the root
            // itself, cast; a root of any other type throws ClassCastException here.
            MaterialCardView cvRow = (MaterialCardView) rootView;

            id = R.id.ivIcon;
            ShapeableImageView ivIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivVoucher;
            AppCompatImageView ivVoucher = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVoucher == null) {
                break missingId;
            }

            id = R.id.llTag;
            LinearLayout llTag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTag == null) {
                break missingId;
            }

            id = R.id.shimmerViewIcon;
            ShimmerFrameLayout shimmerViewIcon = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewIcon == null) {
                break missingId;
            }

            id = R.id.tvValideUntil;
            CustomTextView tvValideUntil = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvValideUntil == null) {
                break missingId;
            }

            id = R.id.tvVoucherCode;
            CustomTextView tvVoucherCode = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherCode == null) {
                break missingId;
            }

            id = R.id.tvVoucherDate;
            CustomTextView tvVoucherDate = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherDate == null) {
                break missingId;
            }

            id = R.id.tvVoucherLeft;
            CustomTextView tvVoucherLeft = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherLeft == null) {
                break missingId;
            }

            id = R.id.tvVoucherTitle;
            CustomTextView tvVoucherTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherTitle == null) {
                break missingId;
            }

            id = R.id.vexpire;
            // Unlike the other lookups this one has no cast, so only the presence of the view is
            // checked.
            View vexpire = ViewBindings.findChildViewById(rootView, id);
            if (vexpire == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed; the root is cast again for the
            // rootView argument, so rootView and cvRow end up as the same object.
            return new ItemActiveVoucherRewardBinding((MaterialCardView) rootView, clMyVoucher, constraintLayout10,
                    cvRow, ivIcon, ivVoucher, llTag, shimmerViewIcon, tvValideUntil, tvVoucherCode, tvVoucherDate,
                    tvVoucherLeft, tvVoucherTitle, vexpire);
        }
        // getResourceName turns the numeric id into its package:type/entry form; a missing llTag,
        // for example, yields a name ending in id/llTag. The variable may share the label's name
        // because Java keeps labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull result contract, so callers never
        // receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
