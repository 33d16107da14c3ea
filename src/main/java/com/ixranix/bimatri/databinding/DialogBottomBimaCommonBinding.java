/*
 * Binds the views of the dialog_bottom_bima_common layout to final fields: a NestedScrollView root
 * with two buttons, two images, a frame and three text views. Both inflate overloads end in bind,
 * which fetches each of the eight children by id and returns a holder only when none is null. A
 * missing child stops the lookup at that point and surfaces as a NullPointerException carrying the
 * id's resource name.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class DialogBottomBimaCommonBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CustomButton btnNegative;

  @NonNull
  public final CustomMaterialButton btnPositive;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvShortMessage;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private DialogBottomBimaCommonBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomButton btnNegative, @NonNull CustomMaterialButton btnPositive,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull CustomTextView tvMessage, @NonNull CustomTextView tvShortMessage,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.frameLayout = frameLayout;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvShortMessage = tvShortMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView that bind received and stored.
    return rootView;
  }

  @NonNull
  public static DialogBottomBimaCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBimaCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, when given, only shapes the root's layout params;
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_bottom_bima_common, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBimaCommonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Eight lookups run in a fixed order. For example, if only tvShortMessage is missing, the
    // first six succeed, id is set to R.id.tvShortMessage, and the break skips tvTitle and the
    // constructor.
    missingId: {
      id = R.id.btnNegative;
      CustomButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      CustomMaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvShortMessage;
      CustomTextView tvShortMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvShortMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is checked only here, after every child was found, so a non-NestedScrollView root
      // raises ClassCastException rather than the missing-view error.
      return new DialogBottomBimaCommonBinding((NestedScrollView) rootView, btnNegative, btnPositive,
          frameLayout, ivClose, ivIcon, tvMessage, tvShortMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the name looked up from id, which is the last value
    // assigned before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
