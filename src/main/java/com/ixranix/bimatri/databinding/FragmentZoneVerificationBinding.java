/*
 * Holds typed references to the views of the fragment_zone_verification layout, so callers can
 * reach them without repeated lookups. Both inflate methods build the view tree from the layout
 * and hand its root to bind. bind looks up each required child id in a fixed order, and either
 * builds the holder or throws an exception that names the first id it could not find. The
 * constructor is private and bind is its only caller, so every field refers to a view found under
 * the root. getRoot returns that same root.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextInputEditText;
import com.selvifen.controls.CustomTextInputLayout;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class FragmentZoneVerificationBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. getRoot returns this view, not a copy or a
   * fresh lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomMaterialButton btnVerify;

  @NonNull
  public final ConstraintLayout clRegistered;

  @NonNull
  public final CustomTextInputEditText etCustomerId;

  @NonNull
  public final CustomTextInputEditText etZoneId;

  /**
   * formAfterRegistered and formRegister are ConstraintLayout Group helpers. Setting a Group's
   * visibility applies to every view it references, so one call shows or hides that whole set at
   * once.
   */
  @NonNull
  public final Group formAfterRegistered;

  @NonNull
  public final Group formRegister;

  @NonNull
  public final LinearLayoutCompat mcvPack;

  @NonNull
  public final CustomTextInputLayout tilCustomerId;

  @NonNull
  public final CustomTextInputLayout tilZoneId;

  @NonNull
  public final CustomTextView tv1;

  @NonNull
  public final CustomTextView tv2;

  @NonNull
  public final CustomTextView tv3;

  @NonNull
  public final CustomTextView tvPackName;

  @NonNull
  public final CustomTextView tvPackPrice;

  @NonNull
  public final CustomTextView tvRegistered;

  @NonNull
  public final CustomTextView tvTitle1;

  @NonNull
  public final CustomTextView tvTitle2;

  @NonNull
  public final CustomTextView tvVerifiedCustomerId;

  @NonNull
  public final CustomTextView tvVerifiedZoneId;

  @NonNull
  public final CustomTextView tvZoneId;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The constructor only stores the references and does no lookup of its own.
   */
  private FragmentZoneVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialButton btnVerify, @NonNull ConstraintLayout clRegistered,
      @NonNull CustomTextInputEditText etCustomerId, @NonNull CustomTextInputEditText etZoneId,
      @NonNull Group formAfterRegistered, @NonNull Group formRegister,
      @NonNull LinearLayoutCompat mcvPack, @NonNull CustomTextInputLayout tilCustomerId,
      @NonNull CustomTextInputLayout tilZoneId, @NonNull CustomTextView tv1,
      @NonNull CustomTextView tv2, @NonNull CustomTextView tv3, @NonNull CustomTextView tvPackName,
      @NonNull CustomTextView tvPackPrice, @NonNull CustomTextView tvRegistered,
      @NonNull CustomTextView tvTitle1, @NonNull CustomTextView tvTitle2,
      @NonNull CustomTextView tvVerifiedCustomerId, @NonNull CustomTextView tvVerifiedZoneId,
      @NonNull CustomTextView tvZoneId) {
    // The fields are final, so a holder points at the same 20 child views and root for its whole
    // life. To use a re-inflated layout, create a new holder.
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.clRegistered = clRegistered;
    this.etCustomerId = etCustomerId;
    this.etZoneId = etZoneId;
    this.formAfterRegistered = formAfterRegistered;
    this.formRegister = formRegister;
    this.mcvPack = mcvPack;
    this.tilCustomerId = tilCustomerId;
    this.tilZoneId = tilZoneId;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvPackName = tvPackName;
    this.tvPackPrice = tvPackPrice;
    this.tvRegistered = tvRegistered;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvVerifiedCustomerId = tvVerifiedCustomerId;
    this.tvVerifiedZoneId = tvVerifiedZoneId;
    this.tvZoneId = tvZoneId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The layout_ attributes on the root therefore get no parent to build
   * layout params from, and the root is not attached anywhere. The caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentZoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build layout params for the root, and the explicit addView below does the
    // attaching. This way bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_zone_verification, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    // A null parent with false is the plain detached case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoneVerificationBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block. After any break it still holds the id whose
    // lookup failed, so the code after the block can name it.
    int id;
    missingId: {
      // Each lookup follows the same pattern: record the id, search under the root for it, and
      // leave the block at the first null. For example, if btnVerify and clRegistered are found
      // but etCustomerId is not, id ends as R.id.etCustomerId and no later id is tried.
      id = R.id.btnVerify;
      CustomMaterialButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.clRegistered;
      ConstraintLayout clRegistered = ViewBindings.findChildViewById(rootView, id);
      if (clRegistered == null) {
        break missingId;
      }

      id = R.id.etCustomerId;
      CustomTextInputEditText etCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerId == null) {
        break missingId;
      }

      id = R.id.etZoneId;
      CustomTextInputEditText etZoneId = ViewBindings.findChildViewById(rootView, id);
      if (etZoneId == null) {
        break missingId;
      }

      id = R.id.form_after_registered;
      Group formAfterRegistered = ViewBindings.findChildViewById(rootView, id);
      if (formAfterRegistered == null) {
        break missingId;
      }

      id = R.id.form_register;
      Group formRegister = ViewBindings.findChildViewById(rootView, id);
      if (formRegister == null) {
        break missingId;
      }

      id = R.id.mcvPack;
      LinearLayoutCompat mcvPack = ViewBindings.findChildViewById(rootView, id);
      if (mcvPack == null) {
        break missingId;
      }

      id = R.id.tilCustomerId;
      CustomTextInputLayout tilCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (tilCustomerId == null) {
        break missingId;
      }

      id = R.id.tilZoneId;
      CustomTextInputLayout tilZoneId = ViewBindings.findChildViewById(rootView, id);
      if (tilZoneId == null) {
        break missingId;
      }

      id = R.id.tv1;
      CustomTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      CustomTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      CustomTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvPackName;
      CustomTextView tvPackName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackName == null) {
        break missingId;
      }

      id = R.id.tvPackPrice;
      CustomTextView tvPackPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackPrice == null) {
        break missingId;
      }

      id = R.id.tvRegistered;
      CustomTextView tvRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistered == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      CustomTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      CustomTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvVerifiedCustomerId;
      CustomTextView tvVerifiedCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedCustomerId == null) {
        break missingId;
      }

      id = R.id.tvVerifiedZoneId;
      CustomTextView tvVerifiedZoneId = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedZoneId == null) {
        break missingId;
      }

      id = R.id.tvZoneId;
      CustomTextView tvZoneId = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneId == null) {
        break missingId;
      }

      // Reached only when all 20 lookups returned a view. The cast throws ClassCastException if
      // the view given to bind is not a ConstraintLayout.
      return new FragmentZoneVerificationBinding((ConstraintLayout) rootView, btnVerify,
          clRegistered, etCustomerId, etZoneId, formAfterRegistered, formRegister, mcvPack,
          tilCustomerId, tilZoneId, tv1, tv2, tv3, tvPackName, tvPackPrice, tvRegistered, tvTitle1,
          tvTitle2, tvVerifiedCustomerId, tvVerifiedZoneId, tvZoneId);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name (package, type and entry), so the message names the missing view instead of showing a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout that lacks a required view at bind time, rather than later
    // when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
