/*
 * Holds typed references to the custompush_metadata views: the app name, small icon, subtitle,
 * timestamp and two separator images. The inflate overloads create that layout and pass its root
 * to bind. CustompushExpandedBinding calls bind directly on the metadata block inside its own
 * layout. bind checks all six children in a fixed order and throws, naming the first one that is
 * absent.
 */
package com.ixranix.bimatri.databinding;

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

import com.ixranix.bimatri.R;

public final class CustompushMetadataBinding implements ViewBinding {
  /**
   * Root of the block. bind casts the given view to RelativeLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView sep;

  @NonNull
  public final ImageView sepSubtitle;

  @NonNull
  public final ImageView smallIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView timestamp;

  private CustompushMetadataBinding(@NonNull RelativeLayout rootView, @NonNull TextView appName,
      @NonNull ImageView sep, @NonNull ImageView sepSubtitle, @NonNull ImageView smallIcon,
      @NonNull TextView subtitle, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.appName = appName;
    this.sep = sep;
    this.sepSubtitle = sepSubtitle;
    this.smallIcon = smallIcon;
    this.subtitle = subtitle;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustompushMetadataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustompushMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. If attachToParent is true it is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.custompush_metadata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustompushMetadataBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Checks run in this order, so when several views are absent the error names the earliest,
      // starting with app_name.
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.sep;
      ImageView sep = ViewBindings.findChildViewById(rootView, id);
      if (sep == null) {
        break missingId;
      }

      id = R.id.sep_subtitle;
      ImageView sepSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sepSubtitle == null) {
        break missingId;
      }

      id = R.id.small_icon;
      ImageView smallIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new CustompushMetadataBinding((RelativeLayout) rootView, appName, sep, sepSubtitle,
          smallIcon, subtitle, timestamp);
    }
    // Converts the id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
