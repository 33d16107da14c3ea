/*
 * Binds the item_survey_category_answer layout, whose ConstraintLayout root must contain one
 * TextView with the id tvCategoryAnswer. Inflating or binding gives a binding only when that text
 * view exists; otherwise a NullPointerException names the id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemSurveyCategoryAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCategoryAnswer;

  private ItemSurveyCategoryAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCategoryAnswer) {
    this.rootView = rootView;
    this.tvCategoryAnswer = tvCategoryAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyCategoryAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, which the caller must add to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyCategoryAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view manually. A null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.item_survey_category_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyCategoryAnswerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // There is only one lookup, so the break, and therefore the exception, happens only when
    // tvCategoryAnswer is missing.
    missingId: {
      id = R.id.tvCategoryAnswer;
      TextView tvCategoryAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryAnswer == null) {
        break missingId;
      }

      // If the supplied root is not a ConstraintLayout, this cast throws ClassCastException.
      return new ItemSurveyCategoryAnswerBinding((ConstraintLayout) rootView, tvCategoryAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
