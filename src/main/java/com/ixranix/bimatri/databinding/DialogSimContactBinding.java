/*
 * Wraps the inflated dialog_sim_contact layout, whose root is a NestedScrollView, and exposes
 * eight required children: two buttons, two images, a RecyclerView and three text views. Callers
 * get an instance from an inflate overload or directly from bind on an already inflated view. bind
 * checks the children one at a time in a fixed order and throws an exception naming the first one
 * it cannot find. When every lookup succeeds, it builds the binding.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class DialogSimContactBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final CustomButton btnNegative;

    @NonNull
    public final CustomButton btnPositive;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Only located here; no adapter or layout manager is set by this class, so the caller must
     * supply both before the list shows anything.
     */
    @NonNull
    public final RecyclerView rvContactsList;

    @NonNull
    public final CustomTextView tvContactMsg;

    @NonNull
    public final CustomTextView tvMessage;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Private and called only from bind, with arguments in the same order as the field
     * declarations, so adding a view to the layout means adding it here, in the field list and in
     * bind together.
     */
    private DialogSimContactBinding(@NonNull NestedScrollView rootView, @NonNull CustomButton btnNegative,
            @NonNull CustomButton btnPositive, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
            @NonNull RecyclerView rvContactsList, @NonNull CustomTextView tvContactMsg, @NonNull CustomTextView tvMessage,
            @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.rvContactsList = rvContactsList;
        this.tvContactMsg = tvContactMsg;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSimContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so root layout_* attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSimContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Kept detached at inflation so the layout root, not parent, is what bind receives.
        View root = inflater.inflate(R.layout.dialog_sim_contact, parent, false);
        // parent must be non-null whenever attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order of lookups is btnNegative, btnPositive, ivClose, ivIcon, rvContactsList, tvContactMsg,
     * tvMessage, tvTitle; that order decides which ID is reported when several views are missing,
     * since only the first null is named.
     */
    @NonNull
    public static DialogSimContactBinding bind(@NonNull View rootView) {
        int id;
        // Every null check breaks out of this block to the throw below, and only a complete set of
        // eight reaches the return.
        missingId: {
            id = R.id.btnNegative;
            CustomButton btnNegative = (CustomButton) ViewBindings.findChildViewById(rootView, id);
            if (btnNegative != null) {
                id = R.id.btnPositive;
                CustomButton btnPositive = (CustomButton) ViewBindings.findChildViewById(rootView, id);
                if (btnPositive != null) {
                    id = R.id.ivClose;
                    ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivClose != null) {
                        id = R.id.ivIcon;
                        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivIcon != null) {
                            id = R.id.rvContactsList;
                            RecyclerView rvContactsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (rvContactsList != null) {
                                id = R.id.tvContactMsg;
                                CustomTextView tvContactMsg = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvContactMsg != null) {
                                    id = R.id.tvMessage;
                                    CustomTextView tvMessage = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvMessage != null) {
                                        id = R.id.tvTitle;
                                        CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvTitle != null) {
                                            // rootView itself is cast, so a layout whose root is
                                            // not a NestedScrollView fails with
                                            // ClassCastException, but only after all eight
                                            // children were found.
                                            return new DialogSimContactBinding((NestedScrollView) rootView, btnNegative, btnPositive, ivClose, ivIcon, rvContactsList, tvContactMsg, tvMessage, tvTitle);
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Example: with rvContactsList absent, the four lookups before it succeed, id holds
        // R.id.rvContactsList, and the message names that resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
