/*
 * Binds the podcast_sort_item_view layout. Its root ConstraintLayout is exposed twice, as rootView
 * and as llMain, alongside one required text view looked up by id. inflate creates the tree and
 * delegates to bind. bind fails with an exception naming tv_item if that child is absent.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class PodcastSortItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final CustomTextView tvItem;

  private PodcastSortItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llMain, @NonNull CustomTextView tvItem) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastSortItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastSortItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params. A true attachToParent requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.podcast_sort_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastSortItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llMain is the root itself cast, not a lookup, so it can never be missing and both fields
      // refer to the same object. The cast throws ClassCastException if the root is of another
      // type.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      // This is the only lookup that can break out, so id is always R.id.tv_item when the
      // exception below is built.
      id = R.id.tv_item;
      CustomTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new PodcastSortItemViewBinding((ConstraintLayout) rootView, llMain, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
