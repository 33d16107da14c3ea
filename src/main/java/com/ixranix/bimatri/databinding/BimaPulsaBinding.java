/*
 * Holds typed references to the views of the bima_pulsa layout, whose root is a ConstraintLayout
 * with six required children. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by id and then either builds the instance through the private
 * constructor or throws an exception naming the first id it could not find. The fields are final
 * and set once, so callers read them directly for the life of the binding.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.DCRecyclerView;
import com.ixranix.bimatri.R;

public final class BimaPulsaBinding implements ViewBinding {

    @NonNull
    public final LinearLayout cpfView;

    @NonNull
    public final View divider16;

    @NonNull
    public final LinearLayout llPinTitle;

    @NonNull
    public final DCRecyclerView rvPulsaOther;

    /**
     * Typed as ConstraintLayout because bind casts the root to that class; a layout whose root
     * element is something else fails there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView tvPulsaTitle;

    @NonNull
    public final CustomTextView tvSeeAll;

    private BimaPulsaBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout cpfView,
            @NonNull View divider16, @NonNull LinearLayout llPinTitle,
            @NonNull DCRecyclerView rvPulsaOther, @NonNull CustomTextView tvPulsaTitle,
            @NonNull CustomTextView tvSeeAll) {
        this.rootView = rootView;
        this.cpfView = cpfView;
        this.divider16 = divider16;
        this.llPinTitle = llPinTitle;
        this.rvPulsaOther = rvPulsaOther;
        this.tvPulsaTitle = tvPulsaTitle;
        this.tvSeeAll = tvSeeAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BimaPulsaBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the inflater with no container to build layout params from, so the
        // root's layout_ attributes are not applied until a caller adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BimaPulsaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the inflated layout itself rather
        // than parent. When attachToParent is true, parent must be non-null, or addView below
        // throws.
        View root = inflater.inflate(R.layout.bima_pulsa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BimaPulsaBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the first missing view.
        int id;
        missingId: {
            id = R.id.cpfView;
            LinearLayout cpfView = ViewBindings.findChildViewById(rootView, id);
            if (cpfView == null) {
                break missingId;
            }

            id = R.id.divider16;
            View divider16 = ViewBindings.findChildViewById(rootView, id);
            if (divider16 == null) {
                break missingId;
            }

            id = R.id.llPinTitle;
            LinearLayout llPinTitle = ViewBindings.findChildViewById(rootView, id);
            if (llPinTitle == null) {
                break missingId;
            }

            id = R.id.rvPulsaOther;
            DCRecyclerView rvPulsaOther = ViewBindings.findChildViewById(rootView, id);
            if (rvPulsaOther == null) {
                break missingId;
            }

            id = R.id.tvPulsaTitle;
            CustomTextView tvPulsaTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPulsaTitle == null) {
                break missingId;
            }

            id = R.id.tvSeeAll;
            CustomTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeAll == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; a missing view skips past this return
            // to the error path.
            return new BimaPulsaBinding((ConstraintLayout) rootView, cpfView, divider16, llPinTitle,
                    rvPulsaOther, tvPulsaTitle, tvSeeAll);
        }
        // Converts the numeric id of the failed lookup to its full resource name, e.g.
        // package:id/tvSeeAll, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
