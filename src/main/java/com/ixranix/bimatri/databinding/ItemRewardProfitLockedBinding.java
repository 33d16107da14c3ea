/*
 * Binds the item_reward_profit_locked layout (a CardView root with a lock ImageView and two
 * TextViews) to final fields. inflate creates the view tree and hands its root to bind. bind
 * resolves the three children by id in a fixed order and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemRewardProfitLockedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivLockProfit;

  @NonNull
  public final TextView profitDescription;

  @NonNull
  public final TextView profitTitle;

  /**
   * Private, so instances come only from bind, which constructs one only after all three children
   * are found.
   */
  private ItemRewardProfitLockedBinding(@NonNull CardView rootView,
      @NonNull ImageView ivLockProfit, @NonNull TextView profitDescription,
      @NonNull TextView profitTitle) {
    this.rootView = rootView;
    this.ivLockProfit = ivLockProfit;
    this.profitDescription = profitDescription;
    this.profitTitle = profitTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardProfitLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardProfitLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, so it can be bound directly. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_reward_profit_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardProfitLockedBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's id,
    // which skips the return. For example, if iv_lock_profit is present but profit_description is
    // absent, the message names profit_description.
    missingId: {
      id = R.id.iv_lock_profit;
      ImageView ivLockProfit = ViewBindings.findChildViewById(rootView, id);
      if (ivLockProfit == null) {
        break missingId;
      }

      id = R.id.profit_description;
      TextView profitDescription = ViewBindings.findChildViewById(rootView, id);
      if (profitDescription == null) {
        break missingId;
      }

      id = R.id.profit_title;
      TextView profitTitle = ViewBindings.findChildViewById(rootView, id);
      if (profitTitle == null) {
        break missingId;
      }

      return new ItemRewardProfitLockedBinding((CardView) rootView, ivLockProfit, profitDescription,
          profitTitle);
    }
    // Converts the numeric id into its full resource name so that the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
