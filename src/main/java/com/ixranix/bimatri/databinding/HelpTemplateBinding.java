/*
 * Turns the help_template layout into typed references to ten child views plus its
 * ConstraintLayout root. inflate creates the view tree and always routes through bind, which looks
 * each view up by id in a fixed order. bind builds the object only when all ten are found;
 * otherwise it throws NullPointerException naming the first absent id. Callers then read the
 * public final fields, which keep pointing at the same views for the binding's lifetime.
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
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class HelpTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id under rootView, so this is a second ConstraintLayout, separate from the root held
   * in rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final View divider5;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivHelpPin;

  @NonNull
  public final MaterialCardView mcvMain;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvHelpTitle;

  @NonNull
  public final CustomTextView tvHelpTrack;

  @NonNull
  public final CustomTextView tvShowAll;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Arguments are positional and many share a type: two are AppCompatImageView and five are
   * CustomTextView. Swapping any such pair in the call at the end of bind would still compile and
   * would bind the wrong views.
   */
  private HelpTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull View divider5,
      @NonNull AppCompatImageView ivHelp, @NonNull AppCompatImageView ivHelpPin,
      @NonNull MaterialCardView mcvMain, @NonNull CustomTextView tvDesc,
      @NonNull CustomTextView tvHelpTitle, @NonNull CustomTextView tvHelpTrack,
      @NonNull CustomTextView tvShowAll, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.divider5 = divider5;
    this.ivHelp = ivHelp;
    this.ivHelpPin = ivHelpPin;
    this.mcvMain = mcvMain;
    this.tvDesc = tvDesc;
    this.tvHelpTitle = tvHelpTitle;
    this.tvHelpTrack = tvHelpTrack;
    this.tvShowAll = tvShowAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout parameters to the
    // root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.help_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks run in the order constraintLayout6, divider5, ivHelp, ivHelpPin, mcvMain, tvDesc,
    // tvHelpTitle, tvHelpTrack, tvShowAll, tvTitle. For example, with ivHelp and tvDesc both
    // missing, the error names ivHelp.
    missingId: {
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivHelpPin;
      AppCompatImageView ivHelpPin = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpPin == null) {
        break missingId;
      }

      id = R.id.mcvMain;
      MaterialCardView mcvMain = ViewBindings.findChildViewById(rootView, id);
      if (mcvMain == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHelpTitle;
      CustomTextView tvHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTitle == null) {
        break missingId;
      }

      id = R.id.tvHelpTrack;
      CustomTextView tvHelpTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTrack == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      CustomTextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new HelpTemplateBinding((ConstraintLayout) rootView, constraintLayout6, divider5,
          ivHelp, ivHelpPin, mcvMain, tvDesc, tvHelpTitle, tvHelpTrack, tvShowAll, tvTitle);
    }
    // getResourceName yields the full package:id/entry form, such as package:id/tvShowAll, and the
    // message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
