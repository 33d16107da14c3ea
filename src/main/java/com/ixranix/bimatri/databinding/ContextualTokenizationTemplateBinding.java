/*
 * Gives typed access to the views of the contextual_tokenization_template layout, whose root is a
 * LinearLayout. inflate creates the layout and passes the root to bind. bind looks up six child
 * ids in order and throws with the first missing one. No lookup is done for llTokenisationConnect,
 * because that field is filled with the root view itself, so it and rootView always hold the same
 * object.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class ContextualTokenizationTemplateBinding implements ViewBinding {
  /**
   * This is the same object as llTokenisationConnect. Both come from casting the root in bind, so
   * a root of another type fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomButton btnNegative;

  @NonNull
  public final CustomMaterialButton btnPositive;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * This is not a child view: it always refers to the root, so setting something on it is the same
   * as setting it on getRoot.
   */
  @NonNull
  public final LinearLayout llTokenisationConnect;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvTitle;

  private ContextualTokenizationTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnNegative, @NonNull CustomMaterialButton btnPositive,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llTokenisationConnect,
      @NonNull ShimmerFrameLayout sflIcon, @NonNull CustomTextView tvMessage,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivIcon = ivIcon;
    this.llTokenisationConnect = llTokenisationConnect;
    this.sflIcon = sflIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContextualTokenizationTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContextualTokenizationTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout's LinearLayout root that
    // bind expects. Attachment to parent happens afterwards, and attachToParent true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.contextual_tokenization_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContextualTokenizationTemplateBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Each failed lookup breaks out with id holding that lookup's id, so only the first missing
    // view in this order is named in the message.
    missingId: {
      id = R.id.btnNegative;
      CustomButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      CustomMaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root layout itself is llTokenisationConnect.
      LinearLayout llTokenisationConnect = (LinearLayout) rootView;

      // The root cast above sets no id, so id changes here only when the next lookup begins.
      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, id);
      if (sflIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and llTokenisationConnect receive the same root object here.
      return new ContextualTokenizationTemplateBinding((LinearLayout) rootView, btnNegative,
          btnPositive, ivIcon, llTokenisationConnect, sflIcon, tvMessage, tvTitle);
    }
    // The integer id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
