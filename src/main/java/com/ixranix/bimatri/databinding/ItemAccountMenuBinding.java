/*
 * Gives typed access to the item_account_menu views: an ImageView, a nested LinearLayout and a
 * TextView under a LinearLayout root. inflate builds the tree and delegates to bind. bind finds
 * the three children in a fixed order and fails fast on the first one that is absent.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemAccountMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMenuIcon;

  @NonNull
  public final LinearLayout llMenuProfile;

  @NonNull
  public final TextView tvMenuName;

  private ItemAccountMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMenuIcon,
      @NonNull LinearLayout llMenuProfile, @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.imgMenuIcon = imgMenuIcon;
    this.llMenuProfile = llMenuProfile;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached and its layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_menu, parent, false);
    // Attachment is done here rather than by the inflater. A null parent with attachToParent true
    // fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgMenuIcon;
      ImageView imgMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuIcon == null) {
        break missingId;
      }

      id = R.id.llMenuProfile;
      LinearLayout llMenuProfile = ViewBindings.findChildViewById(rootView, id);
      if (llMenuProfile == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type makes bind throw
      // ClassCastException instead of returning.
      return new ItemAccountMenuBinding((LinearLayout) rootView, imgMenuIcon, llMenuProfile,
          tvMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
