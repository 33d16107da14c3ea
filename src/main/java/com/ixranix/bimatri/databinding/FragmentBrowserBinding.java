/*
 * Binds the fragment_browser layout: a ConstraintLayout root holding two LinearLayouts, a
 * CustomWebViewWrapper and a ProgressBar, with the root exposed again as llRoot. inflate creates
 * the tree and hands it to bind. bind checks the children in order, throws with the first missing
 * ID's resource name, and otherwise returns a binding with every field set.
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

public final class FragmentBrowserBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout adLayoutBottom;

    @NonNull
    public final LinearLayout adLayoutTop;

    @NonNull
    public final CustomWebViewWrapper cvw;

    /**
     * Refers to the same view as rootView; bind sets both from the root.
     */
    @NonNull
    public final ConstraintLayout llRoot;

    @NonNull
    public final ProgressBar pbBrowser;

    private FragmentBrowserBinding(@NonNull ConstraintLayout rootView,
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
    public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_browser, parent, false);
        // Requires a non-null parent when true; the root is attached before bind can throw for a
        // missing child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBrowserBinding bind(@NonNull View rootView) {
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

            // Taken from the root rather than looked up, since findChildViewById searches only
            // below the root. The cast throws ClassCastException if the root is not a
            // ConstraintLayout. It sits between the cvw and pbBrowser lookups, so a wrong root
            // type surfaces before pbBrowser is checked.
            ConstraintLayout llRoot = (ConstraintLayout) rootView;

            id = R.id.pbBrowser;
            ProgressBar pbBrowser = ViewBindings.findChildViewById(rootView, id);
            if (pbBrowser == null) {
                break missingId;
            }

            // Reached only after adLayoutBottom, adLayoutTop, cvw and pbBrowser were all found.
            return new FragmentBrowserBinding((ConstraintLayout) rootView, adLayoutBottom,
                    adLayoutTop, cvw, llRoot, pbBrowser);
        }
        // For example, if adLayoutTop is missing, the break leaves id equal to R.id.adLayoutTop
        // and the message ends with that ID's resource name; cvw and pbBrowser are then never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
