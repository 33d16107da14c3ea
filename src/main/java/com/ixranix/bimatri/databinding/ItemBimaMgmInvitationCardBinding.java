package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

/**
 * Class representing the binding for the item_bima_mgm_invitation_card layout.
 */
public final class ItemBimaMgmInvitationCardBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final CustomTextView tvCount;

    @NonNull
    public final CustomTextView tvMgmCardTitle;

    /**
     * Private, so instances only come from bind() after both text views are found.
     */
    private ItemBimaMgmInvitationCardBinding(@NonNull MaterialCardView rootView, @NonNull CustomTextView tvCount,
            @NonNull CustomTextView tvMgmCardTitle) {
        this.rootView = rootView;
        this.tvCount = tvCount;
        this.tvMgmCardTitle = tvMgmCardTitle;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates the binding with the provided {@link LayoutInflater}.
     *
     * @param inflater The LayoutInflater used to inflate the binding.
     * @return The inflated binding instance.
     */
    @NonNull
    public static ItemBimaMgmInvitationCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the binding with the provided {@link LayoutInflater} and attaches it to the provided parent.
     *
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param parent The parent ViewGroup to which the inflated binding is attached.
     * @param attachToParent Whether to attach the inflated binding to the parent.
     * @return The inflated binding instance.
     */
    @NonNull
    public static ItemBimaMgmInvitationCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters without being attached. That keeps the returned
        // view as the layout root for bind().
        View root = inflater.inflate(R.layout.item_bima_mgm_invitation_card, parent, false);
        if (attachToParent) {
            // parent must be non-null here; the no-parent overload always passes false.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view to create an instance of {@link ItemBimaMgmInvitationCardBinding}.
     *
     * @param rootView The root view to bind.
     * @return The bound instance of {@link ItemBimaMgmInvitationCardBinding}.
     */
    @NonNull
    public static ItemBimaMgmInvitationCardBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw below, with id still holding the ID that was not
        // found.
        missingId: {
            id = R.id.tvCount;
            CustomTextView tvCount = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvMgmCardTitle;
            CustomTextView tvMgmCardTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMgmCardTitle == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a MaterialCardView, otherwise
            // ClassCastException.
            return new ItemBimaMgmInvitationCardBinding((MaterialCardView) rootView, tvCount, tvMgmCardTitle);
        }
        // Reports tvCount if both views are absent, since it is looked up first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
