/*
 * Binds the row_dialog_contact_list layout. Either inflate overload inflates the layout and passes
 * its root to bind, which resolves six child views by id and then builds the object. As in
 * RowDialogChooseNumberBinding, contactLayout is the root view itself rather than a looked-up
 * child. The first missing child id ends bind with a NullPointerException naming it.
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

public final class RowDialogContactListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, assigned in bind from the root by cast.
   */
  @NonNull
  public final ConstraintLayout contactLayout;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final AppCompatImageView ivProfilePic;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final CustomTextView tvMobile;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvType;

  private RowDialogContactListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contactLayout, @NonNull CardView cvProfile,
      @NonNull AppCompatImageView ivProfilePic, @NonNull ShimmerFrameLayout sflIcon,
      @NonNull CustomTextView tvMobile, @NonNull CustomTextView tvName,
      @NonNull CustomTextView tvType) {
    this.rootView = rootView;
    this.contactLayout = contactLayout;
    this.cvProfile = cvProfile;
    this.ivProfilePic = ivProfilePic;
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

  @NonNull
  public static RowDialogContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDialogContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only to build the root's layout params, so bind
    // gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.row_dialog_contact_list, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDialogContactListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    // The first lookup that returns null breaks out with its id. For example, if tvName is
    // missing, id holds R.id.tvName even when tvType is also missing.
    missingId: {
      // The cast is the first step, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child lookup. It is never null-checked because it is not
      // looked up by id.
      ConstraintLayout contactLayout = (ConstraintLayout) rootView;

      id = R.id.cvProfile;
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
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

      id = R.id.tvType;
      CustomTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root is passed both as rootView and as
      // contactLayout.
      return new RowDialogContactListBinding((ConstraintLayout) rootView, contactLayout, cvProfile,
          ivProfilePic, sflIcon, tvMobile, tvName, tvType);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
