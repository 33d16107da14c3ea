/*
 * Binds the item_survey_category layout, a ConstraintLayout root with a category title TextView.
 * The root itself is exposed a second time as itemRootLayout, so only one child has to be searched
 * for. inflate creates the tree, and bind checks it and builds the binding.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemSurveyCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: it is the root view itself, so it and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout itemRootLayout;

  @NonNull
  public final TextView tvCategoryTitle;

  private ItemSurveyCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRootLayout, @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.itemRootLayout = itemRootLayout;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because the view is added to it by
    // hand.
    View root = inflater.inflate(R.layout.item_survey_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyCategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before tvCategoryTitle is searched. id is still unset at this point, but the only break
      // comes after id is assigned.
      ConstraintLayout itemRootLayout = (ConstraintLayout) rootView;

      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as itemRootLayout.
      return new ItemSurveyCategoryBinding((ConstraintLayout) rootView, itemRootLayout,
          tvCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
