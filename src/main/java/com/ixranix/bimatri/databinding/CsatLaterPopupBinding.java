/*
 * Binds the csat_later_popup layout, whose root must be a LinearLayout, to four typed child
 * references. inflate builds the tree and passes it to bind. bind looks up ivPopupClose, llPopup,
 * tvPopupDesc and tvPopupTitle in that order and throws a NullPointerException naming the first id
 * not found. The private constructor is reached only when all four exist.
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

public final class CsatLaterPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPopupClose;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final CustomTextView tvPopupDesc;

  @NonNull
  public final CustomTextView tvPopupTitle;

  /**
   * Stores references without checks; only bind calls it, after every lookup has succeeded.
   */
  private CsatLaterPopupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPopupClose, @NonNull LinearLayout llPopup,
      @NonNull CustomTextView tvPopupDesc, @NonNull CustomTextView tvPopupTitle) {
    this.rootView = rootView;
    this.ivPopupClose = ivPopupClose;
    this.llPopup = llPopup;
    this.tvPopupDesc = tvPopupDesc;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsatLaterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only supplies layout params. attachToParent true with a null parent fails at
   * addView, and a later failure in bind leaves the root attached.
   */
  @NonNull
  public static CsatLaterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.csat_later_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsatLaterPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If ivPopupClose exists but llPopup does not, id still holds R.id.llPopup when break leaves
    // the block, so that name appears in the message.
    missingId: {
      id = R.id.ivPopupClose;
      AppCompatImageView ivPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupClose == null) {
        break missingId;
      }

      id = R.id.llPopup;
      LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.tvPopupDesc;
      CustomTextView tvPopupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupDesc == null) {
        break missingId;
      }

      id = R.id.tvPopupTitle;
      CustomTextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout is checked last, after all four lookups have passed.
      return new CsatLaterPopupBinding((LinearLayout) rootView, ivPopupClose, llPopup, tvPopupDesc,
          tvPopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
