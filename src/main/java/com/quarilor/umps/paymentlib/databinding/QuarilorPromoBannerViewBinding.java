/*
 * Resolves the quarilor_promo_banner_view layout into a holder for its single banner image under a
 * CardView root. inflate builds the view tree and passes its root to bind, which finds the image
 * or throws naming its id.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.paymentlib.R;

/**
 * The root is a CardView rather than a RelativeLayout or LinearLayout, and it holds one required
 * child.
 */
public final class QuarilorPromoBannerViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPromoBanner;

  private QuarilorPromoBannerViewBinding(@NonNull CardView rootView,
      @NonNull ImageView ivPromoBanner) {
    this.rootView = rootView;
    this.ivPromoBanner = ivPromoBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorPromoBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorPromoBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params, and attaching happens by hand. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.quarilor_promo_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorPromoBannerViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // With a single lookup, id can only hold R.id.ivPromoBanner when the break reaches the throw.
    missingId: {
      id = R.id.ivPromoBanner;
      ImageView ivPromoBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoBanner == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new QuarilorPromoBannerViewBinding((CardView) rootView, ivPromoBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
