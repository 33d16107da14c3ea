/*
 * Binds the selected filter item layout, whose LinearLayout root holds a close icon and a text
 * view. Both inflate overloads build the tree from R.layout.inflate_filter_selected_item and pass
 * it to bind. bind resolves the two child ids in order and throws on the first one that is absent,
 * and it stores the root twice, as rootView and as constraintSubCategory.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class InflateFilterSelectedItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child, so a change made through either field
   * affects the other.
   */
  @NonNull
  public final LinearLayout constraintSubCategory;

  @NonNull
  public final AppCompatImageView ivSubClose;

  @NonNull
  public final CustomTextView tvTabCsat;

  private InflateFilterSelectedItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintSubCategory, @NonNull AppCompatImageView ivSubClose,
      @NonNull CustomTextView tvTabCsat) {
    this.rootView = rootView;
    this.constraintSubCategory = constraintSubCategory;
    this.ivSubClose = ivSubClose;
    this.tvTabCsat = tvTabCsat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateFilterSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateFilterSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout parameters; attaching, when asked for, is done
    // separately with addView.
    View root = inflater.inflate(R.layout.inflate_filter_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateFilterSelectedItemBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any id is set, so a root that is not a LinearLayout throws
    // ClassCastException instead of reaching the missing-id path; id is always assigned before the
    // first possible break.
    missingId: {
      // The root layout doubles as the sub-category container.
      LinearLayout constraintSubCategory = (LinearLayout) rootView;

      // Only ivSubClose and tvTabCsat are searched for; if both are missing, the message names
      // ivSubClose because it is checked first.
      id = R.id.ivSubClose;
      AppCompatImageView ivSubClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSubClose == null) {
        break missingId;
      }

      id = R.id.tvTabCsat;
      CustomTextView tvTabCsat = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCsat == null) {
        break missingId;
      }

      return new InflateFilterSelectedItemBinding((LinearLayout) rootView,
          constraintSubCategory, ivSubClose, tvTabCsat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
