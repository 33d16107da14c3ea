/*
 * Inflates the byop_mini_view resource and holds typed references to its RelativeLayout root and
 * eight descendant views. inflate builds the tree, attaches it only on request, and passes the
 * root to bind. bind checks each required ID before calling the private constructor, and throws
 * naming the first ID that is absent.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class ByopMiniViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The same object as rootView: bind sets both from the root view it receives.
   */
  @NonNull
  public final RelativeLayout clByopContainer;

  @NonNull
  public final CustomTextView ctv1;

  @NonNull
  public final CustomTextView ctv2;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final ConstraintLayout quotaView;

  @NonNull
  public final CustomTextView tv1;

  @NonNull
  public final CustomTextView tv2;

  /**
   * Stores references only; rootView and clByopContainer arrive here as the same object.
   */
  private ByopMiniViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clByopContainer, @NonNull CustomTextView ctv1,
      @NonNull CustomTextView ctv2, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivIcon1,
      @NonNull ConstraintLayout quotaView, @NonNull CustomTextView tv1,
      @NonNull CustomTextView tv2) {
    this.rootView = rootView;
    this.clByopContainer = clByopContainer;
    this.ctv1 = ctv1;
    this.ctv2 = ctv2;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.ivIcon1 = ivIcon1;
    this.quotaView = quotaView;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ByopMiniViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ByopMiniViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false, so parent, when given, only supplies layout params; calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.byop_mini_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ByopMiniViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root itself rather than a child, so it is taken by a cast before any
      // lookup; a root that is not a RelativeLayout fails here with ClassCastException before any
      // ID is checked.
      RelativeLayout clByopContainer = (RelativeLayout) rootView;

      id = R.id.ctv1;
      // Returns null if no descendant of the root has this ID, which sends control to the throw
      // below with id naming ctv1.
      CustomTextView ctv1 = ViewBindings.findChildViewById(rootView, id);
      if (ctv1 == null) {
        break missingId;
      }

      id = R.id.ctv2;
      CustomTextView ctv2 = ViewBindings.findChildViewById(rootView, id);
      if (ctv2 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.quotaView;
      ConstraintLayout quotaView = ViewBindings.findChildViewById(rootView, id);
      if (quotaView == null) {
        break missingId;
      }

      id = R.id.tv1;
      CustomTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      CustomTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is passed twice, once as rootView
      // and once as clByopContainer.
      return new ByopMiniViewBinding((RelativeLayout) rootView, clByopContainer, ctv1, ctv2,
          ivArrow, ivIcon, ivIcon1, quotaView, tv1, tv2);
    }
    // Converts the last recorded ID into its resource name, so the exception names the first
    // absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
