/*
 * Holds the views of the item_help_template layout, whose root is a CardView rather than a
 * ConstraintLayout. inflate builds the tree and hands it to bind. bind finds the nested
 * ConstraintLayout, the image and the text view by id. It either returns a complete binding or
 * throws a NullPointerException naming the first missing id.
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

public final class ItemHelpTemplateBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as CardView, so callers get the card without casting.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final CustomTextView tvHelpTrack;

  private ItemHelpTemplateBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull AppCompatImageView ivHelp,
      @NonNull CustomTextView tvHelpTrack) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.ivHelp = ivHelp;
    this.tvHelpTrack = tvHelpTrack;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated card is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while the result stays
    // the card itself, which bind needs for its cast.
    View root = inflater.inflate(R.layout.item_help_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpTemplateBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // constraintLayout6 is searched for below the root, not taken to be the root.
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.tvHelpTrack;
      CustomTextView tvHelpTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTrack == null) {
        break missingId;
      }

      return new ItemHelpTemplateBinding((CardView) rootView, constraintLayout6, ivHelp,
          tvHelpTrack);
    }
    // Reached only through a break, with id left at the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
