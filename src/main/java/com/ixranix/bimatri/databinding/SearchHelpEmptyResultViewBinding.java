/*
 * Holds typed references to the search_help_empty_result_view tree: a ConstraintLayout root, one
 * AppCompatImageView and four CustomTextView children. Inflation and binding are separate steps,
 * so bind can also wrap a tree built elsewhere. Both paths end in bind, which resolves the five
 * ids in order and then calls the private constructor. The references stay fixed for the object's
 * life.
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

public final class SearchHelpEmptyResultViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView customTextView7;

  @NonNull
  public final AppCompatImageView ivNoRecord;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvSearchCount;

  @NonNull
  public final CustomTextView tvTitle;

  private SearchHelpEmptyResultViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView customTextView7, @NonNull AppCompatImageView ivNoRecord,
      @NonNull CustomTextView tvMessage, @NonNull CustomTextView tvSearchCount,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.customTextView7 = customTextView7;
    this.ivNoRecord = ivNoRecord;
    this.tvMessage = tvMessage;
    this.tvSearchCount = tvSearchCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHelpEmptyResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is returned unattached and without layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHelpEmptyResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_help_empty_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHelpEmptyResultViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Order is customTextView7, ivNoRecord, tvMessage, tvSearchCount, tvTitle. If only
    // tvSearchCount and tvTitle are absent, the first three lookups pass and the exception names
    // tvSearchCount.
    missingId: {
      id = R.id.customTextView7;
      CustomTextView customTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView7 == null) {
        break missingId;
      }

      id = R.id.ivNoRecord;
      AppCompatImageView ivNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivNoRecord == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSearchCount;
      CustomTextView tvSearchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new SearchHelpEmptyResultViewBinding((ConstraintLayout) rootView, customTextView7,
          ivNoRecord, tvMessage, tvSearchCount, tvTitle);
    }
    // Builds the error text from the resource name of whichever id the block stopped on, and the
    // views found before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
