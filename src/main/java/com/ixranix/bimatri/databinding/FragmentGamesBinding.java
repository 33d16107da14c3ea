package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomWebViewWrapper;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

/**
 * Typed holder for the fragment_games layout. All fields are set when bind returns, or bind
 * throws.
 */
public final class FragmentGamesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnBackToHome;

  @NonNull
  public final CustomButton btnContinue;

  @NonNull
  public final CustomWebViewWrapper cvw;

  @NonNull
  public final FrameLayout flMainView;

  @NonNull
  public final LottieAnimationView ivMainImage;

  @NonNull
  public final LottieAnimationView ivTopImage;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLanding;

  private FragmentGamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnBackToHome, @NonNull CustomButton btnContinue,
      @NonNull CustomWebViewWrapper cvw, @NonNull FrameLayout flMainView,
      @NonNull LottieAnimationView ivMainImage, @NonNull LottieAnimationView ivTopImage,
      @NonNull RelativeLayout rlMain, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvTitle, @NonNull View viewLanding) {
    this.rootView = rootView;
    this.btnBackToHome = btnBackToHome;
    this.btnContinue = btnContinue;
    this.cvw = cvw;
    this.flMainView = flMainView;
    this.ivMainImage = ivMainImage;
    this.ivTopImage = ivTopImage;
    this.rlMain = rlMain;
    this.shimmerView = shimmerView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewLanding = viewLanding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens below when
    // requested, so bind sees the layout root.
    View root = inflater.inflate(R.layout.fragment_games, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.btnBackToHome;
      // Lookups follow this order, so if several ids are absent, the first absent one is reported.
      CustomButton btnBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      CustomButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cvw;
      CustomWebViewWrapper cvw = ViewBindings.findChildViewById(rootView, id);
      if (cvw == null) {
        break missingId;
      }

      id = R.id.flMainView;
      FrameLayout flMainView = ViewBindings.findChildViewById(rootView, id);
      if (flMainView == null) {
        break missingId;
      }

      id = R.id.ivMainImage;
      LottieAnimationView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.ivTopImage;
      LottieAnimationView ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLanding;
      View viewLanding = ViewBindings.findChildViewById(rootView, id);
      if (viewLanding == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentGamesBinding((ConstraintLayout) rootView, btnBackToHome, btnContinue, cvw,
          flMainView, ivMainImage, ivTopImage, rlMain, shimmerView, tvDesc, tvTitle, viewLanding);
    }
    // This is reached only by a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
