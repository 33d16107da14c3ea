/*
 * Wraps the home shimmer placeholder layout, a LinearLayout root with five ImageViews, in an
 * object with one final field per view. inflate creates the views and hands the root to bind. bind
 * finds every ImageView by id before it builds the binding, so an instance always holds all five.
 * bind also works on a root that was inflated elsewhere.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ShimmerPlaceholderHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView phFive;

  @NonNull
  public final ImageView phFour;

  @NonNull
  public final ImageView phOne;

  @NonNull
  public final ImageView phThree;

  @NonNull
  public final ImageView phTwo;

  private ShimmerPlaceholderHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView phFive,
      @NonNull ImageView phFour, @NonNull ImageView phOne, @NonNull ImageView phThree,
      @NonNull ImageView phTwo) {
    this.rootView = rootView;
    this.phFive = phFive;
    this.phFour = phFour;
    this.phOne = phOne;
    this.phThree = phThree;
    this.phTwo = phTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceholderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceholderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root rather than the parent,
    // while parent still supplies layout params. Attaching happens just below, and parent must be
    // non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.shimmer_placeholder_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholderHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Views are checked in the order phFive, phFour, phOne, phThree, phTwo, and the first missing
    // one stops the search. If phOne is absent, id is left as R.id.phOne and the exception message
    // ends with that id's resource name, even if later views are also missing.
    missingId: {
      id = R.id.phFive;
      ImageView phFive = ViewBindings.findChildViewById(rootView, id);
      if (phFive == null) {
        break missingId;
      }

      id = R.id.phFour;
      ImageView phFour = ViewBindings.findChildViewById(rootView, id);
      if (phFour == null) {
        break missingId;
      }

      id = R.id.phOne;
      ImageView phOne = ViewBindings.findChildViewById(rootView, id);
      if (phOne == null) {
        break missingId;
      }

      id = R.id.phThree;
      ImageView phThree = ViewBindings.findChildViewById(rootView, id);
      if (phThree == null) {
        break missingId;
      }

      id = R.id.phTwo;
      ImageView phTwo = ViewBindings.findChildViewById(rootView, id);
      if (phTwo == null) {
        break missingId;
      }

      return new ShimmerPlaceholderHomeBinding((LinearLayout) rootView, phFive, phFour, phOne,
          phThree, phTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
