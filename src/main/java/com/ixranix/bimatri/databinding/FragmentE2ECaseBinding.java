/*
 * Gives typed, final references to the root ConstraintLayout and fourteen child views of the
 * fragment_e2_e_case layout. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up each child by id and constructs the binding only if all fourteen are found, so every field is
 * non-null once an instance exists. If a lookup fails, bind throws a NullPointerException naming
 * the first missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextInputEditText;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

/**
 * Instances are fixed holders: every field is final and set once in the private constructor, and
 * only bind calls that constructor.
 */
public final class FragmentE2ECaseBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot hands it back.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnCreateCase;

  @NonNull
  public final CustomTextView customTextView8;

  @NonNull
  public final CustomTextInputEditText edTvDescription;

  @NonNull
  public final CustomTextInputEditText edTvSubject;

  @NonNull
  public final AppCompatImageView ivCaptureImage;

  @NonNull
  public final LinearLayout llUserAttachment;

  @NonNull
  public final AppCompatSpinner spinnerCategory;

  @NonNull
  public final CustomTextView tvAttachment;

  @NonNull
  public final CustomTextView tvCategoryTitle;

  @NonNull
  public final CustomTextView tvCharacterLimit;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvDescriptionLimit;

  @NonNull
  public final CustomTextView tvMaxFiles;

  @NonNull
  public final CustomTextView tvSubject;

  /**
   * Private, so an instance can only come from bind after every lookup has succeeded; each
   * argument is stored unchanged in the field of the same name.
   */
  private FragmentE2ECaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnCreateCase, @NonNull CustomTextView customTextView8,
      @NonNull CustomTextInputEditText edTvDescription, @NonNull CustomTextInputEditText edTvSubject,
      @NonNull AppCompatImageView ivCaptureImage, @NonNull LinearLayout llUserAttachment,
      @NonNull AppCompatSpinner spinnerCategory, @NonNull CustomTextView tvAttachment,
      @NonNull CustomTextView tvCategoryTitle, @NonNull CustomTextView tvCharacterLimit,
      @NonNull CustomTextView tvDescription, @NonNull CustomTextView tvDescriptionLimit,
      @NonNull CustomTextView tvMaxFiles, @NonNull CustomTextView tvSubject) {
    this.rootView = rootView;
    this.btnCreateCase = btnCreateCase;
    this.customTextView8 = customTextView8;
    this.edTvDescription = edTvDescription;
    this.edTvSubject = edTvSubject;
    this.ivCaptureImage = ivCaptureImage;
    this.llUserAttachment = llUserAttachment;
    this.spinnerCategory = spinnerCategory;
    this.tvAttachment = tvAttachment;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvCharacterLimit = tvCharacterLimit;
    this.tvDescription = tvDescription;
    this.tvDescriptionLimit = tvDescriptionLimit;
    this.tvMaxFiles = tvMaxFiles;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentE2ECaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentE2ECaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // kept false here and done separately below, because inflating with attach set to true would
    // return the parent rather than the inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_e2_e_case, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException. If
   * rootView is not a ViewGroup at all, findChildViewById has no children to search, so the first
   * lookup already fails.
   */
  @NonNull
  public static FragmentE2ECaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView for the id. The generic result is checked
      // against the declared type on assignment, so a view of another class at that id throws
      // ClassCastException instead of producing null.
      id = R.id.btnCreateCase;
      CustomButton btnCreateCase = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateCase == null) {
        break missingId;
      }

      id = R.id.customTextView8;
      CustomTextView customTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView8 == null) {
        break missingId;
      }

      id = R.id.edTvDescription;
      CustomTextInputEditText edTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (edTvDescription == null) {
        break missingId;
      }

      id = R.id.edTvSubject;
      CustomTextInputEditText edTvSubject = ViewBindings.findChildViewById(rootView, id);
      if (edTvSubject == null) {
        break missingId;
      }

      id = R.id.ivCaptureImage;
      AppCompatImageView ivCaptureImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptureImage == null) {
        break missingId;
      }

      id = R.id.llUserAttachment;
      LinearLayout llUserAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llUserAttachment == null) {
        break missingId;
      }

      id = R.id.spinnerCategory;
      AppCompatSpinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      CustomTextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      CustomTextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvCharacterLimit;
      CustomTextView tvCharacterLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterLimit == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      CustomTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionLimit;
      CustomTextView tvDescriptionLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionLimit == null) {
        break missingId;
      }

      id = R.id.tvMaxFiles;
      CustomTextView tvMaxFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxFiles == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      CustomTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new FragmentE2ECaseBinding((ConstraintLayout) rootView, btnCreateCase,
          customTextView8, edTvDescription, edTvSubject, ivCaptureImage, llUserAttachment,
          spinnerCategory, tvAttachment, tvCategoryTitle, tvCharacterLimit, tvDescription,
          tvDescriptionLimit, tvMaxFiles, tvSubject);
    }
    // getResourceName yields a full name of the form package:id/btnCreateCase, so the message
    // shows a readable id instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
