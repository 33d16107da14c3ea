/*
 * Binds the personal-information layout. Inflate produces the view tree, and bind finds eight
 * required children under a ConstraintLayout root and keeps them as final fields. One child is an
 * included layout, so it is passed to ProfilePersonalInfoBinding.bind and stored as that nested
 * binding rather than as a raw view. Lookups run in a fixed order, and the first id not found ends
 * the search with a NullPointerException naming that id; no partial binding is returned.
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

public final class FragmentPersonalInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnContinue;

  @NonNull
  public final ConstraintLayout clAccountProfile;

  @NonNull
  public final ImageView ivAvatarCamera;

  /**
   * Wraps the included profile block; its own child views are reached through this nested binding.
   */
  @NonNull
  public final ProfilePersonalInfoBinding profilePersonalInfo;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final CustomTextView tvAvatarComment;

  @NonNull
  public final CustomTextView tvProfilePictureText;

  private FragmentPersonalInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnContinue, @NonNull ConstraintLayout clAccountProfile,
      @NonNull ImageView ivAvatarCamera, @NonNull ProfilePersonalInfoBinding profilePersonalInfo,
      @NonNull ShimmerFrameLayout sflIcon, @NonNull ShapeableImageView sivAvatar,
      @NonNull CustomTextView tvAvatarComment, @NonNull CustomTextView tvProfilePictureText) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clAccountProfile = clAccountProfile;
    this.ivAvatarCamera = ivAvatarCamera;
    this.profilePersonalInfo = profilePersonalInfo;
    this.sflIcon = sflIcon;
    this.sivAvatar = sivAvatar;
    this.tvAvatarComment = tvAvatarComment;
    this.tvProfilePictureText = tvProfilePictureText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the new root is what comes back; when attachToParent is true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInformationBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Setting id before each search means a break leaves id on the missing view. For example, if
    // btnContinue and clAccountProfile are found but ivAvatarCamera is not, the exception names
    // ivAvatarCamera's resource, and the later views are never searched.
    missingId: {
      id = R.id.btnContinue;
      CustomButton btnContinue = ViewBindings.findChildViewById(rootView, R.id.btnContinue);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.clAccountProfile;
      ConstraintLayout clAccountProfile = ViewBindings.findChildViewById(rootView, R.id.clAccountProfile);
      if (clAccountProfile == null) {
        break missingId;
      }

      id = R.id.ivAvatarCamera;
      ImageView ivAvatarCamera = ViewBindings.findChildViewById(rootView, R.id.ivAvatarCamera);
      if (ivAvatarCamera == null) {
        break missingId;
      }

      id = R.id.profilePersonalInfo;
      View profilePersonalInfo = ViewBindings.findChildViewById(rootView, R.id.profilePersonalInfo);
      if (profilePersonalInfo == null) {
        break missingId;
      }
      // The included view is handed to ProfilePersonalInfoBinding.bind before the remaining
      // lookups. That nested binding is therefore created, and then discarded, if sflIcon or a
      // later view turns out to be missing.
      ProfilePersonalInfoBinding binding_profilePersonalInfo = ProfilePersonalInfoBinding.bind(profilePersonalInfo);

      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, R.id.sflIcon);
      if (sflIcon == null) {
        break missingId;
      }

      id = R.id.sivAvatar;
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, R.id.sivAvatar);
      if (sivAvatar == null) {
        break missingId;
      }

      id = R.id.tvAvatarComment;
      CustomTextView tvAvatarComment = ViewBindings.findChildViewById(rootView, R.id.tvAvatarComment);
      if (tvAvatarComment == null) {
        break missingId;
      }

      id = R.id.tvProfilePictureText;
      CustomTextView tvProfilePictureText = ViewBindings.findChildViewById(rootView, R.id.tvProfilePictureText);
      if (tvProfilePictureText == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; otherwise
      // ClassCastException is thrown.
      return new FragmentPersonalInformationBinding((ConstraintLayout) rootView, btnContinue,
          clAccountProfile, ivAvatarCamera, binding_profilePersonalInfo, sflIcon, sivAvatar,
          tvAvatarComment, tvProfilePictureText);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
