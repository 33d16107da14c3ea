/*
 * Does for the layout_pocast_grid_card resource what the card binding above does for
 * layout_pocast_card: the same LinearLayout root, the same four view ids and types, and the same
 * inflate-then-bind path. bind is the only route to the private constructor, so an instance holds
 * four non-null views or is never made.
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

public final class LayoutPocastGridCardBinding implements ViewBinding {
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

  private LayoutPocastGridCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBanner,
      @NonNull MaterialTextView tvDuration, @NonNull MaterialTextView tvEpisode,
      @NonNull MaterialTextView tvName) {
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
  public static LayoutPocastGridCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPocastGridCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's own root. When
    // parent is non-null it still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_pocast_grid_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPocastGridCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order (imgBanner, tvDuration, tvEpisode, tvName) and stop at the
    // first null. A layout missing several of these ids reports only the earliest one.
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

      // Every local is non-null here; the LinearLayout cast throws ClassCastException if bind was
      // given a root of another class.
      return new LayoutPocastGridCardBinding((LinearLayout) rootView, imgBanner, tvDuration,
          tvEpisode, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
