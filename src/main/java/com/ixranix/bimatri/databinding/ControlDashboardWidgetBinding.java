/*
 * Builds a typed holder for the control_dashboard_widget layout, whose root is a LinearLayout. The
 * holder groups three constraint sections, three shimmer containers, nine text views and two plain
 * views. inflate turns the layout resource into a view tree and passes its root to bind. bind
 * resolves seventeen descendant IDs one after another, and the root itself becomes layoutProfile.
 * The first ID that cannot be found stops the process with an exception naming it, so a returned
 * holder has every field non-null.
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class ControlDashboardWidgetBinding implements ViewBinding {
    /**
     * This is the root handed to bind. It is the same object as layoutProfile and is returned by
     * getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clMainBalance;

    @NonNull
    public final ConstraintLayout clMainPoints;

    @NonNull
    public final ConstraintLayout clMainQuota;

    /**
     * This is set from the root view itself, not from a child lookup, so it is identical to
     * rootView.
     */
    @NonNull
    public final LinearLayout layoutProfile;

    /**
     * sfPoints, sfQuota and shimmerView are all typed ShimmerFrameLayout. Each matching ID in the
     * layout must therefore be that class, or the cast in bind throws.
     */
    @NonNull
    public final ShimmerFrameLayout sfPoints;

    @NonNull
    public final ShimmerFrameLayout sfQuota;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    @NonNull
    public final CustomTextView tvPoint;

    @NonNull
    public final CustomTextView tvPointAction;

    @NonNull
    public final CustomTextView tvPrice;

    @NonNull
    public final CustomTextView tvQuota;

    @NonNull
    public final CustomTextView tvQuotaAction;

    @NonNull
    public final CustomTextView tvReload;

    @NonNull
    public final CustomTextView tvTypeBalance;

    @NonNull
    public final CustomTextView tvTypePoint;

    @NonNull
    public final CustomTextView tvTypeQuota;

    /**
     * viewBalance and viewQuota are typed as plain View, so any view class carrying these IDs
     * satisfies bind. Only their presence is checked.
     */
    @NonNull
    public final View viewBalance;

    @NonNull
    public final View viewQuota;

    /**
     * Parameter order must match the argument order of the single call in bind. Many parameters
     * share a type, so two swapped arguments of the same type would still compile and silently mix
     * up fields.
     */
    private ControlDashboardWidgetBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clMainBalance, @NonNull ConstraintLayout clMainPoints,
            @NonNull ConstraintLayout clMainQuota, @NonNull LinearLayout layoutProfile,
            @NonNull ShimmerFrameLayout sfPoints, @NonNull ShimmerFrameLayout sfQuota,
            @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvPoint,
            @NonNull CustomTextView tvPointAction, @NonNull CustomTextView tvPrice,
            @NonNull CustomTextView tvQuota, @NonNull CustomTextView tvQuotaAction,
            @NonNull CustomTextView tvReload, @NonNull CustomTextView tvTypeBalance,
            @NonNull CustomTextView tvTypePoint, @NonNull CustomTextView tvTypeQuota,
            @NonNull View viewBalance, @NonNull View viewQuota) {
        this.rootView = rootView;
        this.clMainBalance = clMainBalance;
        this.clMainPoints = clMainPoints;
        this.clMainQuota = clMainQuota;
        this.layoutProfile = layoutProfile;
        this.sfPoints = sfPoints;
        this.sfQuota = sfQuota;
        this.shimmerView = shimmerView;
        this.tvPoint = tvPoint;
        this.tvPointAction = tvPointAction;
        this.tvPrice = tvPrice;
        this.tvQuota = tvQuota;
        this.tvQuotaAction = tvQuotaAction;
        this.tvReload = tvReload;
        this.tvTypeBalance = tvTypeBalance;
        this.tvTypePoint = tvTypePoint;
        this.tvTypeQuota = tvTypeQuota;
        this.viewBalance = viewBalance;
        this.viewQuota = viewQuota;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ControlDashboardWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, there are no parent layout params and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ControlDashboardWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only to build layout params, and attach is left
        // false. The addView below performs the attach, and it needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.control_dashboard_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is the common final step for every inflate call. The layout must contain all
        // required IDs or inflate itself throws.
        return bind(root);
    }

    @NonNull
    public static ControlDashboardWidgetBinding bind(@NonNull View rootView) {
        // This is reassigned to the ID about to be searched before every lookup. On a break, it
        // holds the first one that came back null.
        int id;
        missingId: {
            id = R.id.clMainBalance;
            // findChildViewById walks the descendants of rootView, not rootView itself. The result
            // is cast to the receiving variable's type, so a same-ID view of another class raises
            // ClassCastException rather than a missing-view error.
            ConstraintLayout clMainBalance = ViewBindings.findChildViewById(rootView, id);
            if (clMainBalance == null) {
                break missingId;
            }

            id = R.id.clMainPoints;
            ConstraintLayout clMainPoints = ViewBindings.findChildViewById(rootView, id);
            if (clMainPoints == null) {
                break missingId;
            }

            id = R.id.clMainQuota;
            ConstraintLayout clMainQuota = ViewBindings.findChildViewById(rootView, id);
            if (clMainQuota == null) {
                break missingId;
            }

            // The root is used directly because the descendant search cannot return it. This cast
            // also fixes the root's required type as LinearLayout.
            LinearLayout layoutProfile = (LinearLayout) rootView;

            id = R.id.sfPoints;
            ShimmerFrameLayout sfPoints = ViewBindings.findChildViewById(rootView, id);
            if (sfPoints == null) {
                break missingId;
            }

            id = R.id.sfQuota;
            ShimmerFrameLayout sfQuota = ViewBindings.findChildViewById(rootView, id);
            if (sfQuota == null) {
                break missingId;
            }

            id = R.id.shimmerView;
            // The order of these checks decides which ID is reported when several are absent. For
            // example, if both shimmerView and tvPrice are missing, id is R.id.shimmerView at the
            // break, and only that one is named.
            ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }

            id = R.id.tvPoint;
            CustomTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tvPointAction;
            CustomTextView tvPointAction = ViewBindings.findChildViewById(rootView, id);
            if (tvPointAction == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvQuota;
            CustomTextView tvQuota = ViewBindings.findChildViewById(rootView, id);
            if (tvQuota == null) {
                break missingId;
            }

            id = R.id.tvQuotaAction;
            CustomTextView tvQuotaAction = ViewBindings.findChildViewById(rootView, id);
            if (tvQuotaAction == null) {
                break missingId;
            }

            id = R.id.tvReload;
            CustomTextView tvReload = ViewBindings.findChildViewById(rootView, id);
            if (tvReload == null) {
                break missingId;
            }

            id = R.id.tvTypeBalance;
            CustomTextView tvTypeBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeBalance == null) {
                break missingId;
            }

            id = R.id.tvTypePoint;
            CustomTextView tvTypePoint = ViewBindings.findChildViewById(rootView, id);
            if (tvTypePoint == null) {
                break missingId;
            }

            id = R.id.tvTypeQuota;
            CustomTextView tvTypeQuota = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeQuota == null) {
                break missingId;
            }

            id = R.id.viewBalance;
            // Assigning to View needs no narrowing, so this lookup fails only when the ID is
            // absent.
            View viewBalance = ViewBindings.findChildViewById(rootView, id);
            if (viewBalance == null) {
                break missingId;
            }

            id = R.id.viewQuota;
            View viewQuota = ViewBindings.findChildViewById(rootView, id);
            if (viewQuota == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout a second time for the root field. Together with
            // layoutProfile, two fields hold the same object.
            return new ControlDashboardWidgetBinding((LinearLayout) rootView, clMainBalance,
                    clMainPoints, clMainQuota, layoutProfile, sfPoints, sfQuota, shimmerView,
                    tvPoint, tvPointAction, tvPrice, tvQuota, tvQuotaAction, tvReload,
                    tvTypeBalance, tvTypePoint, tvTypeQuota, viewBalance, viewQuota);
        }
        // This runs only after a break. getResourceName converts the saved integer ID into a full
        // resource name, so the message ends with an entry such as id/tvReload when that is the
        // first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
