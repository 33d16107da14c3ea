/*
 * Gives typed access to thirteen named child views of the main toolbar layout under a LinearLayout
 * root. Inflation creates the tree and defers to bind, which checks each child by id in the order
 * written there and, once all are found, passes them with the root to the private constructor. A
 * binding therefore exists only for a complete layout; the first absent child ends the search with
 * a NullPointerException that names its id. Beyond these final references the instance keeps no
 * state.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvifen.controls.CustomHorizontalItem;
import com.selvifen.controls.CustomProfile;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class LayoutToolbarBinding implements ViewBinding {
  /**
   * The inflated root itself, the same object getRoot returns; unlike every other field it is not
   * looked up by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomHorizontalItem chiLifeStyleView;

  @NonNull
  public final ConstraintLayout clProfile;

  /**
   * Typed as LottieAnimationView rather than ImageView, as is ivUnread, so animation methods are
   * available directly on this reference.
   */
  @NonNull
  public final LottieAnimationView ivChatMenu;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LottieAnimationView ivUnread;

  @NonNull
  public final CustomProfile profile;

  /**
   * A ConstraintLayout found by id somewhere beneath the root, so it is a different view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout toolbarView;

  @NonNull
  public final CustomTextView tvEnd;

  @NonNull
  public final CustomTextView tvText;

  /**
   * Private, so instances come only from bind, which passes this constructor only non-null views
   * found by id.
   */
  private LayoutToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull CustomHorizontalItem chiLifeStyleView, @NonNull ConstraintLayout clProfile,
      @NonNull LottieAnimationView ivChatMenu, @NonNull ImageView ivEnd, @NonNull ImageView ivLike,
      @NonNull ImageView ivNotification, @NonNull ImageView ivSearch, @NonNull ImageView ivStart,
      @NonNull LottieAnimationView ivUnread, @NonNull CustomProfile profile,
      @NonNull ConstraintLayout toolbarView, @NonNull CustomTextView tvEnd,
      @NonNull CustomTextView tvText) {
    this.rootView = rootView;
    this.chiLifeStyleView = chiLifeStyleView;
    this.clProfile = clProfile;
    this.ivChatMenu = ivChatMenu;
    this.ivEnd = ivEnd;
    this.ivLike = ivLike;
    this.ivNotification = ivNotification;
    this.ivSearch = ivSearch;
    this.ivStart = ivStart;
    this.ivUnread = ivUnread;
    this.profile = profile;
    this.toolbarView = toolbarView;
    this.tvEnd = tvEnd;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params; attaching is done by addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the id of the first missing one is reported.
    int id;
    // Example: if ivLike is absent, chiLifeStyleView, clProfile, ivChatMenu and ivEnd are found
    // first, the break fires with id equal to R.id.ivLike, and the remaining eight lookups never
    // run.
    missingId: {
      id = R.id.chiLifeStyleView;
      CustomHorizontalItem chiLifeStyleView = ViewBindings.findChildViewById(rootView, id);
      if (chiLifeStyleView == null) {
        break missingId;
      }

      id = R.id.clProfile;
      ConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, id);
      if (clProfile == null) {
        break missingId;
      }

      id = R.id.ivChatMenu;
      LottieAnimationView ivChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMenu == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ivUnread;
      LottieAnimationView ivUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivUnread == null) {
        break missingId;
      }

      // The generic lookup is assigned to a CustomProfile, so a view with this id of some other
      // class fails here with ClassCastException rather than returning null.
      id = R.id.profile;
      CustomProfile profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ConstraintLayout toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      CustomTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvText;
      CustomTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // All thirteen children were found; the root must still be a LinearLayout for this cast to
      // succeed.
      return new LayoutToolbarBinding((LinearLayout) rootView, chiLifeStyleView, clProfile, ivChatMenu, ivEnd, ivLike, ivNotification, ivSearch, ivStart, ivUnread, profile, toolbarView, tvEnd, tvText);
    }
    // getResourceName turns the numeric id into its full package, type and entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
