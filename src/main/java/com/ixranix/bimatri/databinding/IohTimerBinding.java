/*
 * Binds the timer layout: a ConstraintLayout root holding a CustomCircleView, a
 * CircularProgressBar and a CustomTextView. Either inflate overload builds the tree from
 * R.layout.ioh_timer and hands it to bind. bind finds the three views by id in order and throws an
 * exception that names the first one missing.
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

import com.selvifen.controls.CircularProgressBar;
import com.selvifen.controls.CustomCircleView;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class IohTimerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomCircleView ccvDots;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final CustomTextView tvProgress;

  private IohTimerBinding(@NonNull ConstraintLayout rootView, @NonNull CustomCircleView ccvDots,
      @NonNull CircularProgressBar progressBar, @NonNull CustomTextView tvProgress) {
    this.rootView = rootView;
    this.ccvDots = ccvDots;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IohTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IohTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ioh_timer, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IohTimerBinding bind(@NonNull View rootView) {
    int id;
    // If ccvDots is found but progressBar is not, the break leaves id at R.id.progressBar and the
    // exception names that view; tvProgress is then never searched for.
    missingId: {
      id = R.id.ccvDots;
      CustomCircleView ccvDots = ViewBindings.findChildViewById(rootView, id);
      if (ccvDots == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      CustomTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new IohTimerBinding((ConstraintLayout) rootView, ccvDots, progressBar, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
