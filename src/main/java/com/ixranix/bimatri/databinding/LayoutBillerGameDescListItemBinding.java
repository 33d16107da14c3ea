/*
 * Binds the image and package title of the layout_biller_game_desc_list_item layout to typed
 * fields. inflate builds the tree and passes its root to bind. bind looks up both children by id
 * and throws, naming the first missing one, or returns a binding that holds the root as a
 * LinearLayout.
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

public final class LayoutBillerGameDescListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvPackageTitle;

  private LayoutBillerGameDescListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView tvPackageTitle) {
    this.rootView = rootView;
    this.image = image;
    this.tvPackageTitle = tvPackageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillerGameDescListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillerGameDescListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params. A true
    // attachToParent then calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_biller_game_desc_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillerGameDescListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is tvPackageTitle. A rename in the layout
      // must match this id, not the field name.
      id = R.id.tv_package_title;
      TextView tvPackageTitle = ViewBindings.findChildViewById(rootView, R.id.tv_package_title);
      if (tvPackageTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // pass.
      return new LayoutBillerGameDescListItemBinding((LinearLayout) rootView, image,
          tvPackageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
