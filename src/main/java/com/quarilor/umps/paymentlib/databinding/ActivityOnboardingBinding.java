/*
 * Gives typed access to the onboarding screen's views: headings and labels, two images, a shimmer
 * container, a start button, a progress bar, a privacy-policy text and several layout groups under
 * a RelativeLayout root. inflate creates the tree from the layout resource and hands the root to
 * bind. bind looks up eighteen children by ID, one after another, and builds the binding only if
 * every lookup succeeds. The root view is held twice, as rootView and as relativeLayout2, because
 * bind takes that field from the root itself. A missing child ends the process with a
 * NullPointerException that names its resource ID.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quarilor.umps.paymentlib.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  /**
   * This is the same object as relativeLayout2, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView header1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageViewOnboarding;

  @NonNull
  public final RelativeLayout imageViewOnboardingLay;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Declared as a plain Button, so the view under this ID must be a Button or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button materialButtonStart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * bind only locates this ShimmerFrameLayout and does not start any shimmer animation.
   */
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
  public final TextView textViewLabelOnBoarding;

  @NonNull
  public final TextView textViewPrivacyPolicy;

  /**
   * All twenty arguments are non-null when called from bind, since each lookup that could return
   * null is checked first.
   */
  private ActivityOnboardingBinding(@NonNull RelativeLayout rootView, @NonNull TextView header1,
      @NonNull ImageView imageView2, @NonNull ImageView imageViewOnboarding,
      @NonNull RelativeLayout imageViewOnboardingLay, @NonNull LinearLayout linearLayout2,
      @NonNull Button materialButtonStart, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull ShimmerFrameLayout shimmerOnboardingImageView, @NonNull TextView textView2,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textViewAnd, @NonNull TextView textViewHello,
      @NonNull TextView textViewLabelDesc, @NonNull TextView textViewLabelOnBoarding,
      @NonNull TextView textViewPrivacyPolicy) {
    this.rootView = rootView;
    this.header1 = header1;
    this.imageView2 = imageView2;
    this.imageViewOnboarding = imageViewOnboarding;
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
    this.textViewLabelOnBoarding = textViewLabelOnBoarding;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
  }

  /**
   * Returns the same instance stored in relativeLayout2, typed as RelativeLayout rather than the
   * interface's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached, with no layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind needs to
    // cast. Attaching is done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go in the order of the constructor's parameters, so when several views are absent,
    // the earliest in that order is reported.
    missingId: {
      id = R.id.header1;
      TextView header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageViewOnboarding;
      ImageView imageViewOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOnboarding == null) {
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

      // No lookup happens here: relativeLayout2 is the root view itself, so id stays at
      // R.id.relativeLayout and this step cannot break.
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

      id = R.id.textViewLabelOnBoarding;
      TextView textViewLabelOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelOnBoarding == null) {
        break missingId;
      }

      id = R.id.textViewPrivacyPolicy;
      TextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicy == null) {
        break missingId;
      }

      // rootView is cast twice, here and for relativeLayout2, so both fields end up as the same
      // RelativeLayout. A root of any other type has already failed at the earlier cast.
      return new ActivityOnboardingBinding((RelativeLayout) rootView, header1, imageView2,
          imageViewOnboarding, imageViewOnboardingLay, linearLayout2, materialButtonStart,
          progressBar, relativeLayout, relativeLayout2, shimmerOnboardingImageView, textView2,
          textView5, textView6, textView7, textViewAnd, textViewHello, textViewLabelDesc,
          textViewLabelOnBoarding, textViewPrivacyPolicy);
    }
    // For example, a layout without textViewAnd passes thirteen lookups, leaves id as
    // R.id.textViewAnd and throws with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
