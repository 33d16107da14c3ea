/*
 * Wraps an inflated onboarding screen layout and exposes its child views as typed, final fields,
 * so callers can reach them without repeated lookups. The two inflate methods build the view tree
 * from the layout resource and hand it to bind. bind looks up each required child by id under the
 * root and passes them all to the private constructor. bind can also be called directly on a tree
 * that was inflated elsewhere. If any required id is absent, no binding is built and a
 * NullPointerException naming that id is thrown instead.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quarilor.umps.paymentlib.R;

/**
 * Holds typed references to the views of the quarilor_activity_onboarding layout, built by inflate
 * or bind. Every field is set once in the constructor and never changes.
 */
public final class QuarilorActivityOnboardingBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind stores the same object here and in
   * relativeLayout2.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView header1;

  @NonNull
  public final ShimmerFrameLayout header1Shimmer;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout imageViewOnboardingLay;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Button materialButtonStart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ShimmerFrameLayout shimmerOnboardingImageView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textViewAnd;

  @NonNull
  public final TextView textViewHello;

  @NonNull
  public final TextView textViewLabelDesc;

  @NonNull
  public final ShimmerFrameLayout textViewLabelDescShimmer;

  @NonNull
  public final TextView textViewLabelOnBoarding;

  @NonNull
  public final ShimmerFrameLayout textViewLabelOnBoardingShimmer;

  @NonNull
  public final TextView textViewPrivacyPolicy;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before this runs.
   */
  private QuarilorActivityOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView header1, @NonNull ShimmerFrameLayout header1Shimmer,
      @NonNull ImageSlider imageSlider, @NonNull ImageView imageView2,
      @NonNull RelativeLayout imageViewOnboardingLay, @NonNull LinearLayout linearLayout2,
      @NonNull Button materialButtonStart, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull ShimmerFrameLayout shimmerOnboardingImageView, @NonNull TextView textView2,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textViewAnd, @NonNull TextView textViewHello,
      @NonNull TextView textViewLabelDesc,
      @NonNull ShimmerFrameLayout textViewLabelDescShimmer,
      @NonNull TextView textViewLabelOnBoarding,
      @NonNull ShimmerFrameLayout textViewLabelOnBoardingShimmer,
      @NonNull TextView textViewPrivacyPolicy) {
    this.rootView = rootView;
    this.header1 = header1;
    this.header1Shimmer = header1Shimmer;
    this.imageSlider = imageSlider;
    this.imageView2 = imageView2;
    this.imageViewOnboardingLay = imageViewOnboardingLay;
    this.linearLayout2 = linearLayout2;
    this.materialButtonStart = materialButtonStart;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.shimmerOnboardingImageView = shimmerOnboardingImageView;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textViewAnd = textViewAnd;
    this.textViewHello = textViewHello;
    this.textViewLabelDesc = textViewLabelDesc;
    this.textViewLabelDescShimmer = textViewLabelDescShimmer;
    this.textViewLabelOnBoarding = textViewLabelOnBoarding;
    this.textViewLabelOnBoardingShimmer = textViewLabelOnBoardingShimmer;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the returned view is the layout root
    // rather than the parent. The parent still supplies layout params for the root, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.quarilor_activity_onboarding, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static QuarilorActivityOnboardingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, which is what the error message reports.
    int id;
    // Labeled block: each failed lookup breaks out here, skipping the constructor and falling
    // through to the throw after the block. Lookups run in field order and the first missing view
    // wins, so later ids are never checked.
    missingId: {
      id = R.id.header1;
      // Searches the descendants of rootView for the id and returns null when none matches. The
      // generic result takes the declared type of the local it is assigned to.
      TextView header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header1Shimmer;
      ShimmerFrameLayout header1Shimmer = ViewBindings.findChildViewById(rootView, id);
      if (header1Shimmer == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageViewOnboardingLay;
      RelativeLayout imageViewOnboardingLay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOnboardingLay == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.materialButtonStart;
      Button materialButtonStart = ViewBindings.findChildViewById(rootView, id);
      if (materialButtonStart == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so bind throws ClassCastException rather than
      // NullPointerException when rootView is not a RelativeLayout.
      RelativeLayout relativeLayout2 = (RelativeLayout) rootView;

      id = R.id.shimmerOnboardingImageView;
      ShimmerFrameLayout shimmerOnboardingImageView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOnboardingImageView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textViewAnd;
      TextView textViewAnd = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnd == null) {
        break missingId;
      }

      id = R.id.textViewHello;
      TextView textViewHello = ViewBindings.findChildViewById(rootView, id);
      if (textViewHello == null) {
        break missingId;
      }

      id = R.id.textViewLabelDesc;
      TextView textViewLabelDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelDesc == null) {
        break missingId;
      }

      id = R.id.textViewLabelDescShimmer;
      ShimmerFrameLayout textViewLabelDescShimmer = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelDescShimmer == null) {
        break missingId;
      }

      id = R.id.textViewLabelOnBoarding;
      TextView textViewLabelOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelOnBoarding == null) {
        break missingId;
      }

      id = R.id.textViewLabelOnBoardingShimmer;
      ShimmerFrameLayout textViewLabelOnBoardingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelOnBoardingShimmer == null) {
        break missingId;
      }

      id = R.id.textViewPrivacyPolicy;
      TextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicy == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again for the rootView
      // field.
      return new QuarilorActivityOnboardingBinding((RelativeLayout) rootView, header1,
          header1Shimmer, imageSlider, imageView2, imageViewOnboardingLay, linearLayout2,
          materialButtonStart, progressBar, relativeLayout, relativeLayout2,
          shimmerOnboardingImageView, textView2, textView5, textView6, textView7, textViewAnd,
          textViewHello, textViewLabelDesc, textViewLabelDescShimmer, textViewLabelOnBoarding,
          textViewLabelOnBoardingShimmer, textViewPrivacyPolicy);
    }
    // Example: if textView5 is absent, id still equals R.id.textView5 when the block exits.
    // getResourceName then returns its full name in package:type/entry form, and the message ends
    // with that name. getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding, rather than returning a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
