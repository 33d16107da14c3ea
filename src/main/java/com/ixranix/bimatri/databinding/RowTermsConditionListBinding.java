/*
 * Binds the row_terms_condition_list layout to typed view fields. The inflate overloads build the
 * tree and pass it to bind, which checks four children in order (ivArrow, tvTitle, tvValue, view1)
 * and throws NullPointerException naming the first absent one. It builds the binding only when all
 * four are present. The root ConstraintLayout appears twice, as rootView and as clQuestion.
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

public final class RowTermsConditionListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clQuestion;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvValue;

  /**
   * Typed as plain View, so bind accepts a view of any class that has this id.
   */
  @NonNull
  public final View view1;

  private RowTermsConditionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQuestion, @NonNull AppCompatImageView ivArrow,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvValue, @NonNull View view1) {
    this.rootView = rootView;
    this.clQuestion = clQuestion;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTermsConditionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; the three-argument overload
    // supplies them from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTermsConditionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_terms_condition_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTermsConditionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class throws ClassCastException
      // before any child is searched.
      ConstraintLayout clQuestion = (ConstraintLayout) rootView;

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      CustomTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new RowTermsConditionListBinding((ConstraintLayout) rootView, clQuestion, ivArrow,
          tvTitle, tvValue, view1);
    }
    // id names the lookup that broke the block. For example, it is R.id.tvValue if ivArrow and
    // tvTitle were found but tvValue was not; getResourceName turns it into readable text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
