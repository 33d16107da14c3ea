/*
 * Gives typed access to the views of the fragment_voucher layout, whose root is a
 * NestedScrollView. Callers get an instance from inflate or bind. Both overloads of inflate
 * produce the view tree and then call bind. bind looks up twenty-seven ids under the root one
 * after another, in field order, keeping the id being checked in a local variable. As soon as one
 * lookup returns null, bind leaves the labelled block and throws with that id's resource name.
 * Only when every lookup succeeds does it call the private constructor, which stores each
 * reference in a final field. The binding holds no other state and never repeats a lookup, so it
 * stays tied to the tree it was built from.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomEditText;
import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.RecipientNumberWidget;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.ixranix.bimatri.R;

public final class FragmentVoucherBinding implements ViewBinding {
  /**
   * The layout root. bind casts the view it receives to NestedScrollView, so passing a tree with a
   * different root class fails with ClassCastException after the child lookups.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CustomMaterialButton btnScanVoucher;

  @NonNull
  public final CustomButton cbCheckVoucher;

  @NonNull
  public final CustomButton cbContinue;

  @NonNull
  public final ConstraintLayout clSerialVoucher;

  /**
   * A container field only: the views shown inside it, such as tvEcMessage and ivToastIcon, get
   * their own fields and are looked up from rootView, not from ecAlert.
   */
  @NonNull
  public final ConstraintLayout ecAlert;

  @NonNull
  public final CustomTextView errorView1;

  @NonNull
  public final CustomTextView errorView2;

  @NonNull
  public final CustomEditText etVoucherCode;

  @NonNull
  public final CustomEditText etVoucherValidity;

  /**
   * Typed as ImageView, which any image view subclass satisfies; ivVoucher below must be an
   * AppCompatImageView or its lookup throws ClassCastException.
   */
  @NonNull
  public final ImageView ivToastIcon;

  @NonNull
  public final AppCompatImageView ivVoucher;

  @NonNull
  public final LinearLayout llValidity;

  /**
   * Looked up as a plain view with no nested binding, unlike an included layout; nothing in this
   * class configures it.
   */
  @NonNull
  public final RecipientNumberWidget rnMobileNumber;

  /**
   * Only the view reference is stored here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final CustomRecyclerView rvVoucherInfo;

  @NonNull
  public final CustomTextView tvEcMessage;

  @NonNull
  public final CustomTextView tvExpiration;

  @NonNull
  public final CustomTextView tvExpirationValue;

  @NonNull
  public final CustomTextView tvOrContinueOptionText;

  @NonNull
  public final CustomTextView tvPackages;

  @NonNull
  public final CustomTextView tvSerialNumber;

  @NonNull
  public final CustomTextView tvUnlockDate;

  @NonNull
  public final CustomTextView tvUnlockDateValue;

  @NonNull
  public final CustomTextView tvVoucherCode;

  @NonNull
  public final CustomTextView tvVoucherTitle;

  @NonNull
  public final CustomTextView tvVoucherValidity;

  /**
   * Both view and view1 are typed as plain View, so their lookups accept any view class and fail
   * only when the id is absent.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private, so every instance comes from bind, after all twenty-seven arguments were checked
   * against null there.
   */
  private FragmentVoucherBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomMaterialButton btnScanVoucher, @NonNull CustomButton cbCheckVoucher,
      @NonNull CustomButton cbContinue, @NonNull ConstraintLayout clSerialVoucher,
      @NonNull ConstraintLayout ecAlert, @NonNull CustomTextView errorView1,
      @NonNull CustomTextView errorView2, @NonNull CustomEditText etVoucherCode,
      @NonNull CustomEditText etVoucherValidity, @NonNull ImageView ivToastIcon,
      @NonNull AppCompatImageView ivVoucher, @NonNull LinearLayout llValidity,
      @NonNull RecipientNumberWidget rnMobileNumber, @NonNull CustomRecyclerView rvVoucherInfo,
      @NonNull CustomTextView tvEcMessage, @NonNull CustomTextView tvExpiration,
      @NonNull CustomTextView tvExpirationValue, @NonNull CustomTextView tvOrContinueOptionText,
      @NonNull CustomTextView tvPackages, @NonNull CustomTextView tvSerialNumber,
      @NonNull CustomTextView tvUnlockDate, @NonNull CustomTextView tvUnlockDateValue,
      @NonNull CustomTextView tvVoucherCode, @NonNull CustomTextView tvVoucherTitle,
      @NonNull CustomTextView tvVoucherValidity, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.btnScanVoucher = btnScanVoucher;
    this.cbCheckVoucher = cbCheckVoucher;
    this.cbContinue = cbContinue;
    this.clSerialVoucher = clSerialVoucher;
    this.ecAlert = ecAlert;
    this.errorView1 = errorView1;
    this.errorView2 = errorView2;
    this.etVoucherCode = etVoucherCode;
    this.etVoucherValidity = etVoucherValidity;
    this.ivToastIcon = ivToastIcon;
    this.ivVoucher = ivVoucher;
    this.llValidity = llValidity;
    this.rnMobileNumber = rnMobileNumber;
    this.rvVoucherInfo = rvVoucherInfo;
    this.tvEcMessage = tvEcMessage;
    this.tvExpiration = tvExpiration;
    this.tvExpirationValue = tvExpirationValue;
    this.tvOrContinueOptionText = tvOrContinueOptionText;
    this.tvPackages = tvPackages;
    this.tvSerialNumber = tvSerialNumber;
    this.tvUnlockDate = tvUnlockDate;
    this.tvUnlockDateValue = tvUnlockDateValue;
    this.tvVoucherCode = tvVoucherCode;
    this.tvVoucherTitle = tvVoucherTitle;
    this.tvVoucherValidity = tvVoucherValidity;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the view given to bind, already narrowed to NestedScrollView.
    return rootView;
  }

  @NonNull
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root that bind needs
    // rather than the parent; the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_voucher, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before any lookup
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Only the first absent id in this order is reported; for example, if cbContinue and view1 are
    // both missing, the message names cbContinue and view1 is never checked.
    missingId: {
      id = R.id.btnScanVoucher;
      // findChildViewById searches the views below rootView, and the result is cast to the
      // declared type unchecked, so a view with this id but another class throws
      // ClassCastException rather than the missing-view exception.
      CustomMaterialButton btnScanVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnScanVoucher == null) {
        break missingId;
      }

      id = R.id.cbCheckVoucher;
      CustomButton cbCheckVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckVoucher == null) {
        break missingId;
      }

      id = R.id.cbContinue;
      CustomButton cbContinue = ViewBindings.findChildViewById(rootView, id);
      if (cbContinue == null) {
        break missingId;
      }

      id = R.id.clSerialVoucher;
      // Matched at any depth below the root, not just among direct children, so this container and
      // the fields inside it each resolve independently.
      ConstraintLayout clSerialVoucher = ViewBindings.findChildViewById(rootView, id);
      if (clSerialVoucher == null) {
        break missingId;
      }

      id = R.id.ecAlert;
      ConstraintLayout ecAlert = ViewBindings.findChildViewById(rootView, id);
      if (ecAlert == null) {
        break missingId;
      }

      id = R.id.errorView1;
      CustomTextView errorView1 = ViewBindings.findChildViewById(rootView, id);
      if (errorView1 == null) {
        break missingId;
      }

      id = R.id.errorView2;
      CustomTextView errorView2 = ViewBindings.findChildViewById(rootView, id);
      if (errorView2 == null) {
        break missingId;
      }

      id = R.id.etVoucherCode;
      // Both edit fields are bound as CustomEditText; a plain EditText in the layout with the same
      // id would fail the cast rather than the null check.
      CustomEditText etVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (etVoucherCode == null) {
        break missingId;
      }

      id = R.id.etVoucherValidity;
      CustomEditText etVoucherValidity = ViewBindings.findChildViewById(rootView, id);
      if (etVoucherValidity == null) {
        break missingId;
      }

      id = R.id.ivToastIcon;
      ImageView ivToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToastIcon == null) {
        break missingId;
      }

      id = R.id.ivVoucher;
      AppCompatImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      id = R.id.llValidity;
      LinearLayout llValidity = ViewBindings.findChildViewById(rootView, id);
      if (llValidity == null) {
        break missingId;
      }

      id = R.id.rnMobileNumber;
      RecipientNumberWidget rnMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (rnMobileNumber == null) {
        break missingId;
      }

      id = R.id.rvVoucherInfo;
      CustomRecyclerView rvVoucherInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucherInfo == null) {
        break missingId;
      }

      id = R.id.tvEcMessage;
      CustomTextView tvEcMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEcMessage == null) {
        break missingId;
      }

      id = R.id.tvExpiration;
      CustomTextView tvExpiration = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiration == null) {
        break missingId;
      }

      id = R.id.tvExpirationValue;
      CustomTextView tvExpirationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationValue == null) {
        break missingId;
      }

      id = R.id.tvOrContinueOptionText;
      CustomTextView tvOrContinueOptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrContinueOptionText == null) {
        break missingId;
      }

      id = R.id.tvPackages;
      CustomTextView tvPackages = ViewBindings.findChildViewById(rootView, id);
      if (tvPackages == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      CustomTextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvUnlockDate;
      CustomTextView tvUnlockDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockDate == null) {
        break missingId;
      }

      id = R.id.tvUnlockDateValue;
      CustomTextView tvUnlockDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockDateValue == null) {
        break missingId;
      }

      id = R.id.tvVoucherCode;
      CustomTextView tvVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherCode == null) {
        break missingId;
      }

      id = R.id.tvVoucherTitle;
      CustomTextView tvVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTitle == null) {
        break missingId;
      }

      id = R.id.tvVoucherValidity;
      CustomTextView tvVoucherValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherValidity == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root cast happens here, last.
      return new FragmentVoucherBinding((NestedScrollView) rootView, btnScanVoucher, cbCheckVoucher,
          cbContinue, clSerialVoucher, ecAlert, errorView1, errorView2, etVoucherCode,
          etVoucherValidity, ivToastIcon, ivVoucher, llValidity, rnMobileNumber, rvVoucherInfo,
          tvEcMessage, tvExpiration, tvExpirationValue, tvOrContinueOptionText, tvPackages,
          tvSerialNumber, tvUnlockDate, tvUnlockDateValue, tvVoucherCode, tvVoucherTitle,
          tvVoucherValidity, view, view1);
    }
    // getResourceName maps the int id back to its package:type/entry name, for example one ending
    // in id/etVoucherCode, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException for any missing id, whichever lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
