/*
 * Builds a typed holder for the views of the control_contextual layout, whose root is a
 * LinearLayout. Both inflate overloads turn the layout resource into a view tree and pass its root
 * to bind. bind looks up each required descendant by ID, checking them in a fixed order. It throws
 * as soon as one is missing, so a returned holder has every field set. Callers reach the views
 * through the public final fields and get the top-level view from getRoot.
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
import com.ixranix.bimatri.R;

public final class ControlContextualBinding implements ViewBinding {
    /**
     * This is the same object bind received and also the one stored in llMain. It is what getRoot
     * returns.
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

    @NonNull
    public final ConstraintLayout llAction;

    /**
     * This is not a child lookup but the root itself cast to LinearLayout, so it is the same
     * reference as rootView.
     */
    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final CustomTextView tvActionTitle;

    @NonNull
    public final CustomTextView tvTittle;

    private ControlContextualBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl,
            @NonNull ConstraintLayout clType1, @NonNull AppCompatImageView ivArrow,
            @NonNull AppCompatImageView ivArrow1, @NonNull ConstraintLayout llAction,
            @NonNull LinearLayout llMain, @NonNull LinearLayout llView,
            @NonNull CustomTextView tvActionTitle, @NonNull CustomTextView tvTittle) {
        this.rootView = rootView;
        this.cl = cl;
        this.clType1 = clType1;
        this.ivArrow = ivArrow;
        this.ivArrow1 = ivArrow1;
        this.llAction = llAction;
        this.llMain = llMain;
        this.llView = llView;
        this.tvActionTitle = tvActionTitle;
        this.tvTittle = tvTittle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ControlContextualBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater gets no parent to build layout params from, and the view is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ControlContextualBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build layout params from
        // the parent but leaves attaching to the addView below. When attachToParent is true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.control_contextual, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ControlContextualBinding bind(@NonNull View rootView) {
        // Each step writes the ID it is about to look up into id before searching. After a break,
        // id therefore names the first view that was not found.
        int id;
        missingId: {
            id = R.id.cl;
            // findChildViewById searches the descendants of rootView, not rootView itself. Its
            // generic result is cast to the declared type on assignment, so a view with this ID
            // but another class throws ClassCastException here.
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
            ConstraintLayout llAction = ViewBindings.findChildViewById(rootView, id);
            if (llAction == null) {
                break missingId;
            }

            // The root is taken directly instead of looked up, because a search beneath the root
            // cannot return the root. A root that is not a LinearLayout throws ClassCastException.
            LinearLayout llMain = (LinearLayout) rootView;

            id = R.id.llView;
            LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
            if (llView == null) {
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

            return new ControlContextualBinding((LinearLayout) rootView, cl, clType1, ivArrow,
                    ivArrow1, llAction, llMain, llView, tvActionTitle, tvTittle);
        }
        // This is reached only by a break. For example, if cl is found but clType1 is not, id
        // still holds R.id.clType1, and the message ends with that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
