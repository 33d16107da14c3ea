/*
 * Binds a list-item layout whose root is a MaterialCardView holding two TextViews, textName and
 * textPrice. inflate inflates the layout and passes the result to bind, which checks both text
 * views and throws a NullPointerException naming the first missing ID.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class LayoutGameDetailViucherListItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * The same object as rootView: the card is the layout root itself, so mainCard and getRoot
     * return one instance.
     */
    @NonNull
    public final MaterialCardView mainCard;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textPrice;

    private LayoutGameDetailViucherListItemBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView mainCard, @NonNull TextView textName, @NonNull TextView textPrice) {
        this.rootView = rootView;
        this.mainCard = mainCard;
        this.textName = textName;
        this.textPrice = textPrice;

    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGameDetailViucherListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGameDetailViucherListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the card itself. Any attaching happens just
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_game_detail_viucher_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGameDetailViucherListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from rootView by cast instead of by ID lookup, so it can never be reported
            // missing. A root of another type throws ClassCastException here, before any ID check.
            MaterialCardView mainCard = (MaterialCardView) rootView;

            id = R.id.textName;
            TextView textName = ViewBindings.findChildViewById(rootView, R.id.textName);
            if (textName == null) {
                break missingId;
            }

            id = R.id.textPrice;
            TextView textPrice = ViewBindings.findChildViewById(rootView, R.id.textPrice);
            if (textPrice == null) {
                break missingId;
            }

            // Reached only when both text views were found. Both the constructor's rootView and
            // mainCard receive the same card.
            return new LayoutGameDetailViucherListItemBinding((MaterialCardView) rootView, mainCard, textName,
                    textPrice);
        }
        // Reached only after a break, when id holds R.id.textName or R.id.textPrice, whichever
        // lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
