/*
 * Binds the lifestyle vertical pager row layout to its root, a guideline, an icon, two shimmer
 * layouts and two text views. Inflation and binding are split: inflate produces the view tree and
 * bind resolves the six children by id in declaration order. bind either returns a holder whose
 * fields are all non-null or throws naming the first id it could not resolve. Callers therefore
 * never need to null-check the fields.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

/**
 * ViewBinding for {@code layout/row_lifestyle_vertical_pager_control}.
 */
public final class RowLifestyleVerticalPagerControlBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Guideline is a constraint helper with no drawn content, yet bind still requires it to be
   * present.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShimmerFrameLayout sfl1;

  @NonNull
  public final ShimmerFrameLayout sfl2;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvValue;

  private RowLifestyleVerticalPagerControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivIcon, @NonNull ShimmerFrameLayout sfl1,
      @NonNull ShimmerFrameLayout sfl2, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvValue) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivIcon = ivIcon;
    this.sfl1 = sfl1;
    this.sfl2 = sfl2;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLifestyleVerticalPagerControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent-derived layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLifestyleVerticalPagerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here so the return value is the row root; the attachToParent flag
    // is honoured by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_lifestyle_vertical_pager_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLifestyleVerticalPagerControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the failing lookup; for example, a layout lacking sfl2 passes
    // guideline, ivIcon and sfl1, then breaks with id equal to R.id.sfl2.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.sfl1;
      ShimmerFrameLayout sfl1 = ViewBindings.findChildViewById(rootView, id);
      if (sfl1 == null) {
        break missingId;
      }

      id = R.id.sfl2;
      ShimmerFrameLayout sfl2 = ViewBindings.findChildViewById(rootView, id);
      if (sfl2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      CustomTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new RowLifestyleVerticalPagerControlBinding((ConstraintLayout) rootView, guideline,
          ivIcon, sfl1, sfl2, tvTitle, tvValue);
    }
    // Translates the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
