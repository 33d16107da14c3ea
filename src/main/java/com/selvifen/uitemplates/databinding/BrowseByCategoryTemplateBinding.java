/*
 * Binds the browse_by_category_template layout to a holder of six required children: two
 * LinearLayouts, two divider Views, a RecyclerView and a title CustomTextView, under a
 * ConstraintLayout root. Inflation goes through inflate, which delegates to bind; bind walks the
 * children in a fixed order and either constructs the holder with all six or throws on the first
 * one missing. Every field is final and non-null once construction succeeds, so callers never need
 * null checks on them.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;

public final class BrowseByCategoryTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cpfView;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final LinearLayout llPinTitle;

  @NonNull
  public final RecyclerView rvBrowseCategory;

  @NonNull
  public final CustomTextView tvBrowseCategoryTitle;

  private BrowseByCategoryTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cpfView, @NonNull View divider5, @NonNull View divider6,
      @NonNull LinearLayout llPinTitle, @NonNull RecyclerView rvBrowseCategory,
      @NonNull CustomTextView tvBrowseCategoryTitle) {
    this.rootView = rootView;
    this.cpfView = cpfView;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.llPinTitle = llPinTitle;
    this.rvBrowseCategory = rvBrowseCategory;
    this.tvBrowseCategoryTitle = tvBrowseCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseByCategoryTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root with no parent, so its layout params are not resolved against any container
    // and it is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseByCategoryTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so addView can run as a separate step; passing
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.browse_by_category_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseByCategoryTemplateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookup order is cpfView, divider5, divider6, llPinTitle, rvBrowseCategory,
    // tvBrowseCategoryTitle. The block is exited at the first null with id set to that child, so
    // the thrown message names the earliest missing view in this order; with llPinTitle and the
    // title both gone, only llPinTitle is reported.
    missingId: {
      id = R.id.cpfView;
      LinearLayout cpfView = ViewBindings.findChildViewById(rootView, id);
      if (cpfView == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.llPinTitle;
      LinearLayout llPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPinTitle == null) {
        break missingId;
      }

      id = R.id.rvBrowseCategory;
      RecyclerView rvBrowseCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvBrowseCategory == null) {
        break missingId;
      }

      id = R.id.tvBrowseCategoryTitle;
      CustomTextView tvBrowseCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseCategoryTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; the root must also be a
      // ConstraintLayout for the cast to pass.
      return new BrowseByCategoryTemplateBinding((ConstraintLayout) rootView, cpfView, divider5,
          divider6, llPinTitle, rvBrowseCategory, tvBrowseCategoryTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so the
    // error reads as the layout's id name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
