/*
 * Gives typed access to the views of the contextual_welcome_offer_template layout. Both inflate
 * methods end in bind, and callers can also pass an inflated tree straight to bind. bind looks up
 * seven child views by id and builds an instance only when all seven are found. Otherwise it
 * throws and names the first id it could not find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class ContextualWelcomeOfferTemplateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final MaterialCardView mcvCard;

  @NonNull
  public final ShimmerFrameLayout sflConIcon;

  @NonNull
  public final CustomTextView tvProductType;

  private ContextualWelcomeOfferTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView ivArrow, @NonNull AppCompatImageView ivBanner,
      @NonNull MaterialCardView mcvCard, @NonNull ShimmerFrameLayout sflConIcon,
      @NonNull CustomTextView tvProductType) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.constraintLayout4 = constraintLayout4;
    this.ivArrow = ivArrow;
    this.ivBanner = ivBanner;
    this.mcvCard = mcvCard;
    this.sflConIcon = sflConIcon;
    this.tvProductType = tvProductType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContextualWelcomeOfferTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContextualWelcomeOfferTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the inflater can still take layout params
    // from parent without adding the view. The view is added below only when asked. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.contextual_welcome_offer_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContextualWelcomeOfferTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup sets id before it searches, so a break carries the id that failed. Lookups run
    // in field order, so if both ivArrow and mcvCard are absent, the error names ivArrow.
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.mcvCard;
      MaterialCardView mcvCard = ViewBindings.findChildViewById(rootView, id);
      if (mcvCard == null) {
        break missingId;
      }

      id = R.id.sflConIcon;
      ShimmerFrameLayout sflConIcon = ViewBindings.findChildViewById(rootView, id);
      if (sflConIcon == null) {
        break missingId;
      }

      id = R.id.tvProductType;
      CustomTextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      // Reached only after all seven views are found. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ContextualWelcomeOfferTemplateBinding((FrameLayout) rootView, constraint,
          constraintLayout4, ivArrow, ivBanner, mcvCard, sflConIcon, tvProductType);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
