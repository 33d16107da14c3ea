/*
 * Keeps typed references to the item_outlet_store_image layout: a CardView root holding an image
 * view and a ShimmerFrameLayout. The root is exposed both as rootView and as cvOutletImages, and
 * bind requires only the two children to be found by id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class ItemOutletStoreImageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView; it is cast from the root rather than looked up.
   */
  @NonNull
  public final CardView cvOutletImages;

  @NonNull
  public final AppCompatImageView ivStoreImage;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private ItemOutletStoreImageBinding(@NonNull CardView rootView, @NonNull CardView cvOutletImages,
      @NonNull AppCompatImageView ivStoreImage, @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.cvOutletImages = cvOutletImages;
    this.ivStoreImage = ivStoreImage;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutletStoreImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutletStoreImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_outlet_store_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutletStoreImageBinding bind(@NonNull View rootView) {
    int id;
    // The root cast comes before any lookup, so a root that is not a CardView throws
    // ClassCastException before any missing child is reported. id is assigned before each break,
    // so the message always names one of the two child ids.
    missingId: {
      // The root view itself is the cvOutletImages card.
      CardView cvOutletImages = (CardView) rootView;

      id = R.id.ivStoreImage;
      AppCompatImageView ivStoreImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreImage == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      return new ItemOutletStoreImageBinding((CardView) rootView, cvOutletImages, ivStoreImage,
          shimmerView);
    }
    // For example, a layout without shimmerView passes the image check, and the message ends with
    // package:id/shimmerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
