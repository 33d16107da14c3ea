/*
 * Binds the item_bill_payment_method layout, whose ConstraintLayout root is exposed twice, through
 * getRoot and as the clItem field, alongside one ImageView, one LinearLayout and two TextViews.
 * Both inflate overloads end in bind, which either finds all four children or throws
 * NullPointerException naming the first missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemBillPaymentMethodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * clItem is the same object as rootView: bind casts the root instead of searching for it,
     * because findChildViewById only looks at descendants.
     */
    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final ImageView imgPayment;

    @NonNull
    public final LinearLayout llPayment;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvPaymentTitle;

    private ItemBillPaymentMethodBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clItem, @NonNull ImageView imgPayment,
            @NonNull LinearLayout llPayment, @NonNull TextView tvBalance,
            @NonNull TextView tvPaymentTitle) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.imgPayment = imgPayment;
        this.llPayment = llPayment;
        this.tvBalance = tvBalance;
        this.tvPaymentTitle = tvPaymentTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBillPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here, and attaching is done separately when
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_bill_payment_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBillPaymentMethodBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // This cast happens before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException at once rather than after the child checks.
            ConstraintLayout clItem = (ConstraintLayout) rootView;

            // The four lookups run in field order, and the first absent one is the id reported.
            id = R.id.imgPayment;
            ImageView imgPayment = ViewBindings.findChildViewById(rootView, id);
            if (imgPayment == null) {
                break missingId;
            }

            id = R.id.llPayment;
            LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
            if (llPayment == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tvPaymentTitle;
            TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentTitle == null) {
                break missingId;
            }

            return new ItemBillPaymentMethodBinding((ConstraintLayout) rootView, clItem, imgPayment,
                    llPayment, tvBalance, tvPaymentTitle);
        }
        // id is the one whose lookup failed; it is resolved to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
