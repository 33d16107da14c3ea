/*
 * Holds the views of browse_product_template, a title, a see-all text with an image beside it, a
 * divider and a RecyclerView, under a ConstraintLayout root. inflate creates the layout and
 * forwards its root to bind, which looks up each child by id and either returns a fully populated
 * holder or throws naming the first absent child. Callers reach the children through the final
 * public fields, and getRoot returns the view to add to a hierarchy.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;

public final class BrowseProductTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider13;

  @NonNull
  public final AppCompatImageView ivSeeMore;

  @NonNull
  public final RecyclerView rvBrowseProduct;

  @NonNull
  public final CustomTextView tvBrowseProductTitle;

  @NonNull
  public final CustomTextView tvSeeAll;

  private BrowseProductTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider13, @NonNull AppCompatImageView ivSeeMore,
      @NonNull RecyclerView rvBrowseProduct, @NonNull CustomTextView tvBrowseProductTitle,
      @NonNull CustomTextView tvSeeAll) {
    this.rootView = rootView;
    this.divider13 = divider13;
    this.ivSeeMore = ivSeeMore;
    this.rvBrowseProduct = rvBrowseProduct;
    this.tvBrowseProductTitle = tvBrowseProductTitle;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseProductTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the returned root is
    // detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseProductTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false resolves layout params without attaching; the if
    // below then attaches on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.browse_product_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseProductTemplateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Children are resolved in the order divider13, ivSeeMore, rvBrowseProduct,
    // tvBrowseProductTitle, tvSeeAll. Breaking out leaves id on the failing child, so a layout
    // lacking ivSeeMore and tvSeeAll is reported as missing ivSeeMore.
    missingId: {
      id = R.id.divider13;
      View divider13 = ViewBindings.findChildViewById(rootView, id);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.ivSeeMore;
      AppCompatImageView ivSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeMore == null) {
        break missingId;
      }

      id = R.id.rvBrowseProduct;
      RecyclerView rvBrowseProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvBrowseProduct == null) {
        break missingId;
      }

      id = R.id.tvBrowseProductTitle;
      CustomTextView tvBrowseProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseProductTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      CustomTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // All five children were found; the cast still throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new BrowseProductTemplateBinding((ConstraintLayout) rootView, divider13, ivSeeMore,
          rvBrowseProduct, tvBrowseProductTitle, tvSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
