/*
 * Gives typed access to the LinearLayout root of the security question card and its four text
 * views for question, answer and their titles. inflate builds the tree, and bind resolves each
 * text view in a fixed order, returning an instance only when all four exist.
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

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class LayoutSecurityQuestionCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvAnswer;

  @NonNull
  public final CustomTextView tvAnswerTitle;

  @NonNull
  public final CustomTextView tvQuestion;

  @NonNull
  public final CustomTextView tvQuestionTitle;

  private LayoutSecurityQuestionCardBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvAnswer, @NonNull CustomTextView tvAnswerTitle,
      @NonNull CustomTextView tvQuestion, @NonNull CustomTextView tvQuestionTitle) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvQuestion = tvQuestion;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecurityQuestionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecurityQuestionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned for bind;
    // attaching happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_security_question_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecurityQuestionCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      CustomTextView tvAnswer;
      id = R.id.tvAnswer;
      // All four fields share the CustomTextView type, so only the ids decide which view lands in
      // which field.
      tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      CustomTextView tvAnswerTitle;
      id = R.id.tvAnswerTitle;
      tvAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTitle == null) {
        break missingId;
      }

      CustomTextView tvQuestion;
      id = R.id.tvQuestion;
      tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      CustomTextView tvQuestionTitle;
      id = R.id.tvQuestionTitle;
      tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException at this cast.
      return new LayoutSecurityQuestionCardBinding((LinearLayout) rootView, tvAnswer,
          tvAnswerTitle, tvQuestion, tvQuestionTitle);
    }
    // With tvAnswerTitle and tvQuestion both absent, the break happens at tvAnswerTitle, so that
    // name alone is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
