/*
 * Holds direct references to the views of one inflated item_dialog_join_impoin layout: an image
 * and a title text view under a LinearLayout root. inflate builds the tree and passes it to bind,
 * which finds both children by id or throws, naming the first one that is missing.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class ItemDialogJoinImpoinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIMPoinInfo;

  @NonNull
  public final CustomTextView tvIMPoinInfoTitle;

  private ItemDialogJoinImpoinBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIMPoinInfo, @NonNull CustomTextView tvIMPoinInfoTitle) {
    this.rootView = rootView;
    this.ivIMPoinInfo = ivIMPoinInfo;
    this.tvIMPoinInfoTitle = tvIMPoinInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogJoinImpoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogJoinImpoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, and added to the parent only when attachToParent is true; that case
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_join_impoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogJoinImpoinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up first, so when both children are absent the error names the image
      // id.
      id = R.id.ivIMPoinInfo;
      AppCompatImageView ivIMPoinInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivIMPoinInfo == null) {
        break missingId;
      }

      id = R.id.tvIMPoinInfoTitle;
      CustomTextView tvIMPoinInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIMPoinInfoTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDialogJoinImpoinBinding((LinearLayout) rootView, ivIMPoinInfo,
          tvIMPoinInfoTitle);
    }
    // Converts the failing id into its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
