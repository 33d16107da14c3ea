/*
 * Holds direct references to every required child of the item_bill_payment_detail layout. That
 * layout has a ConstraintLayout root with one AppCompatButton, thirty-two TextViews and four plain
 * Views. Both inflate overloads end in bind, and a caller can also call bind on a view it inflated
 * itself. bind looks up each child by id and does one of two things: it builds the binding with
 * all of them, or it throws NullPointerException naming the first id it could not find. So a
 * constructed binding never holds a null field, and after construction its final fields are only
 * read.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * Implements ViewBinding so generic callers can reach the inflated root through getRoot without
 * knowing the concrete field set.
 */
public final class ItemBillPaymentDetailBinding implements ViewBinding {
    /**
     * The same object bind received, cast to ConstraintLayout; it is kept private and exposed only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view below is set once by the constructor from a lookup in bind that already
     * passed its null check, so none can be null on a constructed instance.
     */
    @NonNull
    public final AppCompatButton appCompatButton;

    @NonNull
    public final TextView tvAbodemen;

    @NonNull
    public final TextView tvAbodemenTitle;

    @NonNull
    public final TextView tvBillDate;

    @NonNull
    public final TextView tvBillDueDateTitle1;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDetailTItle;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvDiscountTitle;

    @NonNull
    public final TextView tvDueDate;

    @NonNull
    public final TextView tvDueDate1;

    @NonNull
    public final TextView tvDueDateTitle;

    @NonNull
    public final TextView tvLastBill;

    @NonNull
    public final TextView tvLastBillTitle;

    @NonNull
    public final TextView tvPPN;

    @NonNull
    public final TextView tvPPNTitle;

    @NonNull
    public final TextView tvPeriodDate;

    @NonNull
    public final TextView tvPeriodDate2;

    @NonNull
    public final TextView tvPeriodTitle;

    @NonNull
    public final TextView tvReceivedPayment;

    @NonNull
    public final TextView tvReceivedPaymentTitle;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSubTotal;

    @NonNull
    public final TextView tvSubTotalTitle;

    @NonNull
    public final TextView tvTotalBill;

    @NonNull
    public final TextView tvTotalBill2;

    @NonNull
    public final TextView tvTotalBillTitle;

    @NonNull
    public final TextView tvTotalBillTitle2;

    @NonNull
    public final TextView tvTotalUsage;

    @NonNull
    public final TextView tvTotalUsage2;

    @NonNull
    public final TextView tvTotalUsageTitle;

    @NonNull
    public final TextView tvTotalUsageTitle2;

    @NonNull
    public final TextView tvUsageCostTitle;

