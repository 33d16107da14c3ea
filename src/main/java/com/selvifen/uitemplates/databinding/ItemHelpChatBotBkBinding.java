/*
 * Holds the views of the item_help_chat_bot_bk layout in final fields. Both inflate overloads
 * build the view tree from that layout and hand it to bind. bind looks up four children by id and
 * passes them, with the ConstraintLayout root, to the private constructor. A child that cannot be
 * found ends bind with a NullPointerException naming its id, so no instance ever carries a null
 * view.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;

public final class ItemHelpChatBotBkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvNeedHelp;

  @NonNull
  public final AppCompatImageView ivChatBot;

  @NonNull
  public final CustomTextView tvNeedHelpDesc;

  @NonNull
  public final CustomTextView tvNeedHelpTitle;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private ItemHelpChatBotBkBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvNeedHelp, @NonNull AppCompatImageView ivChatBot,
      @NonNull CustomTextView tvNeedHelpDesc, @NonNull CustomTextView tvNeedHelpTitle) {
    this.rootView = rootView;
    this.cvNeedHelp = cvNeedHelp;
    this.ivChatBot = ivChatBot;
    this.tvNeedHelpDesc = tvNeedHelpDesc;
    this.tvNeedHelpTitle = tvNeedHelpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpChatBotBkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpChatBotBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false. The parent, if any, only supplies layout
    // params, and the returned view stays the layout root that bind expects rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_help_chat_bot_bk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpChatBotBkBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cvNeedHelp;
      // Lookups run in declaration order. If, say, cvNeedHelp is present but ivChatBot is absent,
      // the exception names ivChatBot.
      CardView cvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (cvNeedHelp == null) {
        break missingId;
      }

      id = R.id.ivChatBot;
      AppCompatImageView ivChatBot = ViewBindings.findChildViewById(rootView, id);
      if (ivChatBot == null) {
        break missingId;
      }

      id = R.id.tvNeedHelpDesc;
      CustomTextView tvNeedHelpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelpDesc == null) {
        break missingId;
      }

      id = R.id.tvNeedHelpTitle;
      CustomTextView tvNeedHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelpTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemHelpChatBotBkBinding((ConstraintLayout) rootView, cvNeedHelp, ivChatBot,
          tvNeedHelpDesc, tvNeedHelpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
