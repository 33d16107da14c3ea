/*
 * Connects the views of the package-details dialog layout to typed, final fields. Callers get an
 * instance in one of two ways: an inflate overload builds the layout and passes its root to bind,
 * or they call bind on a view tree that is already inflated. bind looks up every child view by id
 * and hands them to the private constructor. The constructor only stores them, and getRoot returns
 * the scroll-view root. If any view is absent, no instance is created; instead a
 * NullPointerException names the first missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class DialogPackageDetailsBinding implements ViewBinding {
  /**
   * Holds the layout root typed as NestedScrollView, because bind casts the view it receives to
   * that type; getRoot returns this same object.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final CustomTextView customTextView26;

  @NonNull
  public final CustomTextView customTextView27;

  @NonNull
  public final CustomTextView customTextView28;

  @NonNull
  public final CustomTextView customTextView29;

  @NonNull
  public final CustomTextView customTextView31;

  @NonNull
  public final CustomTextView customTextView32;

  @NonNull
  public final CustomTextView customTextView4;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final CustomTextView tvAutoRenewal;

  @NonNull
  public final CustomTextView tvCall;

  @NonNull
  public final CustomTextView tvCallLimit;

  @NonNull
  public final CustomTextView tvExpiredDate;

  @NonNull
  public final CustomTextView tvMonths;

  @NonNull
  public final CustomTextView tvPackageName;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvQuotaData;

  @NonNull
  public final CustomTextView tvSms;

  @NonNull
  public final CustomTextView tvTitle;

  private DialogPackageDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintLayout12, @NonNull ConstraintLayout constraintLayout14,
      @NonNull CustomTextView customTextView26, @NonNull CustomTextView customTextView27,
      @NonNull CustomTextView customTextView28, @NonNull CustomTextView customTextView29,
      @NonNull CustomTextView customTextView31, @NonNull CustomTextView customTextView32,
      @NonNull CustomTextView customTextView4, @NonNull AppCompatImageView ivClose,
      @NonNull CustomTextView tvAutoRenewal, @NonNull CustomTextView tvCall,
      @NonNull CustomTextView tvCallLimit, @NonNull CustomTextView tvExpiredDate,
      @NonNull CustomTextView tvMonths, @NonNull CustomTextView tvPackageName,
      @NonNull CustomTextView tvPrice, @NonNull CustomTextView tvQuotaData,
      @NonNull CustomTextView tvSms, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout14 = constraintLayout14;
    this.customTextView26 = customTextView26;
    this.customTextView27 = customTextView27;
    this.customTextView28 = customTextView28;
    this.customTextView29 = customTextView29;
    this.customTextView31 = customTextView31;
    this.customTextView32 = customTextView32;
    this.customTextView4 = customTextView4;
    this.ivClose = ivClose;
    this.tvAutoRenewal = tvAutoRenewal;
    this.tvCall = tvCall;
    this.tvCallLimit = tvCallLimit;
    this.tvExpiredDate = tvExpiredDate;
    this.tvMonths = tvMonths;
    this.tvPackageName = tvPackageName;
    this.tvPrice = tvPrice;
    this.tvQuotaData = tvQuotaData;
    this.tvSms = tvSms;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use scroll-view
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static DialogPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root rather than the
    // parent. With true, bind would receive the parent and cast that instead. Passing parent still
    // lets the root's layout parameters be built from it.
    View root = inflater.inflate(R.layout.dialog_package_details, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogPackageDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by resource name.
    int id;
    // The labeled block gives every failed lookup one shared exit. id is assigned before each
    // lookup, so after a break it still holds the id that came back null. For example, if tvPrice
    // is absent, id equals R.id.tvPrice when the block exits. Lookups run in the order written, so
    // when several views are missing, only the earliest is reported.
    missingId: {
      id = R.id.constraintLayout12;
      // findChildViewById is generic, so the declared type of the local variable sets the cast. A
      // view with this id but a different class throws ClassCastException rather than breaking
      // out.
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.customTextView26;
      CustomTextView customTextView26 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView26 == null) {
        break missingId;
      }

      id = R.id.customTextView27;
      CustomTextView customTextView27 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView27 == null) {
        break missingId;
      }

      id = R.id.customTextView28;
      CustomTextView customTextView28 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView28 == null) {
        break missingId;
      }

      id = R.id.customTextView29;
      CustomTextView customTextView29 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView29 == null) {
        break missingId;
      }

      id = R.id.customTextView31;
      CustomTextView customTextView31 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView31 == null) {
        break missingId;
      }

      id = R.id.customTextView32;
      CustomTextView customTextView32 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView32 == null) {
        break missingId;
      }

      id = R.id.customTextView4;
      CustomTextView customTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView4 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAutoRenewal;
      CustomTextView tvAutoRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenewal == null) {
        break missingId;
      }

      id = R.id.tvCall;
      CustomTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvCallLimit;
      CustomTextView tvCallLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCallLimit == null) {
        break missingId;
      }

      id = R.id.tvExpiredDate;
      CustomTextView tvExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredDate == null) {
        break missingId;
      }

      id = R.id.tvMonths;
      CustomTextView tvMonths = ViewBindings.findChildViewById(rootView, id);
      if (tvMonths == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      CustomTextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQuotaData;
      CustomTextView tvQuotaData = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotaData == null) {
        break missingId;
      }

      id = R.id.tvSms;
      CustomTextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView throws ClassCastException
      // if the layout root is not a NestedScrollView.
      return new DialogPackageDetailsBinding((NestedScrollView) rootView, constraintLayout12,
          constraintLayout14, customTextView26, customTextView27, customTextView28, customTextView29,
          customTextView31, customTextView32, customTextView4, ivClose, tvAutoRenewal, tvCall,
          tvCallLimit, tvExpiredDate, tvMonths, tvPackageName, tvPrice, tvQuotaData, tvSms,
          tvTitle);
    }
    // getResourceName returns the full package:type/entry form ending in, for example, id/tvTitle,
    // which is easier to read in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
