/*
 * Wraps the legal-policies layout, a root holding one RecyclerView. Both inflate methods end in
 * bind, which throws a NullPointerException naming rvLegalPolicies if that child is absent.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * The type Fragment legal policies binding.
 */
public final class FragmentLegalPoliciesBinding implements ViewBinding {
    /**
     * Root view. bind casts the incoming view to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvLegalPolicies;

    private FragmentLegalPoliciesBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvLegalPolicies) {
        this.rootView = rootView;
        this.rvLegalPolicies = rvLegalPolicies;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLegalPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLegalPoliciesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. The addView below does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_legal_policies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLegalPoliciesBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Only rootView's children and their descendants are searched. On a miss, id already
            // holds this ID, so the message ends in ":id/rvLegalPolicies".
            id = R.id.rvLegalPolicies;
            RecyclerView rvLegalPolicies = ViewBindings.findChildViewById(
                    rootView, R.id.rvLegalPolicies);
            if (rvLegalPolicies == null) {
                break missingId;
            }

            // The cast runs after the lookup succeeds. A root of another type fails with
            // ClassCastException here.
            return new FragmentLegalPoliciesBinding((ConstraintLayout) rootView, rvLegalPolicies);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
