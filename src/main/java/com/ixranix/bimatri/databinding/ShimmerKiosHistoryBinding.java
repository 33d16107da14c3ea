/*
 * Exposes the kios history shimmer's tab row as a field. Inflation always passes through bind.
 * bind looks up llkiostab below the root and throws a NullPointerException carrying its resource
 * name when it is missing.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixranix.bimatri.R;

/**
 * Holds typed references to the shimmer_kios_history layout's views: the placeholder tab row shown while the history loads.
 */
public final class ShimmerKiosHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A child LinearLayout distinct from the root; findChildViewById searches only below the root,
   * so an id on the root itself would not match.
   */
  @NonNull
  public final LinearLayout llkiostab;

  private ShimmerKiosHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llkiostab) {
    this.rootView = rootView;
    this.llkiostab = llkiostab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerKiosHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerKiosHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.shimmer_kios_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerKiosHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llkiostab;
      LinearLayout llkiostab = ViewBindings.findChildViewById(rootView, id);
      if (llkiostab == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ShimmerKiosHistoryBinding((LinearLayout) rootView, llkiostab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
