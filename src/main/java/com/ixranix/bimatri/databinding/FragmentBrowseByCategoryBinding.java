/*
 * Binds the fragment_browse_by_category layout: a NestedScrollView root holding one required
 * LinearLayout container. inflate creates the tree and passes it to bind, which throws naming the
 * container's ID if it is absent and otherwise returns a binding holding both views.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentBrowseByCategoryBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final LinearLayout llContainer;

    private FragmentBrowseByCategoryBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout llContainer) {
        this.rootView = rootView;
        this.llContainer = llContainer;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBrowseByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrowseByCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_browse_by_category, parent, false);
        // A true attachToParent with a null parent fails at addView; the root is added before bind
        // runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBrowseByCategoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.llContainer;
            // Only one lookup is made, so a failure here always reports llContainer's resource
            // name.
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            // The root cast runs after the container is found; a root of another type throws
            // ClassCastException rather than the missing-ID error.
            return new FragmentBrowseByCategoryBinding((NestedScrollView) rootView, llContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
