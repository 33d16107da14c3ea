/*
 * Binds the question_help_template layout. It resolves four children by id and exposes the root
 * twice, once as rootView and once as mainLayout. bind stops at the first missing child and throws
 * with that child's resource name; otherwise the private constructor stores every reference.
 * Inflation, and an optional attach to a parent, happen before binding.
 */
package com.selvifen.uitemplates.databinding;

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
import com.selvifen.uitemplates.R;

public final class QuestionHelpTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider9;

  /**
   * Refers to the same object as rootView. It is taken from the root itself, not looked up by id.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvQuestionHelp;

  @NonNull
  public final CustomTextView tvQuestionHeaderTitle;

  @NonNull
  public final CustomTextView tvQuestionSeeAll;

  private QuestionHelpTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider9, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView rvQuestionHelp, @NonNull CustomTextView tvQuestionHeaderTitle,
      @NonNull CustomTextView tvQuestionSeeAll) {
    this.rootView = rootView;
    this.divider9 = divider9;
    this.mainLayout = mainLayout;
    this.rvQuestionHelp = rvQuestionHelp;
    this.tvQuestionHeaderTitle = tvQuestionHeaderTitle;
    this.tvQuestionSeeAll = tvQuestionSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionHelpTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionHelpTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_help_template, parent, false);
    // When attachToParent is true with a null parent, addView throws before any binding is tried.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionHelpTemplateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this block jumps to the throw, with id naming the lookup that failed. For
    // example, if divider9 is found but rvQuestionHelp is missing, the exception reports
    // rvQuestionHelp.
    missingId: {
      id = R.id.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      // No lookup happens here: the root is used directly, so id is left as is and this step never
      // triggers the missing-view throw. If the root is not a ConstraintLayout, the cast throws
      // ClassCastException before rvQuestionHelp is checked.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.rvQuestionHelp;
      RecyclerView rvQuestionHelp = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionHelp == null) {
        break missingId;
      }

      id = R.id.tvQuestionHeaderTitle;
      CustomTextView tvQuestionHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvQuestionSeeAll;
      CustomTextView tvQuestionSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionSeeAll == null) {
        break missingId;
      }

      return new QuestionHelpTemplateBinding((ConstraintLayout) rootView, divider9, mainLayout,
          rvQuestionHelp, tvQuestionHeaderTitle, tvQuestionSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
