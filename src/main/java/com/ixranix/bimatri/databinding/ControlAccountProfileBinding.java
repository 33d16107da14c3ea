/*
 * Gives typed access to the views of the control_account_profile layout. Both inflate methods end
 * in bind, which can also take a tree that is already inflated. bind takes fifteen descendants by
 * id and treats the root itself as one more field. It builds the instance through the private
 * constructor only when every lookup succeeds. The first id that is not found is reported in a
 * NullPointerException.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class ControlAccountProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnSwitch;

  @NonNull
  public final ConstraintLayout clAccountProfile;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivProfilePic;

  /**
   * The same object as rootView, because bind assigns both from the root.
   */
  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final ConstraintLayout rlProfile;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final CustomTextView tvEmail;

  @NonNull
  public final CustomTextView tvMobile;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvPrimary;

  @NonNull
  public final CustomTextView tvType;

  private ControlAccountProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnSwitch, @NonNull ConstraintLayout clAccountProfile,
      @NonNull ConstraintLayout clType, @NonNull FrameLayout flName,
      @NonNull AppCompatImageView ivCamera, @NonNull AppCompatImageView ivMenu,
      @NonNull AppCompatImageView ivProfilePic, @NonNull ConstraintLayout layoutProfile,
      @NonNull RelativeLayout rlEmail, @NonNull ConstraintLayout rlProfile,
      @NonNull ShimmerFrameLayout sflIcon, @NonNull CustomTextView tvEmail,
      @NonNull CustomTextView tvMobile, @NonNull CustomTextView tvName,
      @NonNull CustomTextView tvPrimary, @NonNull CustomTextView tvType) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.clAccountProfile = clAccountProfile;
    this.clType = clType;
    this.flName = flName;
    this.ivCamera = ivCamera;
    this.ivMenu = ivMenu;
    this.ivProfilePic = ivProfilePic;
    this.layoutProfile = layoutProfile;
    this.rlEmail = rlEmail;
    this.rlProfile = rlProfile;
    this.sflIcon = sflIcon;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPrimary = tvPrimary;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlAccountProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlAccountProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attaching even when a parent is given, so the layout params still
    // come from parent. The view is added only when attachToParent is true, and in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.control_account_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlAccountProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every step stores id before the search, so after a break, id names the first view that was
    // missing. Order matters for the message: if btnSwitch and tvType are both absent, only
    // btnSwitch is reported.
    missingId: {
      id = R.id.btnSwitch;
      CustomButton btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.clAccountProfile;
      ConstraintLayout clAccountProfile = ViewBindings.findChildViewById(rootView, id);
      if (clAccountProfile == null) {
        break missingId;
      }

      id = R.id.clType;
      ConstraintLayout clType = ViewBindings.findChildViewById(rootView, id);
      if (clType == null) {
        break missingId;
      }

      id = R.id.flName;
      FrameLayout flName = ViewBindings.findChildViewById(rootView, id);
      if (flName == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      AppCompatImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      // Not looked up by id, because the root is used directly. The cast runs only after the seven
      // earlier lookups succeed. A root of the wrong type therefore throws ClassCastException at
      // this point, before rlEmail and the later views are checked.
      ConstraintLayout layoutProfile = (ConstraintLayout) rootView;

      id = R.id.rlEmail;
      RelativeLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rlProfile;
      ConstraintLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, id);
      if (sflIcon == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      CustomTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      CustomTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      CustomTextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tvType;
      CustomTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found their views. The root is cast a second time
      // here and passed as rootView next to layoutProfile.
      return new ControlAccountProfileBinding((ConstraintLayout) rootView, btnSwitch,
          clAccountProfile, clType, flName, ivCamera, ivMenu, ivProfilePic, layoutProfile, rlEmail, 
          rlProfile, sflIcon, tvEmail, tvMobile, tvName, tvPrimary, tvType);
    }
    // Turns the failed numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
