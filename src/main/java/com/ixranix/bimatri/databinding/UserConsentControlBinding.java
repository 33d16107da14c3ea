/*
 * Binds a consent layout with a title, a message, an icon, a banner, two shimmer containers and a
 * positive and a negative button into typed final fields. inflate builds the view tree and hands
 * it to bind. bind looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first one absent. On success it passes all references to the private constructor. The
 * root LinearLayout is stored twice, as rootView and as llUserConsent.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

public final class UserConsentControlBinding implements ViewBinding {
  /**
   * Same object as llUserConsent, since bind casts the root itself for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomButton btnNegative;

  @NonNull
  public final CustomButton btnPositive;

  @NonNull
  public final ConstraintLayout clUserConsent;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llButtonPack;

  @NonNull
  public final LinearLayout llUserConsent;

  @NonNull
  public final ShimmerFrameLayout sflBanner;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Reached only through bind, after every required child has been found.
   */
  private UserConsentControlBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnNegative, @NonNull CustomButton btnPositive,
      @NonNull ConstraintLayout clUserConsent, @NonNull ShapeableImageView ivBanner,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llButtonPack,
      @NonNull LinearLayout llUserConsent, @NonNull ShimmerFrameLayout sflBanner,
      @NonNull ShimmerFrameLayout sflIcon, @NonNull CustomTextView tvMessage,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.clUserConsent = clUserConsent;
    this.ivBanner = ivBanner;
    this.ivIcon = ivIcon;
    this.llButtonPack = llButtonPack;
    this.llUserConsent = llUserConsent;
    this.sflBanner = sflBanner;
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
  public static UserConsentControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserConsentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout params are created; attaching is done
    // separately below, and addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_consent_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserConsentControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id set to the failing id; only a complete pass
    // returns a binding.
    missingId: {
      id = R.id.btnNegative;
      CustomButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      CustomButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.clUserConsent;
      ConstraintLayout clUserConsent = ViewBindings.findChildViewById(rootView, id);
      if (clUserConsent == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ShapeableImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llButtonPack;
      LinearLayout llButtonPack = ViewBindings.findChildViewById(rootView, id);
      if (llButtonPack == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id lookup, so a non-LinearLayout root throws
      // ClassCastException. Any missing views checked before this point are reported first.
      LinearLayout llUserConsent = (LinearLayout) rootView;

      id = R.id.sflBanner;
      ShimmerFrameLayout sflBanner = ViewBindings.findChildViewById(rootView, id);
      if (sflBanner == null) {
        break missingId;
      }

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

      return new UserConsentControlBinding((LinearLayout) rootView, btnNegative, btnPositive,
          clUserConsent, ivBanner, ivIcon, llButtonPack, llUserConsent, sflBanner, sflIcon,
          tvMessage, tvTitle);
    }
    // Example: if btnPositive is absent but btnNegative is present, id holds R.id.btnPositive
    // here, so the message names that resource in its package:id/btnPositive form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
