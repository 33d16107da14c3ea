/*
 * Gives typed access to the title, message, icon, shimmer wrapper and two buttons of the
 * tokenization layout, so callers avoid repeated lookups. Both inflate overloads build
 * R.layout.tokenization and pass its top view to bind. bind resolves each child by id and either
 * returns a fully filled instance or throws, naming the first id it could not find. Instances only
 * hold the view references set once in the private constructor.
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

public final class TokenizationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomButton btnNegative;

  @NonNull
  public final CustomMaterialButton btnPositive;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * bind does not look this up by id but assigns the root view itself, so llTokenization and
   * rootView always refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llTokenization;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvTitle;

  private TokenizationBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnNegative,
      @NonNull CustomMaterialButton btnPositive, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout llTokenization, @NonNull ShimmerFrameLayout sflIcon,
      @NonNull CustomTextView tvMessage, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivIcon = ivIcon;
    this.llTokenization = llTokenization;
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
  public static TokenizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TokenizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater.inflate with true
    // returns the parent instead of the inflated layout; adding the root by hand below ensures
    // bind always receives the layout's own top view.
    View root = inflater.inflate(R.layout.tokenization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TokenizationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a null result leaves the block, id still holds the
    // failing id for the message. Lookups run in the order written, so if both buttons are absent
    // only btnNegative is reported.
    missingId: {
      id = R.id.btnNegative;
      CustomButton btnNegative = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      CustomMaterialButton btnPositive = (CustomMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a top view that is not a LinearLayout fails here
      // with ClassCastException instead of the missing-view error.
      LinearLayout llTokenization = (LinearLayout) rootView;

      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sflIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CustomTextView tvMessage = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TokenizationBinding((LinearLayout) rootView, btnNegative, btnPositive, ivIcon,
          llTokenization, sflIcon, tvMessage, tvTitle);
    }
    // getResourceName yields a name of the form package:id/entry, for example ending in id/tvTitle
    // when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
