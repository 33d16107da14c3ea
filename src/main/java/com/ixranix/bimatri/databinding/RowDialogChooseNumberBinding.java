/*
 * Binds the views of the row_dialog_choose_number layout. The inflate overloads produce the root
 * view, and bind resolves nine child views by id before constructing the object. The contactLayout
 * field is not looked up: it is the root view itself, so it and rootView always refer to the same
 * ConstraintLayout. A missing child aborts bind with a NullPointerException naming the first
 * absent id.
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

public final class RowDialogChooseNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clType;

  /**
   * The same object as rootView; bind takes it from the root with a cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout contactLayout;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final AppCompatImageView imCurveTick;

  @NonNull
  public final AppCompatImageView ivProfilePic;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final CustomTextView tvMobile;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvPrimary;

  @NonNull
  public final CustomTextView tvType;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private RowDialogChooseNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clType, @NonNull ConstraintLayout contactLayout,
      @NonNull CardView cvProfile, @NonNull AppCompatImageView imCurveTick,
      @NonNull AppCompatImageView ivProfilePic, @NonNull ShimmerFrameLayout sflIcon,
      @NonNull CustomTextView tvMobile, @NonNull CustomTextView tvName,
      @NonNull CustomTextView tvPrimary, @NonNull CustomTextView tvType) {
    this.rootView = rootView;
    this.clType = clType;
    this.contactLayout = contactLayout;
    this.cvProfile = cvProfile;
    this.imCurveTick = imCurveTick;
    this.ivProfilePic = ivProfilePic;
    this.sflIcon = sflIcon;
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
  public static RowDialogChooseNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDialogChooseNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches separately, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.row_dialog_choose_number, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDialogChooseNumberBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups follow the order below, and the first null decides the reported id. For example,
    // with clType and cvProfile found but imCurveTick and tvType both absent, id stays at
    // R.id.imCurveTick.
    missingId: {
      id = R.id.clType;
      ConstraintLayout clType = ViewBindings.findChildViewById(rootView, id);
      if (clType == null) {
        break missingId;
      }

      // Taken from the root with a cast instead of a lookup, so it can never trigger the
      // missing-view exit. A root that is not a ConstraintLayout fails here with
      // ClassCastException before any later lookup runs.
      ConstraintLayout contactLayout = (ConstraintLayout) rootView;

      id = R.id.cvProfile;
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.imCurveTick;
      AppCompatImageView imCurveTick = ViewBindings.findChildViewById(rootView, id);
      if (imCurveTick == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      AppCompatImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, id);
      if (sflIcon == null) {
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

      // The root is passed twice, once as rootView and once as contactLayout.
      return new RowDialogChooseNumberBinding((ConstraintLayout) rootView, clType, contactLayout,
          cvProfile, imCurveTick, ivProfilePic, sflIcon, tvMobile, tvName, tvPrimary, tvType);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
