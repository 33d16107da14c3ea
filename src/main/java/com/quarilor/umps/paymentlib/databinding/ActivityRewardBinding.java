/*
 * Binds the activity_reward layout: a RelativeLayout root holding a RecyclerView, a top card with
 * an image, and a MaterialToolbar. Either inflate method inflates the layout and passes its root
 * to bind. bind looks up the four children in order and stops at the first one that is absent,
 * throwing with that id's resource name. Otherwise it passes all four views and the root to the
 * private constructor.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.quarilor.umps.paymentlib.R;

public final class ActivityRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rewardRecyclerView;

  @NonNull
  public final RelativeLayout rewardTopCard;

  @NonNull
  public final ImageView rewardTopImage1;

  @NonNull
  public final MaterialToolbar toolbarReward;

  /**
   * Only bind calls this constructor, and every argument has already been checked for null.
   */
  private ActivityRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rewardRecyclerView, @NonNull RelativeLayout rewardTopCard,
      @NonNull ImageView rewardTopImage1, @NonNull MaterialToolbar toolbarReward) {
    this.rootView = rootView;
    this.rewardRecyclerView = rewardRecyclerView;
    this.rewardTopCard = rewardTopCard;
    this.rewardTopImage1 = rewardTopImage1;
    this.toolbarReward = toolbarReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied. The caller must attach the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root, not parent, so bind
    // receives the right view.
    View root = inflater.inflate(R.layout.activity_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rewardRecyclerView;
      RecyclerView rewardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rewardRecyclerView == null) {
        break missingId;
      }

      id = R.id.rewardTopCard;
      RelativeLayout rewardTopCard = ViewBindings.findChildViewById(rootView, id);
      if (rewardTopCard == null) {
        break missingId;
      }

      id = R.id.rewardTopImage1;
      ImageView rewardTopImage1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTopImage1 == null) {
        break missingId;
      }

      // The view must be a MaterialToolbar. A plain Toolbar with this id fails the cast at this
      // assignment instead of being reported as missing.
      id = R.id.toolbarReward;
      MaterialToolbar toolbarReward = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReward == null) {
        break missingId;
      }

      return new ActivityRewardBinding((RelativeLayout) rootView, rewardRecyclerView,
          rewardTopCard, rewardTopImage1, toolbarReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported. For example, if rewardTopCard is missing,
    // rewardTopImage1 and toolbarReward are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
