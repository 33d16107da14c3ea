/*
 * Binds the fragment_onboarding_mn_r layout to typed fields. Both inflate overloads build the view
 * tree and hand its root to bind, and a caller holding an existing tree can call bind directly, so
 * every path runs the same checks. bind looks up thirteen child ids in a fixed sequence and passes
 * them with the root to the private constructor only when every lookup finds a view. The instance
 * then holds final references and does no further lookups, so views added to the tree later never
 * appear in its fields.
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

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.progresstimerbar.StoriesProgressView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentOnboardingMnRBinding implements ViewBinding {
  /**
   * This is the object bind was given, narrowed by a cast, and getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomMaterialButton btnLater;

  @NonNull
  public final CustomMaterialButton btnLoginin;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ShimmerFrameLayout ivImageSFL;

  @NonNull
  public final LinearLayout llbuttons;

  /**
   * next and reverse are declared as plain View, so a view of any class with these ids is
   * accepted. Every other field needs a view of its declared class.
   */
  @NonNull
  public final View next;

  @NonNull
  public final View reverse;

  @NonNull
  public final StoriesProgressView spvStories;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvOnboardContent;

  @NonNull
  public final ShimmerFrameLayout tvOnboardContentSFL;

  @NonNull
  public final CustomTextView tvOnboardTitle;

  @NonNull
  public final ShimmerFrameLayout tvOnboardTitleSFL;

  /**
   * The constructor is private, so bind is the only way to get an instance. bind calls it only
   * after all thirteen lookups return non-null.
   */
  private FragmentOnboardingMnRBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialButton btnLater, @NonNull CustomMaterialButton btnLoginin,
      @NonNull AppCompatImageView ivImage, @NonNull ShimmerFrameLayout ivImageSFL,
      @NonNull LinearLayout llbuttons, @NonNull View next, @NonNull View reverse,
      @NonNull StoriesProgressView spvStories, @NonNull CustomTextView tvDesc,
      @NonNull CustomTextView tvOnboardContent,
      @NonNull ShimmerFrameLayout tvOnboardContentSFL, @NonNull CustomTextView tvOnboardTitle,
      @NonNull ShimmerFrameLayout tvOnboardTitleSFL) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnLoginin = btnLoginin;
    this.ivImage = ivImage;
    this.ivImageSFL = ivImageSFL;
    this.llbuttons = llbuttons;
    this.next = next;
    this.reverse = reverse;
    this.spvStories = spvStories;
    this.tvDesc = tvDesc;
    this.tvOnboardContent = tvOnboardContent;
    this.tvOnboardContentSFL = tvOnboardContentSFL;
    this.tvOnboardTitle = tvOnboardTitle;
    this.tvOnboardTitleSFL = tvOnboardTitleSFL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingMnRBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no parent to build LayoutParams from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingMnRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. A given parent only
    // supplies the root's LayoutParams, and the addView below does the attaching, so the layout's
    // own root is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_onboarding_mn_r, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails the root is already attached to the parent
    // when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingMnRBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btnLater;
      // The found view is cast to the local's declared type. A view with this id but another class
      // throws ClassCastException here rather than breaking out as missing.
      CustomMaterialButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnLoginin;
      CustomMaterialButton btnLoginin = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginin == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImageSFL;
      ShimmerFrameLayout ivImageSFL = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSFL == null) {
        break missingId;
      }

      id = R.id.llbuttons;
      LinearLayout llbuttons = ViewBindings.findChildViewById(rootView, id);
      if (llbuttons == null) {
        break missingId;
      }

      id = R.id.next;
      View next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.reverse;
      View reverse = ViewBindings.findChildViewById(rootView, id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.spvStories;
      StoriesProgressView spvStories = ViewBindings.findChildViewById(rootView, id);
      if (spvStories == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvOnboardContent;
      CustomTextView tvOnboardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardContent == null) {
        break missingId;
      }

      id = R.id.tvOnboardContentSFL;
      ShimmerFrameLayout tvOnboardContentSFL = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardContentSFL == null) {
        break missingId;
      }

      id = R.id.tvOnboardTitle;
      CustomTextView tvOnboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardTitle == null) {
        break missingId;
      }

      id = R.id.tvOnboardTitleSFL;
      ShimmerFrameLayout tvOnboardTitleSFL = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardTitleSFL == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all children are found, so a root of another
      // class throws ClassCastException only in that case.
      return new FragmentOnboardingMnRBinding((ConstraintLayout) rootView, btnLater, btnLoginin,
          ivImage, ivImageSFL, llbuttons, next, reverse, spvStories, tvDesc, tvOnboardContent,
          tvOnboardContentSFL, tvOnboardTitle, tvOnboardTitleSFL);
    }
    // This is reached only by a break, and id still holds the lookup that failed. getResourceName
    // turns it into a package:type/entry name, so a missing ivImage gives a message ending in
    // id/ivImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
