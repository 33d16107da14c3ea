/*
 * Inflates or wraps the row_template_home_rewards layout and exposes typed references to its
 * images, shimmer containers and text views. The root serves both as rootView and as cLayout2, and
 * bind looks up the other eight children by ID in a fixed order. The first absent child ends the
 * block and produces a NullPointerException naming its ID; otherwise the binding is built.
 */
package com.selvifen.uitemplates.databinding;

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
import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class RowTemplateHomeRewardsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * cLayout2 is the very same object as rootView, so layout changes made through either field
   * affect the same view.
   */
  @NonNull
  public final ConstraintLayout cLayout2;

  @NonNull
  public final AppCompatImageView ivActionIcon2;

  @NonNull
  public final AppCompatImageView ivIcon2;

  @NonNull
  public final ShimmerFrameLayout sflActionIcon2;

  @NonNull
  public final ShimmerFrameLayout sflIcon2;

  @NonNull
  public final ShimmerFrameLayout sflTitle2;

  @NonNull
  public final ShimmerFrameLayout sflValue2;

  @NonNull
  public final CustomTextView tvTitle2;

  @NonNull
  public final CustomTextView tvValue2;

  private RowTemplateHomeRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLayout2, @NonNull AppCompatImageView ivActionIcon2,
      @NonNull AppCompatImageView ivIcon2, @NonNull ShimmerFrameLayout sflActionIcon2,
      @NonNull ShimmerFrameLayout sflIcon2, @NonNull ShimmerFrameLayout sflTitle2,
      @NonNull ShimmerFrameLayout sflValue2, @NonNull CustomTextView tvTitle2,
      @NonNull CustomTextView tvValue2) {
    this.rootView = rootView;
    this.cLayout2 = cLayout2;
    this.ivActionIcon2 = ivActionIcon2;
    this.ivIcon2 = ivIcon2;
    this.sflActionIcon2 = sflActionIcon2;
    this.sflIcon2 = sflIcon2;
    this.sflTitle2 = sflTitle2;
    this.sflValue2 = sflValue2;
    this.tvTitle2 = tvTitle2;
    this.tvValue2 = tvValue2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTemplateHomeRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTemplateHomeRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; with attachToParent true it must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_template_home_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTemplateHomeRewardsBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error path can report which ID was absent.
    int id;
    // Because cLayout2 comes from a cast rather than a lookup it can never trigger the missing-ID
    // error; a root that is not a ConstraintLayout throws ClassCastException instead.
    missingId: {
      // The root view itself is the cLayout2 container.
      ConstraintLayout cLayout2 = (ConstraintLayout) rootView;

      // findChildViewById searches only beneath the root, so none of these eight lookups can
      // return the root view itself.
      id = R.id.ivActionIcon2;
      AppCompatImageView ivActionIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivActionIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.sflActionIcon2;
      ShimmerFrameLayout sflActionIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (sflActionIcon2 == null) {
        break missingId;
      }

      id = R.id.sflIcon2;
      ShimmerFrameLayout sflIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (sflIcon2 == null) {
        break missingId;
      }

      // sflTitle2 and sflValue2 are checked before tvTitle2 and tvValue2, so when a shimmer
      // container and a text view are both absent, the shimmer container's ID is the one reported.
      id = R.id.sflTitle2;
      ShimmerFrameLayout sflTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (sflTitle2 == null) {
        break missingId;
      }

      id = R.id.sflValue2;
      ShimmerFrameLayout sflValue2 = ViewBindings.findChildViewById(rootView, id);
      if (sflValue2 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      CustomTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      CustomTextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cLayout2.
      return new RowTemplateHomeRewardsBinding((ConstraintLayout) rootView, cLayout2, ivActionIcon2,
          ivIcon2, sflActionIcon2, sflIcon2, sflTitle2, sflValue2, tvTitle2, tvValue2);
    }
    // The message carries the full resource name of the failing ID, such as tvValue2's when only
    // it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
