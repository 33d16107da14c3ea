/*
 * A view binding holding typed references to the root of buy_custom_filter_tab and three of its
 * children. inflate builds the layout unattached, optionally adds it to the parent, and passes it
 * to bind. bind checks the required children in a fixed order and either returns a binding or
 * throws with the resource name of the first missing ID. All fields are final and set once in the
 * private constructor.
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

public final class BuyCustomFilterTabBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final CustomTextView tvFilter;

  @NonNull
  public final CustomTextView tvFilterCount;

  private BuyCustomFilterTabBinding(@NonNull RelativeLayout rootView,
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
  public static BuyCustomFilterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyCustomFilterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so the binding's root is the layout
    // itself; a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.buy_custom_filter_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyCustomFilterTabBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing child view.
    int id;
    missingId: {
      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      // rlFilter is the root cast, not a looked-up child, so it and rootView are the same
      // RelativeLayout; the cast comes after the ivFilter lookup, so a missing ivFilter is
      // reported before a wrong root type would be.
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

      return new BuyCustomFilterTabBinding((RelativeLayout) rootView, ivFilter, rlFilter, tvFilter,
          tvFilterCount);
    }
    // id holds the last ID assigned, which is the one whose lookup returned null; if tvFilter is
    // missing, tvFilterCount is never looked up and tvFilter is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
