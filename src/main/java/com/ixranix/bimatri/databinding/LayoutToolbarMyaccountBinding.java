/*
 * Gives typed access to the account toolbar layout under a ConstraintLayout root, with containers,
 * animated icons, image views and a title. Inflation builds the tree and delegates to bind, which
 * finds each child by id in turn, except llDashboard, which is taken from the root rather than
 * searched. When every lookup succeeds the private constructor stores the references; the first
 * missing id instead ends bind with a NullPointerException naming that id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class LayoutToolbarMyaccountBinding implements ViewBinding {
  /**
   * The inflated root, also returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAccount;

  /**
   * Like ivUnread, typed as LottieAnimationView, so animation methods can be called on it without
   * a cast.
   */
  @NonNull
  public final LottieAnimationView ivChatMenu;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LottieAnimationView ivUnread;

  /**
   * Holds the same object as rootView, since bind assigns the root here instead of searching by
   * id; it therefore can never be the cause of a missing-view error.
   */
  @NonNull
  public final ConstraintLayout llDashboard;

  @NonNull
  public final CustomTextView tvText;

  /**
   * Reached only through bind, so each child reference was found by id and llDashboard equals
   * rootView.
   */
  private LayoutToolbarMyaccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccount, @NonNull LottieAnimationView ivChatMenu,
      @NonNull ImageView ivEnd, @NonNull ImageView ivNotification, @NonNull ImageView ivStart,
      @NonNull LottieAnimationView ivUnread, @NonNull ConstraintLayout llDashboard,
      @NonNull CustomTextView tvText) {
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.ivChatMenu = ivChatMenu;
    this.ivEnd = ivEnd;
    this.ivNotification = ivNotification;
    this.ivStart = ivStart;
    this.ivUnread = ivUnread;
    this.llDashboard = llDashboard;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarMyaccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarMyaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching goes through addView,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toolbar_myaccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarMyaccountBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the id of the first missing one is reported.
    int id;
    // Each step records its id before the null test, so for example a missing ivUnread leaves id
    // at R.id.ivUnread after clAccount, ivChatMenu, ivEnd, ivNotification and ivStart were found,
    // and tvText is never searched.
    missingId: {
      id = R.id.clAccount;
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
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

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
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

      // The root layout itself is the dashboard container.
      ConstraintLayout llDashboard = (ConstraintLayout) rootView;

      // By this point the root has already been cast to ConstraintLayout for llDashboard, so a
      // root of another type throws ClassCastException before tvText is looked up.
      id = R.id.tvText;
      CustomTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutToolbarMyaccountBinding((ConstraintLayout) rootView, clAccount, ivChatMenu,
          ivEnd, ivNotification, ivStart, ivUnread, llDashboard, tvText);
    }
    // id is the last value written before the break, so the message names exactly the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
