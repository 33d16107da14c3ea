/*
 * Builds a typed holder for the control_contextual_new layout, whose root is a LinearLayout. It
 * follows the same flow as the plain contextual holder but has two extra required views,
 * llControlContextual and a CustomTabLayout. In this layout llAction is a LinearLayout rather than
 * a ConstraintLayout. inflate creates the view tree and hands its root to bind. bind resolves all
 * eleven descendant IDs in order, and the root itself becomes llMain. A single missing ID aborts
 * with an exception, so no partly filled holder is ever returned.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.ixranix.bimatri.R;

public final class ControlContextualNewBinding implements ViewBinding {
    /**
     * This is the root passed to bind, shared with llMain and returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ConstraintLayout clType1;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final AppCompatImageView ivArrow1;

    /**
     * Unlike the older contextual holder, this field is typed LinearLayout. The layout's llAction
     * must be a LinearLayout or bind fails on the cast.
     */
    @NonNull
    public final LinearLayout llAction;

    @NonNull
    public final LinearLayout llControlContextual;

    /**
     * This is the root view itself, not a descendant, so it is the same reference as rootView.
     */
    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final CustomTextView tvActionTitle;

    @NonNull
    public final CustomTextView tvTittle;

    private ControlContextualNewBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl,
            @NonNull ConstraintLayout clType1, @NonNull AppCompatImageView ivArrow,
            @NonNull AppCompatImageView ivArrow1, @NonNull LinearLayout llAction,
            @NonNull LinearLayout llControlContextual, @NonNull LinearLayout llMain,
            @NonNull LinearLayout llView, @NonNull CustomTabLayout tabLayout,
            @NonNull CustomTextView tvActionTitle, @NonNull CustomTextView tvTittle) {
        this.rootView = rootView;
        this.cl = cl;
        this.clType1 = clType1;
        this.ivArrow = ivArrow;
        this.ivArrow1 = ivArrow1;
        this.llAction = llAction;
        this.llControlContextual = llControlContextual;
        this.llMain = llMain;
        this.llView = llView;
        this.tabLayout = tabLayout;
        this.tvActionTitle = tvActionTitle;
        this.tvTittle = tvTittle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ControlContextualNewBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates without a parent, so there are no parent layout params and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ControlContextualNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only so it can build layout params, and attach stays false
        // here. If attachToParent is true, parent must not be null, since addView is then called
        // on it.
        View root = inflater.inflate(R.layout.control_contextual_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind, so the missing-view check applies to them too.
        return bind(root);
    }

    @NonNull
    public static ControlContextualNewBinding bind(@NonNull View rootView) {
        // This holds the ID of the lookup in progress and is reassigned before each search. When a
        // break leaves the labelled block, it identifies the absent view.
        int id;
        missingId: {
            id = R.id.cl;
            // findChildViewById looks only among descendants of rootView. Its result is cast to
            // the declared type on assignment, so a view with a matching ID but the wrong class
            // throws ClassCastException.
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.clType1;
            ConstraintLayout clType1 = ViewBindings.findChildViewById(rootView, id);
            if (clType1 == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivArrow1;
            AppCompatImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow1 == null) {
                break missingId;
            }

            id = R.id.llAction;
            LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
            if (llAction == null) {
                break missingId;
            }

            id = R.id.llControlContextual;
            LinearLayout llControlContextual = ViewBindings.findChildViewById(rootView, id);
            if (llControlContextual == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because the descendant search never
            // returns the root. A non-LinearLayout root throws ClassCastException.
            LinearLayout llMain = (LinearLayout) rootView;

            id = R.id.llView;
            LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
            if (llView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            // The tab view is required like every other view. If it is missing, bind throws with
            // R.id.tabLayout in id, even when every earlier view was found.
            CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvActionTitle;
            CustomTextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvActionTitle == null) {
                break missingId;
            }

            id = R.id.tvTittle;
            CustomTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
            if (tvTittle == null) {
                break missingId;
            }

            return new ControlContextualNewBinding((LinearLayout) rootView, cl, clType1, ivArrow,
                    ivArrow1, llAction, llControlContextual, llMain, llView, tabLayout,
                    tvActionTitle, tvTittle);
        }
        // This is reached only through a break. getResourceName turns the stored integer ID into
        // its full resource name for the message, for example one ending in id/llControlContextual
        // when that view is the first missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
