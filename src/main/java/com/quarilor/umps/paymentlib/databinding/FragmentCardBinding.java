/*
 * Gives typed access to the seven required children of the fragment_card layout, rooted at a
 * FrameLayout. Its IDs match those bound for fragment_bank except that the progress bar is
 * progressBarCard, so the two bindings expose the same field names apart from that one. inflate
 * produces the view tree and hands the root to bind. bind checks each child in order and either
 * constructs the binding or throws a NullPointerException naming the first missing ID.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quarilor.umps.paymentlib.R;

/**
 * A ViewBinding for the FragmentCardBinding layout file.
 * This class holds references to all the views defined in R.layout.fragment_card.
 */
public final class FragmentCardBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView addImage;

    @NonNull
    public final RecyclerView bankRecyclerView;

    @NonNull
    public final MaterialCardView cardAddAccount;

    @NonNull
    public final TextView linkedBankAccountLabel;

    @NonNull
    public final TextView noBankAccountLinkedLabel;

    /**
     * The one field whose ID differs from the bank layout's binding; bind looks it up as
     * R.id.progressBarCard, so a layout using progressBarBank instead fails here.
     */
    @NonNull
    public final ProgressBar progressBarCard;

    @NonNull
    public final MaterialCardView relativeLayoutAddBank;

    /**
     * Reached only through bind, after each lookup has returned a view, so none of these arguments
     * is null.
     */
    private FragmentCardBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView addImage,
            @NonNull RecyclerView bankRecyclerView,
            @NonNull MaterialCardView cardAddAccount,
            @NonNull TextView linkedBankAccountLabel,
            @NonNull TextView noBankAccountLinkedLabel,
            @NonNull ProgressBar progressBarCard,
            @NonNull MaterialCardView relativeLayoutAddBank) {
        this.rootView = rootView;
        this.addImage = addImage;
        this.bankRecyclerView = bankRecyclerView;
        this.cardAddAccount = cardAddAccount;
        this.linkedBankAccountLabel = linkedBankAccountLabel;
        this.noBankAccountLinkedLabel = noBankAccountLinkedLabel;
        this.progressBarCard = progressBarCard;
        this.relativeLayoutAddBank = relativeLayoutAddBank;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, if given, supplies layout params during inflation. Attachment happens only through
     * the explicit addView, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attachment, so a failed lookup leaves the root already added to parent.
        return bind(root);
    }

    /**
     * Looks up addImage first and relativeLayoutAddBank last, stopping at the first null. Because
     * id is overwritten right before each lookup, it always names the lookup that just failed when
     * control drops to the throw. The root is cast to FrameLayout only once all children are
     * found.
     */
    @NonNull
    public static FragmentCardBinding bind(@NonNull View rootView) {
        int id = R.id.addImage;
        ImageView addImage = ViewBindings.findChildViewById(rootView, id);
        if (addImage != null) {
            id = R.id.bankRecyclerView;
            RecyclerView bankRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (bankRecyclerView != null) {
                id = R.id.cardAddAccount;
                MaterialCardView cardAddAccount = ViewBindings.findChildViewById(rootView, id);
                if (cardAddAccount != null) {
                    id = R.id.linkedBankAccountLabel;
                    TextView linkedBankAccountLabel = ViewBindings.findChildViewById(rootView, id);
                    if (linkedBankAccountLabel != null) {
                        id = R.id.noBankAccountLinkedLabel;
                        TextView noBankAccountLinkedLabel = ViewBindings.findChildViewById(rootView, id);
                        if (noBankAccountLinkedLabel != null) {
                            id = R.id.progressBarCard;
                            ProgressBar progressBarCard = ViewBindings.findChildViewById(rootView, id);
                            if (progressBarCard != null) {
                                id = R.id.relativeLayoutAddBank;
                                MaterialCardView relativeLayoutAddBank = ViewBindings.findChildViewById(rootView, id);
                                if (relativeLayoutAddBank != null) {
                                    return new FragmentCardBinding(
                                            (FrameLayout) rootView,
                                            addImage,
                                            bankRecyclerView,
                                            cardAddAccount,
                                            linkedBankAccountLabel,
                                            noBankAccountLinkedLabel,
                                            progressBarCard,
                                            relativeLayoutAddBank
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if only progressBarCard is missing, the five earlier checks pass, id equals
        // R.id.progressBarCard, the innermost branch is never reached, and the message carries
        // that ID's resource name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
