/*
 * Ties the views of the fragment_transfer_balance layout to typed final fields, so callers reach
 * each widget without searching by id. Either inflate overload loads the layout and passes its
 * root to bind. bind looks up each required child by id in a fixed order, then builds the object
 * through the private constructor. If any lookup returns null, bind stops at that first gap and
 * throws a NullPointerException naming the missing id, so an instance exists only when every view
 * was found. The fields are set once and never change, and getRoot hands back the same
 * ConstraintLayout that bind received.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomSuffixEditText;
import com.selvifen.controls.CustomTextInputLayout;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.selvifen.controls.RecipientNumberWidget;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

/**
 * Holds one reference per required view. Instances come only from bind, since the constructor is
 * private, and they keep those views referenced for as long as the instance is held.
 */
public final class FragmentTransferBalanceBinding implements ViewBinding {
  /**
   * The layout's root as passed to bind and cast to ConstraintLayout; getRoot returns this same
   * reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnChooseNominal;

  @NonNull
  public final CustomButton btnInputAmount;

  @NonNull
  public final CustomButton cbPayNow;

  @NonNull
  public final ConstraintLayout clFirst;

  @NonNull
  public final ConstraintLayout clInputAmount;

  @NonNull
  public final ConstraintLayout clSelection;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final CustomTextInputLayout ctilEnterAmount;

  /**
   * Bound to its own id, separate from customToastView, so the two fields refer to distinct views
   * even though they share a type.
   */
  @NonNull
  public final CustomToastView customAlert;

  @NonNull
  public final CustomToastView customToastView;

  @NonNull
  public final CustomSuffixEditText etEnterAmount;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final MaterialCardView mcNote;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecipientNumberWidget rnMobileNumber;

  @NonNull
  public final CustomRecyclerView rvAmountList;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvAmount;

  @NonNull
  public final CustomTextView tvBalance;

  @NonNull
  public final CustomTextView tvError;

  @NonNull
  public final CustomTextView tvMinMax;

  /**
   * Typed as an image view despite its prefix, so text setters are not available on it, and the
   * layout must give this id to an image view.
   */
  @NonNull
  public final AppCompatImageView tvPlus;

  @NonNull
  public final CustomTextView tvPoint;

  @NonNull
  public final CustomTextView tvPoint1;

  @NonNull
  public final CustomTextView tvPoint2;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvServiceFee;

  @NonNull
  public final CustomTextView tvServiceFeeValue;

  @NonNull
  public final CustomTextView tvTittle;

  @NonNull
  public final CustomTextView tvValid;

