/*
 * Gives typed access to the fourteen required child views of the bottom_reward_result layout,
 * which is rooted in a RelativeLayout and includes a MaterialCardView and a plain View. Each
 * inflate overload expands the layout and feeds its root to bind, which finds the children by id
 * one at a time in a fixed order. bind calls the private constructor only when every lookup
 * returns a view, so once an instance exists all its fields are final and non-null. A missing
 * child stops bind with a NullPointerException carrying that id's resource name.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quarilor.umps.paymentlib.R;

/**
 * View binding class for `com.quarilor.umps.paymentlib.R.layout.bottom_reward_result`.
 */
@SuppressWarnings("all")
public final class BottomRewardResultBinding implements ViewBinding {
  /**
   * Held privately, and getRoot returns it as a RelativeLayout through a covariant override of
   * ViewBinding.getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialCardView earnedRewardCard;

  @NonNull
  public final TextView earnedRewardDesc;

  @NonNull
  public final RelativeLayout earnedRewardLayout;

  @NonNull
  public final TextView earnedRewardTitle;

  @NonNull
  public final RelativeLayout failedRewardLayout;

  @NonNull
  public final ImageView iconReward;

  @NonNull
  public final ImageView iconReward2;

  @NonNull
  public final ImageView iconReward2Failed;

  @NonNull
  public final ImageView iconRewardBack;

  /**
   * Bound from the id rectangle_3, so this field name lacks the underscore that a search of the
   * layout would need.
   */
  @NonNull
  public final View rectangle3;

  @NonNull
  public final RelativeLayout rewardLayout;

  @NonNull
  public final RelativeLayout rewardSuccessLayout;

  @NonNull
  public final TextView rewardSuccessText;

  /**
   * Private, so instances come only from bind, after all fourteen views have been found.
   */
  private BottomRewardResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull MaterialCardView earnedRewardCard,
      @NonNull TextView earnedRewardDesc, @NonNull RelativeLayout earnedRewardLayout,
      @NonNull TextView earnedRewardTitle, @NonNull RelativeLayout failedRewardLayout,
      @NonNull ImageView iconReward, @NonNull ImageView iconReward2,
      @NonNull ImageView iconReward2Failed, @NonNull ImageView iconRewardBack,
      @NonNull View rectangle3, @NonNull RelativeLayout rewardLayout,
      @NonNull RelativeLayout rewardSuccessLayout, @NonNull TextView rewardSuccessText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.earnedRewardCard = earnedRewardCard;
    this.earnedRewardDesc = earnedRewardDesc;
    this.earnedRewardLayout = earnedRewardLayout;
    this.earnedRewardTitle = earnedRewardTitle;
    this.failedRewardLayout = failedRewardLayout;
    this.iconReward = iconReward;
    this.iconReward2 = iconReward2;
    this.iconReward2Failed = iconReward2Failed;
    this.iconRewardBack = iconRewardBack;
    this.rectangle3 = rectangle3;
    this.rewardLayout = rewardLayout;
    this.rewardSuccessLayout = rewardSuccessLayout;
    this.rewardSuccessText = rewardSuccessText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomRewardResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so root is the layout's own root view, and parent,
   * if given, only supplies layout params. With attachToParent true, parent must be non-null,
   * since addView is called on it directly.
   */
  @NonNull
  public static BottomRewardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_reward_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomRewardResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.closeButton;
      // findChildViewById is generic, so a view that has this id but is not an ImageView throws
      // ClassCastException at this assignment instead of yielding null.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.earnedRewardCard;
      MaterialCardView earnedRewardCard = ViewBindings.findChildViewById(rootView, id);
      if (earnedRewardCard == null) {
        break missingId;
      }

      id = R.id.earnedRewardDesc;
      TextView earnedRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (earnedRewardDesc == null) {
        break missingId;
      }

      id = R.id.earnedRewardLayout;
      RelativeLayout earnedRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (earnedRewardLayout == null) {
        break missingId;
      }

      id = R.id.earnedRewardTitle;
      TextView earnedRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (earnedRewardTitle == null) {
        break missingId;
      }

      id = R.id.failedRewardLayout;
      RelativeLayout failedRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (failedRewardLayout == null) {
        break missingId;
      }

      id = R.id.iconReward;
      ImageView iconReward = ViewBindings.findChildViewById(rootView, id);
      if (iconReward == null) {
        break missingId;
      }

      id = R.id.iconReward2;
      ImageView iconReward2 = ViewBindings.findChildViewById(rootView, id);
      if (iconReward2 == null) {
        break missingId;
      }

      id = R.id.iconReward2Failed;
      ImageView iconReward2Failed = ViewBindings.findChildViewById(rootView, id);
      if (iconReward2Failed == null) {
        break missingId;
      }

      id = R.id.iconRewardBack;
      ImageView iconRewardBack = ViewBindings.findChildViewById(rootView, id);
      if (iconRewardBack == null) {
        break missingId;
      }

      // This is the eleventh of fourteen lookups. If rectangle_3 is absent, the ten views already
      // found are dropped, the thrown message names rectangle_3, and the last three ids are never
      // checked.
      id = R.id.rectangle_3;
      View rectangle3 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle3 == null) {
        break missingId;
      }

      id = R.id.rewardLayout;
      RelativeLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.rewardSuccessLayout;
      RelativeLayout rewardSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardSuccessLayout == null) {
        break missingId;
      }

      id = R.id.rewardSuccessText;
      TextView rewardSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (rewardSuccessText == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast throws ClassCastException if the view
      // handed to bind is not a RelativeLayout.
      return new BottomRewardResultBinding((RelativeLayout) rootView, closeButton, earnedRewardCard,
          earnedRewardDesc, earnedRewardLayout, earnedRewardTitle, failedRewardLayout, iconReward,
          iconReward2, iconReward2Failed, iconRewardBack, rectangle3, rewardLayout,
          rewardSuccessLayout, rewardSuccessText);
    }
    // id is the last value assigned before the break, which is the id that failed, and
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
