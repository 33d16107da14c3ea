/*
 * Inflates or binds the reward result layout and exposes its FrameLayout root plus fourteen
 * required child views as final fields. Both inflate overloads inflate without attaching,
 * optionally add the root to a parent, and pass it to bind. bind looks up every child by id in a
 * fixed order, from closeButton to rewardSuccessText, keeping the current id in a local. The first
 * lookup that returns null ends the search and turns that id into the resource name reported by
 * the thrown NullPointerException. When every lookup succeeds, the private constructor stores the
 * views, and the binding never changes after that.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.paymentlib.R;

/**
 * Holds R.layout.quarilor_bottom_reward_result under a FrameLayout root. All fifteen child views
 * are required, so a layout variant that leaves out any of them makes bind throw.
 */
public final class QuarilorBottomRewardResultBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the given root to that class; getRoot returns it with
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout earnedRewardCard;

  @NonNull
  public final TextView earnedRewardDesc;

  @NonNull
  public final LinearLayout earnedRewardLayout;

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
   * Declared as plain View, so any view class carrying the rectangle_3 id satisfies the lookup;
   * only its presence is checked.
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
   * Private: bind is the only caller, and it passes only views it has already found, so every
   * field is set exactly once and is never null.
   */
  private QuarilorBottomRewardResultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull RelativeLayout earnedRewardCard,
      @NonNull TextView earnedRewardDesc, @NonNull LinearLayout earnedRewardLayout,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorBottomRewardResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no layout params for the root; the caller must
    // supply them when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorBottomRewardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent. The
    // parent, if given, still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.quarilor_bottom_reward_result, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorBottomRewardResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.closeButton;
      // Each assignment casts the generic result to the declared type, so a view with this id but
      // of another class throws ClassCastException here instead of reaching the missing-id path.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.earnedRewardCard;
      RelativeLayout earnedRewardCard = ViewBindings.findChildViewById(rootView, id);
      if (earnedRewardCard == null) {
        break missingId;
      }

      id = R.id.earnedRewardDesc;
      TextView earnedRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (earnedRewardDesc == null) {
        break missingId;
      }

      id = R.id.earnedRewardLayout;
      LinearLayout earnedRewardLayout = ViewBindings.findChildViewById(rootView, id);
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

      // The resource id is rectangle_3 while the field is rectangle3; the error message would show
      // rectangle_3.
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

      // Runs only once all fourteen lookups have passed. The FrameLayout cast then throws
      // ClassCastException if the root is another kind of view.
      return new QuarilorBottomRewardResultBinding((FrameLayout) rootView, closeButton,
          earnedRewardCard, earnedRewardDesc, earnedRewardLayout, earnedRewardTitle,
          failedRewardLayout, iconReward, iconReward2, iconReward2Failed, iconRewardBack,
          rectangle3, rewardLayout, rewardSuccessLayout, rewardSuccessText);
    }
    // Example: if the first nine views are found and iconRewardBack is absent, id holds
    // R.id.iconRewardBack, rectangle_3 and the three views after it are never searched, and the
    // message ends with a name such as package:id/iconRewardBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
