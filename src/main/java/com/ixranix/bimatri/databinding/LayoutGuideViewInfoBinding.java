/*
 * Binds the guide-info layout: a ConstraintLayout root with 15 child views held in final public
 * fields. These include a MaterialButton, a BaseButton, six plain indicator Views, a LinearLayout,
 * a RadioGroup with two RadioButton fields, a RelativeLayout and two TextViews. inflate inflates
 * the layout and delegates to bind, which looks up every child before the private constructor
 * runs. The first absent ID aborts construction with a NullPointerException naming that ID.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixranix.bimatri.R;
import com.ixranix.bimatri.external.platform.BaseButton;

/**
 * Only keeps references to the views. It sets no listeners and reads no state, such as the checked
 * radio button, so callers handle all of that.
 */
public final class LayoutGuideViewInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnNext;

    /**
     * Typed as the app's own BaseButton class. The layout must declare exactly that class under
     * btnSkip, or the lookup's cast fails with ClassCastException.
     */
    @NonNull
    public final BaseButton btnSkip;

    /**
     * indicator1 to indicator6 are typed only as View, so only generic View methods are available
     * on them through these fields.
     */
    @NonNull
    public final View indicator1;

    @NonNull
    public final View indicator2;

    @NonNull
    public final View indicator3;

    @NonNull
    public final View indicator4;

    @NonNull
    public final View indicator5;

    @NonNull
    public final View indicator6;

    @NonNull
    public final LinearLayout llIndicator;

    /**
     * The two radio buttons and their RadioGroup are bound as separate fields. Nothing here checks
     * that the buttons actually sit inside that group.
     */
    @NonNull
    public final RadioButton rbAppModeLight;

    @NonNull
    public final RadioButton rbAppModeNormal;

    @NonNull
    public final RadioGroup rbGroupAppMode;

    @NonNull
    public final RelativeLayout rlAppMode;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private LayoutGuideViewInfoBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNext,
            @NonNull BaseButton btnSkip, @NonNull View indicator1, @NonNull View indicator2,
            @NonNull View indicator3, @NonNull View indicator4, @NonNull View indicator5, @NonNull View indicator6,
            @NonNull LinearLayout llIndicator, @NonNull RadioButton rbAppModeLight,
            @NonNull RadioButton rbAppModeNormal, @NonNull RadioGroup rbGroupAppMode,
            @NonNull RelativeLayout rlAppMode, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnSkip = btnSkip;
        this.indicator1 = indicator1;
        this.indicator2 = indicator2;
        this.indicator3 = indicator3;
        this.indicator4 = indicator4;
        this.indicator5 = indicator5;
        this.indicator6 = indicator6;
        this.llIndicator = llIndicator;
        this.rbAppModeLight = rbAppModeLight;
        this.rbAppModeNormal = rbAppModeNormal;
        this.rbGroupAppMode = rbGroupAppMode;
        this.rlAppMode = rlAppMode;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;

    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout instance on every call.
        return rootView;
    }

    @NonNull
    public static LayoutGuideViewInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuideViewInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build parent-typed LayoutParams while still
        // returning the layout root. When attachToParent is true, parent must be non-null for the
        // addView below.
        View root = inflater.inflate(R.layout.layout_guide_view_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGuideViewInfoBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error path after it. Only
        // the return inside the block leaves bind successfully.
        missingId: {
            id = R.id.btnNext;
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, R.id.btnNext);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btnSkip;
            // The generic lookup casts to BaseButton on assignment, so a different button class
            // under this ID throws ClassCastException rather than failing the null check.
            BaseButton btnSkip = ViewBindings.findChildViewById(rootView, R.id.btnSkip);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.indicator1;
            View indicator1 = ViewBindings.findChildViewById(rootView, R.id.indicator1);
            if (indicator1 == null) {
                break missingId;
            }

            id = R.id.indicator2;
            View indicator2 = ViewBindings.findChildViewById(rootView, R.id.indicator2);
            if (indicator2 == null) {
                break missingId;
            }

            id = R.id.indicator3;
            View indicator3 = ViewBindings.findChildViewById(rootView, R.id.indicator3);
            if (indicator3 == null) {
                break missingId;
            }

            id = R.id.indicator4;
            View indicator4 = ViewBindings.findChildViewById(rootView, R.id.indicator4);
            if (indicator4 == null) {
                break missingId;
            }

            id = R.id.indicator5;
            View indicator5 = ViewBindings.findChildViewById(rootView, R.id.indicator5);
            if (indicator5 == null) {
                break missingId;
            }

            id = R.id.indicator6;
            View indicator6 = ViewBindings.findChildViewById(rootView, R.id.indicator6);
            if (indicator6 == null) {
                break missingId;
            }

            id = R.id.llIndicator;
            LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, R.id.llIndicator);
            if (llIndicator == null) {
                break missingId;
            }

            id = R.id.rbAppModeLight;
            RadioButton rbAppModeLight = ViewBindings.findChildViewById(rootView, R.id.rbAppModeLight);
            if (rbAppModeLight == null) {
                break missingId;
            }

            id = R.id.rbAppModeNormal;
            RadioButton rbAppModeNormal = ViewBindings.findChildViewById(rootView, R.id.rbAppModeNormal);
            if (rbAppModeNormal == null) {
                break missingId;
            }

            id = R.id.rbGroupAppMode;
            RadioGroup rbGroupAppMode = ViewBindings.findChildViewById(rootView, R.id.rbGroupAppMode);
            if (rbGroupAppMode == null) {
                break missingId;
            }

            id = R.id.rlAppMode;
            RelativeLayout rlAppMode = ViewBindings.findChildViewById(rootView, R.id.rlAppMode);
            if (rlAppMode == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast requires the layout's root
            // element to be a ConstraintLayout.
            return new LayoutGuideViewInfoBinding((ConstraintLayout) rootView, btnNext, btnSkip, indicator1, indicator2,
                    indicator3, indicator4, indicator5, indicator6, llIndicator, rbAppModeLight, rbAppModeNormal,
                    rbGroupAppMode, rlAppMode, tvDescription, tvTitle);
        }
        // For example, if only tvTitle is absent, the 14 earlier lookups succeed and id holds
        // R.id.tvTitle at the break. The message then ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
