/*
 * Wraps the inflated shimmer_terms_and_condition layout with typed references to its LinearLayout
 * root and to one required child, viewHeader1. inflate hands the root to bind, which either builds
 * the binding or throws when that child is absent.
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

public final class ShimmerTermsAndConditionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View viewHeader1;

  private ShimmerTermsAndConditionBinding(@NonNull LinearLayout rootView,
      @NonNull View viewHeader1) {
    this.rootView = rootView;
    this.viewHeader1 = viewHeader1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToRoot is false; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.shimmer_terms_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerTermsAndConditionBinding bind(@NonNull View rootView) {
    // The id is recorded so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.viewHeader1;
      View viewHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader1 == null) {
        break missingId;
      }

      // The root is cast only here, after viewHeader1 was found, so a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new ShimmerTermsAndConditionBinding((LinearLayout) rootView, viewHeader1);
    }
    // Only R.id.viewHeader1 can reach here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
