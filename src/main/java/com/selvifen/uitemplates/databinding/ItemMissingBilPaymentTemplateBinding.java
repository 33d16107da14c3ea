/*
 * Gives typed access to item_missing_bil_payment_template, a layout with a ConstraintLayout at the
 * top. Both inflate overloads inflate without attaching, optionally add the root to a parent, and
 * finish in bind. bind finds the five children in field order and throws a NullPointerException
 * naming the first absent ID; otherwise it builds the binding through the private constructor.
 * Every field is therefore non-null once an instance exists, and getRoot returns the same
 * ConstraintLayout that bind cast.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMissingBilPaymentTemplateBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; a different top element fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvPaymentDesc;

  @NonNull
  public final CustomTextView tvPaymentTitle;

  private ItemMissingBilPaymentTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView4, @NonNull ShapeableImageView ivIcon,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvPaymentDesc,
      @NonNull CustomTextView tvPaymentTitle) {
    this.rootView = rootView;
    this.appCompatImageView4 = appCompatImageView4;
    this.ivIcon = ivIcon;
    this.shimmerView = shimmerView;
    this.tvPaymentDesc = tvPaymentDesc;
    this.tvPaymentTitle = tvPaymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissingBilPaymentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissingBilPaymentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the inflated layout itself. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_missing_bil_payment_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissingBilPaymentTemplateBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // set, with no nested if for each child.
    missingId: {
      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // If a view of another class sits under this ID, assigning it here throws ClassCastException
      // before the null check is reached.
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvPaymentDesc;
      CustomTextView tvPaymentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDesc == null) {
        break missingId;
      }

      id = R.id.tvPaymentTitle;
      CustomTextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned a view. The returned binding holds these
      // exact view instances, not copies.
      return new ItemMissingBilPaymentTemplateBinding((ConstraintLayout) rootView,
          appCompatImageView4, ivIcon, shimmerView, tvPaymentDesc, tvPaymentTitle);
    }
    // Converts the failed ID into its resource name, for example
    // com.selvifen.uitemplates:id/tvPaymentTitle, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
