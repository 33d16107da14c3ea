/*
 * Provides typed, null-checked references to the item_row_grid_rect_template layout: a
 * MaterialCardView root and four required children. Either inflate overload creates the tree and
 * passes it to bind. bind searches beneath the root for each child in turn and creates the
 * instance only when all four are found; otherwise it throws with the resource name of the first
 * one absent. The fields are final and set once, in the private constructor.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class ItemRowGridRectTemplateBinding implements ViewBinding {
  /**
   * Root of the bound tree, narrowed to MaterialCardView. The type getRoot reports matches it.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvSelectNumberTxt;

  private ItemRowGridRectTemplateBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView ivIcon,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvSelectNumberTxt) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.ivIcon = ivIcon;
    this.shimmerView = shimmerView;
    this.tvSelectNumberTxt = tvSelectNumberTxt;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowGridRectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent. The view is left detached, and its own layout_
    // attributes get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowGridRectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; addView below does that instead, so bind receives the root
    // itself. attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_row_grid_rect_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowGridRectTemplateBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Order matters for the error only. The first null among appCompatImageView3, ivIcon,
      // shimmerView and tvSelectNumberTxt is the single id reported.
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvSelectNumberTxt;
      CustomTextView tvSelectNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNumberTxt == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong type surfaces as ClassCastException after
      // all four children were found.
      return new ItemRowGridRectTemplateBinding((MaterialCardView) rootView, appCompatImageView3,
          ivIcon, shimmerView, tvSelectNumberTxt);
    }
    // Only reachable through break; id names the missing child, expanded to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
