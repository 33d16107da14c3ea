/*
 * Wraps the root LinearLayout of the shimmer_kios_subcategory layout, either by inflating it or by
 * binding to a view already inflated, and hands it back through getRoot. No child views are looked
 * up, so bind only checks for null and casts.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixranix.bimatri.R;

public final class ShimmerKiosSubcategoryBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    private ShimmerKiosSubcategoryBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerKiosSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerKiosSubcategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply layout params. Adding to
        // parent happens separately, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.shimmer_kios_subcategory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerKiosSubcategoryBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ShimmerKiosSubcategoryBinding((LinearLayout) rootView);
    }
}
