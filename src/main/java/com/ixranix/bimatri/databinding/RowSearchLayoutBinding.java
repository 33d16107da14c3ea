/*
 * Holds typed references to the views of the row_search_layout row. Either inflate path creates
 * the tree and passes it to bind. bind requires every listed child to exist beneath the root
 * before it builds the object, so a successfully built instance has no null fields. The root must
 * be a ConstraintLayout, and it doubles as clView. The bound views are of mixed types, including
 * LinearLayout containers, a ShimmerFrameLayout and a plain View.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

public final class RowSearchLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The root itself, taken by cast rather than by a child lookup, so any change made through
   * clView also affects what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final CustomTextView data1;

  @NonNull
  public final CustomTextView data2;

  @NonNull
  public final LinearLayout data3LL;

  @NonNull
  public final CustomTextView data4;

  /**
   * Bound as a plain View, so only base View operations are available without a cast.
   */
  @NonNull
  public final View dividerPackage;

  @NonNull
  public final LinearLayout llprice;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final ShapeableImageView sivImage;

  @NonNull
  public final CustomTextView tvAutoRenew;

  @NonNull
  public final CustomTextView tvDiscountPercentage;

  @NonNull
  public final CustomTextView tvDiscountValue;

  @NonNull
  public final CustomTextView tvDuration;

  @NonNull
  public final CustomTextView tvTariffValue;

  /**
   * Private, so instances come only from bind, after every reference has been checked to be
   * non-null.
   */
  private RowSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clView, @NonNull CustomTextView data1,
      @NonNull CustomTextView data2, @NonNull LinearLayout data3LL, @NonNull CustomTextView data4,
      @NonNull View dividerPackage, @NonNull LinearLayout llprice,
      @NonNull ShimmerFrameLayout sflIcon, @NonNull ShapeableImageView sivImage,
      @NonNull CustomTextView tvAutoRenew, @NonNull CustomTextView tvDiscountPercentage,
      @NonNull CustomTextView tvDiscountValue, @NonNull CustomTextView tvDuration,
      @NonNull CustomTextView tvTariffValue) {
    this.rootView = rootView;
    this.clView = clView;
    this.data1 = data1;
    this.data2 = data2;
    this.data3LL = data3LL;
    this.data4 = data4;
    this.dividerPackage = dividerPackage;
    this.llprice = llprice;
    this.sflIcon = sflIcon;
    this.sivImage = sivImage;
    this.tvAutoRenew = tvAutoRenew;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvDiscountValue = tvDiscountValue;
    this.tvDuration = tvDuration;
    this.tvTariffValue = tvTariffValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; use the three-argument form when the container is known, so that
   * its layout params apply.
   */
  @NonNull
  public static RowSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. When attachToParent is true, the root is added with addView
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static RowSearchLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it names the missing child for the
    // message below.
    int id;
    missingId: {
      // The cast throws ClassCastException before any lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout clView = (ConstraintLayout) rootView;

      // Lookups run in field order and stop at the first miss. For example, with data1 and data2
      // present but data3LL absent, id ends as R.id.data3LL and the later views are never
      // searched.
      id = R.id.data1;
      CustomTextView data1 = ViewBindings.findChildViewById(rootView, id);
      if (data1 == null) {
        break missingId;
      }

      id = R.id.data2;
      CustomTextView data2 = ViewBindings.findChildViewById(rootView, id);
      if (data2 == null) {
        break missingId;
      }

      id = R.id.data3LL;
      LinearLayout data3LL = ViewBindings.findChildViewById(rootView, id);
      if (data3LL == null) {
        break missingId;
      }

      id = R.id.data4;
      CustomTextView data4 = ViewBindings.findChildViewById(rootView, id);
      if (data4 == null) {
        break missingId;
      }

      id = R.id.dividerPackage;
      View dividerPackage = ViewBindings.findChildViewById(rootView, id);
      if (dividerPackage == null) {
        break missingId;
      }

      id = R.id.llprice;
      LinearLayout llprice = ViewBindings.findChildViewById(rootView, id);
      if (llprice == null) {
        break missingId;
      }

      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, id);
      if (sflIcon == null) {
        break missingId;
      }

      id = R.id.sivImage;
      ShapeableImageView sivImage = ViewBindings.findChildViewById(rootView, id);
      if (sivImage == null) {
        break missingId;
      }

      id = R.id.tvAutoRenew;
      CustomTextView tvAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenew == null) {
        break missingId;
      }

      id = R.id.tvDiscountPercentage;
      CustomTextView tvDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.tvDiscountValue;
      CustomTextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      CustomTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvTariffValue;
      CustomTextView tvTariffValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffValue == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded; the root is cast again to fill rootView.
      return new RowSearchLayoutBinding((ConstraintLayout) rootView, clView, data1, data2, data3LL,
          data4, dividerPackage, llprice, sflIcon, sivImage, tvAutoRenew, tvDiscountPercentage,
          tvDiscountValue, tvDuration, tvTariffValue);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable. An
    // id unknown to these resources makes this call itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
