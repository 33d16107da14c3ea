/*
 * Binds one inflated direct-help card and holds references to its icon image, a shimmer container
 * and a title text. Both inflate overloads funnel into bind. bind searches below the card for the
 * three ids in order and, when all resolve, returns a holder whose root is the card. The first
 * missing id stops the lookup and raises an exception naming that resource, so a caller never gets
 * a binding with null fields.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class ItemDirectHelpTemplateBinding implements ViewBinding {
    /**
     * The card returned by getRoot. bind casts the given view to MaterialCardView, so another root
     * type fails with ClassCastException.
     */
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView ivDirectConnect;

    /**
     * Shimmer container found under the id sflIcon. Only the reference is kept here.
     */
    @NonNull
    public final ShimmerFrameLayout sflIcon;

    @NonNull
    public final CustomTextView tvDirectHelpTitle;

    private ItemDirectHelpTemplateBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView ivDirectConnect, @NonNull ShimmerFrameLayout sflIcon,
            @NonNull CustomTextView tvDirectHelpTitle) {
        this.rootView = rootView;
        this.ivDirectConnect = ivDirectConnect;
        this.sflIcon = sflIcon;
        this.tvDirectHelpTitle = tvDirectHelpTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDirectHelpTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the root carries no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDirectHelpTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is the separate addView step, which
        // runs solely when attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_direct_help_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDirectHelpTemplateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        missingId: {
            // ivDirectConnect is looked up first, so if it and any later child are missing, the
            // message names ivDirectConnect.
            id = R.id.ivDirectConnect;
            AppCompatImageView ivDirectConnect = ViewBindings.findChildViewById(rootView, id);
            if (ivDirectConnect == null) {
                break missingId;
            }

            id = R.id.sflIcon;
            ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, id);
            if (sflIcon == null) {
                break missingId;
            }

            id = R.id.tvDirectHelpTitle;
            CustomTextView tvDirectHelpTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDirectHelpTitle == null) {
                break missingId;
            }

            // Every lookup has succeeded at this point, so all references handed to the
            // constructor are non-null.
            return new ItemDirectHelpTemplateBinding((MaterialCardView) rootView, ivDirectConnect,
                    sflIcon, tvDirectHelpTitle);
        }
        // Runs only after a break. For example, a layout lacking only tvDirectHelpTitle leaves id
        // set to that id, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
