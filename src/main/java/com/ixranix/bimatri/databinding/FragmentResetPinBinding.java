/*
 * Binds the fragment_reset_pin layout, whose answer and question children are wrapped in
 * LayoutEdittextWithTitleBinding, so callers reach their inner views through a nested binding
 * rather than a raw view. bind finds six ids in order and breaks to the shared error path on the
 * first missing one. Otherwise it builds the binding from the root cast to ConstraintLayout.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class FragmentResetPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding over the view with id answer, built in bind by handing that view to
   * LayoutEdittextWithTitleBinding.bind.
   */
  @NonNull
  public final LayoutEdittextWithTitleBinding answer;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final ImageView ivMessageIcon;

  @NonNull
  public final LayoutEdittextWithTitleBinding question;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvLoginVerification;

  private FragmentResetPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEdittextWithTitleBinding answer, @NonNull CustomButton btnSubmit,
      @NonNull ImageView ivMessageIcon, @NonNull LayoutEdittextWithTitleBinding question,
      @NonNull CustomTextView tvContent, @NonNull CustomTextView tvLoginVerification) {
    this.rootView = rootView;
    this.answer = answer;
    this.btnSubmit = btnSubmit;
    this.ivMessageIcon = ivMessageIcon;
    this.question = question;
    this.tvContent = tvContent;
    this.tvLoginVerification = tvLoginVerification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reset_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPinBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // The same id variable serves every lookup, so after a break it names the view not found. For
    // example, a layout lacking only btnSubmit yields a message for btnSubmit, and the four later
    // ids are never searched.
    missingId: {
      id = R.id.answer;
      // Looked up as a plain View because the field keeps the nested binding type, not the view
      // class.
      View answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }
      // Wrapped immediately, so the raw view is not kept; the answer field holds only this nested
      // binding.
      LayoutEdittextWithTitleBinding binding_answer = LayoutEdittextWithTitleBinding.bind(answer);

      id = R.id.btnSubmit;
      CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivMessageIcon;
      ImageView ivMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.question;
      View question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }
      // Same wrapping as for answer. Both fields use one binding class, so both included views
      // must satisfy whatever that class looks for.
      LayoutEdittextWithTitleBinding binding_question = LayoutEdittextWithTitleBinding.bind(question);

      id = R.id.tvContent;
      CustomTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLoginVerification;
      CustomTextView tvLoginVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginVerification == null) {
        break missingId;
      }

      return new FragmentResetPinBinding((ConstraintLayout) rootView, binding_answer, btnSubmit,
          ivMessageIcon, binding_question, tvContent, tvLoginVerification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
