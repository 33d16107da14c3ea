/*
 * Gives typed access to item_login_card_template, a layout with a MaterialCardView at the top.
 * inflate creates the view tree unattached and hands it to bind, which resolves the five children
 * one after another and stops at the first one missing. Only when all of them are present does the
 * private constructor store them with the root in public final fields, which getRoot and callers
 * read directly.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemLoginCardTemplateBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to MaterialCardView, so any other top
   * element fails there.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final AppCompatImageView ivLoginCard;

  @NonNull
  public final CustomTextView ivLoginTitle;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private ItemLoginCardTemplateBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull ConstraintLayout clLogin,
      @NonNull AppCompatImageView ivLoginCard, @NonNull CustomTextView ivLoginTitle,
      @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.clLogin = clLogin;
    this.ivLoginCard = ivLoginCard;
    this.ivLoginTitle = ivLoginTitle;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginCardTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root stays detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginCardTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; adding the view afterwards means the value passed to bind
    // is always the inflated root, not the parent that an attaching inflate would return. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_login_card_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginCardTemplateBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.clLogin;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.ivLoginCard;
      AppCompatImageView ivLoginCard = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginCard == null) {
        break missingId;
      }

      id = R.id.ivLoginTitle;
      CustomTextView ivLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginTitle == null) {
        break missingId;
      }

      // Checked last, so a layout lacking both clLogin and shimmerView reports clLogin.
      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // Reached only after all five lookups returned a view. The root cast throws
      // ClassCastException if the layout's top element is not a MaterialCardView.
      return new ItemLoginCardTemplateBinding((MaterialCardView) rootView, appCompatImageView2,
          clLogin, ivLoginCard, ivLoginTitle, shimmerView);
    }
    // getResourceName gives the readable name of the missing ID, for example
    // com.selvifen.uitemplates:id/shimmerView, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
