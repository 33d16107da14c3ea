/*
 * Wraps the inflated item_loading_footer layout, a ConstraintLayout root holding one ProgressBar,
 * and hands callers typed references to both. Both inflate overloads funnel into bind, which looks
 * the bar up by id and fails fast with a NullPointerException if the layout lacks it, so the
 * fields are never null after construction.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

@SuppressWarnings("StaticFieldLeak")
public final class ItemLoadingFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pgLoadMore;

  private ItemLoadingFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pgLoadMore) {
    this.rootView = rootView;
    this.pgLoadMore = pgLoadMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the footer's own root rather than
    // parent, while parent still supplies the root's LayoutParams. The root is then added by hand
    // when asked, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_loading_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.pgLoadMore;
      ProgressBar pgLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (pgLoadMore == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, and another root type throws
      // ClassCastException here.
      return new ItemLoadingFooterBinding((ConstraintLayout) rootView, pgLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
