/*
 * Binds the item_channel_entertainment layout, a CardView root that holds one image view,
 * imageChannel. inflate creates the layout and passes the root to bind. bind looks up that image
 * by id and throws if it is absent, so a returned binding always holds a non-null image reference.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemChannelEntertainmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageChannel;

  private ItemChannelEntertainmentBinding(@NonNull CardView rootView,
      @NonNull ImageView imageChannel) {
    this.rootView = rootView;
    this.imageChannel = imageChannel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelEntertainmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelEntertainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; the root is added separately so that bind receives
    // the inflated root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_channel_entertainment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelEntertainmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is checked, so the message on failure always names imageChannel.
      id = R.id.imageChannel;
      ImageView imageChannel = ViewBindings.findChildViewById(rootView, id);
      if (imageChannel == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new ItemChannelEntertainmentBinding((CardView) rootView, imageChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
