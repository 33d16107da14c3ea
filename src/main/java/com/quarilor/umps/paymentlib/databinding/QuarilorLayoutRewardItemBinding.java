/*
 * Binds one reward item layout to typed references for its card, icon, select button, button
 * layout and title. inflate builds the view tree and passes it to bind. bind treats the root card
 * as rewardItemCard and then finds the other four views by id in a fixed order, stopping at the
 * first one that is missing. Each reference is final and set once in the private constructor.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.quarilor.umps.paymentlib.R;

/**
 * Binds quarilor_layout_reward_item. Its root MaterialCardView is also exposed as rewardItemCard,
 * next to the icon, select button, button layout and title.
 */
public final class QuarilorLayoutRewardItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as rootView, not a separate child; getRoot() and rewardItemCard return
   * the same card.
   */
  @NonNull
  public final MaterialCardView rewardItemCard;

  @NonNull
  public final ImageView rewardItemIcon;

  @NonNull
  public final MaterialButton rewardItemSelectButton;

  @NonNull
  public final LinearLayout rewardItemSelectButtonLayout;

  @NonNull
  public final TextView rewardItemTitle;

  private QuarilorLayoutRewardItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView rewardItemCard, @NonNull ImageView rewardItemIcon,
      @NonNull MaterialButton rewardItemSelectButton,
      @NonNull LinearLayout rewardItemSelectButtonLayout, @NonNull TextView rewardItemTitle) {
    this.rootView = rootView;
    this.rewardItemCard = rewardItemCard;
    this.rewardItemIcon = rewardItemIcon;
    this.rewardItemSelectButton = rewardItemSelectButton;
    this.rewardItemSelectButtonLayout = rewardItemSelectButtonLayout;
    this.rewardItemTitle = rewardItemTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorLayoutRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorLayoutRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflated card is returned rather than the parent, and that
    // card is what bind expects.
    View root = inflater.inflate(R.layout.quarilor_layout_reward_item, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorLayoutRewardItemBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view; id then names that view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException before the missing-view checks run. id is not set by this step.
      MaterialCardView rewardItemCard = (MaterialCardView) rootView;

      // The lookups run in the order icon, select button, select button layout, title. For
      // example, if only the title is absent, id holds R.id.rewardItemTitle when the block is
      // left.
      id = R.id.rewardItemIcon;
      ImageView rewardItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardItemIcon == null) {
        break missingId;
      }

      id = R.id.rewardItemSelectButton;
      MaterialButton rewardItemSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardItemSelectButton == null) {
        break missingId;
      }

      id = R.id.rewardItemSelectButtonLayout;
      LinearLayout rewardItemSelectButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardItemSelectButtonLayout == null) {
        break missingId;
      }

      id = R.id.rewardItemTitle;
      TextView rewardItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardItemTitle == null) {
        break missingId;
      }

      // The cast repeats the one above, so rootView and rewardItemCard receive the same instance.
      return new QuarilorLayoutRewardItemBinding((MaterialCardView) rootView, rewardItemCard,
          rewardItemIcon, rewardItemSelectButton, rewardItemSelectButtonLayout, rewardItemTitle);
    }
    // Reached only through a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
