/*
 * Wraps the reward layout, whose root is a RelativeLayout holding a RecyclerView, a card, two
 * images and a MaterialToolbar. inflate builds the tree from the layout resource and passes its
 * root to bind. bind looks up the five views in a fixed order and stops at the first one that is
 * absent. It builds the binding only when all five are present.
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

/**
 * Holds the five required views of quarilor_activity_reward. Every field is set once through bind
 * and is never null.
 */
public final class QuarilorActivityRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rewardRecyclerView;

  @NonNull
  public final RelativeLayout rewardTopCard;

  @NonNull
  public final ImageView rewardTopImage1;

  @NonNull
  public final ImageView secureTara;

  @NonNull
  public final MaterialToolbar toolbarReward;

  private QuarilorActivityRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rewardRecyclerView, @NonNull RelativeLayout rewardTopCard,
      @NonNull ImageView rewardTopImage1, @NonNull ImageView secureTara,
      @NonNull MaterialToolbar toolbarReward) {
    this.rootView = rootView;
    this.rewardRecyclerView = rewardRecyclerView;
    this.rewardTopCard = rewardTopCard;
    this.rewardTopImage1 = rewardTopImage1;
    this.secureTara = secureTara;
    this.toolbarReward = toolbarReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout root, not the parent. When
    // attachToParent is true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.quarilor_activity_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorActivityRewardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rewardRecyclerView;
      // The lookups follow the constructor's parameter order. If both rewardRecyclerView and
      // toolbarReward are absent, only rewardRecyclerView's id is reported.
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

      // The resource id is secure_tara while the field is secureTara. A search for either spelling
      // finds only one side of the pairing.
      id = R.id.secure_tara;
      ImageView secureTara = ViewBindings.findChildViewById(rootView, id);
      if (secureTara == null) {
        break missingId;
      }

      id = R.id.toolbarReward;
      // The assignment casts the result to MaterialToolbar. A plain Toolbar or other view under
      // this id throws ClassCastException instead of taking the null path.
      MaterialToolbar toolbarReward = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReward == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only at this point, after all five child lookups have
      // succeeded.
      return new QuarilorActivityRewardBinding((RelativeLayout) rootView, rewardRecyclerView,
          rewardTopCard, rewardTopImage1, secureTara, toolbarReward);
    }
    // id still holds the last id tried, which is the missing one. For example, a break at the
    // rewardTopCard check reports R.id.rewardTopCard's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
