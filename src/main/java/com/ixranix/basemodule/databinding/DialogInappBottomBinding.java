/*
 * Holds typed references to the views of the dialog_inapp_bottom layout. inflate creates the
 * layout and passes its root to bind, which looks up seven child views by id and fails on the
 * first one that is absent. The private constructor only stores what bind found, and getRoot hands
 * back the NestedScrollView root for adding to a parent or window.
 */
package com.ixranix.basemodule.databinding;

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
import com.selvifen.controls.CustomTextView;
import com.ixranix.basemodule.R;

public final class DialogInappBottomBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CustomButton btnNegative;

  @NonNull
  public final CustomButton btnPositive;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvTitle;

  private DialogInappBottomBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomButton btnNegative, @NonNull CustomButton btnPositive,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull CustomTextView tvMessage, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.frameLayout = frameLayout;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInappBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent, so the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInappBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand below, so passing attachToParent
    // true with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_inapp_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInappBottomBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, on a break out of the block, it still names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.btnNegative;
      CustomButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      CustomButton btnPositive = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a NestedScrollView.
      return new DialogInappBottomBinding((NestedScrollView) rootView, btnNegative, btnPositive,
          frameLayout, ivClose, ivIcon, tvMessage, tvTitle);
    }
    // getResourceName turns the id into its full resource name, so a missing R.id.tvTitle gives a
    // name ending in id/tvTitle, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
