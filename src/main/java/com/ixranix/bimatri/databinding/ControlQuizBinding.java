/*
 * Provides typed references to the views of the control_quiz layout: a ConstraintLayout root
 * holding errorView, rvQuizAns, tvQuestion, tvSeeDetails, tvTittle and view1. Inflation goes
 * through inflate into bind, which searches for those six children in order and reuses the root as
 * layoutProfile. It then either returns a fully populated holder or throws a NullPointerException
 * naming the first id it did not find.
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

public final class ControlQuizBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A CustomToastView; this binding only holds the reference and sets nothing on it.
   */
  @NonNull
  public final CustomToastView errorView;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final RecyclerView rvQuizAns;

  @NonNull
  public final CustomTextView tvQuestion;

  @NonNull
  public final CustomTextView tvSeeDetails;

  @NonNull
  public final CustomTextView tvTittle;

  /**
   * Plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private ControlQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToastView errorView, @NonNull ConstraintLayout layoutProfile,
      @NonNull RecyclerView rvQuizAns, @NonNull CustomTextView tvQuestion,
      @NonNull CustomTextView tvSeeDetails, @NonNull CustomTextView tvTittle, @NonNull View view1) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.layoutProfile = layoutProfile;
    this.rvQuizAns = rvQuizAns;
    this.tvQuestion = tvQuestion;
    this.tvSeeDetails = tvSeeDetails;
    this.tvTittle = tvTittle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation; the caller attaches getRoot() manually.
   */
  @NonNull
  public static ControlQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated ConstraintLayout; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.control_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlQuizBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup; id is reassigned before every search so the error path can report which
      // one failed.
      id = R.id.errorView;
      CustomToastView errorView = ViewBindings.findChildViewById(rootView, R.id.errorView);
      if (errorView == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a search, so layoutProfile and rootView are the
      // same object; a root of another type throws ClassCastException here.
      ConstraintLayout layoutProfile = (ConstraintLayout) rootView;

      id = R.id.rvQuizAns;
      // The RecyclerView is stored as found; this binding sets no adapter or layout manager on it.
      RecyclerView rvQuizAns = ViewBindings.findChildViewById(rootView, R.id.rvQuizAns);
      if (rvQuizAns == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      CustomTextView tvQuestion = ViewBindings.findChildViewById(rootView, R.id.tvQuestion);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSeeDetails;
      CustomTextView tvSeeDetails = ViewBindings.findChildViewById(rootView, R.id.tvSeeDetails);
      if (tvSeeDetails == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      CustomTextView tvTittle = ViewBindings.findChildViewById(rootView, R.id.tvTittle);
      if (tvTittle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      return new ControlQuizBinding((ConstraintLayout) rootView, errorView, layoutProfile, rvQuizAns,
          tvQuestion, tvSeeDetails, tvTittle, view1);
    }
    // Resolves the numeric id to its resource name for the message; for example, a missing
    // rvQuizAns gives a name ending in id/rvQuizAns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
