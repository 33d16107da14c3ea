/*
 * Wraps the item_auto_complete layout, a ConstraintLayout holding an ImageFilterView, two
 * ImageViews and a TextView, in final typed fields. Views come either from inflate, which creates
 * the tree and calls bind, or from bind on an existing tree. bind resolves four IDs in a fixed
 * order and returns a binding only when all four are present.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemAutoCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView iconCategories;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final TextView tvResult;

  private ItemAutoCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView iconCategories, @NonNull ImageView imgArrow,
      @NonNull ImageView imgSearch, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.iconCategories = iconCategories;
    this.imgArrow = imgArrow;
    this.imgSearch = imgSearch;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and its own layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. When attachToParent is true, the root is added just
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_auto_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id first, so a break leaves id at the failed lookup. For example, if
    // imgSearch is absent, id is R.id.imgSearch and tvResult is never searched.
    missingId: {
      id = R.id.iconCategories;
      ImageFilterView iconCategories = ViewBindings.findChildViewById(rootView, id);
      if (iconCategories == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      return new ItemAutoCompleteBinding((ConstraintLayout) rootView, iconCategories, imgArrow,
          imgSearch, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
