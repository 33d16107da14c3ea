/*
 * Binds the item_mfs_template layout, whose ConstraintLayout root is exposed both as rootView and
 * as clRootView, plus a logo image and a title text view. inflate produces the view tree and hands
 * it to bind. bind checks that both children exist before constructing the binding and otherwise
 * throws with the missing view's resource name.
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

public final class ItemMfsTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the one cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final CustomTextView tvTitle;

  private ItemMfsTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootView, @NonNull AppCompatImageView ivLogo,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMfsTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMfsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_mfs_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMfsTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clRootView is the root itself rather than a searched child, so no missing-ID check applies
      // to it; the cast throws if the root is not a ConstraintLayout.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMfsTemplateBinding(clRootView, clRootView, ivLogo, tvTitle);
    }
    // id holds the last ID tried, ivLogo or tvTitle, which is the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
