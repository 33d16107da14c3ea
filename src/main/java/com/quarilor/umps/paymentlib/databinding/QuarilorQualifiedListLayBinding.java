/*
 * Resolves the quarilor_qualified_list_lay layout into handles for two images, two nested
 * RelativeLayouts and two text views. inflate builds the view tree and hands the root to bind, or
 * callers bind an existing tree. bind searches below the root in a fixed order, reports the first
 * view it cannot find by resource name, and otherwise returns a holder that keeps all six handles
 * and the root.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.paymentlib.R;

/**
 * Handles for quarilor_qualified_list_lay under a RelativeLayout root; all six child views must
 * exist or bind throws.
 */
public final class QuarilorQualifiedListLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final ImageView ivTaraLogo;

  @NonNull
  public final RelativeLayout layHead;

  @NonNull
  public final RelativeLayout llReward;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvUseReward;

  /**
   * Private, so every instance comes from a bind call in which all six lookups succeeded.
   */
  private QuarilorQualifiedListLayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRewardIcon, @NonNull ImageView ivTaraLogo,
      @NonNull RelativeLayout layHead, @NonNull RelativeLayout llReward,
      @NonNull TextView tvRewardName, @NonNull TextView tvUseReward) {
    this.rootView = rootView;
    this.ivRewardIcon = ivRewardIcon;
    this.ivTaraLogo = ivTaraLogo;
    this.layHead = layHead;
    this.llReward = llReward;
    this.tvRewardName = tvRewardName;
    this.tvUseReward = tvUseReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorQualifiedListLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorQualifiedListLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params. The manual
    // addView then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.quarilor_qualified_list_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorQualifiedListLayBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Every failed lookup breaks to the throw below with id still set to that lookup. For example,
    // if both images and layHead are found but llReward is not, id is R.id.llReward and the
    // exception names it.
    missingId: {
      id = R.id.ivRewardIcon;
      ImageView ivRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = R.id.ivTaraLogo;
      ImageView ivTaraLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTaraLogo == null) {
        break missingId;
      }

      id = R.id.layHead;
      RelativeLayout layHead = ViewBindings.findChildViewById(rootView, id);
      if (layHead == null) {
        break missingId;
      }

      id = R.id.llReward;
      RelativeLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.tvRewardName;
      TextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName == null) {
        break missingId;
      }

      id = R.id.tvUseReward;
      TextView tvUseReward = ViewBindings.findChildViewById(rootView, id);
      if (tvUseReward == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, after all six children have
      // been found.
      return new QuarilorQualifiedListLayBinding((RelativeLayout) rootView, ivRewardIcon, ivTaraLogo,
          layHead, llReward, tvRewardName, tvUseReward);
    }
    // getResourceName turns the failed numeric id into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
