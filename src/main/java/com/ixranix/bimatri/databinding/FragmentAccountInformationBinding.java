/*
 * Binds the fragment_account_information layout, a ConstraintLayout, to eight required children.
 * These are a CustomButton, a CustomEditText, an ImageView, a ShimmerFrameLayout, a
 * ShapeableImageView and three CustomTextView views. inflate builds the tree and passes it to
 * bind. bind looks the IDs up in order and either fills all fields through the private constructor
 * or throws, naming the first missing one.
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
import com.selvifen.controls.CustomEditText;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

public final class FragmentAccountInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnContinue;

  @NonNull
  public final CustomEditText etUserName;

  @NonNull
  public final ImageView ivAvatarCamera;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final CustomTextView tvAvatarComment;

  @NonNull
  public final CustomTextView tvProfilePictureText;

  @NonNull
  public final CustomTextView tvUserNameText;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private FragmentAccountInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnContinue, @NonNull CustomEditText etUserName,
      @NonNull ImageView ivAvatarCamera, @NonNull ShimmerFrameLayout sflIcon,
      @NonNull ShapeableImageView sivAvatar, @NonNull CustomTextView tvAvatarComment,
      @NonNull CustomTextView tvProfilePictureText, @NonNull CustomTextView tvUserNameText) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etUserName = etUserName;
    this.ivAvatarCamera = ivAvatarCamera;
    this.sflIcon = sflIcon;
    this.sivAvatar = sivAvatar;
    this.tvAvatarComment = tvAvatarComment;
    this.tvProfilePictureText = tvProfilePictureText;
    this.tvUserNameText = tvUserNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller gets an unattached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only resolves layout params; attaching, if asked, is done by hand below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any required ID makes bind throw, after the root was already added to
    // parent when attaching was requested.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this block to the error code, with id set to the failing ID.
    missingId: {
      id = R.id.btnContinue;
      CustomButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etUserName;
      CustomEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.ivAvatarCamera;
      ImageView ivAvatarCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarCamera == null) {
        break missingId;
      }

      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, id);
      if (sflIcon == null) {
        break missingId;
      }

      id = R.id.sivAvatar;
      // The match is cast to ShapeableImageView at this assignment, so a plain ImageView carrying
      // this ID throws ClassCastException here instead of the missing-view error.
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      id = R.id.tvAvatarComment;
      CustomTextView tvAvatarComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarComment == null) {
        break missingId;
      }

      id = R.id.tvProfilePictureText;
      CustomTextView tvProfilePictureText = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePictureText == null) {
        break missingId;
      }

      id = R.id.tvUserNameText;
      CustomTextView tvUserNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast requires the layout root
      // to be a ConstraintLayout.
      return new FragmentAccountInformationBinding((ConstraintLayout) rootView, btnContinue,
          etUserName, ivAvatarCamera, sflIcon, sivAvatar, tvAvatarComment, tvProfilePictureText,
          tvUserNameText);
    }
    // For example, if etUserName is missing, id still holds R.id.etUserName, so the message names
    // id/etUserName and none of the six later IDs are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
