/*
 * Binds the layout_reward_item card layout: the MaterialCardView root plus an icon, a select
 * button, the button's layout and a title. inflate creates the hierarchy with attachment deferred,
 * optionally adds it to the parent, and hands it to bind. bind searches for the four child views
 * in a fixed order and returns a binding only when all of them are found. Otherwise it throws,
 * naming the first id in that order that came back null.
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

public final class LayoutRewardItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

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

  /**
   * bind passes the same object as rootView and rewardItemCard, so getRoot and the public card
   * field point at one card view.
   */
  private LayoutRewardItemBinding(@NonNull MaterialCardView rootView,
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
  public static LayoutRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent without adding the view. The attachToParent branch then adds it once, and that branch
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The card is the root view itself. findChildViewById searches beneath the root rather than
      // matching it, so the card is obtained by cast, and a root of any other class throws
      // ClassCastException here.
      MaterialCardView rewardItemCard = (MaterialCardView) rootView;
      id = R.id.rewardItemIcon;
      ImageView rewardItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardItemIcon == null) {
        break missingId;
      }

      // Worked case: if both the select button and the title are missing, the break happens here
      // with id set to the button's id, so only the button's name appears in the exception.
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

      return new LayoutRewardItemBinding((MaterialCardView) rootView, rewardItemCard,
          rewardItemIcon, rewardItemSelectButton, rewardItemSelectButtonLayout, rewardItemTitle);
    }
    // getResourceName gives the id in its full package:type/entry form, and that text is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
