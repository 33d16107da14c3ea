/*
 * Turns the home_page_top_ui layout into typed references to nineteen child views plus the
 * ConstraintLayout root. inflate creates the view tree and always finishes in bind, which resolves
 * each view by id. bind constructs the binding only if all nineteen exist; otherwise it throws
 * NullPointerException for the first absent id. The views form two parallel sets suffixed 1 and 2:
 * icons, action icons, titles and values each have both a view and a ShimmerFrameLayout. cLayout2,
 * divider and guideline sit alongside these sets.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class HomePageTopUiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found under the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout cLayout2;

  @NonNull
  public final View divider;

  /**
   * Guideline is a ConstraintLayout helper view, yet bind still requires it to be present like any
   * other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivActionIcon1;

  @NonNull
  public final AppCompatImageView ivActionIcon2;

  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final AppCompatImageView ivIcon2;

  /**
   * Each sfl field shares a name stem and suffix with another view: sflIcon1 with ivIcon1,
   * sflTitle1 with tvTitle1, sflValue1 with tvValue1 and sflActionIcon1 with ivActionIcon1, and
   * likewise for 2.
   */
  @NonNull
  public final ShimmerFrameLayout sflActionIcon1;

  @NonNull
  public final ShimmerFrameLayout sflActionIcon2;

  @NonNull
  public final ShimmerFrameLayout sflIcon1;

  @NonNull
  public final ShimmerFrameLayout sflIcon2;

  @NonNull
  public final ShimmerFrameLayout sflTitle1;

  @NonNull
  public final ShimmerFrameLayout sflTitle2;

  @NonNull
  public final ShimmerFrameLayout sflValue1;

  @NonNull
  public final ShimmerFrameLayout sflValue2;

  @NonNull
  public final CustomTextView tvTitle1;

  @NonNull
  public final CustomTextView tvTitle2;

  @NonNull
  public final CustomTextView tvValue1;

  @NonNull
  public final CustomTextView tvValue2;

  /**
   * The constructor takes twenty positional arguments: six are ShimmerFrameLayout, and four each
   * are AppCompatImageView and CustomTextView. A swapped pair in the call at the end of bind
   * compiles and silently binds the wrong view, so keep that call in the same order as these
   * parameters.
   */
  private HomePageTopUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLayout2, @NonNull View divider, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivActionIcon1, @NonNull AppCompatImageView ivActionIcon2,
      @NonNull AppCompatImageView ivIcon1, @NonNull AppCompatImageView ivIcon2,
      @NonNull ShimmerFrameLayout sflActionIcon1, @NonNull ShimmerFrameLayout sflActionIcon2,
      @NonNull ShimmerFrameLayout sflIcon1, @NonNull ShimmerFrameLayout sflIcon2,
      @NonNull ShimmerFrameLayout sflTitle1, @NonNull ShimmerFrameLayout sflTitle2,
      @NonNull ShimmerFrameLayout sflValue1, @NonNull ShimmerFrameLayout sflValue2,
      @NonNull CustomTextView tvTitle1, @NonNull CustomTextView tvTitle2,
      @NonNull CustomTextView tvValue1, @NonNull CustomTextView tvValue2) {
    this.rootView = rootView;
    this.cLayout2 = cLayout2;
    this.divider = divider;
    this.guideline = guideline;
    this.ivActionIcon1 = ivActionIcon1;
    this.ivActionIcon2 = ivActionIcon2;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.sflActionIcon1 = sflActionIcon1;
    this.sflActionIcon2 = sflActionIcon2;
    this.sflIcon1 = sflIcon1;
    this.sflIcon2 = sflIcon2;
    this.sflTitle1 = sflTitle1;
    this.sflTitle2 = sflTitle2;
    this.sflValue1 = sflValue1;
    this.sflValue2 = sflValue2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static HomePageTopUiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from its XML, so the code that adds
    // it must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageTopUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it generate the root's layout parameters. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.home_page_top_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageTopUiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups follow field order, with cLayout2 first and tvValue2 last. If sflTitle2 and tvTitle1
    // are both absent, the exception names sflTitle2 because it is checked earlier.
    missingId: {
      id = R.id.cLayout2;
      ConstraintLayout cLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (cLayout2 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      // If a view exists under this id but has another type, the assignment throws
      // ClassCastException instead of reaching the null check.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivActionIcon1;
      AppCompatImageView ivActionIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivActionIcon1 == null) {
        break missingId;
      }

      id = R.id.ivActionIcon2;
      AppCompatImageView ivActionIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivActionIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.sflActionIcon1;
      ShimmerFrameLayout sflActionIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (sflActionIcon1 == null) {
        break missingId;
      }

      id = R.id.sflActionIcon2;
      ShimmerFrameLayout sflActionIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (sflActionIcon2 == null) {
        break missingId;
      }

      id = R.id.sflIcon1;
      ShimmerFrameLayout sflIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (sflIcon1 == null) {
        break missingId;
      }

      id = R.id.sflIcon2;
      ShimmerFrameLayout sflIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (sflIcon2 == null) {
        break missingId;
      }

      id = R.id.sflTitle1;
      ShimmerFrameLayout sflTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (sflTitle1 == null) {
        break missingId;
      }

      id = R.id.sflTitle2;
      ShimmerFrameLayout sflTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (sflTitle2 == null) {
        break missingId;
      }

      id = R.id.sflValue1;
      ShimmerFrameLayout sflValue1 = ViewBindings.findChildViewById(rootView, id);
      if (sflValue1 == null) {
        break missingId;
      }

      id = R.id.sflValue2;
      ShimmerFrameLayout sflValue2 = ViewBindings.findChildViewById(rootView, id);
      if (sflValue2 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      CustomTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      CustomTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvValue1;
      CustomTextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      CustomTextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups returned non-null. The root cast throws
      // ClassCastException if the view given to bind is not a ConstraintLayout.
      return new HomePageTopUiBinding((ConstraintLayout) rootView, cLayout2, divider, guideline,
          ivActionIcon1, ivActionIcon2, ivIcon1, ivIcon2, sflActionIcon1, sflActionIcon2, sflIcon1,
          sflIcon2, sflTitle1, sflTitle2, sflValue1, sflValue2, tvTitle1, tvTitle2, tvValue1,
          tvValue2);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into a
    // package:id/entry string such as package:id/sflValue1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
