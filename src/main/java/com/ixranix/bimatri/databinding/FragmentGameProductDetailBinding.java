/*
 * Binds the views of the fragment_game_product_detail layout to typed fields, so callers reach
 * each child without doing their own lookups. A caller gets an instance either from inflate, which
 * builds the layout and passes its root to bind, or from bind on a root it already holds. bind
 * fetches each required id in the same order as the fields and stops at the first one not found,
 * throwing a NullPointerException that names it. Only when every lookup succeeds does the private
 * constructor run. The nested placeholder layout is wrapped in its own binding rather than kept as
 * a plain view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * Every field is final and set once by the constructor, so an instance always points at the one
 * hierarchy that was passed to bind.
 */
public final class FragmentGameProductDetailBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, exposed through getRoot; it is the view that every lookup in bind
   * searches under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * comboView, gameView and viewRincian are held as plain View, so type-specific calls on them
   * need a cast.
   */
  @NonNull
  public final View comboView;

  /**
   * etID and etZone are the only editable input fields in this binding.
   */
  @NonNull
  public final AppCompatEditText etID;

  @NonNull
  public final AppCompatEditText etZone;

  @NonNull
  public final View gameView;

  @NonNull
  public final LinearLayout linCombo;

  @NonNull
  public final LinearLayout linFailed;

  @NonNull
  public final LinearLayout linGameCredit;

  @NonNull
  public final LinearLayout linID;

  @NonNull
  public final LinearLayout linProgress;

  @NonNull
  public final LinearLayout linRincian;

  @NonNull
  public final LinearLayout linVerification;

  @NonNull
  public final LinearLayout linVerified;

  @NonNull
  public final LinearLayout linVerify;

  @NonNull
  public final LinearLayout linZOne;

  @NonNull
  public final LinearLayout llPackageDetailHeader;

  @NonNull
  public final LinearLayout lnVoucherPackage;

  /**
   * This is not a view but the binding of a nested layout; its children are reached through it,
   * and its own root was found under rootView like the other children.
   */
  @NonNull
  public final PlaceholderPulsaReloadListBinding placeholderLstPulsa;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvComboPackage;

  @NonNull
  public final RecyclerView rvDesc;

  @NonNull
  public final TextView tvComboPackage;

  @NonNull
  public final TextView txtCombo;

  @NonNull
  public final TextView txtGameCredit;

  @NonNull
  public final TextView txtID;

  @NonNull
  public final TextView txtVerify;

  @NonNull
  public final TextView txtZone;

  @NonNull
  public final View viewRincian;

  /**
   * Private, so instances come only from bind, which passes only references it has already checked
   * for null.
   */
  private FragmentGameProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View comboView, @NonNull AppCompatEditText etID, @NonNull AppCompatEditText etZone,
      @NonNull View gameView, @NonNull LinearLayout linCombo, @NonNull LinearLayout linFailed,
      @NonNull LinearLayout linGameCredit, @NonNull LinearLayout linID,
      @NonNull LinearLayout linProgress, @NonNull LinearLayout linRincian,
      @NonNull LinearLayout linVerification, @NonNull LinearLayout linVerified,
      @NonNull LinearLayout linVerify, @NonNull LinearLayout linZOne,
      @NonNull LinearLayout llPackageDetailHeader, @NonNull LinearLayout lnVoucherPackage,
      @NonNull PlaceholderPulsaReloadListBinding placeholderLstPulsa,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rvComboPackage,
      @NonNull RecyclerView rvDesc, @NonNull TextView tvComboPackage, @NonNull TextView txtCombo,
      @NonNull TextView txtGameCredit, @NonNull TextView txtID, @NonNull TextView txtVerify,
      @NonNull TextView txtZone, @NonNull View viewRincian) {
    // Each assignment just stores a reference; no view is created or changed here.
    this.rootView = rootView;
    this.comboView = comboView;
    this.etID = etID;
    this.etZone = etZone;
    this.gameView = gameView;
    this.linCombo = linCombo;
    this.linFailed = linFailed;
    this.linGameCredit = linGameCredit;
    this.linID = linID;
    this.linProgress = linProgress;
    this.linRincian = linRincian;
    this.linVerification = linVerification;
    this.linVerified = linVerified;
    this.linVerify = linVerify;
    this.linZOne = linZOne;
    this.llPackageDetailHeader = llPackageDetailHeader;
    this.lnVoucherPackage = lnVoucherPackage;
    this.placeholderLstPulsa = placeholderLstPulsa;
    this.progressbar = progressbar;
    this.rvComboPackage = rvComboPackage;
    this.rvDesc = rvDesc;
    this.tvComboPackage = tvComboPackage;
    this.txtCombo = txtCombo;
    this.txtGameCredit = txtGameCredit;
    this.txtID = txtID;
    this.txtVerify = txtVerify;
    this.txtZone = txtZone;
    this.viewRincian = viewRincian;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: with attach set to true, inflate would return the
    // parent instead of the layout root. Here a given parent only supplies layout params for the
    // root, and attaching is done explicitly below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_game_product_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameProductDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup tried, so after a break it names the first required view
    // that was not found.
    int id;
    // Any break jumps past the return straight to the exception below, so reaching the return
    // means every lookup found its view.
    missingId: {
      id = R.id.comboView;
      // findChildViewById searches below rootView and returns null when no view has this id. The
      // result takes the declared type through generic inference, so a view of a different class
      // fails with a ClassCastException rather than the missing-view error.
      View comboView = ViewBindings.findChildViewById(rootView, id);
      if (comboView == null) {
        break missingId;
      }

      // Lookups run in field order. If both etID and etZone were absent, only etID is reported,
      // because the first break ends the search.
      id = R.id.etID;
      AppCompatEditText etID = ViewBindings.findChildViewById(rootView, id);
      if (etID == null) {
        break missingId;
      }

      id = R.id.etZone;
      AppCompatEditText etZone = ViewBindings.findChildViewById(rootView, id);
      if (etZone == null) {
        break missingId;
      }

      id = R.id.gameView;
      View gameView = ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      id = R.id.linCombo;
      LinearLayout linCombo = ViewBindings.findChildViewById(rootView, id);
      if (linCombo == null) {
        break missingId;
      }

      id = R.id.linFailed;
      LinearLayout linFailed = ViewBindings.findChildViewById(rootView, id);
      if (linFailed == null) {
        break missingId;
      }

      id = R.id.linGameCredit;
      LinearLayout linGameCredit = ViewBindings.findChildViewById(rootView, id);
      if (linGameCredit == null) {
        break missingId;
      }

      id = R.id.linID;
      LinearLayout linID = ViewBindings.findChildViewById(rootView, id);
      if (linID == null) {
        break missingId;
      }

      id = R.id.linProgress;
      LinearLayout linProgress = ViewBindings.findChildViewById(rootView, id);
      if (linProgress == null) {
        break missingId;
      }

      id = R.id.linRincian;
      LinearLayout linRincian = ViewBindings.findChildViewById(rootView, id);
      if (linRincian == null) {
        break missingId;
      }

      id = R.id.linVerification;
      LinearLayout linVerification = ViewBindings.findChildViewById(rootView, id);
      if (linVerification == null) {
        break missingId;
      }

      id = R.id.linVerified;
      LinearLayout linVerified = ViewBindings.findChildViewById(rootView, id);
      if (linVerified == null) {
        break missingId;
      }

      id = R.id.linVerify;
      LinearLayout linVerify = ViewBindings.findChildViewById(rootView, id);
      if (linVerify == null) {
        break missingId;
      }

      id = R.id.linZOne;
      LinearLayout linZOne = ViewBindings.findChildViewById(rootView, id);
      if (linZOne == null) {
        break missingId;
      }

      id = R.id.ll_package_detail_header;
      LinearLayout llPackageDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (llPackageDetailHeader == null) {
        break missingId;
      }

      id = R.id.lnVoucherPackage;
      LinearLayout lnVoucherPackage = ViewBindings.findChildViewById(rootView, id);
      if (lnVoucherPackage == null) {
        break missingId;
      }

      // The nested layout's root is found like any other child and must be present before it is
      // wrapped below.
      id = R.id.placeholder_lst_pulsa;
      View placeholderLstPulsa = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLstPulsa == null) {
        break missingId;
      }
      // Gives typed access to the children of the nested layout through placeholderLstPulsa.
      PlaceholderPulsaReloadListBinding binding_placeholderLstPulsa = PlaceholderPulsaReloadListBinding.bind(placeholderLstPulsa);

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rv_combo_package;
      RecyclerView rvComboPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvComboPackage == null) {
        break missingId;
      }

      id = R.id.rv_desc;
      RecyclerView rvDesc = ViewBindings.findChildViewById(rootView, id);
      if (rvDesc == null) {
        break missingId;
      }

      id = R.id.tv_combo_package;
      TextView tvComboPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvComboPackage == null) {
        break missingId;
      }

      id = R.id.txtCombo;
      TextView txtCombo = ViewBindings.findChildViewById(rootView, id);
      if (txtCombo == null) {
        break missingId;
      }

      id = R.id.txtGameCredit;
      TextView txtGameCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtGameCredit == null) {
        break missingId;
      }

      id = R.id.txtID;
      TextView txtID = ViewBindings.findChildViewById(rootView, id);
      if (txtID == null) {
        break missingId;
      }

      id = R.id.txtVerify;
      TextView txtVerify = ViewBindings.findChildViewById(rootView, id);
      if (txtVerify == null) {
        break missingId;
      }

      id = R.id.txtZone;
      TextView txtZone = ViewBindings.findChildViewById(rootView, id);
      if (txtZone == null) {
        break missingId;
      }

      id = R.id.viewRincian;
      View viewRincian = ViewBindings.findChildViewById(rootView, id);
      if (viewRincian == null) {
        break missingId;
      }

      // rootView is cast only now, after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException. The arguments follow the
      // constructor's parameter order exactly.
      return new FragmentGameProductDetailBinding((ConstraintLayout) rootView, comboView, etID,
          etZone, gameView, linCombo, linFailed, linGameCredit, linID, linProgress, linRincian,
          linVerification, linVerified, linVerify, linZOne, llPackageDetailHeader, lnVoucherPackage,
          binding_placeholderLstPulsa, progressbar, rvComboPackage, rvDesc, tvComboPackage,
          txtCombo, txtGameCredit, txtID, txtVerify, txtZone, viewRincian);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/name. For example, a missing etZone gives a message ending in id/etZone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
