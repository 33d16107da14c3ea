/*
 * Binds the row_payment_bouns_list layout to five typed child views. inflate creates the tree and
 * bind resolves clRewards, ivIcon, ivInfoBouns, tvBonusTitle and tvBonusValidity in that order,
 * stopping at the first that is absent. No field aliases the root here: the root is held only as
 * rootView.
 */
package com.ixranix.bimatri.databinding;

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
import com.ixranix.bimatri.R;

public final class RowPaymentBounsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRewards;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivInfoBouns;

  @NonNull
  public final CustomTextView tvBonusTitle;

  @NonNull
  public final CustomTextView tvBonusValidity;

  /**
   * Private; bind is the only caller and checks each child for null first.
   */
  private RowPaymentBounsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRewards, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivInfoBouns, @NonNull CustomTextView tvBonusTitle,
      @NonNull CustomTextView tvBonusValidity) {
    this.rootView = rootView;
    this.clRewards = clRewards;
    this.ivIcon = ivIcon;
    this.ivInfoBouns = ivInfoBouns;
    this.tvBonusTitle = tvBonusTitle;
    this.tvBonusValidity = tvBonusValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentBounsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentBounsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes this return the row root. Attaching, if asked, is done next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_payment_bouns_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentBounsListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the exception can name whichever child broke out of the
    // block.
    missingId: {
      id = R.id.clRewards;
      ConstraintLayout clRewards = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
          R.id.clRewards);
      if (clRewards == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
          R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivInfoBouns;
      // A view with this id of another class throws ClassCastException here, not the missing-view
      // exception.
      AppCompatImageView ivInfoBouns = (AppCompatImageView) ViewBindings.findChildViewById(
          rootView, R.id.ivInfoBouns);
      if (ivInfoBouns == null) {
        break missingId;
      }

      id = R.id.tvBonusTitle;
      CustomTextView tvBonusTitle = (CustomTextView) ViewBindings.findChildViewById(rootView,
          R.id.tvBonusTitle);
      if (tvBonusTitle == null) {
        break missingId;
      }

      id = R.id.tvBonusValidity;
      CustomTextView tvBonusValidity = (CustomTextView) ViewBindings.findChildViewById(rootView,
          R.id.tvBonusValidity);
      if (tvBonusValidity == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a ConstraintLayout fails after
      // all five children were found.
      return new RowPaymentBounsListBinding((ConstraintLayout) rootView, clRewards, ivIcon,
          ivInfoBouns, tvBonusTitle, tvBonusValidity);
    }
    // Reached only by a break, with id holding the first missing child, e.g. R.id.ivIcon when
    // clRewards exists and ivIcon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
