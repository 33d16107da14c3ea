/*
 * Holds typed references to three required children of the fragment_view_all_quick_link layout,
 * whose root is a ConstraintLayout. inflate inflates the layout, optionally adds it to a parent,
 * and passes the root to bind. bind looks each id up in turn and either builds the object through
 * the private constructor or throws, naming the first missing id.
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

import com.selvifen.controls.CustomToastView;
import com.ixranix.bimatri.R;

public final class FragmentViewAllQuickLinkBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CustomToastView ctvToast;

    @NonNull
    public final LinearLayout llMyQuickLinks;

    @NonNull
    public final LinearLayout llQuickContainer;

    private FragmentViewAllQuickLinkBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomToastView ctvToast, @NonNull LinearLayout llMyQuickLinks,
            @NonNull LinearLayout llQuickContainer) {
        this.rootView = rootView;
        this.ctvToast = ctvToast;
        this.llMyQuickLinks = llMyQuickLinks;
        this.llQuickContainer = llQuickContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentViewAllQuickLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentViewAllQuickLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so parent only shapes the root's layout parameters. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_view_all_quick_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentViewAllQuickLinkBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the failure path below can name it.
        int id;
        missingId: {
            id = R.id.ctvToast;
            CustomToastView ctvToast = ViewBindings.findChildViewById(rootView, id);
            if (ctvToast == null) {
                break missingId;
            }

            id = R.id.llMyQuickLinks;
            LinearLayout llMyQuickLinks = ViewBindings.findChildViewById(rootView, id);
            if (llMyQuickLinks == null) {
                break missingId;
            }

            id = R.id.llQuickContainer;
            LinearLayout llQuickContainer = ViewBindings.findChildViewById(rootView, id);
            if (llQuickContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, and it is
            // reached only after all three lookups pass.
            return new FragmentViewAllQuickLinkBinding((ConstraintLayout) rootView, ctvToast,
                    llMyQuickLinks, llQuickContainer);
        }
        // Reached only by a break. getResourceName gives package:type/entry form; for example, the
        // name ends in id/llQuickContainer when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
