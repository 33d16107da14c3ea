/*
 * Gives typed access to the quiz question row layout: two text views, a recycler view and a toast
 * view, all under a root constraint layout that also serves as clQuiz. bind resolves the four
 * children by id in order. It fails with a NullPointerException naming the first missing one, and
 * both inflate overloads end in bind.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.ixranix.bimatri.R;

public final class RowQuizLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout clQuiz;

  @NonNull
  public final CustomToastView errorView;

  @NonNull
  public final RecyclerView rvQuizAns;

  @NonNull
  public final CustomTextView tvQuestion;

  @NonNull
  public final CustomTextView tvSeeDetails;

  private RowQuizLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQuiz, @NonNull CustomToastView errorView,
      @NonNull RecyclerView rvQuizAns, @NonNull CustomTextView tvQuestion,
      @NonNull CustomTextView tvSeeDetails) {
    this.rootView = rootView;
    this.clQuiz = clQuiz;
    this.errorView = errorView;
    this.rvQuizAns = rvQuizAns;
    this.tvQuestion = tvQuestion;
    this.tvSeeDetails = tvSeeDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuizLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuizLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached during inflation so the returned view is the row root; adding it to parent
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.row_quiz_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuizLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Taken from the root before any lookup, so errorView is the first view whose absence can
      // end the block.
      ConstraintLayout clQuiz = (ConstraintLayout) rootView;

      id = R.id.errorView;
      // If errorView is missing, the block breaks at once with id set to R.id.errorView, and the
      // three later ids are not searched.
      CustomToastView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.rvQuizAns;
      RecyclerView rvQuizAns = ViewBindings.findChildViewById(rootView, id);
      if (rvQuizAns == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      CustomTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSeeDetails;
      CustomTextView tvSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetails == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views; the root is passed both as
      // rootView and as clQuiz.
      return new RowQuizLayoutBinding((ConstraintLayout) rootView, clQuiz, errorView, rvQuizAns,
          tvQuestion, tvSeeDetails);
    }
    // Builds the readable resource name from the id left by the failing check, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
