/*
 * Binds the item_reward_profit layout (a CardView root holding one ImageView and three TextViews)
 * to typed final fields. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each child by id and builds the binding only when all four are found; otherwise it
 * throws, naming the first id it could not find.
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

public final class ItemRewardProfitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnGet;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView profitDescription;

  @NonNull
  public final TextView profitTitle;

  /**
   * Private, so bind is the only way to create an instance, and every field is therefore non-null.
   */
  private ItemRewardProfitBinding(@NonNull CardView rootView, @NonNull TextView btnGet,
      @NonNull ImageView ivGift, @NonNull TextView profitDescription,
      @NonNull TextView profitTitle) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.ivGift = ivGift;
    this.profitDescription = profitDescription;
    this.profitTitle = profitTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not the parent, is returned. A given
    // parent still supplies the root's layout parameters, and any attaching is done just below.
    View root = inflater.inflate(R.layout.item_reward_profit, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardProfitBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id that was not found. For
    // example, if btnGet is found but iv_gift is not, the exception message names iv_gift.
    int id;
    missingId: {
      id = R.id.btnGet;
      TextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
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

      // The cast expects the bound view to be the layout's CardView root; a root of any other type
      // throws ClassCastException here.
      return new ItemRewardProfitBinding((CardView) rootView, btnGet, ivGift, profitDescription,
          profitTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
