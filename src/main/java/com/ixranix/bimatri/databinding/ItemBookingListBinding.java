/*
 * Binds the item_booking_list layout, a ConstraintLayout root with one ImageView and five
 * TextViews. inflate creates the views and passes the root to bind, which looks up the six
 * children by id in field order. bind then returns a binding holding all of them, or throws
 * NullPointerException naming the first missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemBookingListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgList;

    @NonNull
    public final TextView tvCallPlan;

    @NonNull
    public final TextView tvCallPlanLbl;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMsisdn;

    @NonNull
    public final TextView tvMsisdnLbl;

    /**
     * bind is the only caller of this private constructor, and it passes only views that have
     * passed their null checks, so every field is non-null.
     */
    private ItemBookingListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgList,
            @NonNull TextView tvCallPlan, @NonNull TextView tvCallPlanLbl,
            @NonNull TextView tvDate, @NonNull TextView tvMsisdn, @NonNull TextView tvMsisdnLbl) {
        this.rootView = rootView;
        this.imgList = imgList;
        this.tvCallPlan = tvCallPlan;
        this.tvCallPlanLbl = tvCallPlanLbl;
        this.tvDate = tvDate;
        this.tvMsisdn = tvMsisdn;
        this.tvMsisdnLbl = tvMsisdnLbl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root, which bind expects; with
        // true it would return parent instead.
        View root = inflater.inflate(R.layout.item_booking_list, parent, false);
        if (attachToParent) {
            // Attaching comes before bind, so a failed lookup still leaves the root inside parent;
            // parent must be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookingListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookup order matches field order. For example, with tvMsisdn and tvDate both
            // missing, the message names tvDate, since its check comes first.
            id = R.id.imgList;
            ImageView imgList = ViewBindings.findChildViewById(rootView, id);
            if (imgList == null) {
                break missingId;
            }

            id = R.id.tvCallPlan;
            TextView tvCallPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvCallPlan == null) {
                break missingId;
            }

            id = R.id.tvCallPlanLbl;
            TextView tvCallPlanLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvCallPlanLbl == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvMsisdn;
            TextView tvMsisdn = ViewBindings.findChildViewById(rootView, id);
            if (tvMsisdn == null) {
                break missingId;
            }

            id = R.id.tvMsisdnLbl;
            TextView tvMsisdnLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvMsisdnLbl == null) {
                break missingId;
            }

            // The root cast comes last, after all six children are found, so a root of another
            // type fails here with ClassCastException.
            return new ItemBookingListBinding((ConstraintLayout) rootView, imgList, tvCallPlan,
                    tvCallPlanLbl, tvDate, tvMsisdn, tvMsisdnLbl);
        }
        // Converts the failing id, still held in id, to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
