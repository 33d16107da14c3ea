/*
 * Gives typed access to the views of the fragment_view_profile layout so callers read fields
 * instead of searching the view tree. Both inflate overloads end in bind. bind looks up each
 * required id under the root in a fixed order. It then either passes all the results to the
 * private constructor or throws, naming the first id it could not find. The avatarLayout entry is
 * wrapped in its own AvatarLayoutBinding, so its inner views are reached through that nested
 * object. An instance holds nothing but final fields set once, so a freshly inflated tree needs a
 * new binding.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.ixranix.bimatri.R;

public final class FragmentViewProfileBinding implements ViewBinding {
  /**
   * The layout root. bind casts the view it is given to ConstraintLayout, so a layout whose root
   * is another class fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not the raw included view: bind passes the view found under R.id.avatarLayout to
   * AvatarLayoutBinding.bind and stores the resulting binding here.
   */
  @NonNull
  public final AvatarLayoutBinding avatarLayout;

  @NonNull
  public final CustomMaterialButton btnEditProfile;

  @NonNull
  public final CustomButton btnVerifyNow;

  @NonNull
  public final CustomToastView cToastView;

  /**
   * All three dividers are typed as plain View, so their lookups accept any view class and fail
   * only when the id is absent.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final LinearLayout llMobileNumber;

  @NonNull
  public final CustomTextView tvDateOfBirth;

  @NonNull
  public final CustomTextView tvDateOfBirthText;

  @NonNull
  public final CustomTextView tvEmail;

  @NonNull
  public final CustomTextView tvEmailId;

  @NonNull
  public final CustomTextView tvEmailText;

  @NonNull
  public final CustomTextView tvFullName;

  @NonNull
  public final CustomTextView tvFullNameText;

  @NonNull
  public final CustomTextView tvGender;

  @NonNull
  public final CustomTextView tvGenderText;

  @NonNull
  public final CustomTextView tvMobileNumber;

  @NonNull
  public final CustomTextView tvServiceType1;

  @NonNull
  public final CustomTextView tvUserName;

  @NonNull
  public final CustomTextView tvVerified;

  /**
   * Private, so bind is the only way to get an instance, and it has already checked every argument
   * against null; the constructor just stores them.
   */
  private FragmentViewProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarLayoutBinding avatarLayout, @NonNull CustomMaterialButton btnEditProfile,
      @NonNull CustomButton btnVerifyNow, @NonNull CustomToastView cToastView,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull LinearLayout llMobileNumber, @NonNull CustomTextView tvDateOfBirth,
      @NonNull CustomTextView tvDateOfBirthText, @NonNull CustomTextView tvEmail,
      @NonNull CustomTextView tvEmailId, @NonNull CustomTextView tvEmailText,
      @NonNull CustomTextView tvFullName, @NonNull CustomTextView tvFullNameText,
      @NonNull CustomTextView tvGender, @NonNull CustomTextView tvGenderText,
      @NonNull CustomTextView tvMobileNumber, @NonNull CustomTextView tvServiceType1,
      @NonNull CustomTextView tvUserName, @NonNull CustomTextView tvVerified) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.btnEditProfile = btnEditProfile;
    this.btnVerifyNow = btnVerifyNow;
    this.cToastView = cToastView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.llMobileNumber = llMobileNumber;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDateOfBirthText = tvDateOfBirthText;
    this.tvEmail = tvEmail;
    this.tvEmailId = tvEmailId;
    this.tvEmailText = tvEmailText;
    this.tvFullName = tvFullName;
    this.tvFullNameText = tvFullNameText;
    this.tvGender = tvGender;
    this.tvGenderText = tvGenderText;
    this.tvMobileNumber = tvMobileNumber;
    this.tvServiceType1 = tvServiceType1;
    this.tvUserName = tvUserName;
    this.tvVerified = tvVerified;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, narrowed to ConstraintLayout so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static FragmentViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout_ attributes on the inflated root get no LayoutParams from a
    // container; use the three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout root rather than the
    // parent, and the parent only supplies LayoutParams; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_view_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: with attachToParent true and parent null, this throws
      // NullPointerException before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewProfileBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order and stop at the first absent id, so a failure reports exactly one
    // missing view even if several are absent.
    missingId: {
      id = R.id.avatarLayout;
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      // The included view is bound right away, before any of the remaining ids of this layout are
      // looked up.
      AvatarLayoutBinding binding_avatarLayout = AvatarLayoutBinding.bind(avatarLayout);

      id = R.id.btnEditProfile;
      // The result is assigned to the declared type without a check, so a view with this id but
      // another class throws ClassCastException instead of taking the missing-id path.
      CustomMaterialButton btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.btnVerifyNow;
      CustomButton btnVerifyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyNow == null) {
        break missingId;
      }

      id = R.id.cToastView;
      CustomToastView cToastView = ViewBindings.findChildViewById(rootView, id);
      if (cToastView == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.llMobileNumber;
      LinearLayout llMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (llMobileNumber == null) {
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

      id = R.id.tvEmail;
      CustomTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailId;
      CustomTextView tvEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailId == null) {
        break missingId;
      }

      id = R.id.tvEmailText;
      CustomTextView tvEmailText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailText == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      CustomTextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvFullNameText;
      CustomTextView tvFullNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvFullNameText == null) {
        break missingId;
      }

      id = R.id.tvGender;
      CustomTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGenderText;
      CustomTextView tvGenderText = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderText == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      CustomTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvServiceType1;
      CustomTextView tvServiceType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType1 == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVerified;
      CustomTextView tvVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvVerified == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The root cast comes after the child
      // checks, so a wrong root class is reported only once every child id is present.
      return new FragmentViewProfileBinding((ConstraintLayout) rootView, binding_avatarLayout,
          btnEditProfile, btnVerifyNow, cToastView, divider1, divider2, divider3, llMobileNumber,
          tvDateOfBirth, tvDateOfBirthText, tvEmail, tvEmailId, tvEmailText, tvFullName, tvFullNameText,
          tvGender, tvGenderText, tvMobileNumber, tvServiceType1, tvUserName, tvVerified);
    }
    // getResourceName turns the int into its package:type/entry form; for example, a missing
    // tvEmail gives a message ending in id/tvEmail instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown for any missing id, so callers handle one failure path
    // whichever view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
