/*
 * Binds the fragment_gifting_reward layout to typed, final fields so callers reach its views
 * without repeated lookups. inflate builds the view tree from the layout resource and passes its
 * root to bind. bind finds each of the seven required children by ID, and only when all are
 * present does it build the holder through the private constructor. bind can also be called on a
 * tree already inflated from the same layout, whose root must be a ConstraintLayout.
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
import com.selvifen.controls.RecipientNumberWidget;
import com.ixranix.bimatri.R;

public final class FragmentGiftingRewardBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final CustomTextView btnOpenContact;

  @NonNull
  public final CustomTextView btnUserVoucher;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final CustomTextView customTextView2;

  @NonNull
  public final CustomTextView customTextView3;

  @NonNull
  public final RecipientNumberWidget rnMobileNumber;

  /**
   * Private, so bind is the only way to build an instance, and every field has passed its null
   * check first.
   */
  private FragmentGiftingRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull CustomTextView btnOpenContact,
      @NonNull CustomTextView btnUserVoucher, @NonNull ConstraintLayout constraintLayout8,
      @NonNull CustomTextView customTextView2, @NonNull CustomTextView customTextView3,
      @NonNull RecipientNumberWidget rnMobileNumber) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.btnOpenContact = btnOpenContact;
    this.btnUserVoucher = btnUserVoucher;
    this.constraintLayout8 = constraintLayout8;
    this.customTextView2 = customTextView2;
    this.customTextView3 = customTextView3;
    this.rnMobileNumber = rnMobileNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftingRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftingRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies the root's layout params, and the
    // inflater returns the layout root itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_gifting_reward, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftingRewardBinding bind(@NonNull View rootView) {
    // Each step stores the ID it is about to look up, so after a break id names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.btnOpenContact;
      CustomTextView btnOpenContact = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenContact == null) {
        break missingId;
      }

      id = R.id.btnUserVoucher;
      CustomTextView btnUserVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnUserVoucher == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.customTextView2;
      CustomTextView customTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView2 == null) {
        break missingId;
      }

      id = R.id.customTextView3;
      CustomTextView customTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView3 == null) {
        break missingId;
      }

      id = R.id.rnMobileNumber;
      RecipientNumberWidget rnMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (rnMobileNumber == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentGiftingRewardBinding((ConstraintLayout) rootView, appCompatImageView3,
          btnOpenContact, btnUserVoucher, constraintLayout8, customTextView2, customTextView3,
          rnMobileNumber);
    }
    // getResourceName gives the full name, such as com.ixranix.bimatri:id/btnUserVoucher, so the
    // message names the view by its layout ID rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
