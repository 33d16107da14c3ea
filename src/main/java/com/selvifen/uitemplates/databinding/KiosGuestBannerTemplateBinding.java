/*
 * Binds the views of the kios_guest_banner_template layout to typed final fields: a
 * ConstraintLayout root holding a divider, an image view, a shimmer frame and two CustomTextViews.
 * Callers either inflate the layout, which passes the new root to bind, or call bind on a view
 * tree they already have. bind looks each child up by id in a fixed order and builds the binding
 * only when all five are found, and otherwise it throws naming the first missing id.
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

public final class KiosGuestBannerTemplateBinding implements ViewBinding {
  /**
   * The root is not found by id: bind casts the view it receives, so a root that is not a
   * ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider5;

  @NonNull
  public final AppCompatImageView ivKiosBanner;

  @NonNull
  public final ShimmerFrameLayout sfKiosBanner;

  @NonNull
  public final CustomTextView tvHelpTitle;

  @NonNull
  public final CustomTextView tvJoin;

  private KiosGuestBannerTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider5, @NonNull AppCompatImageView ivKiosBanner,
      @NonNull ShimmerFrameLayout sfKiosBanner, @NonNull CustomTextView tvHelpTitle,
      @NonNull CustomTextView tvJoin) {
    this.rootView = rootView;
    this.divider5 = divider5;
    this.ivKiosBanner = ivKiosBanner;
    this.sfKiosBanner = sfKiosBanner;
    this.tvHelpTitle = tvHelpTitle;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KiosGuestBannerTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KiosGuestBannerTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root;
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.kios_guest_banner_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KiosGuestBannerTemplateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to that view's id, and
    // the success path returns from inside it, so the code after the block runs only for a missing
    // view.
    missingId: {
      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.ivKiosBanner;
      AppCompatImageView ivKiosBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivKiosBanner == null) {
        break missingId;
      }

      id = R.id.sfKiosBanner;
      ShimmerFrameLayout sfKiosBanner = ViewBindings.findChildViewById(rootView, id);
      if (sfKiosBanner == null) {
        break missingId;
      }

      id = R.id.tvHelpTitle;
      CustomTextView tvHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTitle == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      CustomTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new KiosGuestBannerTemplateBinding((ConstraintLayout) rootView, divider5,
          ivKiosBanner, sfKiosBanner, tvHelpTitle, tvJoin);
    }
    // For example, if sfKiosBanner is absent, id still holds R.id.sfKiosBanner and the message
    // carries its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
