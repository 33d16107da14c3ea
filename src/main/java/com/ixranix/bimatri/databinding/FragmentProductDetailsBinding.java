/*
 * Binds the views of the product details layout to final, typed fields, so callers can reach them
 * without repeated lookups. Both inflate overloads build the tree from
 * R.layout.fragment_product_details and pass its root to bind. bind looks up each required child
 * by id in a fixed order and only then calls the private constructor, so every field of a returned
 * object is non-null. If any child is absent, bind throws a NullPointerException naming that id
 * rather than returning a partial binding. The root must be a ConstraintLayout, because bind casts
 * it twice: once for rootView and once for coordinatorLayout.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentProductDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CustomMaterialButton btnShopNow;

    @NonNull
    public final ConstraintLayout constraintLayoutPrice;

    /**
     * This field is not looked up by id. bind assigns the root view itself here, so this field and
     * rootView refer to the same ConstraintLayout object.
     */
    @NonNull
    public final ConstraintLayout coordinatorLayout;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final AppCompatImageView ivStoreImage;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llShopNow;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ShimmerFrameLayout sflIcon;

    @NonNull
    public final ShimmerFrameLayout sflImage;

    @NonNull
    public final ConstraintLayout toolbarView;

    @NonNull
    public final CustomTextView tvDesTitle;

    @NonNull
    public final CustomTextView tvDescription;

    @NonNull
    public final CustomTextView tvDescription2;

    @NonNull
    public final CustomTextView tvDiscount;

    @NonNull
    public final CustomTextView tvDiscountPrice;

    @NonNull
    public final CustomTextView tvPageTitle;

    @NonNull
    public final CustomTextView tvPrice;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Private so that instances come only from bind, which has already checked every looked-up
     * argument for null. The constructor just stores the references in the order bind passes them.
     */
    private FragmentProductDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomMaterialButton btnShopNow,
            @NonNull ConstraintLayout constraintLayoutPrice,
            @NonNull ConstraintLayout coordinatorLayout, @NonNull LinearLayout detailsLayout,
            @NonNull Guideline guideline, @NonNull AppCompatImageView imageView,
            @NonNull ImageView ivBack, @NonNull AppCompatImageView ivStoreImage,
            @NonNull LinearLayout llPrice, @NonNull LinearLayout llShopNow,
            @NonNull LinearLayout llTitle, @NonNull NestedScrollView nestedScrollView,
            @NonNull ShimmerFrameLayout sflIcon, @NonNull ShimmerFrameLayout sflImage,
            @NonNull ConstraintLayout toolbarView, @NonNull CustomTextView tvDesTitle,
            @NonNull CustomTextView tvDescription, @NonNull CustomTextView tvDescription2,
            @NonNull CustomTextView tvDiscount, @NonNull CustomTextView tvDiscountPrice,
            @NonNull CustomTextView tvPageTitle, @NonNull CustomTextView tvPrice,
            @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.btnShopNow = btnShopNow;
        this.constraintLayoutPrice = constraintLayoutPrice;
        this.coordinatorLayout = coordinatorLayout;
        this.detailsLayout = detailsLayout;
        this.guideline = guideline;
        this.imageView = imageView;
        this.ivBack = ivBack;
        this.ivStoreImage = ivStoreImage;
        this.llPrice = llPrice;
        this.llShopNow = llShopNow;
        this.llTitle = llTitle;
        this.nestedScrollView = nestedScrollView;
        this.sflIcon = sflIcon;
        this.sflImage = sflImage;
        this.toolbarView = toolbarView;
        this.tvDesTitle = tvDesTitle;
        this.tvDescription = tvDescription;
        this.tvDescription2 = tvDescription2;
        this.tvDiscount = tvDiscount;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvPageTitle = tvPageTitle;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    /**
     * Gives ViewBinding callers the root of the tree that bind was given, which is the same object
     * as coordinatorLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to derive layout parameters from. The root keeps
     * only what the layout itself declares and stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
     * add the root.
     */
    @NonNull
    public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand below means this call always returns the
        // layout's own root rather than parent, which is what bind needs. A non-null parent still
        // supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the exception is thrown while the
        // root is already a child of parent.
        return bind(root);
    }

    /**
     * Works on any already-built view, including one inflated elsewhere. rootView must be a
     * ConstraintLayout, or the casts below throw ClassCastException. Lookups run in a fixed order,
     * and the first absent id stops the method.
     */
    @NonNull
    public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id" for the error below.
        int id;
        missingId: {
            // Each step sets id before its lookup, so a break leaves id naming exactly the view
            // that failed. For example, if btnShopNow is found but constraintLayoutPrice is not,
            // id ends as R.id.constraintLayoutPrice and none of the later ids are tried.
            id = R.id.btnShopNow;
            CustomMaterialButton btnShopNow = ViewBindings.findChildViewById(rootView, id);
            if (btnShopNow == null) {
                break missingId;
            }

            id = R.id.constraintLayoutPrice;
            ConstraintLayout constraintLayoutPrice = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutPrice == null) {
                break missingId;
            }

            // The root itself fills this slot, so there is no lookup or null check for it, and a
            // missing child cannot be reported under this name.
            ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

            id = R.id.detailsLayout;
            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivStoreImage;
            AppCompatImageView ivStoreImage = ViewBindings.findChildViewById(rootView, id);
            if (ivStoreImage == null) {
                break missingId;
            }

            id = R.id.llPrice;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.llShopNow;
            LinearLayout llShopNow = ViewBindings.findChildViewById(rootView, id);
            if (llShopNow == null) {
                break missingId;
            }

            id = R.id.llTitle;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.sflIcon;
            ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, id);
            if (sflIcon == null) {
                break missingId;
            }

            id = R.id.sflImage;
            ShimmerFrameLayout sflImage = ViewBindings.findChildViewById(rootView, id);
            if (sflImage == null) {
                break missingId;
            }

            id = R.id.toolbarView;
            ConstraintLayout toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }

            id = R.id.tvDesTitle;
            CustomTextView tvDesTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDesTitle == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            CustomTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvDescription2;
            CustomTextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription2 == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            CustomTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tvDiscountPrice;
            CustomTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountPrice == null) {
                break missingId;
            }

            id = R.id.tvPageTitle;
            CustomTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPageTitle == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all 22 lookups found a view. The first argument is the same object
            // already cast for coordinatorLayout.
            return new FragmentProductDetailsBinding((ConstraintLayout) rootView, btnShopNow, constraintLayoutPrice, coordinatorLayout, detailsLayout, guideline, imageView, ivBack, ivStoreImage, llPrice, llShopNow, llTitle, nestedScrollView, sflIcon, sflImage, toolbarView, tvDesTitle, tvDescription, tvDescription2, tvDiscount, tvDiscountPrice, tvPageTitle, tvPrice, tvTitle);
        }
        // getResourceName turns the numeric id into its full name in the form package:id/entry,
        // for example ending in id/constraintLayoutPrice, so the message says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
