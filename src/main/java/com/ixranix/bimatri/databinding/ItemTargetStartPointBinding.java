/*
 * Binds the item_target_start_point layout, a LinearLayout root that must contain one CardView
 * with the id layout_circle. inflate creates the tree and bind checks for that single child before
 * it builds the binding.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemTargetStartPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference, always non-null once a binding exists.
   */
  @NonNull
  public final CardView layoutCircle;

  private ItemTargetStartPointBinding(@NonNull LinearLayout rootView,
      @NonNull CardView layoutCircle) {
    this.rootView = rootView;
    this.layoutCircle = layoutCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetStartPointBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetStartPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when attachToParent is true; parent must not be null
    // in that case.
    View root = inflater.inflate(R.layout.item_target_start_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetStartPointBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With one lookup, the exception can only name layout_circle.
    missingId: {
      id = R.id.layout_circle;
      CardView layoutCircle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCircle == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new ItemTargetStartPointBinding((LinearLayout) rootView, layoutCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
