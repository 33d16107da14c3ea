/*
 * Locates the seven child views of filter_product_list_dialog, whose root must be a
 * RelativeLayout, and exposes them as final fields. inflate builds the view tree and hands it to
 * bind. bind looks up each required id below the root in a fixed order and constructs the instance
 * only when all seven are present. A missing view aborts with a NullPointerException naming the
 * first absent id. As a result, a layout edit that drops one of these ids fails at bind time
 * rather than at a later use.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class FilterProductListDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnApply;

  @NonNull
  public final CustomButton btnReset;

  @NonNull
  public final LinearLayout clFilter;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RecyclerView rvFilterList;

  @NonNull
  public final CustomTextView tvFilter;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private FilterProductListDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnApply, @NonNull CustomButton btnReset,
      @NonNull LinearLayout clFilter, @NonNull AppCompatImageView ivClose,
      @NonNull RelativeLayout rlFilter, @NonNull RecyclerView rvFilterList,
      @NonNull CustomTextView tvFilter) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.clFilter = clFilter;
    this.ivClose = ivClose;
    this.rlFilter = rlFilter;
    this.rvFilterList = rvFilterList;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterProductListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, and the caller adds getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterProductListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards returns the layout's own root
    // rather than the parent, so bind receives the RelativeLayout. parent supplies layout params
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_product_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterProductListDialogBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so the code after the block knows which one was
    // absent.
    int id;
    // The first missing view breaks out of this labeled block. Reaching the end of the block means
    // failure, because success returns from inside it.
    missingId: {
      id = R.id.btnApply;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      CustomButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnReset;
      CustomButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.clFilter;
      LinearLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlFilter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rvFilterList;
      RecyclerView rvFilterList = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterList == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      CustomTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FilterProductListDialogBinding((RelativeLayout) rootView, btnApply, btnReset,
          clFilter, ivClose, rlFilter, rvFilterList, tvFilter);
    }
    // For example, if btnReset is absent, id still equals R.id.btnReset, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
