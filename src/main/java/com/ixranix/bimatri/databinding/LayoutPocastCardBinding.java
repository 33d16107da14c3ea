/*
 * Inflates or wraps the layout_pocast_card view tree and keeps typed references to its
 * LinearLayout root, one ImageView and three MaterialTextViews. Both inflate overloads lead into
 * bind, the only caller of the private constructor, so an instance exists only after all four id
 * lookups succeed. A failed lookup throws rather than returning a partly filled object.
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

public final class LayoutPocastCardBinding implements ViewBinding {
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

  private LayoutPocastCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBanner,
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
  public static LayoutPocastCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without a container's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPocastCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the new root, not parent. Parent only
    // supplies layout params here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_pocast_card, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPocastCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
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

      // The cast requires the view given to bind to be a LinearLayout; another root type throws
      // ClassCastException.
      return new LayoutPocastCardBinding((LinearLayout) rootView, imgBanner, tvDuration, tvEpisode,
          tvName);
    }
    // Reached only via a break. For example, if tvEpisode is the first lookup to fail, id still
    // holds R.id.tvEpisode and the message ends with a name such as package:id/tvEpisode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
