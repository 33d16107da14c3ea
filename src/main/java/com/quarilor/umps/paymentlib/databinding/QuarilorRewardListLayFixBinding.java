/*
 * Gives typed access to the views of the quarilor_reward_list_lay_fix layout, where layouts and
 * containers sit beside image and text views. A caller either inflates through one of the two
 * inflate methods or passes an existing view tree to bind, and both routes end in the same lookup
 * sequence. bind fills a constructor call with every child it finds and returns the new instance,
 * or stops at the first id it cannot find and throws. The object keeps only final view references
 * and changes no view, so anything shown in these views is set by its callers.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds the eleven children of quarilor_reward_list_lay_fix; bind returns an instance only when all
 * of them are found, so every public field is non-null.
 */
public final class QuarilorRewardListLayFixBinding implements ViewBinding {
  /**
   * Not public; getRoot returns it typed as RelativeLayout, matching the cast bind applies.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final ImageView ivTaraLogo;

  @NonNull
  public final RelativeLayout layHead;

  @NonNull
  public final RelativeLayout llReward;

  @NonNull
  public final RelativeLayout rlPromoCopy;

  @NonNull
  public final ImageView taraPromoCopy;

  @NonNull
  public final TextView tvRewardExpiryDate;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvSeeDetails;

  @NonNull
  public final TextView tvUseReward;

  private QuarilorRewardListLayFixBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout divider, @NonNull ImageView ivRewardIcon, @NonNull ImageView ivTaraLogo,
      @NonNull RelativeLayout layHead, @NonNull RelativeLayout llReward,
      @NonNull RelativeLayout rlPromoCopy, @NonNull ImageView taraPromoCopy,
      @NonNull TextView tvRewardExpiryDate, @NonNull TextView tvRewardName,
      @NonNull TextView tvSeeDetails, @NonNull TextView tvUseReward) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivRewardIcon = ivRewardIcon;
    this.ivTaraLogo = ivTaraLogo;
    this.layHead = layHead;
    this.llReward = llReward;
    this.rlPromoCopy = rlPromoCopy;
    this.taraPromoCopy = taraPromoCopy;
    this.tvRewardExpiryDate = tvRewardExpiryDate;
    this.tvRewardName = tvRewardName;
    this.tvSeeDetails = tvSeeDetails;
    this.tvUseReward = tvUseReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorRewardListLayFixBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; its own layout_ width and height
    // attributes are not applied until it is added with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorRewardListLayFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, because attaching inside
    // inflate would return the parent and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.quarilor_reward_list_lay_fix, parent, false);
    if (attachToParent) {
      // Only taken when attaching was requested; parent must then be non-null, since it is called
      // here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorRewardListLayFixBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      // The lookups run in this order, and only the first missing id is reported; if divider and
      // ivRewardIcon exist but ivTaraLogo does not, the message names ivTaraLogo even if later
      // children are missing too.
      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivRewardIcon;
      ImageView ivRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = R.id.ivTaraLogo;
      ImageView ivTaraLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTaraLogo == null) {
        break missingId;
      }

      id = R.id.layHead;
      RelativeLayout layHead = ViewBindings.findChildViewById(rootView, id);
      if (layHead == null) {
        break missingId;
      }

      id = R.id.llReward;
      RelativeLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.rlPromoCopy;
      RelativeLayout rlPromoCopy = ViewBindings.findChildViewById(rootView, id);
      if (rlPromoCopy == null) {
        break missingId;
      }

      id = R.id.taraPromoCopy;
      ImageView taraPromoCopy = ViewBindings.findChildViewById(rootView, id);
      if (taraPromoCopy == null) {
        break missingId;
      }

      id = R.id.tvRewardExpiryDate;
      TextView tvRewardExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvRewardName;
      TextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName == null) {
        break missingId;
      }

      id = R.id.tvSeeDetails;
      TextView tvSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetails == null) {
        break missingId;
      }

      id = R.id.tvUseReward;
      TextView tvUseReward = ViewBindings.findChildViewById(rootView, id);
      if (tvUseReward == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; a different root type
      // fails with ClassCastException, not the missing-view error.
      return new QuarilorRewardListLayFixBinding((RelativeLayout) rootView, divider, ivRewardIcon,
          ivTaraLogo, layHead, llReward, rlPromoCopy, taraPromoCopy, tvRewardExpiryDate,
          tvRewardName, tvSeeDetails, tvUseReward);
    }
    // id still holds the value set just before the failed lookup, so the resource name matches the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
