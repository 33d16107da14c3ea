/*
 * Binds the filter icon and label of the layout_button_filter layout to typed fields on a CardView
 * root. inflate creates the tree and hands it to bind. bind finds both children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class LayoutButtonFilterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final TextView tvFilter;

  private LayoutButtonFilterBinding(@NonNull CardView rootView, @NonNull ImageView imgFilter,
      @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.imgFilter = imgFilter;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point. When attachToParent is true the root
    // is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_button_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup, so if imgFilter is present but tvFilter is missing, the
      // exception message names tvFilter.
      id = R.id.imgFilter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, R.id.imgFilter);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, R.id.tvFilter);
      if (tvFilter == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException once both children
      // have been found.
      return new LayoutButtonFilterBinding((CardView) rootView, imgFilter, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
