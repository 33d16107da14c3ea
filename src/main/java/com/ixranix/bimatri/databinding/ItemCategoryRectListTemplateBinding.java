package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

/**
 * Class representing the binding for the item_category_rect_list_template layout.
 */
public final class ItemCategoryRectListTemplateBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind() casts it to CardView, so the layout's top element must
     * be that type or a subclass.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final FrameLayout flShadow;

    @NonNull
    public final AppCompatImageView ivReactSquare;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    @NonNull
    public final CustomTextView tvTitle;

    @NonNull
    public final CustomTextView tvType;

    /**
     * Private, so every instance comes from bind() with all five child views already found.
     */
    private ItemCategoryRectListTemplateBinding(@NonNull CardView rootView, @NonNull FrameLayout flShadow,
            @NonNull AppCompatImageView ivReactSquare, @NonNull ShimmerFrameLayout shimmerView,
            @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvType) {
        this.rootView = rootView;
        this.flShadow = flShadow;
        this.ivReactSquare = ivReactSquare;
        this.shimmerView = shimmerView;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflate the binding with the provided layout inflater.
     * @param inflater the layout inflater.
     * @return the inflated ItemCategoryRectListTemplateBinding instance.
     */
    @NonNull
    public static ItemCategoryRectListTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the binding with the provided layout inflater and parent view group.
     * @param inflater the layout inflater.
     * @param parent the parent view group.
     * @param attachToParent whether to attach the inflated view to the parent.
     * @return the inflated ItemCategoryRectListTemplateBinding instance.
     */
    @NonNull
    public static ItemCategoryRectListTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout parameters only. Not attaching keeps the returned view
        // as the layout root for bind().
        View root = inflater.inflate(R.layout.item_category_rect_list_template, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; the one-argument overload
            // passes false and never gets here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the ItemCategoryRectListTemplateBinding with the provided root view.
     * @param rootView the root view.
     * @return the bound ItemCategoryRectListTemplateBinding instance.
     * @throws NullPointerException if any required view is missing from the provided root view.
     */
    @NonNull
    public static ItemCategoryRectListTemplateBinding bind(@NonNull View rootView) {
        // Records which ID is being looked up, so the error after a break names the absent view.
        int id;
        // A null lookup breaks out of this block to the throw. The constructor is reached only
        // when every view is present.
        missingId: {
            id = R.id.flShadow;
            FrameLayout flShadow = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flShadow == null) {
                break missingId;
            }

            id = R.id.ivReactSquare;
            AppCompatImageView ivReactSquare = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivReactSquare == null) {
                break missingId;
            }

            id = R.id.shimmerView;
            ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvType;
            CustomTextView tvType = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The root cast happens after the child lookups, so a missing child is reported before
            // a wrong root type would be.
            return new ItemCategoryRectListTemplateBinding((CardView) rootView, flShadow, ivReactSquare, shimmerView,
                    tvTitle, tvType);
        }
        // If several views are missing, only the first in lookup order appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
