/*
 * Gives typed access to the eight child views of the row_other_number layout, which include a more
 * button, a switch button, an avatar, its shimmer wrapper, three text views and a plain View. The
 * inflate overloads inflate the layout and call bind. bind searches for each child by id in a
 * fixed order and returns a binding only when every lookup succeeds. A single missing view aborts
 * the whole bind with an exception naming that view, so the layout must keep all eight ids for
 * rows built from it to work.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

public final class RowOtherNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain ImageView, so the lookup accepts any ImageView subclass that carries this id.
   */
  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final CustomButton btnSwitch;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvPrimaryNumber;

  @NonNull
  public final CustomTextView tvServiceType;

  /**
   * Typed as View, so its lookup places no restriction on the widget class used in the layout.
   */
  @NonNull
  public final View view1;

  private RowOtherNumberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnMore,
      @NonNull CustomButton btnSwitch, @NonNull ShapeableImageView ivAvatar,
      @NonNull ShimmerFrameLayout sflIcon, @NonNull CustomTextView tvName,
      @NonNull CustomTextView tvPrimaryNumber, @NonNull CustomTextView tvServiceType,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnSwitch = btnSwitch;
    this.ivAvatar = ivAvatar;
    this.sflIcon = sflIcon;
    this.tvName = tvName;
    this.tvPrimaryNumber = tvPrimaryNumber;
    this.tvServiceType = tvServiceType;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOtherNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOtherNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, because attachment is handled by the explicit
    // addView below. A null parent combined with attachToParent set to true would fail on that
    // call.
    View root = inflater.inflate(R.layout.row_other_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOtherNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The eight lookups share one label, and id is overwritten before each one, so after a break
    // it names the first missing view. For example, if the first five are found but
    // tvPrimaryNumber is absent, the message names tvPrimaryNumber and the last two lookups never
    // run.
    missingId: {
      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      CustomButton btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, id);
      if (sflIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrimaryNumber;
      CustomTextView tvPrimaryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryNumber == null) {
        break missingId;
      }

      id = R.id.tvServiceType;
      CustomTextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast ties this binding to a ConstraintLayout root; binding a view of another type
      // throws ClassCastException here.
      return new RowOtherNumberBinding((ConstraintLayout) rootView, btnMore, btnSwitch, ivAvatar,
          sflIcon, tvName, tvPrimaryNumber, tvServiceType, view1);
    }
    // getResourceName converts the numeric id into its full resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
