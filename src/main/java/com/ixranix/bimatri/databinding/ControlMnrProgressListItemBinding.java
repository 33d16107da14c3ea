/*
 * Binds the control_mnr_progress_list_item layout, a LinearLayout root holding a plain View and an
 * ImageView, to typed fields. inflate builds the tree and passes the root to bind. bind looks up
 * endView and then ivImage and throws a NullPointerException naming the first missing id, so a
 * binding is built only when both views are present.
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

import com.ixranix.bimatri.R;

public final class ControlMnrProgressListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View endView;

  @NonNull
  public final ImageView ivImage;

  private ControlMnrProgressListItemBinding(@NonNull LinearLayout rootView, @NonNull View endView,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.endView = endView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlMnrProgressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent given and attachToParent false, the row gets the parent's layout params but
   * stays detached. That suits a RecyclerView adapter, where the list adds item views itself.
   */
  @NonNull
  public static ControlMnrProgressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.control_mnr_progress_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlMnrProgressListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.endView;
      View endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast fails if the layout's top-level view is not a LinearLayout.
      return new ControlMnrProgressListItemBinding((LinearLayout) rootView, endView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
