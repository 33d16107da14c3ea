/*
 * Binds the promo_banner_view layout, a CardView root with one banner ImageView. inflate builds
 * the views without attaching them, adds them to parent on request, and calls bind, which requires
 * the image view to be present.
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

public final class PromoBannerViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPromoBanner;

  private PromoBannerViewBinding(@NonNull CardView rootView, @NonNull ImageView ivPromoBanner) {
    this.rootView = rootView;
    this.ivPromoBanner = ivPromoBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params for it, while attaching stays under the
    // caller's flag. parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.promo_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoBannerViewBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if takes the place of the labeled block the multi-view
    // bindings use, and the error message has the same format.
    int id = R.id.ivPromoBanner;
    ImageView ivPromoBanner = ViewBindings.findChildViewById(rootView, id);
    if (ivPromoBanner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a CardView; otherwise the cast throws even after the banner was found.
    return new PromoBannerViewBinding((CardView) rootView, ivPromoBanner);
  }
}
