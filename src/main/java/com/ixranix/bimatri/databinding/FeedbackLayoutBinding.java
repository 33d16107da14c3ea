/*
 * Binds the views of the feedback_layout layout to typed final fields. The two inflate overloads
 * build the view tree and pass its root to bind. bind finds eighteen descendant views by id in a
 * fixed order, casting each to its field's type. It throws on the first id it cannot find, so a
 * binding exists only when every view is present. The root is kept as a RelativeLayout and
 * returned by getRoot. Nothing else is stored, and the fields are never reassigned.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.custombottomsheet.CustomBottomSheetLayout;
import com.ixranix.bimatri.R;

/**
 * Holds direct references to the views, so repeated access costs no tree search; the references
 * stay valid only as long as this view tree is in use.
 */
public final class FeedbackLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; it is not one of the eighteen looked-up views.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clFeedBack;

  @NonNull
  public final ConstraintLayout clFeedBackResubmit;

  /**
   * A CustomBottomSheetLayout found inside the root like any other child, not the root itself.
   */
  @NonNull
  public final CustomBottomSheetLayout customBottom;

  @NonNull
  public final LinearLayout llFeedbackButton;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final CustomMaterialButton tvBad1;

  @NonNull
  public final CustomTextView tvFeedback;

  @NonNull
  public final CustomTextView tvFeedbackMes;

  @NonNull
  public final CustomTextView tvFeedbackMess;

  @NonNull
  public final CustomTextView tvGood;

  @NonNull
  public final CustomMaterialButton tvGood1;

  @NonNull
  public final CustomTextView tvHeading;

  @NonNull
  public final CustomTextView tvLocality;

  @NonNull
  public final CustomTextView tvLocation;

  @NonNull
  public final CustomTextView tvNotGood;

  @NonNull
  public final CustomMaterialButton tvResubmit;

  @NonNull
  public final CustomTextView tvYourFeedBack;

  @NonNull
  public final View view;

  /**
   * Takes the root first, then the children in the same order bind finds them; only bind calls it.
   */
  private FeedbackLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clFeedBack, @NonNull ConstraintLayout clFeedBackResubmit,
      @NonNull CustomBottomSheetLayout customBottom, @NonNull LinearLayout llFeedbackButton,
      @NonNull NestedScrollView nested, @NonNull CustomMaterialButton tvBad1,
      @NonNull CustomTextView tvFeedback, @NonNull CustomTextView tvFeedbackMes,
      @NonNull CustomTextView tvFeedbackMess, @NonNull CustomTextView tvGood,
      @NonNull CustomMaterialButton tvGood1, @NonNull CustomTextView tvHeading,
      @NonNull CustomTextView tvLocality, @NonNull CustomTextView tvLocation,
      @NonNull CustomTextView tvNotGood, @NonNull CustomMaterialButton tvResubmit,
      @NonNull CustomTextView tvYourFeedBack, @NonNull View view) {
    this.rootView = rootView;
    this.clFeedBack = clFeedBack;
    this.clFeedBackResubmit = clFeedBackResubmit;
    this.customBottom = customBottom;
    this.llFeedbackButton = llFeedbackButton;
    this.nested = nested;
    this.tvBad1 = tvBad1;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackMes = tvFeedbackMes;
    this.tvFeedbackMess = tvFeedbackMess;
    this.tvGood = tvGood;
    this.tvGood1 = tvGood1;
    this.tvHeading = tvHeading;
    this.tvLocality = tvLocality;
    this.tvLocation = tvLocation;
    this.tvNotGood = tvNotGood;
    this.tvResubmit = tvResubmit;
    this.tvYourFeedBack = tvYourFeedBack;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout params come from the layout alone and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater build layout params from the
    // parent without attaching. With true, inflate would return the parent rather than this
    // layout's top view.
    View root = inflater.inflate(R.layout.feedback_layout, parent, false);
    // Attaching by hand needs parent to be non-null whenever attachToParent is true; otherwise
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached when bind runs, so a missing id throws after addView has
    // happened.
    return bind(root);
  }

  @NonNull
  public static FeedbackLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Reaching the return at the end of this block means all eighteen lookups returned non-null.
    missingId: {
      id = R.id.clFeedBack;
      // findChildViewById returns its generic type, so the cast happens at this assignment. A view
      // that has the id but is not a ConstraintLayout throws ClassCastException, not the
      // missing-view error.
      ConstraintLayout clFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (clFeedBack == null) {
        break missingId;
      }

      id = R.id.clFeedBackResubmit;
      ConstraintLayout clFeedBackResubmit = ViewBindings.findChildViewById(rootView, id);
      if (clFeedBackResubmit == null) {
        break missingId;
      }

      id = R.id.customBottom;
      CustomBottomSheetLayout customBottom = ViewBindings.findChildViewById(rootView, id);
      if (customBottom == null) {
        break missingId;
      }

      id = R.id.llFeedbackButton;
      LinearLayout llFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackButton == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      // The three button fields are CustomMaterialButton, while the similarly named tvGood and
      // tvNotGood below are CustomTextView; each lookup casts to its own field type.
      id = R.id.tvBad1;
      CustomMaterialButton tvBad1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBad1 == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      CustomTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvFeedbackMes;
      CustomTextView tvFeedbackMes = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackMes == null) {
        break missingId;
      }

      // tvFeedbackMes and tvFeedbackMess are separate ids bound to separate fields; swapping them
      // in the layout would bind silently to the wrong views.
      id = R.id.tvFeedbackMess;
      CustomTextView tvFeedbackMess = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackMess == null) {
        break missingId;
      }

      id = R.id.tvGood;
      CustomTextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tvGood1;
      CustomMaterialButton tvGood1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGood1 == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      CustomTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvLocality;
      CustomTextView tvLocality = ViewBindings.findChildViewById(rootView, id);
      if (tvLocality == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      CustomTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNotGood;
      CustomTextView tvNotGood = ViewBindings.findChildViewById(rootView, id);
      if (tvNotGood == null) {
        break missingId;
      }

      id = R.id.tvResubmit;
      CustomMaterialButton tvResubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvResubmit == null) {
        break missingId;
      }

      id = R.id.tvYourFeedBack;
      CustomTextView tvYourFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvYourFeedBack == null) {
        break missingId;
      }

      // Typed as plain View, so whatever class has this id will bind; only a missing id fails.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top view is not a RelativeLayout, even when
      // all children were found.
      return new FeedbackLayoutBinding((RelativeLayout) rootView, clFeedBack, clFeedBackResubmit,
          customBottom, llFeedbackButton, nested, tvBad1, tvFeedback, tvFeedbackMes, tvFeedbackMess,
          tvGood, tvGood1, tvHeading, tvLocality, tvLocation, tvNotGood, tvResubmit, tvYourFeedBack,
          view);
    }
    // getResourceName turns the numeric id of the first lookup that failed into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
