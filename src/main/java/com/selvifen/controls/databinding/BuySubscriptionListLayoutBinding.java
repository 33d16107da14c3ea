/*
 * A view binding holding typed references to the root of buy_subscription_list_layout and nine
 * views inside it. inflate builds the layout unattached, optionally adds it to the parent, and
 * passes it to bind. bind looks up eight children by ID in a fixed order and takes the constraint
 * field from the root itself. It then either returns a binding or throws, naming the first missing
 * ID. All fields are final and set once in the private constructor.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class BuySubscriptionListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final CustomTextView tvDiscardPrice;

  @NonNull
  public final CustomTextView tvDiscount;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvTitle;

  private BuySubscriptionListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout constraint,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ShapeableImageView ivIcon,
      @NonNull AppCompatImageView ivLike, @NonNull CustomTextView tvDiscardPrice,
      @NonNull CustomTextView tvDiscount, @NonNull CustomTextView tvPrice,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.constraint = constraint;
    this.constraintLayout4 = constraintLayout4;
    this.ivIcon = ivIcon;
    this.ivLike = ivLike;
    this.tvDiscardPrice = tvDiscardPrice;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuySubscriptionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater cannot resolve the root's XML layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuySubscriptionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the returned view is the layout root; when attachToParent is
    // true, the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.buy_subscription_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuySubscriptionListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing child view.
    int id;
    // Each lookup sets id before the search, so a break leaves id pointing at the view that was
    // not found; later views are not checked.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // constraint is the root cast, not a child lookup, so it and rootView are the same object;
      // the cast runs after clHeader is found, so a missing clHeader is reported first.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tvDiscardPrice;
      CustomTextView tvDiscardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscardPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      CustomTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast once more for rootView, giving two fields that refer to the same
      // ConstraintLayout.
      return new BuySubscriptionListLayoutBinding((ConstraintLayout) rootView, clHeader, constraint,
          constraintLayout4, ivIcon, ivLike, tvDiscardPrice, tvDiscount, tvPrice, tvTitle);
    }
    // Turns the failing ID into its full resource name, e.g. a missing ivIcon is named in the
    // message and ivLike and the text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
