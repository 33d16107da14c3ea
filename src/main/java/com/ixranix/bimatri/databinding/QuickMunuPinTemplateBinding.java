/*
 * Binds the views of the quick_munu_pin_template layout to final fields. inflate builds the tree
 * and always finishes in bind, which looks up six children by id and throws on the first one
 * missing. The root ConstraintLayout is stored twice, once as rootView and once as clChildPin,
 * because the layout's root element is that view. Instances are immutable and can only be created
 * through bind.
 */
package com.ixranix.bimatri.databinding;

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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class QuickMunuPinTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Points to the same object as rootView. Changes made through either field, such as padding or
   * click listeners, apply to one view.
   */
  @NonNull
  public final ConstraintLayout clChildPin;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIcon2;

  @NonNull
  public final AppCompatImageView ivPin1;

  @NonNull
  public final AppCompatImageView ivPin2;

  /**
   * ShimmerFrameLayout comes from the Facebook Shimmer library and is bound like any other
   * required child.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvTitle1;

  @NonNull
  public final CustomTextView tvTitle2;

  private QuickMunuPinTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChildPin, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivIcon2, @NonNull AppCompatImageView ivPin1,
      @NonNull AppCompatImageView ivPin2, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTextView tvTitle1, @NonNull CustomTextView tvTitle2) {
    this.rootView = rootView;
    this.clChildPin = clChildPin;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivPin1 = ivPin1;
    this.ivPin2 = ivPin2;
    this.shimmerView = shimmerView;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickMunuPinTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: no parent layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickMunuPinTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attaching happens separately below, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.quick_munu_pin_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickMunuPinTemplateBinding bind(@NonNull View rootView) {
    // After a break, this holds the id whose lookup returned null.
    int id;
    // clChildPin needs no lookup or null check, because the root cannot be missing. Only the child
    // lookups below can break out of this block.
    missingId: {
      // The root layout itself is the clChildPin view.
      ConstraintLayout clChildPin = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      // findChildViewById searches beneath rootView, which is why the root's own view has to be
      // taken by a cast instead of a lookup.
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivPin1;
      AppCompatImageView ivPin1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPin1 == null) {
        break missingId;
      }

      id = R.id.ivPin2;
      AppCompatImageView ivPin2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPin2 == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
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

      // rootView is passed for both the first and second parameters, which is what makes the two
      // fields one view.
      return new QuickMunuPinTemplateBinding((ConstraintLayout) rootView, clChildPin, ivIcon,
          ivIcon2, ivPin1, ivPin2, shimmerView, tvTitle1, tvTitle2);
    }
    // Reports the first missing view by resource name. For example, if ivPin2 is absent the
    // message ends in :id/ivPin2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
