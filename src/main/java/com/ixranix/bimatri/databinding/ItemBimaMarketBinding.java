/*
 * Binds the item_bima_market layout, a CardView root holding a single required ImageView. bind
 * checks for that one child and throws NullPointerException naming its id if it is absent.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemBimaMarketBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgBimaMarket;

    /**
     * Private; only bind constructs it, after the image lookup has succeeded.
     */
    private ItemBimaMarketBinding(@NonNull CardView rootView, @NonNull ImageView imgBimaMarket) {
        this.rootView = rootView;
        this.imgBimaMarket = imgBimaMarket;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBimaMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBimaMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the CardView root itself, then adds
        // it to parent only when asked, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_bima_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBimaMarketBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // With only one lookup, any failure reports the imgBimaMarket id.
            id = R.id.imgBimaMarket;
            ImageView imgBimaMarket = ViewBindings.findChildViewById(rootView, id);
            if (imgBimaMarket == null) {
                break missingId;
            }

            // The CardView cast runs after the image is found, so a root of another type fails
            // here with ClassCastException rather than with the missing-view message.
            return new ItemBimaMarketBinding((CardView) rootView, imgBimaMarket);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
