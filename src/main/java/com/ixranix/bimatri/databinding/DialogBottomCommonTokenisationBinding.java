/*
 * Binds the views of the dialog_bottom_common_tokenisation layout to typed final fields, so
 * callers reach them without repeated lookups. A caller either uses one of the inflate methods,
 * which hand the new root to bind, or calls bind directly on a view already inflated from this
 * layout. bind looks up seven descendant views by id and throws if any is absent. A returned
 * binding therefore always has every field non-null.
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

public final class DialogBottomCommonTokenisationBinding implements ViewBinding {
  /**
   * Root of the layout, typed as NestedScrollView because bind casts the passed view to that type;
   * getRoot returns this same object.
   */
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
  public final CustomTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogBottomCommonTokenisationBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomButton btnNegative, @NonNull CustomMaterialButton btnPositive,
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

  /**
   * With no parent, the root's layout_* attributes are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static DialogBottomCommonTokenisationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCommonTokenisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it. attachToRoot stays
    // false so inflate returns the layout's own root rather than the parent, which is what bind
    // expects. attachToParent may only be true with a non-null parent, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.dialog_bottom_common_tokenisation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomCommonTokenisationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id. Lookups stop
    // at the first miss, so if both ivIcon and tvTitle were absent, only ivIcon would be reported.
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

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException unless
      // rootView is a NestedScrollView, so bind must receive the layout's own root.
      return new DialogBottomCommonTokenisationBinding((NestedScrollView) rootView, btnNegative,
          btnPositive, frameLayout, ivClose, ivIcon, tvMessage, tvTitle);
    }
    // getResourceName turns the int id into a readable package:id/entry string, for example one
    // ending in id/btnPositive, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