    /**
     * The four line views are typed as plain View, so any widget with the matching id satisfies
     * bind. The TextView and AppCompatButton fields instead fail with ClassCastException if their
     * id sits on a view of another type.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    @NonNull
    public final View viewLine4;

    /**
     * Private, so bind is the only way to build an instance; the arguments arrive in the same
     * order the fields are declared and are stored unchanged.
     */
    private ItemBillPaymentDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton appCompatButton, @NonNull TextView tvAbodemen,
            @NonNull TextView tvAbodemenTitle, @NonNull TextView tvBillDate,
            @NonNull TextView tvBillDueDateTitle1, @NonNull TextView tvDate,
            @NonNull TextView tvDetailTItle, @NonNull TextView tvDiscount,
            @NonNull TextView tvDiscountTitle, @NonNull TextView tvDueDate,
            @NonNull TextView tvDueDate1, @NonNull TextView tvDueDateTitle,
            @NonNull TextView tvLastBill, @NonNull TextView tvLastBillTitle, @NonNull TextView tvPPN,
            @NonNull TextView tvPPNTitle, @NonNull TextView tvPeriodDate,
            @NonNull TextView tvPeriodDate2, @NonNull TextView tvPeriodTitle,
            @NonNull TextView tvReceivedPayment, @NonNull TextView tvReceivedPaymentTitle,
            @NonNull TextView tvStatus, @NonNull TextView tvSubTotal,
            @NonNull TextView tvSubTotalTitle, @NonNull TextView tvTotalBill,
            @NonNull TextView tvTotalBill2, @NonNull TextView tvTotalBillTitle,
            @NonNull TextView tvTotalBillTitle2, @NonNull TextView tvTotalUsage,
            @NonNull TextView tvTotalUsage2, @NonNull TextView tvTotalUsageTitle,
            @NonNull TextView tvTotalUsageTitle2, @NonNull TextView tvUsageCostTitle,
            @NonNull View viewLine, @NonNull View viewLine2, @NonNull View viewLine3,
            @NonNull View viewLine4) {
        this.rootView = rootView;
        this.appCompatButton = appCompatButton;
        this.tvAbodemen = tvAbodemen;
        this.tvAbodemenTitle = tvAbodemenTitle;
        this.tvBillDate = tvBillDate;
        this.tvBillDueDateTitle1 = tvBillDueDateTitle1;
        this.tvDate = tvDate;
        this.tvDetailTItle = tvDetailTItle;
        this.tvDiscount = tvDiscount;
        this.tvDiscountTitle = tvDiscountTitle;
        this.tvDueDate = tvDueDate;
        this.tvDueDate1 = tvDueDate1;
        this.tvDueDateTitle = tvDueDateTitle;
        this.tvLastBill = tvLastBill;
        this.tvLastBillTitle = tvLastBillTitle;
        this.tvPPN = tvPPN;
        this.tvPPNTitle = tvPPNTitle;
        this.tvPeriodDate = tvPeriodDate;
        this.tvPeriodDate2 = tvPeriodDate2;
        this.tvPeriodTitle = tvPeriodTitle;
        this.tvReceivedPayment = tvReceivedPayment;
        this.tvReceivedPaymentTitle = tvReceivedPaymentTitle;
        this.tvStatus = tvStatus;
        this.tvSubTotal = tvSubTotal;
        this.tvSubTotalTitle = tvSubTotalTitle;
        this.tvTotalBill = tvTotalBill;
        this.tvTotalBill2 = tvTotalBill2;
        this.tvTotalBillTitle = tvTotalBillTitle;
        this.tvTotalBillTitle2 = tvTotalBillTitle2;
        this.tvTotalUsage = tvTotalUsage;
        this.tvTotalUsage2 = tvTotalUsage2;
        this.tvTotalUsageTitle = tvTotalUsageTitle;
        this.tvTotalUsageTitle2 = tvTotalUsageTitle2;
        this.tvUsageCostTitle = tvUsageCostTitle;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
    }

    /**
     * Returns the root held since construction rather than inflating again, so repeated calls give
     * the same view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the LayoutInflater cannot build layout params for the root, so the root's
     * own layout_ attributes are not applied until something attaches it with params of its own.
     */
    @NonNull
    public static ItemBillPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater only so the root gets layout params built from it, and
     * attaching is done separately. When attachToParent is true, parent must be non-null, because
     * addView is called on it directly.
     */
    @NonNull
    public static ItemBillPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root itself; with true it
        // would return parent, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.item_bill_payment_detail, parent, false);
        if (attachToParent) {
            // Adding happens before bind, so if a lookup then fails, the root stays inside parent
            // even though no binding is returned.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view already inflated from this layout, as inflate does; it never inflates or
     * changes the tree, it only looks up children and wraps them.
     */
    @NonNull
    public static ItemBillPaymentDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Every failed lookup breaks out of this labelled block to the throw below, while success
        // returns from inside it, so the code after the block runs only when a view is missing.
        missingId: {
            // Lookups run in field order, so when several views are absent the exception names the
            // first in this order. For example, with tvDiscount and tvStatus both missing, id
            // holds tvDiscount's id when the break happens.
            id = R.id.appCompatButton;
            // findChildViewById searches only the root's descendants, so an id carried by the root
            // view itself would count as missing here.
            AppCompatButton appCompatButton = ViewBindings.findChildViewById(rootView, id);
            if (appCompatButton == null) {
                break missingId;
            }

            id = R.id.tvAbodemen;
            TextView tvAbodemen = ViewBindings.findChildViewById(rootView, id);
            if (tvAbodemen == null) {
                break missingId;
            }

            id = R.id.tvAbodemenTitle;
            TextView tvAbodemenTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAbodemenTitle == null) {
                break missingId;
            }

            id = R.id.tvBillDate;
            TextView tvBillDate = ViewBindings.findChildViewById(rootView, id);
            if (tvBillDate == null) {
                break missingId;
            }

            id = R.id.tvBillDueDateTitle1;
            TextView tvBillDueDateTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBillDueDateTitle1 == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDetailTItle;
            TextView tvDetailTItle = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTItle == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tvDiscountTitle;
            TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountTitle == null) {
                break missingId;
            }

            id = R.id.tvDueDate;
            TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDueDate == null) {
                break missingId;
            }

            id = R.id.tvDueDate1;
            TextView tvDueDate1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDueDate1 == null) {
                break missingId;
            }

            id = R.id.tvDueDateTitle;
            TextView tvDueDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDueDateTitle == null) {
                break missingId;
            }

            id = R.id.tvLastBill;
            TextView tvLastBill = ViewBindings.findChildViewById(rootView, id);
            if (tvLastBill == null) {
                break missingId;
            }

            id = R.id.tvLastBillTitle;
            TextView tvLastBillTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLastBillTitle == null) {
                break missingId;
            }

            id = R.id.tvPPN;
            TextView tvPPN = ViewBindings.findChildViewById(rootView, id);
            if (tvPPN == null) {
                break missingId;
            }

            id = R.id.tvPPNTitle;
            TextView tvPPNTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPPNTitle == null) {
                break missingId;
            }

            id = R.id.tvPeriodDate;
            TextView tvPeriodDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriodDate == null) {
                break missingId;
            }

            id = R.id.tvPeriodDate2;
            TextView tvPeriodDate2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriodDate2 == null) {
                break missingId;
            }

            id = R.id.tvPeriodTitle;
            TextView tvPeriodTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriodTitle == null) {
                break missingId;
            }

            id = R.id.tvReceivedPayment;
            TextView tvReceivedPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivedPayment == null) {
                break missingId;
            }

            id = R.id.tvReceivedPaymentTitle;
            TextView tvReceivedPaymentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivedPaymentTitle == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvSubTotal;
            TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTotal == null) {
                break missingId;
            }

            id = R.id.tvSubTotalTitle;
            TextView tvSubTotalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTotalTitle == null) {
                break missingId;
            }

            id = R.id.tvTotalBill;
            TextView tvTotalBill = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalBill == null) {
                break missingId;
            }

            id = R.id.tvTotalBill2;
            TextView tvTotalBill2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalBill2 == null) {
                break missingId;
            }

            id = R.id.tvTotalBillTitle;
            TextView tvTotalBillTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalBillTitle == null) {
                break missingId;
            }

            id = R.id.tvTotalBillTitle2;
            TextView tvTotalBillTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalBillTitle2 == null) {
                break missingId;
            }

            id = R.id.tvTotalUsage;
            TextView tvTotalUsage = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalUsage == null) {
                break missingId;
            }

            id = R.id.tvTotalUsage2;
            TextView tvTotalUsage2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalUsage2 == null) {
                break missingId;
            }

            id = R.id.tvTotalUsageTitle;
            TextView tvTotalUsageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalUsageTitle == null) {
                break missingId;
            }

            id = R.id.tvTotalUsageTitle2;
            TextView tvTotalUsageTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalUsageTitle2 == null) {
                break missingId;
            }

            id = R.id.tvUsageCostTitle;
            TextView tvUsageCostTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUsageCostTitle == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.viewLine2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.viewLine3;
            View viewLine3 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine3 == null) {
                break missingId;
            }

            id = R.id.viewLine4;
            View viewLine4 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine4 == null) {
                break missingId;
            }

            // Reached only when all thirty-seven lookups succeeded. The ConstraintLayout cast is
            // the last check, so a root of another type fails with ClassCastException only after
            // every child was found.
            return new ItemBillPaymentDetailBinding((ConstraintLayout) rootView, appCompatButton,
                    tvAbodemen, tvAbodemenTitle, tvBillDate, tvBillDueDateTitle1, tvDate,
                    tvDetailTItle, tvDiscount, tvDiscountTitle, tvDueDate, tvDueDate1, tvDueDateTitle,
                    tvLastBill, tvLastBillTitle, tvPPN, tvPPNTitle, tvPeriodDate, tvPeriodDate2,
                    tvPeriodTitle, tvReceivedPayment, tvReceivedPaymentTitle, tvStatus, tvSubTotal,
                    tvSubTotalTitle, tvTotalBill, tvTotalBill2, tvTotalBillTitle, tvTotalBillTitle2,
                    tvTotalUsage, tvTotalUsage2, tvTotalUsageTitle, tvTotalUsageTitle2,
                    tvUsageCostTitle, viewLine, viewLine2, viewLine3, viewLine4);
        }
        // id still holds the value set just before the lookup that failed; getResourceName turns
        // it into a full name of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a caller that wants to recover from a layout mismatch
        // must catch that type; a missing tvStatus gives a message ending in id/tvStatus.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
