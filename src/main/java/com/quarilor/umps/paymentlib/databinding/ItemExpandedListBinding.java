/*
 * Binds the item_expanded_list layout, a RelativeLayout root with one required nested
 * RecyclerView, rvExpandedRecycler.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.paymentlib.R;

public final class ItemExpandedListBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * The binding only locates this list; the caller must set an adapter and a layout manager
     * before it can show items.
     */
    @NonNull
    public final RecyclerView rvExpandedRecycler;

    private ItemExpandedListBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RecyclerView rvExpandedRecycler) {
        this.rootView = rootView;
        this.rvExpandedRecycler = rvExpandedRecycler;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExpandedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for layout params but attaches only through addView, which requires
     * a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ItemExpandedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_expanded_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws a NullPointerException naming the resource of rvExpandedRecycler when it is absent.
     * Otherwise it casts the root to RelativeLayout, so a different root type fails with
     * ClassCastException.
     */
    @NonNull
    public static ItemExpandedListBinding bind(@NonNull View rootView) {
        int id = R.id.rvExpandedRecycler;
        RecyclerView rvExpandedRecycler = ViewBindings.findChildViewById(rootView, id);
        if (rvExpandedRecycler == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new ItemExpandedListBinding((RelativeLayout) rootView, rvExpandedRecycler);
    }
}
