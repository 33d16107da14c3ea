/*
 * Binds the shimmer_kios_topup layout. inflate builds the view tree, and bind finds the one child
 * with ID view under the LinearLayout root and stores both. A layout lacking that child makes bind
 * throw instead of returning a binding with a null field.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ShimmerKiosTopupBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final View view;

    private ShimmerKiosTopupBinding(@NonNull LinearLayout rootView, @NonNull View view) {
        this.rootView = rootView;
        this.view = view;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerKiosTopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerKiosTopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by hand below, so parent must be non-null when it is true.
        View root = inflater.inflate(R.layout.shimmer_kios_topup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerKiosTopupBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block records the missing ID and falls through to the
        // shared throw below; the success path returns from inside the block.
        missingId: {
            View view = ViewBindings.findChildViewById(rootView, R.id.view);
            if (view == null) {
                id = R.id.view;
                break missingId;
            }

            return new ShimmerKiosTopupBinding((LinearLayout) rootView, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
