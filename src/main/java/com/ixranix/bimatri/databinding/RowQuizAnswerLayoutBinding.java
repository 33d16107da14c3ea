/*
 * Gives typed access to the quiz answer row layout: two image views and a text view under a root
 * constraint layout. bind looks up those three children by id and reuses the root as clQuiz. It
 * throws a NullPointerException naming the first id it cannot find, and both inflate overloads
 * finish by calling bind.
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

public final class RowQuizAnswerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cbAns;

  /**
   * Same object as rootView; bind assigns the root here without a lookup.
   */
  @NonNull
  public final ConstraintLayout clQuiz;

  @NonNull
  public final AppCompatImageView ivOptionIcon;

  @NonNull
  public final CustomTextView tvQuizAns;

  private RowQuizAnswerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cbAns, @NonNull ConstraintLayout clQuiz,
      @NonNull AppCompatImageView ivOptionIcon, @NonNull CustomTextView tvQuizAns) {
    this.rootView = rootView;
    this.cbAns = cbAns;
    this.clQuiz = clQuiz;
    this.ivOptionIcon = ivOptionIcon;
    this.tvQuizAns = tvQuizAns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuizAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuizAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the row root; it is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_quiz_answer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuizAnswerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With cbAns present and ivOptionIcon absent, the second check breaks out, the error names
    // ivOptionIcon, and tvQuizAns is never searched.
    missingId: {
      id = R.id.cbAns;
      AppCompatImageView cbAns = ViewBindings.findChildViewById(rootView, id);
      if (cbAns == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot break the block; a root of another type throws
      // ClassCastException.
      ConstraintLayout clQuiz = (ConstraintLayout) rootView;

      id = R.id.ivOptionIcon;
      AppCompatImageView ivOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionIcon == null) {
        break missingId;
      }

      id = R.id.tvQuizAns;
      CustomTextView tvQuizAns = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizAns == null) {
        break missingId;
      }

      return new RowQuizAnswerLayoutBinding((ConstraintLayout) rootView, cbAns, clQuiz,
          ivOptionIcon, tvQuizAns);
    }
    // Reached only through a break, so id always holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
