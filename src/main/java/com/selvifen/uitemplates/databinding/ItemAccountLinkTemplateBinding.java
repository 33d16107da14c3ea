/*
 * Wraps an inflated account-link item layout whose root is a ConstraintLayout, holding its image,
 * shimmer container and title views as final fields. Both inflate overloads inflate the layout and
 * pass the root to bind, which looks up each child by id and either builds the binding or throws,
 * naming the first missing view.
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

public final class ItemAccountLinkTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBenefitPerk;

  @NonNull
  public final ShimmerFrameLayout sflBenefitPerk;

  @NonNull
  public final CustomTextView tvLinkTitle;

  private ItemAccountLinkTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBenefitPerk, @NonNull ShimmerFrameLayout sflBenefitPerk,
      @NonNull CustomTextView tvLinkTitle) {
    this.rootView = rootView;
    this.ivBenefitPerk = ivBenefitPerk;
    this.sflBenefitPerk = sflBenefitPerk;
    this.tvLinkTitle = tvLinkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountLinkTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountLinkTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it even when not attaching;
    // attaching happens separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_account_link_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountLinkTemplateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step sets id before searching, so a break leaves id on the first view not found; views
    // are checked in the order image, shimmer, title.
    missingId: {
      id = R.id.ivBenefitPerk;
      AppCompatImageView ivBenefitPerk = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefitPerk == null) {
        break missingId;
      }

      id = R.id.sflBenefitPerk;
      ShimmerFrameLayout sflBenefitPerk = ViewBindings.findChildViewById(rootView, id);
      if (sflBenefitPerk == null) {
        break missingId;
      }

      id = R.id.tvLinkTitle;
      CustomTextView tvLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkTitle == null) {
        break missingId;
      }

      // The root itself is cast, so a root of another type throws ClassCastException instead of
      // the missing-view error.
      return new ItemAccountLinkTemplateBinding((ConstraintLayout) rootView, ivBenefitPerk,
          sflBenefitPerk, tvLinkTitle);
    }
    // For example, if only tvLinkTitle is absent, id is R.id.tvLinkTitle and the message ends with
    // that resource name in package:id/tvLinkTitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
