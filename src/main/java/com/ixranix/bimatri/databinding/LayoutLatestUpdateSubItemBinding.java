/*
 * Gives typed access to the root LinearLayout, tick image and description text of the
 * latest-update sub-item layout; inflate builds the tree and bind resolves both children,
 * returning an instance only when both exist.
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

public final class LayoutLatestUpdateSubItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final CustomTextView tvDesc;

  private LayoutLatestUpdateSubItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivTick, @NonNull CustomTextView tvDesc) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLatestUpdateSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLatestUpdateSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than by the inflater, so passing true with
    // a null parent fails at that call.
    View root = inflater.inflate(R.layout.layout_latest_update_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLatestUpdateSubItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      AppCompatImageView ivTick;
      id = R.id.ivTick;
      ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      CustomTextView tvDesc;
      id = R.id.tvDesc;
      tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new LayoutLatestUpdateSubItemBinding((LinearLayout) rootView, ivTick, tvDesc);
    }
    // With ivTick absent, the message names ivTick even if tvDesc is missing too, since ivTick is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
