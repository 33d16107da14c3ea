/*
 * Binds item_mission_floating_template, whose RelativeLayout root is exposed twice, as rootView
 * and as rlLayout, together with an image and a shimmer container. inflate creates the tree and
 * calls bind. bind finds the two children by ID and throws with the absent view's resource name if
 * either is missing.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class ItemMissionFloatingTemplateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Refers to the same RelativeLayout object as rootView.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  private ItemMissionFloatingTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull RelativeLayout rlLayout,
      @NonNull ShimmerFrameLayout sflIcon) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlLayout = rlLayout;
    this.sflIcon = sflIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionFloatingTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionFloatingTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; with attachToParent true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_mission_floating_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionFloatingTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // rlLayout is the root itself, so it needs no lookup and cannot be reported missing; only
      // the cast can fail, if the root is not a RelativeLayout.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, id);
      if (sflIcon == null) {
        break missingId;
      }

      return new ItemMissionFloatingTemplateBinding((RelativeLayout) rootView, ivImage, rlLayout,
          sflIcon);
    }
    // Here id is either ivImage or sflIcon, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
