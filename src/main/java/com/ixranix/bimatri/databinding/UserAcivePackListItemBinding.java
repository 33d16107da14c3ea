/*
 * Wraps one inflated list-item layout as a set of typed, final view references, so callers reach
 * its children without repeated id lookups. Control runs inflate, then bind, then the private
 * constructor. bind resolves each required child by id in a fixed order and wraps three included
 * rows in RowPackageCardLayoutBinding objects. If any lookup fails, it throws a
 * NullPointerException naming that id. Once built, the object holds references only and re-reads
 * nothing from the view tree.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class UserAcivePackListItemBinding implements ViewBinding {
  /**
   * Same object as mainPackLayout, because bind casts the root view itself for both fields.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExpiringMsg;

  @NonNull
  public final SeekBar fupSeekBar;

  @NonNull
  public final AppCompatImageView ivAddSubscription;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivFupInfo;

  @NonNull
  public final ImageView ivLocalInfo;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llAddMore;

  /**
   * A nested binding rather than a view: bind finds the included row under id llCredit and builds
   * a RowPackageCardLayoutBinding over it, so that row's own children are reached through this
   * field.
   */
  @NonNull
  public final RowPackageCardLayoutBinding llCredit;

  @NonNull
  public final LinearLayout llMoreDetails;

  @NonNull
  public final LinearLayout llPackCard;

  /**
   * Built the same way as llCredit, from the child found under id llPackQuota.
   */
  @NonNull
  public final RowPackageCardLayoutBinding llPackQuota;

  @NonNull
  public final LinearLayout llQuota;

  /**
   * Built the same way as llCredit, from the child found under id llSms.
   */
  @NonNull
  public final RowPackageCardLayoutBinding llSms;

  @NonNull
  public final LinearLayout llSmsCredit;

  /**
   * Never looked up by id; bind casts the root to ConstraintLayout for it, so it is the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout mainPackLayout;

  @NonNull
  public final ConstraintLayout rlFup;

  @NonNull
  public final RecyclerView rvCall;

  @NonNull
  public final RecyclerView rvQuota;

  @NonNull
  public final CustomTextView tvDaysLeft;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvEndsOnText;

  @NonNull
  public final CustomTextView tvExpiringMsg;

  @NonNull
  public final CustomTextView tvFupTitle;

  @NonNull
  public final CustomTextView tvMaxValue;

  @NonNull
  public final CustomTextView tvMinValue;

  @NonNull
  public final CustomTextView tvMoreDetails;

  @NonNull
  public final CustomTextView tvPackNameText;

  @NonNull
  public final CustomTextView tvPackageText;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already rejected every missing view; the
   * constructor stores references without further checks.
   */
  private UserAcivePackListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExpiringMsg, @NonNull SeekBar fupSeekBar,
      @NonNull AppCompatImageView ivAddSubscription, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivFupInfo, @NonNull ImageView ivLocalInfo,
      @NonNull ImageView ivMenu, @NonNull LinearLayout llAddMore,
      @NonNull RowPackageCardLayoutBinding llCredit, @NonNull LinearLayout llMoreDetails,
      @NonNull LinearLayout llPackCard, @NonNull RowPackageCardLayoutBinding llPackQuota,
      @NonNull LinearLayout llQuota, @NonNull RowPackageCardLayoutBinding llSms,
      @NonNull LinearLayout llSmsCredit, @NonNull ConstraintLayout mainPackLayout,
      @NonNull ConstraintLayout rlFup, @NonNull RecyclerView rvCall, @NonNull RecyclerView rvQuota,
      @NonNull CustomTextView tvDaysLeft, @NonNull CustomTextView tvDesc,
      @NonNull CustomTextView tvEndsOnText, @NonNull CustomTextView tvExpiringMsg,
      @NonNull CustomTextView tvFupTitle, @NonNull CustomTextView tvMaxValue,
      @NonNull CustomTextView tvMinValue, @NonNull CustomTextView tvMoreDetails,
      @NonNull CustomTextView tvPackNameText, @NonNull CustomTextView tvPackageText,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.clExpiringMsg = clExpiringMsg;
    this.fupSeekBar = fupSeekBar;
    this.ivAddSubscription = ivAddSubscription;
    this.ivArrow = ivArrow;
    this.ivFupInfo = ivFupInfo;
    this.ivLocalInfo = ivLocalInfo;
    this.ivMenu = ivMenu;
    this.llAddMore = llAddMore;
    this.llCredit = llCredit;
    this.llMoreDetails = llMoreDetails;
    this.llPackCard = llPackCard;
    this.llPackQuota = llPackQuota;
    this.llQuota = llQuota;
    this.llSms = llSms;
    this.llSmsCredit = llSmsCredit;
    this.mainPackLayout = mainPackLayout;
    this.rlFup = rlFup;
    this.rvCall = rvCall;
    this.rvQuota = rvQuota;
    this.tvDaysLeft = tvDaysLeft;
    this.tvDesc = tvDesc;
    this.tvEndsOnText = tvEndsOnText;
    this.tvExpiringMsg = tvExpiringMsg;
    this.tvFupTitle = tvFupTitle;
    this.tvMaxValue = tvMaxValue;
    this.tvMinValue = tvMinValue;
    this.tvMoreDetails = tvMoreDetails;
    this.tvPackNameText = tvPackNameText;
    this.tvPackageText = tvPackageText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root of the inflated tree, the same ConstraintLayout also held in
    // mainPackLayout.
    return rootView;
  }

  @NonNull
  public static UserAcivePackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAcivePackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always attaching false lets the inflater build layout params for the
    // parent's type, while adding to the parent is left to the step below so bind receives the
    // root view in both cases.
    View root = inflater.inflate(R.layout.user_acive_pack_list_item, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static UserAcivePackListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed, and
    // only a full pass through every lookup reaches the return statement.
    missingId: {
      id = R.id.clExpiringMsg;
      ConstraintLayout clExpiringMsg = ViewBindings.findChildViewById(rootView, id);
      if (clExpiringMsg == null) {
        break missingId;
      }

      id = R.id.fupSeekBar;
      SeekBar fupSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fupSeekBar == null) {
        break missingId;
      }

      id = R.id.ivAddSubscription;
      AppCompatImageView ivAddSubscription = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSubscription == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivFupInfo;
      AppCompatImageView ivFupInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFupInfo == null) {
        break missingId;
      }

      id = R.id.ivLocalInfo;
      ImageView ivLocalInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivLocalInfo == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.llAddMore;
      LinearLayout llAddMore = ViewBindings.findChildViewById(rootView, id);
      if (llAddMore == null) {
        break missingId;
      }

      id = R.id.llCredit;
      // The included row is fetched as a plain View because it is handed straight to the nested
      // binding's own bind.
      View llCredit = ViewBindings.findChildViewById(rootView, id);
      if (llCredit == null) {
        break missingId;
      }
      // Runs right after the null check, so a failure inside the nested bind happens before the
      // lookups that follow.
      RowPackageCardLayoutBinding binding_llCredit = RowPackageCardLayoutBinding.bind(llCredit);

      id = R.id.llMoreDetails;
      LinearLayout llMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (llMoreDetails == null) {
        break missingId;
      }

      id = R.id.llPackCard;
      LinearLayout llPackCard = ViewBindings.findChildViewById(rootView, id);
      if (llPackCard == null) {
        break missingId;
      }

      id = R.id.llPackQuota;
      View llPackQuota = ViewBindings.findChildViewById(rootView, id);
      if (llPackQuota == null) {
        break missingId;
      }
      RowPackageCardLayoutBinding binding_llPackQuota = RowPackageCardLayoutBinding.bind(llPackQuota);

      id = R.id.llQuota;
      LinearLayout llQuota = ViewBindings.findChildViewById(rootView, id);
      if (llQuota == null) {
        break missingId;
      }

      id = R.id.llSms;
      View llSms = ViewBindings.findChildViewById(rootView, id);
      if (llSms == null) {
        break missingId;
      }
      RowPackageCardLayoutBinding binding_llSms = RowPackageCardLayoutBinding.bind(llSms);

      id = R.id.llSmsCredit;
      LinearLayout llSmsCredit = ViewBindings.findChildViewById(rootView, id);
      if (llSmsCredit == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root of another type throws
      // ClassCastException instead of the missing-view exception. Any missing views checked
      // earlier are reported first.
      ConstraintLayout mainPackLayout = (ConstraintLayout) rootView;

      id = R.id.rlFup;
      ConstraintLayout rlFup = ViewBindings.findChildViewById(rootView, id);
      if (rlFup == null) {
        break missingId;
      }

      id = R.id.rvCall;
      RecyclerView rvCall = ViewBindings.findChildViewById(rootView, id);
      if (rvCall == null) {
        break missingId;
      }

      id = R.id.rvQuota;
      RecyclerView rvQuota = ViewBindings.findChildViewById(rootView, id);
      if (rvQuota == null) {
        break missingId;
      }

      id = R.id.tvDaysLeft;
      CustomTextView tvDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeft == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEndsOnText;
      CustomTextView tvEndsOnText = ViewBindings.findChildViewById(rootView, id);
      if (tvEndsOnText == null) {
        break missingId;
      }

      id = R.id.tvExpiringMsg;
      CustomTextView tvExpiringMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiringMsg == null) {
        break missingId;
      }

      id = R.id.tvFupTitle;
      CustomTextView tvFupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFupTitle == null) {
        break missingId;
      }

      id = R.id.tvMaxValue;
      CustomTextView tvMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tvMinValue;
      CustomTextView tvMinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinValue == null) {
        break missingId;
      }

      id = R.id.tvMoreDetails;
      CustomTextView tvMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDetails == null) {
        break missingId;
      }

      id = R.id.tvPackNameText;
      CustomTextView tvPackNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvPackNameText == null) {
        break missingId;
      }

      id = R.id.tvPackageText;
      CustomTextView tvPackageText = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field; it reaches the constructor alongside
      // mainPackLayout as the same object.
      return new UserAcivePackListItemBinding((ConstraintLayout) rootView, clExpiringMsg,
          fupSeekBar, ivAddSubscription, ivArrow, ivFupInfo, ivLocalInfo, ivMenu, llAddMore,
          binding_llCredit, llMoreDetails, llPackCard, binding_llPackQuota, llQuota, binding_llSms,
          llSmsCredit, mainPackLayout, rlFup, rvCall, rvQuota, tvDaysLeft, tvDesc, tvEndsOnText,
          tvExpiringMsg, tvFupTitle, tvMaxValue, tvMinValue, tvMoreDetails, tvPackNameText,
          tvPackageText, tvTitle);
    }
    // Example: if tvDesc is the first missing child, id still equals R.id.tvDesc at the break,
    // getResourceName returns its full package:id/tvDesc form, and the message ends with that.
    // When several children are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
