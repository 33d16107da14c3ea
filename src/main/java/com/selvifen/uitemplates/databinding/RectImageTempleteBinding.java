/*
 * Gives typed handles to the root ConstraintLayout of rect_image_templete and four named children:
 * a divider, a LinePageIndicator, a CustomTextView and a ViewPager2. No variables or rebinding are
 * involved. Both inflate overloads create the view tree and then pass it through bind. bind looks
 * up each child by id in a fixed order and builds the holder only when all four are found;
 * otherwise it throws, naming the first missing id.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.LinePageIndicator;
import com.selvifen.uitemplates.R;

/**
 * Instances come only from bind, through the private constructor; the fields never change
 * afterwards.
 */
public final class RectImageTempleteBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final View divider2;
    @NonNull
    public final LinePageIndicator lpiPromotion;
    @NonNull
    public final CustomTextView tvHeaderTitle;
    @NonNull
    public final ViewPager2 vpPromotions;

    private RectImageTempleteBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull View divider2, @NonNull LinePageIndicator lpiPromotion,
            @NonNull CustomTextView tvHeaderTitle, @NonNull ViewPager2 vpPromotions) {
        this.rootView = rootView;
        this.divider2 = divider2;
        this.lpiPromotion = lpiPromotion;
        this.tvHeaderTitle = tvHeaderTitle;
        this.vpPromotions = vpPromotions;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RectImageTempleteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RectImageTempleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so root is the layout's own root for bind; the
        // manual addView follows. When attachToParent is true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.rect_image_templete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RectImageTempleteBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing one can be reported
        int id;
        // Labeled block: each failed lookup jumps past the return to the throw below it.
        missingId: {
            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.lpiPromotion;
            LinePageIndicator lpiPromotion = ViewBindings.findChildViewById(rootView, id);
            if (lpiPromotion == null) {
                break missingId;
            }

            id = R.id.tvHeaderTitle;
            CustomTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle == null) {
                break missingId;
            }

            id = R.id.vpPromotions;
            ViewPager2 vpPromotions = ViewBindings.findChildViewById(rootView, id);
            if (vpPromotions == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; any other root type fails this cast with
            // ClassCastException.
            return new RectImageTempleteBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    divider2, lpiPromotion, tvHeaderTitle, vpPromotions);
        }
        // For example, if divider2 and lpiPromotion are found but tvHeaderTitle is not, id still
        // equals R.id.tvHeaderTitle here, so the message names it and vpPromotions is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
