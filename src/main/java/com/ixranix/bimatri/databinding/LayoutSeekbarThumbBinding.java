/*
 * Holds typed references to the views of the seekbar-thumb layout. Inflation builds the view tree
 * and hands its root to bind, which looks up the two children by id and passes them with the root
 * to the private constructor, or throws if either child is absent; the object then only stores
 * these final references.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class LayoutSeekbarThumbBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llThumbBackground;

  @NonNull
  public final CustomTextView tvProgress;

  private LayoutSeekbarThumbBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llThumbBackground, @NonNull CustomTextView tvProgress) {
    this.rootView = rootView;
    this.llThumbBackground = llThumbBackground;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and attachToParent false, so the returned root is
   * detached and gets no layout params from a parent.
   */
  @NonNull
  public static LayoutSeekbarThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeekbarThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attachment happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_seekbar_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeekbarThumbBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the id of the first missing one is reported.
    int id;
    // Each lookup stores its id in id before the null test, so breaking out of this labeled block
    // leaves id naming the child that was not found.
    missingId: {
      id = R.id.llThumbBackground;
      LinearLayout llThumbBackground = ViewBindings.findChildViewById(rootView, id);
      if (llThumbBackground == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      CustomTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast needs the given root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new LayoutSeekbarThumbBinding((LinearLayout) rootView, llThumbBackground, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
