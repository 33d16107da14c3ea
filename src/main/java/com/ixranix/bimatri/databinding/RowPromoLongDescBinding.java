/*
 * Gives typed access to the promo description row layout: a root constraint layout holding a dot
 * image, a relative layout and two text views. Both inflate overloads end in bind, which checks
 * the four child ids in order. It throws a NullPointerException naming the first id that is
 * absent. llDesc is not a child but the root itself.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class RowPromoLongDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDot;

  /**
   * Same object as rootView, because bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout llDesc;

  @NonNull
  public final RelativeLayout rlDot;

  @NonNull
  public final CustomTextView tvBullet;

  @NonNull
  public final CustomTextView tvDesc;

  private RowPromoLongDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDot, @NonNull ConstraintLayout llDesc,
      @NonNull RelativeLayout rlDot, @NonNull CustomTextView tvBullet,
      @NonNull CustomTextView tvDesc) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.llDesc = llDesc;
    this.rlDot = rlDot;
    this.tvBullet = tvBullet;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPromoLongDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPromoLongDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is this row's root. It is added to
    // parent afterwards only on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.row_promo_long_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPromoLongDescBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If ivDot is found but rlDot is not, the block exits with id still set to R.id.rlDot, and the
    // two text views are never searched.
    missingId: {
      id = R.id.ivDot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      // Cast rather than looked up, so this step cannot end the block; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout llDesc = (ConstraintLayout) rootView;

      id = R.id.rlDot;
      RelativeLayout rlDot = ViewBindings.findChildViewById(rootView, id);
      if (rlDot == null) {
        break missingId;
      }

      id = R.id.tvBullet;
      CustomTextView tvBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new RowPromoLongDescBinding((ConstraintLayout) rootView, ivDot, llDesc, rlDot,
          tvBullet, tvDesc);
    }
    // Turns the stored id into its resource name for the message of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
