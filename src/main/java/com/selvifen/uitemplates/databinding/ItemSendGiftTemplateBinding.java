/*
 * Wraps the inflated send-gift item layout and holds direct, non-null references to its root
 * ConstraintLayout and seven child views. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order. If every lookup succeeds, bind builds the holder through the
 * private constructor; otherwise it throws, naming the first id it could not find. All fields are
 * final and set once, so a holder stays tied to the tree it was bound to; another tree needs
 * another call to bind.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSendGiftTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final CustomTextView customTextView5;

  @NonNull
  public final View divider15;

  @NonNull
  public final ShapeableImageView ivSendGift;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final CustomTextView tvGiftTitle;

  @NonNull
  public final CustomTextView tvSendGiftTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor does no checks of its own. Three parameters share the CustomTextView type, so
   * swapping two of them would still compile; this order and the call in bind must change
   * together.
   */
  private ItemSendGiftTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView5, @NonNull CustomTextView customTextView5,
      @NonNull View divider15, @NonNull ShapeableImageView ivSendGift,
      @NonNull MaterialCardView materialCardView, @NonNull CustomTextView tvGiftTitle,
      @NonNull CustomTextView tvSendGiftTitle) {
    this.rootView = rootView;
    this.appCompatImageView5 = appCompatImageView5;
    this.customTextView5 = customTextView5;
    this.divider15 = divider15;
    this.ivSendGift = ivSendGift;
    this.materialCardView = materialCardView;
    this.tvGiftTitle = tvGiftTitle;
    this.tvSendGiftTitle = tvSendGiftTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendGiftTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater derives no layout params for the layout's root and attaches
    // nothing; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendGiftTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // deferred to the addView below, so the returned view is the layout's root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_send_gift_template, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendGiftTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Falling out of this block happens only through a break, since its last statement returns.
    // For example, if both appCompatImageView5 and divider15 were absent, the first break fires
    // with id still set to appCompatImageView5, and only that id is reported.
    missingId: {
      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.customTextView5;
      CustomTextView customTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView5 == null) {
        break missingId;
      }

      id = R.id.divider15;
      View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.ivSendGift;
      ShapeableImageView ivSendGift = ViewBindings.findChildViewById(rootView, id);
      if (ivSendGift == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.tvGiftTitle;
      CustomTextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tvSendGiftTitle;
      CustomTextView tvSendGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGiftTitle == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-id error.
      return new ItemSendGiftTemplateBinding((ConstraintLayout) rootView, appCompatImageView5,
          customTextView5, divider15, ivSendGift, materialCardView, tvGiftTitle, tvSendGiftTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // matches the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
