/*
 * Gives typed access to the views of the profile_personal_info layout, so callers do not look each
 * one up by hand. Both inflate methods build the view tree and then call bind, and code that
 * already has an inflated root can call bind directly. bind finds every required child by id and
 * hands them to the private constructor. Each field is final and set once, so a binding stays tied
 * to the tree it was built from. If any required child is absent, bind throws instead of returning
 * a partly filled binding.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomEditText;
import com.selvifen.controls.CustomRadioButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class ProfilePersonalInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the incoming view to ConstraintLayout,
   * so a root of any other type fails with ClassCastException before any instance is built.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText etEmailId;

  @NonNull
  public final CustomEditText etFirstName;

  @NonNull
  public final CustomEditText etLastName;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing. bind still requires
   * it like every other child, so removing it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guidLineCenter;

  @NonNull
  public final CustomRadioButton rbFemale;

  @NonNull
  public final CustomRadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final CustomTextView tvDateOfBirth;

  @NonNull
  public final CustomTextView tvDateOfBirthText;

  @NonNull
  public final CustomTextView tvEmailAddressText;

  @NonNull
  public final CustomTextView tvFirstNameText;

  @NonNull
  public final CustomTextView tvGenderText;

  @NonNull
  public final CustomTextView tvLastNameText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ProfilePersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText etEmailId, @NonNull CustomEditText etFirstName,
      @NonNull CustomEditText etLastName, @NonNull Guideline guidLineCenter,
      @NonNull CustomRadioButton rbFemale, @NonNull CustomRadioButton rbMale,
      @NonNull RadioGroup rgGender, @NonNull CustomTextView tvDateOfBirth,
      @NonNull CustomTextView tvDateOfBirthText, @NonNull CustomTextView tvEmailAddressText,
      @NonNull CustomTextView tvFirstNameText, @NonNull CustomTextView tvGenderText,
      @NonNull CustomTextView tvLastNameText) {
    this.rootView = rootView;
    this.etEmailId = etEmailId;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.guidLineCenter = guidLineCenter;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDateOfBirthText = tvDateOfBirthText;
    this.tvEmailAddressText = tvEmailAddressText;
    this.tvFirstNameText = tvFirstNameText;
    this.tvGenderText = tvGenderText;
    this.tvLastNameText = tvLastNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no parent to supply layout params for the root, and the root
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create the root's layout params, while false for
    // attachToRoot leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.profile_personal_info, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePersonalInfoBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the id of the view
    // that was not found.
    int id;
    // A labeled block. Any failed lookup breaks out to the error path after the block, and the
    // return inside the block runs only when all thirteen lookups succeed.
    missingId: {
      id = R.id.etEmailId;
      // findChildViewById looks among the views under rootView, not at rootView itself.
      CustomEditText etEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etEmailId == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      CustomEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      CustomEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.guidLineCenter;
      Guideline guidLineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidLineCenter == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      CustomRadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      CustomRadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirth;
      CustomTextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirthText;
      CustomTextView tvDateOfBirthText = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirthText == null) {
        break missingId;
      }

      id = R.id.tvEmailAddressText;
      CustomTextView tvEmailAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddressText == null) {
        break missingId;
      }

      id = R.id.tvFirstNameText;
      CustomTextView tvFirstNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNameText == null) {
        break missingId;
      }

      id = R.id.tvGenderText;
      CustomTextView tvGenderText = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderText == null) {
        break missingId;
      }

      id = R.id.tvLastNameText;
      CustomTextView tvLastNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNameText == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing only the first one in that
      // order is reported.
      return new ProfilePersonalInfoBinding((ConstraintLayout) rootView, etEmailId, etFirstName,
          etLastName, guidLineCenter, rbFemale, rbMale, rgGender, tvDateOfBirth,
          tvDateOfBirthText, tvEmailAddressText, tvFirstNameText, tvGenderText, tvLastNameText);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. For example,
    // if etFirstName is missing, id still holds R.id.etFirstName and the message ends in
    // :id/etFirstName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
