/*
 * Binds a balance card layout, exposing four ShimmerFrameLayout containers, an error container, an
 * image view, five text views, a button and the root card itself. The inflate overloads create the
 * tree and route it into bind, which finds each child by id and builds the binding only once all
 * are present. The root appears twice, as rootView and as clIncomeCard, so both fields refer to
 * the same object and a change made through one is seen through the other.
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

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class LayoutKiosBalanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout btnShimmer;

  @NonNull
  public final ConstraintLayout clError;

  /**
   * Same object as rootView; bind assigns it from the root without an id lookup.
   */
  @NonNull
  public final ConstraintLayout clIncomeCard;

  @NonNull
  public final ShimmerFrameLayout iconShimmer;

  @NonNull
  public final AppCompatImageView ivKios;

  @NonNull
  public final ShimmerFrameLayout priceShimmer;

  @NonNull
  public final ShimmerFrameLayout titleShimmer;

  @NonNull
  public final CustomTextView tvCreditPrice;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvHeader;

  @NonNull
  public final CustomTextView tvReload;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomMaterialButton tvTopup;

  /**
   * Private so instances come only from bind, after every lookup has returned a view.
   */
  private LayoutKiosBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout btnShimmer, @NonNull ConstraintLayout clError,
      @NonNull ConstraintLayout clIncomeCard, @NonNull ShimmerFrameLayout iconShimmer,
      @NonNull AppCompatImageView ivKios, @NonNull ShimmerFrameLayout priceShimmer,
      @NonNull ShimmerFrameLayout titleShimmer, @NonNull CustomTextView tvCreditPrice,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvHeader,
      @NonNull CustomTextView tvReload, @NonNull CustomTextView tvTitle,
      @NonNull CustomMaterialButton tvTopup) {
    this.rootView = rootView;
    this.btnShimmer = btnShimmer;
    this.clError = clError;
    this.clIncomeCard = clIncomeCard;
    this.iconShimmer = iconShimmer;
    this.ivKios = ivKios;
    this.priceShimmer = priceShimmer;
    this.titleShimmer = titleShimmer;
    this.tvCreditPrice = tvCreditPrice;
    this.tvDesc = tvDesc;
    this.tvHeader = tvHeader;
    this.tvReload = tvReload;
    this.tvTitle = tvTitle;
    this.tvTopup = tvTopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKiosBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no container layout params; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKiosBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params during inflation, and attaching afterwards means
    // bind receives the inflated root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_kios_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKiosBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order and the first null breaks out with id still holding that
      // lookup's id, so later views are not searched.
      id = R.id.btnShimmer;
      ShimmerFrameLayout btnShimmer = ViewBindings.findChildViewById(rootView, id);
      if (btnShimmer == null) {
        break missingId;
      }

      id = R.id.clError;
      ConstraintLayout clError = ViewBindings.findChildViewById(rootView, id);
      if (clError == null) {
        break missingId;
      }

      // The root layout itself is the income card.
      ConstraintLayout clIncomeCard = (ConstraintLayout) rootView;

      // The income card step above records no id, so if iconShimmer is missing the message names
      // iconShimmer; a root that is not a ConstraintLayout has already thrown ClassCastException
      // before this lookup runs.
      id = R.id.iconShimmer;
      ShimmerFrameLayout iconShimmer = ViewBindings.findChildViewById(rootView, id);
      if (iconShimmer == null) {
        break missingId;
      }

      id = R.id.ivKios;
      AppCompatImageView ivKios = ViewBindings.findChildViewById(rootView, id);
      if (ivKios == null) {
        break missingId;
      }

      id = R.id.priceShimmer;
      ShimmerFrameLayout priceShimmer = ViewBindings.findChildViewById(rootView, id);
      if (priceShimmer == null) {
        break missingId;
      }

      id = R.id.titleShimmer;
      ShimmerFrameLayout titleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (titleShimmer == null) {
        break missingId;
      }

      id = R.id.tvCreditPrice;
      CustomTextView tvCreditPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditPrice == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      CustomTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvReload;
      CustomTextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopup;
      // The view at this id must be a CustomMaterialButton or a subclass, since the lookup result
      // is cast on assignment and any other class throws ClassCastException.
      CustomMaterialButton tvTopup = ViewBindings.findChildViewById(rootView, id);
      if (tvTopup == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clIncomeCard, after its second cast
      // here.
      return new LayoutKiosBalanceBinding((ConstraintLayout) rootView, btnShimmer, clError,
          clIncomeCard, iconShimmer, ivKios, priceShimmer, titleShimmer, tvCreditPrice, tvDesc,
          tvHeader, tvReload, tvTitle, tvTopup);
    }
    // If tvReload is absent while every earlier view exists, id still holds R.id.tvReload and the
    // message names it; tvTitle and tvTopup are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
