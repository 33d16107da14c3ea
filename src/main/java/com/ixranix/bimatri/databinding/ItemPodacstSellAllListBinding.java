/*
 * Binds the item_podacst_sell_all_list layout, a LinearLayout root holding one ImageView and three
 * MaterialTextView fields. Both inflate overloads end in bind. bind looks up imgBanner,
 * tvDuration, tvEpisode and tvName in that order and calls the private constructor only after all
 * four resolve. A missing id stops bind with an exception that names it.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.ixranix.bimatri.R;

public final class ItemPodacstSellAllListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final MaterialTextView tvDuration;

  @NonNull
  public final MaterialTextView tvEpisode;

  @NonNull
  public final MaterialTextView tvName;

  private ItemPodacstSellAllListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBanner, @NonNull MaterialTextView tvDuration,
      @NonNull MaterialTextView tvEpisode, @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.tvDuration = tvDuration;
    this.tvEpisode = tvEpisode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodacstSellAllListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodacstSellAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. The explicit addView attaches when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_podacst_sell_all_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodacstSellAllListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // If tvEpisode is the only one absent, the lookups of imgBanner and tvDuration succeed, id
    // becomes R.id.tvEpisode, and the break skips tvName.
    missingId: {
      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      MaterialTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvEpisode;
      MaterialTextView tvEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisode == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException here.
      return new ItemPodacstSellAllListBinding((LinearLayout) rootView, imgBanner, tvDuration,
          tvEpisode, tvName);
    }
    // id holds the failing lookup, which getResourceName turns into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
