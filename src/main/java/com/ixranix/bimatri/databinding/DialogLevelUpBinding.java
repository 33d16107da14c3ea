/*
 * Gives typed access to the views of the dialog_level_up layout, so callers use fields instead of
 * repeated ID lookups. Both inflate overloads build the view tree and pass its root to bind, which
 * looks up eight required child views by ID in a fixed order and stops at the first one it cannot
 * find. The constructor is private, so bind is the only way to get an instance, and any binding it
 * returns has every field set to a found view. The root has to be a RelativeLayout, because bind
 * casts it without checking.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.custombottomsheet.CustomBottomSheetLayout;
import com.ixranix.bimatri.R;

public final class DialogLevelUpBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnGotIt;

  @NonNull
  public final CustomBottomSheetLayout customBottom;

  @NonNull
  public final AppCompatImageView ivCenterImage;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvTitle;

  private DialogLevelUpBinding(@NonNull RelativeLayout rootView, @NonNull CustomButton btnGotIt,
      @NonNull CustomBottomSheetLayout customBottom, @NonNull AppCompatImageView ivCenterImage,
      @NonNull ImageView ivLeftArrow, @NonNull ImageView ivRightArrow,
      @NonNull NestedScrollView nested, @NonNull CustomTextView tvContent,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.customBottom = customBottom;
    this.ivCenterImage = ivCenterImage;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.nested = nested;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to build LayoutParams from,
    // so they take no effect until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching: the parent is only used to build LayoutParams from the
    // root's layout_ attributes, and the root is added below, so bind gets the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.dialog_level_up, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelUpBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID of the view that was
    // not found.
    int id;
    // A failed lookup breaks out of this block to the error path, and only a full pass reaches the
    // return; if both btnGotIt and tvTitle are absent, only btnGotIt is reported.
    missingId: {
      id = R.id.btnGotIt;
      CustomButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.customBottom;
      CustomBottomSheetLayout customBottom = ViewBindings.findChildViewById(rootView, id);
      if (customBottom == null) {
        break missingId;
      }

      id = R.id.ivCenterImage;
      AppCompatImageView ivCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterImage == null) {
        break missingId;
      }

      id = R.id.ivLeftArrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.tvContent;
      CustomTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new DialogLevelUpBinding((RelativeLayout) rootView, btnGotIt, customBottom,
          ivCenterImage, ivLeftArrow, ivRightArrow, nested, tvContent, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
