/*
 * Wraps the bima_tv_layout view tree, a ConstraintLayout root with one required ViewPager2 child,
 * in a typed holder. inflate creates the tree and hands its root to bind, which finds vpContent by
 * id and throws if it is absent.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixranix.bimatri.R;

public final class BimaTvLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 vpContent;

    private BimaTvLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 vpContent) {
        this.rootView = rootView;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BimaTvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BimaTvLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the inflater returns the layout root; a true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.bima_tv_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BimaTvLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labeled block early skips the constructor call and falls through to the
        // exception; with a single lookup, the message can only name vpContent.
        missingId: {
            id = R.id.vpContent;
            ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
            if (vpContent == null) {
                break missingId;
            }

            return new BimaTvLayoutBinding((ConstraintLayout) rootView, vpContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
