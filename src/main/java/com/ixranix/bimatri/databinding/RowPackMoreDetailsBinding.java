/*
 * Provides typed references to the data-used, key and valid-for-days text views and a plain View
 * of the row_pack_more_details layout, whose root is a RelativeLayout. Both inflate overloads
 * inflate the layout and pass it to bind. bind confirms that each child exists before constructing
 * the binding and otherwise throws an exception naming the first missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class RowPackMoreDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTextView tvDataUsed;

  @NonNull
  public final CustomTextView tvKey;

  @NonNull
  public final CustomTextView tvValidForDays;

  @NonNull
  public final View view;

  private RowPackMoreDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView tvDataUsed, @NonNull CustomTextView tvKey,
      @NonNull CustomTextView tvValidForDays, @NonNull View view) {
    this.rootView = rootView;
    this.tvDataUsed = tvDataUsed;
    this.tvKey = tvKey;
    this.tvValidForDays = tvValidForDays;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPackMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPackMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with the explicit addView below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_pack_more_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPackMoreDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw with id naming that view. If tvKey is missing, for
    // example, the message names tvKey and tvValidForDays is never searched.
    missingId: {
      id = R.id.tvDataUsed;
      CustomTextView tvDataUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvDataUsed == null) {
        break missingId;
      }

      id = R.id.tvKey;
      CustomTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValidForDays;
      CustomTextView tvValidForDays = ViewBindings.findChildViewById(rootView, id);
      if (tvValidForDays == null) {
        break missingId;
      }

      id = R.id.view;
      // Looked up as a plain View, so any widget with this id passes.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new RowPackMoreDetailsBinding((RelativeLayout) rootView, tvDataUsed, tvKey,
          tvValidForDays, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
