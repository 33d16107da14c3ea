/*
 * Binds the profile_personal_edit_info layout into typed public final fields. These are three
 * CustomEditText fields, seven CustomTextView fields, two CustomRadioButton views, a RadioGroup
 * and a Guideline. inflate builds the view tree and passes the root to bind. bind resolves
 * fourteen required children by id in a fixed order and constructs the binding only when all of
 * them exist. The first absent view aborts the lookup, and its resource name goes into the
 * exception message. The class reads nothing from the views and holds no state beyond these
 * references.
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

public final class ProfilePersonalEditInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText etEmailId;

  @NonNull
  public final CustomEditText etFirstName;

  @NonNull
  public final CustomEditText etLastName;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing. It is still a
   * required lookup, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidLineCenter;

  @NonNull
  public final CustomRadioButton rbFemale;

  @NonNull
  public final CustomRadioButton rbMale;

  /**
   * rgGender is found independently of rbFemale and rbMale. bind does not check that those buttons
   * sit inside this group.
   */
  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final CustomTextView tvDateOfBirth;

  @NonNull
  public final CustomTextView tvDateOfBirthText;

  @NonNull
  public final CustomTextView tvEmailAddressText;

  @NonNull
  public final CustomTextView tvError;

  @NonNull
  public final CustomTextView tvFirstNameText;

  @NonNull
  public final CustomTextView tvGenderText;

  @NonNull
  public final CustomTextView tvLastNameText;

  /**
   * Several parameters share a type, so argument order must match the call in bind exactly.
   * Swapping two CustomTextView arguments would compile but put the views in the wrong fields.
   */
  private ProfilePersonalEditInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText etEmailId, @NonNull CustomEditText etFirstName,
      @NonNull CustomEditText etLastName, @NonNull Guideline guidLineCenter,
      @NonNull CustomRadioButton rbFemale, @NonNull CustomRadioButton rbMale,
      @NonNull RadioGroup rgGender, @NonNull CustomTextView tvDateOfBirth,
      @NonNull CustomTextView tvDateOfBirthText, @NonNull CustomTextView tvEmailAddressText,
      @NonNull CustomTextView tvError, @NonNull CustomTextView tvFirstNameText,
      @NonNull CustomTextView tvGenderText, @NonNull CustomTextView tvLastNameText) {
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
    this.tvError = tvError;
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
  public static ProfilePersonalEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePersonalEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, with attach forced false.
    // Attaching happens in the addView below, which throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.profile_personal_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePersonalEditInfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from etEmailId to tvLastNameText. If tvError is missing, the first ten pass,
    // id becomes R.id.tvError, and the break skips the return. The message then names tvError, and
    // the last three views are never searched.
    missingId: {
      id = R.id.etEmailId;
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
      // The result is checked against Guideline on assignment. A different view type with this id
      // throws ClassCastException instead of breaking.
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
      // The RadioGroup type is enforced at this assignment in the same way.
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

      id = R.id.tvError;
      CustomTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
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

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException after all fourteen lookups have passed.
      return new ProfilePersonalEditInfoBinding((ConstraintLayout) rootView, etEmailId, etFirstName,
          etLastName, guidLineCenter, rbFemale, rbMale, rgGender, tvDateOfBirth, tvDateOfBirthText,
          tvEmailAddressText, tvError, tvFirstNameText, tvGenderText, tvLastNameText);
    }
    // Only a break reaches here, so id holds the failed lookup's id, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
