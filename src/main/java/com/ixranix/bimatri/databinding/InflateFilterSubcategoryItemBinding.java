/*
 * Binds the filter subcategory item layout, whose LinearLayout root holds one required text view.
 * Both inflate overloads build the tree from R.layout.inflate_filter_subcategory_item and pass it
 * to bind, which only needs to find tvTabCsat.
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

public final class InflateFilterSubcategoryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the root itself, so bind always makes it the same object as rootView.
   */
  @NonNull
  public final LinearLayout constraintSubCategory;

  @NonNull
  public final CustomTextView tvTabCsat;

  private InflateFilterSubcategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintSubCategory, @NonNull CustomTextView tvTabCsat) {
    this.rootView = rootView;
    this.constraintSubCategory = constraintSubCategory;
    this.tvTabCsat = tvTabCsat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateFilterSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateFilterSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView below, so callers that attach must
    // supply a container.
    View root = inflater.inflate(R.layout.inflate_filter_subcategory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateFilterSubcategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any failure here reports tvTabCsat, as
    // com.ixranix.bimatri:id/tvTabCsat; the root is never searched for by id.
    missingId: {
      // The root layout doubles as the sub-category container.
      LinearLayout constraintSubCategory = (LinearLayout) rootView;

      id = R.id.tvTabCsat;
      CustomTextView tvTabCsat = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCsat == null) {
        break missingId;
      }

      return new InflateFilterSubcategoryItemBinding((LinearLayout) rootView,
          constraintSubCategory, tvTabCsat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
