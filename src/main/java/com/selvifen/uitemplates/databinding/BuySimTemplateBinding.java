/*
 * Exposes the buy_sim_template layout through a holder with a FrameLayout root, two
 * CustomMaterialButtons, an AppCompatImageView and a ShimmerFrameLayout from the Facebook shimmer
 * library. The inflate overloads inflate the layout and delegate to bind, which resolves all four
 * children by id before building the holder. Unlike the other holders, getRoot here returns a
 * FrameLayout, and the root must be one for bind to succeed.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class BuySimTemplateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomMaterialButton btnOrderESim;

  @NonNull
  public final CustomMaterialButton btnUpgradeSim;

  @NonNull
  public final AppCompatImageView ivBuySim;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private BuySimTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull CustomMaterialButton btnOrderESim, @NonNull CustomMaterialButton btnUpgradeSim,
      @NonNull AppCompatImageView ivBuySim, @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.btnOrderESim = btnOrderESim;
    this.btnUpgradeSim = btnUpgradeSim;
    this.ivBuySim = ivBuySim;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuySimTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuySimTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching happens in the next step, and
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.buy_sim_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuySimTemplateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Buttons are checked before the image and the shimmer view, so when several children are
    // missing the message names the first in that order, for example btnOrderESim over
    // shimmerView.
    missingId: {
      id = R.id.btnOrderESim;
      CustomMaterialButton btnOrderESim = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderESim == null) {
        break missingId;
      }

      id = R.id.btnUpgradeSim;
      CustomMaterialButton btnUpgradeSim = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeSim == null) {
        break missingId;
      }

      id = R.id.ivBuySim;
      AppCompatImageView ivBuySim = ViewBindings.findChildViewById(rootView, id);
      if (ivBuySim == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // The cast here is to FrameLayout, so a root of any other type throws ClassCastException
      // once all four children are found.
      return new BuySimTemplateBinding((FrameLayout) rootView, btnOrderESim, btnUpgradeSim,
          ivBuySim, shimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
