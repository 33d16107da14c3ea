/*
 * Gives typed access to the root LinearLayout and four children of the latest-update detail
 * layout. Both inflate overloads build the view tree and pass it to bind, which resolves each
 * child in a fixed order and either returns a fully populated instance or throws naming the first
 * id it could not find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class LayoutLatestUpdateDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider24;

  @NonNull
  public final LinearLayout llSubContainer;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvHeader;

  private LayoutLatestUpdateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View divider24, @NonNull LinearLayout llSubContainer, @NonNull CustomTextView tvDesc,
      @NonNull CustomTextView tvHeader) {
    this.rootView = rootView;
    this.divider24 = divider24;
    this.llSubContainer = llSubContainer;
    this.tvDesc = tvDesc;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLatestUpdateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLatestUpdateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are generated for the root, and attaching is
    // left to addView below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_latest_update_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLatestUpdateDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      View divider24;
      id = R.id.divider24;
      divider24 = ViewBindings.findChildViewById(rootView, id);
      if (divider24 == null) {
        break missingId;
      }

      LinearLayout llSubContainer;
      id = R.id.llSubContainer;
      llSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSubContainer == null) {
        break missingId;
      }

      CustomTextView tvDesc;
      id = R.id.tvDesc;
      tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      CustomTextView tvHeader;
      id = R.id.tvHeader;
      tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutLatestUpdateDetailBinding((LinearLayout) rootView, divider24,
          llSubContainer, tvDesc, tvHeader);
    }
    // id still holds the lookup that failed: if both tvDesc and tvHeader are absent, tvDesc is
    // checked first, so its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
