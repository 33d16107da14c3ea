/*
 * Binds the shimmer_ls_mission layout: a LinearLayout root and one required child with ID view30.
 * inflate creates the tree, optionally adds it to parent, and passes it to bind, which either
 * returns both views or throws naming the missing ID.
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

public final class ShimmerLsMissionBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final View view30;

    private ShimmerLsMissionBinding(@NonNull LinearLayout rootView, @NonNull View view30) {
        this.rootView = rootView;
        this.view30 = view30;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerLsMissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerLsMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false still applies parent's layout params to root. With
        // attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.shimmer_ls_mission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerLsMissionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A null result means the child is absent, and the label break sends its ID to the
            // error path below.
            View view30 = ViewBindings.findChildViewById(rootView, R.id.view30);
            if (view30 == null) {
                id = R.id.view30;
                break missingId;
            }

            // The cast needs the root to be a LinearLayout.
            return new ShimmerLsMissionBinding((LinearLayout) rootView, view30);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
