/*
 * View binding for row_hub_shopping, whose root ConstraintLayout is exposed twice, as rootView and
 * as mainConstraintGrid, next to a single ShoppingGridLayout child. inflate inflates the layout
 * detached, optionally adds it to the parent, and calls bind. bind needs only the sglProductCard
 * lookup to succeed and otherwise throws with its resource name.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class RowHubShoppingBinding implements ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * This refers to the same view as rootView, because bind assigns the cast root to both.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainConstraintGrid;
    @NonNull
    public final com.selvifen.modules.hubshopping.template.ShoppingGridLayout sglProductCard;
    private RowHubShoppingBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout mainConstraintGrid, @NonNull com.selvifen.modules.hubshopping.template.ShoppingGridLayout sglProductCard) {
        this.rootView = rootView;
        this.mainConstraintGrid = mainConstraintGrid;
        this.sglProductCard = sglProductCard;
    }

    @NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowHubShoppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowHubShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false so that the row root, not the parent,
        // reaches bind.
        View root = inflater.inflate(R.layout.row_hub_shopping, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowHubShoppingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type throws a
            // ClassCastException at once, without reaching the error message below.
            androidx.constraintlayout.widget.ConstraintLayout mainConstraintGrid = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            // id is set only here, and this is the only break out of the block, so id is always
            // assigned when the error path runs.
            id = R.id.sglProductCard;
            com.selvifen.modules.hubshopping.template.ShoppingGridLayout sglProductCard = ViewBindings.findChildViewById(rootView, id);
            if (sglProductCard == null) {
                break missingId;
            }

            return new RowHubShoppingBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    mainConstraintGrid, sglProductCard);
        }
        // When sglProductCard is missing, the message ends with a name of the form
        // package:id/sglProductCard.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
