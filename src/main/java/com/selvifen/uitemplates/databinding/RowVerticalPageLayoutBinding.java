/*
 * Inflates or wraps the row_vertical_page_layout layout and holds typed references to its two
 * image views and two text views. Both inflate overloads end in bind, which looks up the four
 * required children by ID in order. The first absent child stops the lookups and is named in a
 * NullPointerException; otherwise the ConstraintLayout root and its children form the binding.
 */
package com.selvifen.uitemplates.databinding;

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
import com.selvifen.uitemplates.R;

public final class RowVerticalPageLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivFirst;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTittle;

  private RowVerticalPageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivFirst,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvTittle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivFirst = ivFirst;
    this.tvDesc = tvDesc;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVerticalPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVerticalPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; with attachToParent true it must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_vertical_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVerticalPageLayoutBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so the message after the block names the absent view.
    int id;
    missingId: {
      // Order decides only which ID is reported: if ivBg and tvDesc are both absent, ivBg is
      // named.
      id = R.id.ivBg;
      // The lookup result is cast to the declared type, so a view of another class under this ID
      // throws ClassCastException rather than the missing-ID error.
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      AppCompatImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      CustomTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new RowVerticalPageLayoutBinding((ConstraintLayout) rootView, ivBg, ivFirst, tvDesc,
          tvTittle);
    }
    // getResourceName turns the integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
