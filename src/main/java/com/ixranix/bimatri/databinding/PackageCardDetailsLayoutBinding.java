/*
 * Wraps the package_card_details_layout tree so code that fills a package card reads each view
 * through one object. Plain children are held directly, while the rows llCredit, llPackQuota and
 * llSms are held as RowPackageCardLayoutBinding objects, built by passing each found row view to
 * that class's bind. mainPackLayout is not looked up and is the same object as rootView. Both
 * inflate overloads route through bind, which returns an instance only when all 28 lookups succeed
 * and otherwise throws, naming the first missing ID.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.FUPSeekBar;
import com.ixranix.bimatri.R;

public final class PackageCardDetailsLayoutBinding implements ViewBinding {
  /**
   * Same object as mainPackLayout; both come from the View passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExpiringMsg;

  @NonNull
  public final FUPSeekBar fupSeekBar;

  @NonNull
  public final AppCompatImageView ivAddSubscription;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivFupInfo;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llAddMore;

  /**
   * A nested binding over the row whose ID is llCredit; that row's own views are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final RowPackageCardLayoutBinding llCredit;

  @NonNull
  public final LinearLayout llMoreDetails;

  @NonNull
  public final LinearLayout llPackCard;

  /**
   * Nested row binding like llCredit, built from the child with ID llPackQuota.
   */
  @NonNull
  public final RowPackageCardLayoutBinding llPackQuota;

  @NonNull
  public final LinearLayout llQuota;

  /**
   * Nested row binding like llCredit, built from the child with ID llSms.
   */
  @NonNull
  public final RowPackageCardLayoutBinding llSms;

  @NonNull
  public final LinearLayout llSmsCredit;

  /**
   * Not a separate child: bind assigns the root itself here, so changes made through it also show
   * on rootView.
   */
  @NonNull
  public final ConstraintLayout mainPackLayout;

  @NonNull
  public final RelativeLayout rlFup;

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
   * Only bind calls this, after every lookup succeeded; the three row arguments arrive as nested
   * bindings, not raw views.
   */
  private PackageCardDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExpiringMsg, @NonNull FUPSeekBar fupSeekBar,
      @NonNull AppCompatImageView ivAddSubscription, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivFupInfo, @NonNull ImageView ivMenu,
      @NonNull LinearLayout llAddMore, @NonNull RowPackageCardLayoutBinding llCredit,
      @NonNull LinearLayout llMoreDetails, @NonNull LinearLayout llPackCard,
      @NonNull RowPackageCardLayoutBinding llPackQuota, @NonNull LinearLayout llQuota,
      @NonNull RowPackageCardLayoutBinding llSms, @NonNull LinearLayout llSmsCredit,
      @NonNull ConstraintLayout mainPackLayout, @NonNull RelativeLayout rlFup,
      @NonNull RecyclerView rvCall, @NonNull RecyclerView rvQuota,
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
    return rootView;
  }

  @NonNull
  public static PackageCardDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and must be added
    // to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageCardDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the addView below, so bind
    // always receives the detached root first.
    View root = inflater.inflate(R.layout.package_card_details_layout, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageCardDetailsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order and each failure leaves this labelled block with id set to the ID
    // just tried, so when several views are missing only the earliest in this order is reported.
    missingId: {
      id = R.id.clExpiringMsg;
      ConstraintLayout clExpiringMsg = ViewBindings.findChildViewById(rootView, id);
      if (clExpiringMsg == null) {
        break missingId;
      }

      id = R.id.fupSeekBar;
      FUPSeekBar fupSeekBar = ViewBindings.findChildViewById(rootView, id);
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

      // The row is found as a plain View because only its nested binding is stored, not the row
      // view itself.
      id = R.id.llCredit;
      View llCredit = ViewBindings.findChildViewById(rootView, id);
      if (llCredit == null) {
        break missingId;
      }
      // The nested bind runs as soon as the row is found, so anything it raises surfaces before
      // the lookups further down.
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
      // Same pattern as llCredit: find the row, then wrap it in its own binding.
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
      // Third and last nested row binding, built the same way as llCredit.
      RowPackageCardLayoutBinding binding_llSms = RowPackageCardLayoutBinding.bind(llSms);

      id = R.id.llSmsCredit;
      LinearLayout llSmsCredit = ViewBindings.findChildViewById(rootView, id);
      if (llSmsCredit == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root is reused as mainPackLayout, and the cast
      // throws ClassCastException if the root is another view type.
      ConstraintLayout mainPackLayout = (ConstraintLayout) rootView;

      // From here on, id again tracks each lookup, so a failure names rlFup or a later view, never
      // mainPackLayout.
      id = R.id.rlFup;
      RelativeLayout rlFup = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when every lookup found its view; rootView is cast again, so the rootView and
      // mainPackLayout fields hold the same object.
      return new PackageCardDetailsLayoutBinding((ConstraintLayout) rootView, clExpiringMsg,
          fupSeekBar, ivAddSubscription, ivArrow, ivFupInfo, ivMenu, llAddMore, binding_llCredit,
          llMoreDetails, llPackCard, binding_llPackQuota, llQuota, binding_llSms, llSmsCredit,
          mainPackLayout, rlFup, rvCall, rvQuota, tvDaysLeft, tvDesc, tvEndsOnText, tvExpiringMsg,
          tvFupTitle, tvMaxValue, tvMinValue, tvMoreDetails, tvPackNameText, tvPackageText, tvTitle);
    }
    // Example: if tvFupTitle is absent but every earlier view exists, the last value given to id
    // was R.id.tvFupTitle, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
