/*
 * Gives typed access to the banner image and its shimmer container in the promotion template
 * layout. Both inflate overloads funnel into bind. bind requires both child ids to be present and
 * casts the root to ConstraintLayout. The first missing id stops the lookups and is reported in a
 * NullPointerException.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

/**
 * A view Binding object class for {@link com.ixranix.bimatri.R.layout.item_promotion_template} layout file.
 * This class holds a direct reference to each view that has an ID in the corresponding layout.
 */
@SuppressWarnings("unused")
public final class ItemPromotionTemplateBinding implements ViewBinding {
  /**
   * The root view of the associated layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The following views have IDs in the associated layout file.
   */
  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final ShimmerFrameLayout sflBanner;

  private ItemPromotionTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivBanner, @NonNull ShimmerFrameLayout sflBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.sflBanner = sflBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a standalone view with no parent and nothing attached; the caller adds getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false keeps the parent's layout params but
    // defers the add. attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_promotion_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so if both views are absent, only ivBanner is reported.
    missingId: {
      id = R.id.ivBanner;
      ShapeableImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.sflBanner;
      ShimmerFrameLayout sflBanner = ViewBindings.findChildViewById(rootView, id);
      if (sflBanner == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException instead of the missing-id error.
      return new ItemPromotionTemplateBinding((ConstraintLayout) rootView, ivBanner, sflBanner);
    }
    // id still holds the id whose lookup failed, so its resource name identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