  /**
   * Only stores references and runs no lookup or check, so every argument must come from bind,
   * where null has already been ruled out.
   */
  private FragmentTransferBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnChooseNominal, @NonNull CustomButton btnInputAmount,
      @NonNull CustomButton cbPayNow, @NonNull ConstraintLayout clFirst,
      @NonNull ConstraintLayout clInputAmount, @NonNull ConstraintLayout clSelection,
      @NonNull ConstraintLayout constraint, @NonNull CustomTextInputLayout ctilEnterAmount,
      @NonNull CustomToastView customAlert, @NonNull CustomToastView customToastView,
      @NonNull CustomSuffixEditText etEnterAmount, @NonNull AppCompatImageView ivError,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llError,
      @NonNull MaterialCardView mcNote, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecipientNumberWidget rnMobileNumber, @NonNull CustomRecyclerView rvAmountList,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvAmount,
      @NonNull CustomTextView tvBalance, @NonNull CustomTextView tvError,
      @NonNull CustomTextView tvMinMax, @NonNull AppCompatImageView tvPlus,
      @NonNull CustomTextView tvPoint, @NonNull CustomTextView tvPoint1,
      @NonNull CustomTextView tvPoint2, @NonNull CustomTextView tvPrice,
      @NonNull CustomTextView tvServiceFee, @NonNull CustomTextView tvServiceFeeValue,
      @NonNull CustomTextView tvTittle, @NonNull CustomTextView tvValid) {
    this.rootView = rootView;
    this.btnChooseNominal = btnChooseNominal;
    this.btnInputAmount = btnInputAmount;
    this.cbPayNow = cbPayNow;
    this.clFirst = clFirst;
    this.clInputAmount = clInputAmount;
    this.clSelection = clSelection;
    this.constraint = constraint;
    this.ctilEnterAmount = ctilEnterAmount;
    this.customAlert = customAlert;
    this.customToastView = customToastView;
    this.etEnterAmount = etEnterAmount;
    this.ivError = ivError;
    this.llBalance = llBalance;
    this.llError = llError;
    this.mcNote = mcNote;
    this.nestedScrollView = nestedScrollView;
    this.rnMobileNumber = rnMobileNumber;
    this.rvAmountList = rvAmountList;
    this.shimmerView = shimmerView;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvError = tvError;
    this.tvMinMax = tvMinMax;
    this.tvPlus = tvPlus;
    this.tvPoint = tvPoint;
    this.tvPoint1 = tvPoint1;
    this.tvPoint2 = tvPoint2;
    this.tvPrice = tvPrice;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceFeeValue = tvServiceFeeValue;
    this.tvTittle = tvTittle;
    this.tvValid = tvValid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Meets the ViewBinding contract and returns the same root on each call, already typed as
    // ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentTransferBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the root, while a non-null parent is
    // still used to build matching layout params for it.
    View root = inflater.inflate(R.layout.fragment_transfer_balance, parent, false);
    // Attachment is done here instead; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTransferBalanceBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found,
    // which the error message below uses.
    int id;
    // Labeled block: each null check breaks out to the throw after it and skips the return, so the
    // first missing view in this order ends the method.
    missingId: {
      // Lookups run in constructor-parameter order. If both btnInputAmount and tvPrice are absent,
      // only btnInputAmount is reported, because its check breaks first.
      id = R.id.btnChooseNominal;
      // findChildViewById searches beneath rootView for this id and returns null if nothing
      // matches. The result is cast to the declared type, so a view of another class under this id
      // fails with ClassCastException rather than yielding null.
      CustomButton btnChooseNominal = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseNominal == null) {
        break missingId;
      }

      id = R.id.btnInputAmount;
      CustomButton btnInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnInputAmount == null) {
        break missingId;
      }

      id = R.id.cbPayNow;
      CustomButton cbPayNow = ViewBindings.findChildViewById(rootView, id);
      if (cbPayNow == null) {
        break missingId;
      }

      id = R.id.clFirst;
      ConstraintLayout clFirst = ViewBindings.findChildViewById(rootView, id);
      if (clFirst == null) {
        break missingId;
      }

      id = R.id.clInputAmount;
      ConstraintLayout clInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (clInputAmount == null) {
        break missingId;
      }

      id = R.id.clSelection;
      ConstraintLayout clSelection = ViewBindings.findChildViewById(rootView, id);
      if (clSelection == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.ctilEnterAmount;
      CustomTextInputLayout ctilEnterAmount = ViewBindings.findChildViewById(rootView, id);
      if (ctilEnterAmount == null) {
        break missingId;
      }

      id = R.id.customAlert;
      CustomToastView customAlert = ViewBindings.findChildViewById(rootView, id);
      if (customAlert == null) {
        break missingId;
      }

      id = R.id.customToastView;
      CustomToastView customToastView = ViewBindings.findChildViewById(rootView, id);
      if (customToastView == null) {
        break missingId;
      }

      id = R.id.etEnterAmount;
      CustomSuffixEditText etEnterAmount = ViewBindings.findChildViewById(rootView, id);
      if (etEnterAmount == null) {
        break missingId;
      }

      id = R.id.ivError;
      AppCompatImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.mcNote;
      MaterialCardView mcNote = ViewBindings.findChildViewById(rootView, id);
      if (mcNote == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rnMobileNumber;
      RecipientNumberWidget rnMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (rnMobileNumber == null) {
        break missingId;
      }

      id = R.id.rvAmountList;
      CustomRecyclerView rvAmountList = ViewBindings.findChildViewById(rootView, id);
      if (rvAmountList == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      CustomTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      CustomTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvError;
      CustomTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvMinMax;
      CustomTextView tvMinMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMax == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      AppCompatImageView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      CustomTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPoint1;
      CustomTextView tvPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint1 == null) {
        break missingId;
      }

      id = R.id.tvPoint2;
      CustomTextView tvPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint2 == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvServiceFee;
      CustomTextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tvServiceFeeValue;
      CustomTextView tvServiceFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFeeValue == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      CustomTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      id = R.id.tvValid;
      CustomTextView tvValid = ViewBindings.findChildViewById(rootView, id);
      if (tvValid == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast needs the layout's root to be a
      // ConstraintLayout, or ClassCastException is thrown here.
      return new FragmentTransferBalanceBinding((ConstraintLayout) rootView, btnChooseNominal,
          btnInputAmount, cbPayNow, clFirst, clInputAmount, clSelection, constraint,
          ctilEnterAmount, customAlert, customToastView, etEnterAmount, ivError, llBalance, llError,
          mcNote, nestedScrollView, rnMobileNumber, rvAmountList, shimmerView, tvAmount, tvBalance,
          tvError, tvMinMax, tvPlus, tvPoint, tvPoint1, tvPoint2, tvPrice, tvServiceFee,
          tvServiceFeeValue, tvTittle, tvValid);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tvValid
    // is reported with a name ending in :id/tvValid.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
