/*
 * Holds typed references to the recommended-for-you item's layouts, more icon and three text
 * views. inflate builds the tree detached, optionally attaches it, then calls bind. bind finds
 * seven descendants by id in declaration order and casts the root to ConstraintLayout. The first
 * id not found aborts binding with a NullPointerException that carries its resource name. Unlike
 * some sibling layouts, no field here aliases the root: every named view is looked up.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

/**
 * A view Binding object class for {@link com.ixranix.bimatri.R.layout.item_recommendated_for_you} layout file.
 * This class holds a direct reference to each view that has an ID in the corresponding layout.
 */
@SuppressWarnings("unused")
public final class ItemRecommendatedForYouBinding implements ViewBinding {
  /**
   * The root view of the associated layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The following views have IDs in the associated layout file.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout gridItem;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvProductName;

  @NonNull
  public final CustomTextView tvRecommendedTitle;

  private ItemRecommendatedForYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout13,
      @NonNull ConstraintLayout gridItem, @NonNull AppCompatImageView ivMore,
      @NonNull CustomTextView tvPrice, @NonNull CustomTextView tvProductName,
      @NonNull CustomTextView tvRecommendedTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout13 = constraintLayout13;
    this.gridItem = gridItem;
    this.ivMore = ivMore;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvRecommendedTitle = tvRecommendedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendatedForYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the view has no container until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendatedForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives correct layout params without adding the
    // view. attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_recommendated_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendatedForYouBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // constraintLayout is searched for among the root's descendants by id rather than taken from
      // the root, so it is a separate view from rootView.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so a break carries out the id of exactly the
      // view that was not found.
      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.gridItem;
      ConstraintLayout gridItem = ViewBindings.findChildViewById(rootView, id);
      if (gridItem == null) {
        break missingId;
      }

      // If ivMore and tvPrice are both absent, the search stops here and reports only ivMore.
      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      CustomTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvRecommendedTitle;
      CustomTextView tvRecommendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedTitle == null) {
        break missingId;
      }

      // The root is cast here. A root that is not a ConstraintLayout throws ClassCastException
      // instead of the missing-id error.
      return new ItemRecommendatedForYouBinding((ConstraintLayout) rootView, constraintLayout,
          constraintLayout13, gridItem, ivMore, tvPrice, tvProductName, tvRecommendedTitle);
    }
    // getResourceName maps the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
