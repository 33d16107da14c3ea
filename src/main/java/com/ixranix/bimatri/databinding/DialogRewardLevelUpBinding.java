/*
 * Binds the dialog_reward_level_up layout to final fields for seven required children plus its
 * ConstraintLayout root. The inflate overloads build the view tree and delegate to bind. bind
 * resolves each child by ID in a fixed order and either returns a fully populated instance or
 * throws, naming the first ID it could not find. Instances hold no other state and never change
 * after construction.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixranix.bimatri.R;

public final class DialogRewardLevelUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLevelUp;

  @NonNull
  public final TextView tvTitle;

  private DialogRewardLevelUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull ImageView ivRank,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout topLayout,
      @NonNull TextView tvDescription, @NonNull TextView tvLevelUp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivRank = ivRank;
    this.layoutTitle = layoutTitle;
    this.topLayout = topLayout;
    this.tvDescription = tvDescription;
    this.tvLevelUp = tvLevelUp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no LayoutParams from its XML layout
    // attributes until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView gives the same tree as
    // attaching directly, while still letting parent shape the root's LayoutParams. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_reward_level_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardLevelUpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. id is reassigned before every
    // search, so the code after the block can report which view was missing. For example, a layout
    // lacking only tvLevelUp yields that name after layoutTitle, top_layout and tv_description
    // succeed.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLevelUp;
      TextView tvLevelUp = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelUp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRewardLevelUpBinding((ConstraintLayout) rootView, btnNext, ivRank,
          layoutTitle, topLayout, tvDescription, tvLevelUp, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
