/*
 * Exposes the views of the control_profile layout as typed fields so callers can reach the root
 * and its eight required children directly. The inflate overloads create the ConstraintLayout root
 * and delegate to bind. bind checks the children in declaration order and reuses the root as
 * layoutProfile instead of searching for it. A missing child aborts with a NullPointerException
 * naming its id, so every field of a returned instance is non-null.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class ControlProfileBinding implements ViewBinding {
  /**
   * Same object as layoutProfile; both fields are set from the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivProfilePic;

  /**
   * Not searched for: bind assigns the root view itself, so this field refers to the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final CustomTextView tvMobile;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvType;

  /**
   * Only stores references; the non-null guarantee comes from bind having checked each one before
   * calling it.
   */
  private ControlProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProfile, @NonNull CardView cvProfile,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivProfilePic,
      @NonNull ConstraintLayout layoutProfile, @NonNull ShimmerFrameLayout sflIcon,
      @NonNull CustomTextView tvMobile, @NonNull CustomTextView tvName,
      @NonNull CustomTextView tvType) {
    this.rootView = rootView;
    this.clProfile = clProfile;
    this.cvProfile = cvProfile;
    this.ivIcon = ivIcon;
    this.ivProfilePic = ivProfilePic;
    this.layoutProfile = layoutProfile;
    this.sflIcon = sflIcon;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ControlProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root rather than parent, which bind needs as its
    // starting point.
    View root = inflater.inflate(R.layout.control_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlProfileBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, break leaves the block with id set to that view's id and skips the
    // constructor call.
    missingId: {
      id = R.id.clProfile;
      ConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, R.id.clProfile);
      if (clProfile == null) {
        break missingId;
      }

      id = R.id.cvProfile;
      // Typed as androidx CardView; a view with this id but an unrelated class fails with
      // ClassCastException at this assignment.
      CardView cvProfile = ViewBindings.findChildViewById(rootView, R.id.cvProfile);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      AppCompatImageView ivProfilePic = ViewBindings.findChildViewById(rootView, R.id.ivProfilePic);
      if (ivProfilePic == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById looks only below the root, never at
      // the root itself.
      ConstraintLayout layoutProfile = (ConstraintLayout) rootView;

      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, R.id.sflIcon);
      if (sflIcon == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      CustomTextView tvMobile = ViewBindings.findChildViewById(rootView, R.id.tvMobile);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvType;
      CustomTextView tvType = ViewBindings.findChildViewById(rootView, R.id.tvType);
      if (tvType == null) {
        break missingId;
      }

      // The same ConstraintLayout is passed as both rootView and layoutProfile.
      return new ControlProfileBinding((ConstraintLayout) rootView, clProfile, cvProfile, ivIcon,
          ivProfilePic, layoutProfile, sflIcon, tvMobile, tvName, tvType);
    }
    // getResourceName gives the full resource name; for example, an absent tvType yields one
    // ending in id/tvType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
