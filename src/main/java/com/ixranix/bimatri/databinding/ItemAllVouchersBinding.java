/*
 * Gives typed access to the views of the item_all_vouchers layout, whose root is a
 * MaterialCardView. The inflate overloads inflate that layout, add it to a parent only on request,
 * and pass the root to bind. bind looks up eleven descendants by id in a fixed order and returns
 * an instance only if every one exists. Otherwise it reports the first missing id, by resource
 * name, in a NullPointerException. The root itself is stored twice, as rootView and as cvVoucher.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixranix.bimatri.R;

/**
 * Class representing the binding for the item_all_vouchers layout.
 */
public final class ItemAllVouchersBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    /**
     * A card found among the root's descendants, separate from the root card held in rootView and
     * cvVoucher.
     */
    @NonNull
    public final MaterialCardView cvAllVoucher;

    /**
     * Same object as rootView: bind assigns the cast root here rather than searching for it.
     */
    @NonNull
    public final MaterialCardView cvVoucher;

    @NonNull
    public final AppCompatImageView ivAllVoucher;

    @NonNull
    public final AppCompatImageView ivGift;

    @NonNull
    public final LinearLayout llRibbonTag;

    @NonNull
    public final LinearProgressIndicator progressVoucher;

    @NonNull
    public final ShimmerFrameLayout shimmerViewGift;

    @NonNull
    public final ShimmerFrameLayout shimmerViewIcon;

    @NonNull
    public final CustomTextView tvRibbonTxt;

    @NonNull
    public final CustomTextView tvVoucherAvailable;

    @NonNull
    public final CustomTextView tvVoucherClaim;

    @NonNull
    public final CustomTextView tvVoucherTitle;

    private ItemAllVouchersBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cvAllVoucher,
            @NonNull MaterialCardView cvVoucher, @NonNull AppCompatImageView ivAllVoucher,
            @NonNull AppCompatImageView ivGift, @NonNull LinearLayout llRibbonTag,
            @NonNull LinearProgressIndicator progressVoucher,
            @NonNull ShimmerFrameLayout shimmerViewGift, @NonNull ShimmerFrameLayout shimmerViewIcon,
            @NonNull CustomTextView tvRibbonTxt, @NonNull CustomTextView tvVoucherAvailable,
            @NonNull CustomTextView tvVoucherClaim, @NonNull CustomTextView tvVoucherTitle) {
        this.rootView = rootView;
        this.cvAllVoucher = cvAllVoucher;
        this.cvVoucher = cvVoucher;
        this.ivAllVoucher = ivAllVoucher;
        this.ivGift = ivGift;
        this.llRibbonTag = llRibbonTag;
        this.progressVoucher = progressVoucher;
        this.shimmerViewGift = shimmerViewGift;
        this.shimmerViewIcon = shimmerViewIcon;
        this.tvRibbonTxt = tvRibbonTxt;
        this.tvVoucherAvailable = tvVoucherAvailable;
        this.tvVoucherClaim = tvVoucherClaim;
        this.tvVoucherTitle = tvVoucherTitle;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflate the binding with the provided layout inflater.
     * @param inflater the layout inflater.
     * @return the inflated ItemAllVouchersBinding instance.
     */
    @NonNull
    public static ItemAllVouchersBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent-derived layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the binding with the provided layout inflater and parent view group.
     * @param inflater the layout inflater.
     * @param parent the parent view group.
     * @param attachToParent whether to attach the inflated view to the parent.
     * @return the inflated ItemAllVouchersBinding instance.
     */
    @NonNull
    public static ItemAllVouchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false in this call; the parent only shapes the root's layout params,
        // and the addView below does the attaching when asked.
        View root = inflater.inflate(R.layout.item_all_vouchers, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, otherwise this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the ItemAllVouchersBinding with the provided root view.
     * @param rootView the root view.
     * @return the bound ItemAllVouchersBinding instance.
     * @throws NullPointerException if any required view is missing from the provided root view.
     */
    @NonNull
    public static ItemAllVouchersBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; after a break it still names the one that failed.
        int id;
        // A null from any lookup breaks out of this block and skips construction. Because the
        // lookups run in this order, when both ivGift and tvRibbonTxt are absent the error cites
        // ivGift.
        missingId: {
            id = R.id.cvAllVoucher;
            MaterialCardView cvAllVoucher = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvAllVoucher == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, so the outer card is taken by
            // casting the root. A root that is not a card throws ClassCastException here, before
            // any later lookup runs.
            MaterialCardView cvVoucher = (MaterialCardView) rootView;

            id = R.id.ivAllVoucher;
            AppCompatImageView ivAllVoucher = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAllVoucher == null) {
                break missingId;
            }

            id = R.id.ivGift;
            AppCompatImageView ivGift = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.llRibbonTag;
            LinearLayout llRibbonTag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRibbonTag == null) {
                break missingId;
            }

            id = R.id.progressVoucher;
            LinearProgressIndicator progressVoucher = (LinearProgressIndicator)
                    ViewBindings.findChildViewById(rootView, id);
            if (progressVoucher == null) {
                break missingId;
            }

            id = R.id.shimmerViewGift;
            ShimmerFrameLayout shimmerViewGift = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewGift == null) {
                break missingId;
            }

            id = R.id.shimmerViewIcon;
            ShimmerFrameLayout shimmerViewIcon = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewIcon == null) {
                break missingId;
            }

            id = R.id.tvRibbonTxt;
            CustomTextView tvRibbonTxt = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRibbonTxt == null) {
                break missingId;
            }

            id = R.id.tvVoucherAvailable;
            CustomTextView tvVoucherAvailable = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherAvailable == null) {
                break missingId;
            }

            id = R.id.tvVoucherClaim;
            CustomTextView tvVoucherClaim = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherClaim == null) {
                break missingId;
            }

            id = R.id.tvVoucherTitle;
            CustomTextView tvVoucherTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherTitle == null) {
                break missingId;
            }

            // Reached only after all eleven lookups return views; rootView and cvVoucher receive
            // the same cast root.
            return new ItemAllVouchersBinding((MaterialCardView) rootView, cvAllVoucher, cvVoucher, ivAllVoucher,
                    ivGift, llRibbonTag, progressVoucher, shimmerViewGift, shimmerViewIcon, tvRibbonTxt,
                    tvVoucherAvailable, tvVoucherClaim, tvVoucherTitle);
        }
        // Converts the failed numeric id into its full package:type/entry name; a missing
        // progressVoucher, for example, gives a name ending in id/progressVoucher.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means callers never get an instance that has an absent view behind a
        // @NonNull field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
