/*
 * Gives typed access to the progress layout with text: the RelativeLayout root, two TextViews and
 * a Lottie animation view. Both inflate overloads end in bind, which looks up the three children
 * by id and builds the binding only when all are present.
 */
package com.quarilor.umps.spl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quarilor.umps.spl.R;

public final class LayoutProgressBarWithTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the very same object as rootView, because bind assigns the root cast to RelativeLayout
   * to both; changes made through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final TextView pbText;

  @NonNull
  public final TextView pbText2;

  @NonNull
  public final LottieAnimationView progressBar;

  private LayoutProgressBarWithTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout linearLayout2, @NonNull TextView pbText, @NonNull TextView pbText2,
      @NonNull LottieAnimationView progressBar) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.pbText = pbText;
    this.pbText2 = pbText2;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBarWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBarWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and parent only supplies layout params. Attaching is a
    // separate addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_progress_bar_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBarWithTextBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The root itself fills linearLayout2, so no lookup is made for it and it can never be
      // reported missing. A root that is not a RelativeLayout throws ClassCastException here,
      // before any child is searched.
      RelativeLayout linearLayout2 = (RelativeLayout) rootView;

      id = R.id.pbText;
      TextView pbText = ViewBindings.findChildViewById(rootView, id);
      if (pbText == null) {
        break missingId;
      }

      id = R.id.pbText2;
      TextView pbText2 = ViewBindings.findChildViewById(rootView, id);
      if (pbText2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // findChildViewById is generic, so the result is cast on assignment to LottieAnimationView;
      // a view with this id but of another class fails with ClassCastException rather than being
      // treated as missing.
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayoutProgressBarWithTextBinding((RelativeLayout) rootView, linearLayout2, pbText,
          pbText2, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
