/*
 * Binds the views of the control_mfs_card layout to typed, final fields so callers can reach them
 * without repeated id lookups. Either inflate builds the view tree from the layout resource and
 * hands its root to bind, or a caller passes an already inflated root to bind directly. bind looks
 * up nineteen child ids in a fixed order and calls the private constructor with the cast root and
 * the found views only when all of them are present. If an id is missing, bind throws a
 * NullPointerException naming the first one not found, so no instance is ever built with a null
 * field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

/**
 * Instances come only from bind, through the private constructor, and every field is final, so a
 * binding keeps pointing at the same views for its whole life.
 */
public final class ControlMfsCardBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout and the value getRoot returns; every other field is a
   * descendant of it found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dataView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final LinearLayout llDetailsView;

  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final LinearLayout llRedText;

  @NonNull
  public final LinearLayout llTotalSaldo;

  @NonNull
  public final LinearLayout llValue3;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvPayDueText;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTotalTitle;

  @NonNull
  public final CustomTextView tvTotalValue;

  @NonNull
  public final CustomTextView tvValue2;

  @NonNull
  public final CustomTextView tvValue2Value;

  @NonNull
  public final CustomTextView tvValue3;

  @NonNull
  public final CustomTextView tvValue3Value;

  @NonNull
  public final View vvLimit;

  @NonNull
  public final View vvTotalSaldo;

  /**
   * Private, so the only way to get a binding is through bind, which has already checked each
   * argument for null; the constructor just stores them.
   */
  private ControlMfsCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout dataView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivRightArrow,
      @NonNull LinearLayout llDetailsView, @NonNull LinearLayout llLimit,
      @NonNull LinearLayout llRedText, @NonNull LinearLayout llTotalSaldo,
      @NonNull LinearLayout llValue3, @NonNull CustomTextView tvDescription,
      @NonNull CustomTextView tvPayDueText, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTotalTitle, @NonNull CustomTextView tvTotalValue,
      @NonNull CustomTextView tvValue2, @NonNull CustomTextView tvValue2Value,
      @NonNull CustomTextView tvValue3, @NonNull CustomTextView tvValue3Value,
      @NonNull View vvLimit, @NonNull View vvTotalSaldo) {
    this.rootView = rootView;
    this.dataView = dataView;
    this.ivIcon = ivIcon;
    this.ivRightArrow = ivRightArrow;
    this.llDetailsView = llDetailsView;
    this.llLimit = llLimit;
    this.llRedText = llRedText;
    this.llTotalSaldo = llTotalSaldo;
    this.llValue3 = llValue3;
    this.tvDescription = tvDescription;
    this.tvPayDueText = tvPayDueText;
    this.tvTitle = tvTitle;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTotalValue = tvTotalValue;
    this.tvValue2 = tvValue2;
    this.tvValue2Value = tvValue2Value;
    this.tvValue3 = tvValue3;
    this.tvValue3Value = tvValue3Value;
    this.vvLimit = vvLimit;
    this.vvTotalSaldo = vvTotalSaldo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout params from, so the root's own
   * layout attributes are not applied; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ControlMfsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlMfsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed, but attachToRoot is always false, so the inflater builds layout params
    // from the parent without adding the view; the add below then happens once, and only when
    // asked for.
    View root = inflater.inflate(R.layout.control_mfs_card, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in the order below, so the first one missing is the
   * one reported. For example, if both ivIcon and tvTitle are absent, the search stops at ivIcon
   * and the message names it.
   */
  @NonNull
  public static ControlMfsCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each break missingId leaves this block past the return, so the code after the block runs
    // only when a lookup has failed.
    missingId: {
      id = R.id.dataView;
      // findChildViewById returns a generic view that is assigned to the declared type, so a view
      // with this id but of another class fails with a ClassCastException, not the missing-id
      // error.
      ConstraintLayout dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.llDetailsView;
      LinearLayout llDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsView == null) {
        break missingId;
      }

      id = R.id.llLimit;
      LinearLayout llLimit = ViewBindings.findChildViewById(rootView, id);
      if (llLimit == null) {
        break missingId;
      }

      id = R.id.llRedText;
      LinearLayout llRedText = ViewBindings.findChildViewById(rootView, id);
      if (llRedText == null) {
        break missingId;
      }

      id = R.id.llTotalSaldo;
      LinearLayout llTotalSaldo = ViewBindings.findChildViewById(rootView, id);
      if (llTotalSaldo == null) {
        break missingId;
      }

      id = R.id.llValue3;
      LinearLayout llValue3 = ViewBindings.findChildViewById(rootView, id);
      if (llValue3 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      CustomTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPayDueText;
      CustomTextView tvPayDueText = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDueText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      CustomTextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      CustomTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      CustomTextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tvValue2Value;
      CustomTextView tvValue2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2Value == null) {
        break missingId;
      }

      id = R.id.tvValue3;
      CustomTextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tvValue3Value;
      CustomTextView tvValue3Value = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3Value == null) {
        break missingId;
      }

      id = R.id.vvLimit;
      View vvLimit = ViewBindings.findChildViewById(rootView, id);
      if (vvLimit == null) {
        break missingId;
      }

      id = R.id.vvTotalSaldo;
      View vvTotalSaldo = ViewBindings.findChildViewById(rootView, id);
      if (vvTotalSaldo == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the layout's top-level
      // view to be a ConstraintLayout.
      return new ControlMfsCardBinding((ConstraintLayout) rootView, dataView, ivIcon, ivRightArrow,
          llDetailsView, llLimit, llRedText, llTotalSaldo, llValue3, tvDescription, tvPayDueText,
          tvTitle, tvTotalTitle, tvTotalValue, tvValue2, tvValue2Value, tvValue3, tvValue3Value,
          vvLimit, vvTotalSaldo);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
