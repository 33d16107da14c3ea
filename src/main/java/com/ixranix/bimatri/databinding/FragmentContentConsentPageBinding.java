/*
 * Connects the consent page layout to typed view references. inflate builds the tree from
 * fragment_content_consent_page and passes its root to bind. bind looks up eight required views by
 * id and stores them with the root in final fields. The first id that finds no view ends the
 * search with a NullPointerException that names that id, so any instance that is returned holds no
 * null view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

/**
 * Instances come only from bind, because the constructor is private, so a view is checked for null
 * before any field is set.
 */
public final class FragmentContentConsentPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnIAgree;

  @NonNull
  public final LinearLayout llTermsAndCondition;

  @NonNull
  public final ConstraintLayout rlBanner;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final ShapeableImageView sivImage;

  @NonNull
  public final LinearLayout tvTnc;

  @NonNull
  public final CustomTextView tvTncTitle;

  private FragmentContentConsentPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnIAgree, @NonNull LinearLayout llTermsAndCondition,
      @NonNull ConstraintLayout rlBanner, @NonNull NestedScrollView scrollView,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull ShapeableImageView sivImage,
      @NonNull LinearLayout tvTnc, @NonNull CustomTextView tvTncTitle) {
    this.rootView = rootView;
    this.btnIAgree = btnIAgree;
    this.llTermsAndCondition = llTermsAndCondition;
    this.rlBanner = rlBanner;
    this.scrollView = scrollView;
    this.shimmerView = shimmerView;
    this.sivImage = sivImage;
    this.tvTnc = tvTnc;
    this.tvTncTitle = tvTncTitle;
  }

  /**
   * Returns the ConstraintLayout type, narrower than View, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no parent LayoutParams, and its XML layout_ attributes
   * are dropped.
   */
  @NonNull
  public static FragmentContentConsentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentContentConsentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies matching LayoutParams. Attaching is done separately because
    // inflate returns the parent, not the layout root, when attachToRoot is true, and bind needs
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_content_consent_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, but rootView must be a ConstraintLayout, or the final
   * cast throws ClassCastException.
   */
  @NonNull
  public static FragmentContentConsentPageBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block and skips the constructor. Checks run in field order,
    // so if both btnIAgree and tvTnc are absent, the error names btnIAgree.
    missingId: {
      id = R.id.btnIAgree;
      CustomButton btnIAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnIAgree == null) {
        break missingId;
      }

      id = R.id.llTermsAndCondition;
      LinearLayout llTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (llTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      ConstraintLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.sivImage;
      ShapeableImageView sivImage = ViewBindings.findChildViewById(rootView, id);
      if (sivImage == null) {
        break missingId;
      }

      id = R.id.tvTnc;
      LinearLayout tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      id = R.id.tvTncTitle;
      CustomTextView tvTncTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTncTitle == null) {
        break missingId;
      }

      return new FragmentContentConsentPageBinding((ConstraintLayout) rootView, btnIAgree,
          llTermsAndCondition, rlBanner, scrollView, shimmerView, sivImage, tvTnc, tvTncTitle);
    }
    // getResourceName gives the package:id/entry form, so a missing tvTnc produces "Missing
    // required view with ID: <package>:id/tvTnc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
