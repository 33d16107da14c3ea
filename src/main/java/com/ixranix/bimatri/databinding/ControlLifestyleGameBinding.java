/*
 * Builds a typed holder for the control_lifestyle_game layout, whose root is a ConstraintLayout.
 * The holder covers two LinearLayout slots, a CustomWebViewWrapper and a ProgressBar. inflate
 * turns the layout resource into a view tree and passes its root to bind. bind looks up four
 * descendant IDs in order, and the root itself becomes llRoot. A missing ID throws at once, so a
 * returned holder never has null fields.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomWebViewWrapper;
import com.ixranix.bimatri.R;

public final class ControlLifestyleGameBinding implements ViewBinding {
    /**
     * This is the root passed to bind, the same object as llRoot. getRoot returns it with its
     * ConstraintLayout type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout adLayoutBottom;

    @NonNull
    public final LinearLayout adLayoutTop;

    @NonNull
    public final CustomWebViewWrapper cvw;

    /**
     * Despite its ll prefix, this field holds the ConstraintLayout root itself, so it is the same
     * reference as rootView.
     */
    @NonNull
    public final ConstraintLayout llRoot;

    @NonNull
    public final ProgressBar pbBrowser;

    private ControlLifestyleGameBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout adLayoutBottom, @NonNull LinearLayout adLayoutTop,
            @NonNull CustomWebViewWrapper cvw, @NonNull ConstraintLayout llRoot,
            @NonNull ProgressBar pbBrowser) {
        this.rootView = rootView;
        this.adLayoutBottom = adLayoutBottom;
        this.adLayoutTop = adLayoutTop;
        this.cvw = cvw;
        this.llRoot = llRoot;
        this.pbBrowser = pbBrowser;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ControlLifestyleGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ControlLifestyleGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent with attach false yields parent layout params without
        // attaching. A true attachToParent then calls addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.control_lifestyle_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ControlLifestyleGameBinding bind(@NonNull View rootView) {
        // This carries the ID being searched. After a break, it holds the first one not found,
        // which the exception message then names.
        int id;
        missingId: {
            id = R.id.adLayoutBottom;
            LinearLayout adLayoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (adLayoutBottom == null) {
                break missingId;
            }

            id = R.id.adLayoutTop;
            LinearLayout adLayoutTop = ViewBindings.findChildViewById(rootView, id);
            if (adLayoutTop == null) {
                break missingId;
            }

            id = R.id.cvw;
            CustomWebViewWrapper cvw = ViewBindings.findChildViewById(rootView, id);
            if (cvw == null) {
                break missingId;
            }

            // The root is cast instead of searched for, since the descendant lookup excludes it. A
            // root that is not a ConstraintLayout throws ClassCastException.
            ConstraintLayout llRoot = (ConstraintLayout) rootView;

            id = R.id.pbBrowser;
            ProgressBar pbBrowser = ViewBindings.findChildViewById(rootView, id);
            if (pbBrowser == null) {
                break missingId;
            }

            return new ControlLifestyleGameBinding((ConstraintLayout) rootView, adLayoutBottom,
                    adLayoutTop, cvw, llRoot, pbBrowser);
        }
        // This runs only after a break. For example, if pbBrowser alone is missing, id is
        // R.id.pbBrowser, and the thrown NullPointerException names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
