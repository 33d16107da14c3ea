/*
 * Binds the views of the fragment_topup_details layout to typed, final fields, including a nested
 * binding for an included card template. inflate builds the tree from the layout resource and
 * passes its root to bind. bind finds all twenty required children by id in a fixed order, wraps
 * the included card in its own binding, and passes everything to the private constructor. The
 * first child that cannot be found stops the search, and bind throws a NullPointerException naming
 * that child's resource; it never returns a partial binding. Callers reach the root through
 * getRoot and the children through the public fields, which are set once.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomKiosInternetListCardLayout;
import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.databinding.TemplateKiosPackCardBinding;
import com.ixranix.bimatri.R;

public final class FragmentTopupDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomMaterialButton btnPayNow;

  @NonNull
  public final ConstraintLayout clDetailsCard;

  @NonNull
  public final ConstraintLayout clKios;

  @NonNull
  public final CustomKiosInternetListCardLayout clclInternetPackDetails;

  @NonNull
  public final AppCompatImageView ivKios;

  /**
   * Unlike the other fields, this holds a binding object for the included template rather than a
   * View; its own fields give access to the views inside the card.
   */
  @NonNull
  public final TemplateKiosPackCardBinding kiosTopup;

  @NonNull
  public final LinearLayout llBottomPoints;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final CustomTextView tvKBalance;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvNumber;

  @NonNull
  public final CustomTextView tvPackageName;

  @NonNull
  public final CustomTextView tvPackageNameTitle;

  @NonNull
  public final CustomTextView tvPoints;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTotal;

  @NonNull
  public final CustomTextView tvTotalValue;

  @NonNull
  public final CustomTextView tvTransactionDetails;

  @NonNull
  public final CustomTextView tvim3Number;

  /**
   * Receives views already checked for presence by bind; the constructor itself does no checks,
   * which is why it is private.
   */
  private FragmentTopupDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialButton btnPayNow, @NonNull ConstraintLayout clDetailsCard,
      @NonNull ConstraintLayout clKios,
      @NonNull CustomKiosInternetListCardLayout clclInternetPackDetails,
      @NonNull AppCompatImageView ivKios, @NonNull TemplateKiosPackCardBinding kiosTopup,
      @NonNull LinearLayout llBottomPoints, @NonNull ConstraintLayout mainLayout,
      @NonNull RelativeLayout topLayout, @NonNull CustomTextView tvKBalance,
      @NonNull CustomTextView tvName, @NonNull CustomTextView tvNumber,
      @NonNull CustomTextView tvPackageName, @NonNull CustomTextView tvPackageNameTitle,
      @NonNull CustomTextView tvPoints, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTotal, @NonNull CustomTextView tvTotalValue,
      @NonNull CustomTextView tvTransactionDetails, @NonNull CustomTextView tvim3Number) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.clDetailsCard = clDetailsCard;
    this.clKios = clKios;
    this.clclInternetPackDetails = clclInternetPackDetails;
    this.ivKios = ivKios;
    this.kiosTopup = kiosTopup;
    this.llBottomPoints = llBottomPoints;
    this.mainLayout = mainLayout;
    this.topLayout = topLayout;
    this.tvKBalance = tvKBalance;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPackageName = tvPackageName;
    this.tvPackageNameTitle = tvPackageNameTitle;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
    this.tvTransactionDetails = tvTransactionDetails;
    this.tvim3Number = tvim3Number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself; when
    // attachToParent is true the root is added afterwards, and that path requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_topup_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Order matters only for error reporting. If both btnPayNow and tvTitle are absent, the
      // exception names btnPayNow because it is checked first.
      id = R.id.btnPayNow;
      CustomMaterialButton btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.clDetailsCard;
      ConstraintLayout clDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (clDetailsCard == null) {
        break missingId;
      }

      id = R.id.clKios;
      ConstraintLayout clKios = ViewBindings.findChildViewById(rootView, id);
      if (clKios == null) {
        break missingId;
      }

      id = R.id.clclInternetPackDetails;
      CustomKiosInternetListCardLayout clclInternetPackDetails = ViewBindings.findChildViewById(rootView, id);
      if (clclInternetPackDetails == null) {
        break missingId;
      }

      id = R.id.ivKios;
      AppCompatImageView ivKios = ViewBindings.findChildViewById(rootView, id);
      if (ivKios == null) {
        break missingId;
      }

      id = R.id.kiosTopup;
      // Looked up as a plain View because it is the root of an included layout; its type is
      // decided by that template, not by this layout.
      View kiosTopup = ViewBindings.findChildViewById(rootView, id);
      if (kiosTopup == null) {
        break missingId;
      }
      // The include root is passed to the template's own bind, which resolves the views inside the
      // card. This happens before the remaining lookups, so the card is bound even if a later
      // lookup fails and bind then throws.
      TemplateKiosPackCardBinding binding_kiosTopup = TemplateKiosPackCardBinding.bind(kiosTopup);

      id = R.id.llBottomPoints;
      LinearLayout llBottomPoints = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPoints == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvKBalance;
      CustomTextView tvKBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvKBalance == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      CustomTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      CustomTextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPackageNameTitle;
      CustomTextView tvPackageNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageNameTitle == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      CustomTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      CustomTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      CustomTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tvTransactionDetails;
      CustomTextView tvTransactionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDetails == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all twenty children were found.
      id = R.id.tvim3Number;
      CustomTextView tvim3Number = ViewBindings.findChildViewById(rootView, id);
      if (tvim3Number == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes that is the layout's top element; a different
      // root type throws ClassCastException. The nested binding, not the raw include view, is what
      // the constructor stores for kiosTopup.
      return new FragmentTopupDetailsBinding((ConstraintLayout) rootView, btnPayNow, clDetailsCard,
          clKios, clclInternetPackDetails, ivKios, binding_kiosTopup, llBottomPoints, mainLayout,
          topLayout, tvKBalance, tvName, tvNumber, tvPackageName, tvPackageNameTitle, tvPoints,
          tvTitle, tvTotal, tvTotalValue, tvTransactionDetails, tvim3Number);
    }
    // Runs only after a break, when id still holds the id of the child that was not found.
    // getResourceName turns that numeric id into its full resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
