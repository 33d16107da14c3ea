/*
 * Holds typed references to the views of the custom_denom_recipient layout, so callers need no id
 * lookups. Both inflate overloads build the layout from its resource and pass the root to bind.
 * bind looks up thirteen child views by id and hands them, with the root cast to ConstraintLayout,
 * to the private constructor. Every field is final and set once, so the references stay fixed to
 * the views found at bind time. A missing child stops construction with an exception instead of
 * leaving a null field.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class CustomDenomRecipientBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; when inflate was called without attaching,
   * this is the view the caller must add to a container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFirst;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ConstraintLayout clUserDetails;

  @NonNull
  public final AppCompatImageView ivProfilePic;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final CustomTextView tvChangePhoneNumber;

  @NonNull
  public final CustomTextView tvNamePlaceHolder;

  @NonNull
  public final CustomTextView tvRecipientTitle;

  @NonNull
  public final CustomTextView tvType;

  @NonNull
  public final CustomTextView tvUserBalance;

  @NonNull
  public final CustomTextView tvUserName;

  @NonNull
  public final CustomTextView tvUserNumber;

  @NonNull
  public final CustomTextView tvValidity;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private CustomDenomRecipientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFirst, @NonNull ConstraintLayout clProfile,
      @NonNull ConstraintLayout clUserDetails, @NonNull AppCompatImageView ivProfilePic,
      @NonNull ShimmerFrameLayout sflIcon, @NonNull CustomTextView tvChangePhoneNumber,
      @NonNull CustomTextView tvNamePlaceHolder, @NonNull CustomTextView tvRecipientTitle,
      @NonNull CustomTextView tvType, @NonNull CustomTextView tvUserBalance,
      @NonNull CustomTextView tvUserName, @NonNull CustomTextView tvUserNumber,
      @NonNull CustomTextView tvValidity) {
    this.rootView = rootView;
    this.clFirst = clFirst;
    this.clProfile = clProfile;
    this.clUserDetails = clUserDetails;
    this.ivProfilePic = ivProfilePic;
    this.sflIcon = sflIcon;
    this.tvChangePhoneNumber = tvChangePhoneNumber;
    this.tvNamePlaceHolder = tvNamePlaceHolder;
    this.tvRecipientTitle = tvRecipientTitle;
    this.tvType = tvType;
    this.tvUserBalance = tvUserBalance;
    this.tvUserName = tvUserName;
    this.tvUserNumber = tvUserNumber;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDenomRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDenomRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here, even when attaching, so parent is used only to
    // build the root's LayoutParams. Attaching happens below with addView so that the inflated
    // root, not the parent, is what bind receives, since inflate returns the parent when it
    // attaches.
    View root = inflater.inflate(R.layout.custom_denom_recipient, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDenomRecipientBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the message below then names.
    int id;
    // The lookups run in order and break out on the first null, skipping the rest. For example, if
    // both clProfile and tvValidity are absent, the exception names clProfile only.
    missingId: {
      id = R.id.clFirst;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null rather than throwing when nothing matches.
      ConstraintLayout clFirst = ViewBindings.findChildViewById(rootView, id);
      if (clFirst == null) {
        break missingId;
      }

      id = R.id.clProfile;
      ConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, id);
      if (clProfile == null) {
        break missingId;
      }

      id = R.id.clUserDetails;
      ConstraintLayout clUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (clUserDetails == null) {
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

      id = R.id.tvChangePhoneNumber;
      CustomTextView tvChangePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvNamePlaceHolder;
      CustomTextView tvNamePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvRecipientTitle;
      CustomTextView tvRecipientTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      CustomTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUserBalance;
      CustomTextView tvUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBalance == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNumber;
      CustomTextView tvUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNumber == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      CustomTextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout; any other root type fails here with ClassCastException.
      return new CustomDenomRecipientBinding((ConstraintLayout) rootView, clFirst, clProfile,
          clUserDetails, ivProfilePic, sflIcon, tvChangePhoneNumber, tvNamePlaceHolder,
          tvRecipientTitle, tvType, tvUserBalance, tvUserName, tvUserNumber, tvValidity);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which view the layout lacks rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
