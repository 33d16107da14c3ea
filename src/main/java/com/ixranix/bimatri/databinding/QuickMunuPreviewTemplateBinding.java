/*
 * Binds the views of the quick_munu_preview_template layout, whose root is a ConstraintLayout, to
 * typed final fields. Inflation always ends in bind, which looks up seven required children by id,
 * in field order. It fails on the first one it cannot find, and otherwise builds the binding
 * through the private constructor. Callers reach the whole tree through getRoot and the individual
 * views through the public fields.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.DCRecyclerView;
import com.ixranix.bimatri.R;

public final class QuickMunuPreviewTemplateBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView hsView;

  /**
   * The three DCRecyclerView fields are separate required children, and each must carry its own id
   * in the layout.
   */
  @NonNull
  public final DCRecyclerView rvPin;

  @NonNull
  public final DCRecyclerView rvPreview;

  @NonNull
  public final DCRecyclerView rvViewAll;

  @NonNull
  public final CustomTextView tvEdit;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitleDes;

  /**
   * Private, so that instances exist only after bind has confirmed every child is present.
   */
  private QuickMunuPreviewTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView hsView, @NonNull DCRecyclerView rvPin,
      @NonNull DCRecyclerView rvPreview, @NonNull DCRecyclerView rvViewAll,
      @NonNull CustomTextView tvEdit, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTitleDes) {
    this.rootView = rootView;
    this.hsView = hsView;
    this.rvPin = rvPin;
    this.rvPreview = rvPreview;
    this.rvViewAll = rvViewAll;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
    this.tvTitleDes = tvTitleDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickMunuPreviewTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so it is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickMunuPreviewTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the explicit addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.quick_munu_preview_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickMunuPreviewTemplateBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name whichever view was not found.
    int id;
    // Each break leaves this labeled block for the throw below, and the return is reached only
    // when all seven lookups succeed.
    missingId: {
      id = R.id.hsView;
      HorizontalScrollView hsView = ViewBindings.findChildViewById(rootView, id);
      if (hsView == null) {
        break missingId;
      }

      id = R.id.rvPin;
      DCRecyclerView rvPin = ViewBindings.findChildViewById(rootView, id);
      if (rvPin == null) {
        break missingId;
      }

      id = R.id.rvPreview;
      DCRecyclerView rvPreview = ViewBindings.findChildViewById(rootView, id);
      if (rvPreview == null) {
        break missingId;
      }

      id = R.id.rvViewAll;
      DCRecyclerView rvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (rvViewAll == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      CustomTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDes;
      CustomTextView tvTitleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDes == null) {
        break missingId;
      }

      return new QuickMunuPreviewTemplateBinding((ConstraintLayout) rootView, hsView, rvPin,
          rvPreview, rvViewAll, tvEdit, tvTitle, tvTitleDes);
    }
    // For example, a missing rvViewAll leaves id at R.id.rvViewAll, and the message ends in
    // :id/rvViewAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
