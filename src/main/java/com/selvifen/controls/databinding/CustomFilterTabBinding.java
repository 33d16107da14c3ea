/*
 * Binds the custom_filter_tab layout, an image and two text views under a RelativeLayout root, to
 * typed fields. inflate creates the tree and delegates to bind, which checks each child by ID and
 * builds the binding. rlFilter is the root itself rather than a looked-up child, so it and
 * rootView are the same view.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.R;

public final class CustomFilterTabBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivFilter;

  /**
   * Same object as rootView; bind sets it by casting the root.
   */
  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final CustomTextView tvFilter;

  @NonNull
  public final CustomTextView tvFilterCount;

  private CustomFilterTabBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivFilter, @NonNull RelativeLayout rlFilter,
      @NonNull CustomTextView tvFilter, @NonNull CustomTextView tvFilterCount) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.rlFilter = rlFilter;
    this.tvFilter = tvFilter;
    this.tvFilterCount = tvFilterCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFilterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFilterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root. Attaching happens in the branch
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_filter_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFilterTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run as ivFilter, tvFilter, tvFilterCount, and the first one missing is the one
      // reported.
      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      // Taken from the root with no lookup or null check; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout rlFilter = (RelativeLayout) rootView;

      id = R.id.tvFilter;
      CustomTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvFilterCount;
      CustomTextView tvFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCount == null) {
        break missingId;
      }

      return new CustomFilterTabBinding((RelativeLayout) rootView, ivFilter, rlFilter, tvFilter,
          tvFilterCount);
    }
    // For example, if both tvFilter and tvFilterCount are absent, id still holds R.id.tvFilter, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
