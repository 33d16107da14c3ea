/*
 * Binds the views of the fragment_customer_survey layout to one object of typed, final fields.
 * inflate creates the layout and passes the root to bind. bind looks up 11 required ids in a fixed
 * order and builds the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. The included toolbarSurvey layout is exposed
 * through ToolbarWithNavigationBinding. The rest are the views themselves, held unchanged for the
 * instance's lifetime.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;
import com.ixranix.bimatri.customsview.SvgRatingBar;

public final class FragmentCustomerSurveyBinding implements ViewBinding {
  /**
   * Outermost view, the same object bind received and cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText etFeedback;

  @NonNull
  public final ImageView ivEmojiIcon;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * SvgRatingBar is a project view type; bind casts the view with this id to it, so the layout
   * must use that class for this id.
   */
  @NonNull
  public final SvgRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvSurveyCategory;

  @NonNull
  public final RecyclerView rvSurveyCategoryAnswer;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Nested binding of the included toolbar layout; its inner views are reached through it.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarSurvey;

  @NonNull
  public final TextView tvCsatTitle;

  @NonNull
  public final TextView tvFeedbackTitle;

  /**
   * Only bind calls this, after every lookup has returned a view, so all fields are non-null.
   */
  private FragmentCustomerSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatEditText etFeedback,
      @NonNull ImageView ivEmojiIcon, @NonNull LinearLayout layoutContent,
      @NonNull SvgRatingBar ratingBar, @NonNull RecyclerView rvSurveyCategory,
      @NonNull RecyclerView rvSurveyCategoryAnswer, @NonNull NestedScrollView scrollView,
      @NonNull ToolbarWithNavigationBinding toolbarSurvey, @NonNull TextView tvCsatTitle,
      @NonNull TextView tvFeedbackTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etFeedback = etFeedback;
    this.ivEmojiIcon = ivEmojiIcon;
    this.layoutContent = layoutContent;
    this.ratingBar = ratingBar;
    this.rvSurveyCategory = rvSurveyCategory;
    this.rvSurveyCategoryAnswer = rvSurveyCategoryAnswer;
    this.scrollView = scrollView;
    this.toolbarSurvey = toolbarSurvey;
    this.tvCsatTitle = tvCsatTitle;
    this.tvFeedbackTitle = tvFeedbackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params even though the inflater does not attach.
    // Attaching is done by hand below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_customer_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerSurveyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that a failed lookup leaves id holding the id that
      // was missing.
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etFeedback;
      AppCompatEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.ivEmojiIcon;
      ImageView ivEmojiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiIcon == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      SvgRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rvSurveyCategory;
      RecyclerView rvSurveyCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSurveyCategory == null) {
        break missingId;
      }

      id = R.id.rvSurveyCategoryAnswer;
      RecyclerView rvSurveyCategoryAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvSurveyCategoryAnswer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbarSurvey;
      // Root of an included layout, fetched as a plain View and wrapped in
      // ToolbarWithNavigationBinding on the next line.
      View toolbarSurvey = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSurvey == null) {
        break missingId;
      }
      ToolbarWithNavigationBinding binding_toolbarSurvey = ToolbarWithNavigationBinding.bind(toolbarSurvey);

      id = R.id.tvCsatTitle;
      TextView tvCsatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCsatTitle == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTitle;
      TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      // Reached only when all 11 lookups have succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentCustomerSurveyBinding((ConstraintLayout) rootView, btnSave, etFeedback,
          ivEmojiIcon, layoutContent, ratingBar, rvSurveyCategory, rvSurveyCategoryAnswer,
          scrollView, binding_toolbarSurvey, tvCsatTitle, tvFeedbackTitle);
    }
    // Example: if every view but tvFeedbackTitle is found, id is R.id.tvFeedbackTitle here. The
    // message then ends with its name in package:id/tvFeedbackTitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
