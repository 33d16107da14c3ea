/*
 * Binds the emergency-package screen's layout to typed fields. inflate creates the tree from
 * R.layout.fragment_emergency_package, and bind resolves nineteen required children by id before
 * building the instance. The widgets include AppCompatButtons, a RecyclerView and a Material
 * TabLayout. Each lookup is assigned to a local of a declared type, and the toolbar child becomes
 * a nested ToolbarWithNavigationBinding. If any id is absent, bind throws a NullPointerException
 * naming it instead of returning, and the instance's fields never change after construction.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ixranix.bimatri.R;

public final class FragmentEmergencyPackageBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, which is why bind casts the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgPink;

  @NonNull
  public final AppCompatButton btnBuyCredit;

  @NonNull
  public final AppCompatButton btnGet;

  @NonNull
  public final ConstraintLayout consSelected;

  @NonNull
  public final ImageView imgInfo;

  /**
   * Only the RecyclerView itself is bound here. This class sets no adapter or layout manager, so
   * the caller must supply them.
   */
  @NonNull
  public final RecyclerView rvLoan;

  @NonNull
  public final ImageView separatorTransparent;

  @NonNull
  public final ConstraintLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding, not a View. The toolbar's inner views are reached through its members.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarEmPackage;

  @NonNull
  public final TextView tvEmDesc;

  @NonNull
  public final TextView tvEmTitle;

  @NonNull
  public final TextView tvGetCredit;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLoanAmount;

  @NonNull
  public final TextView tvNominalLbl;

  @NonNull
  public final TextView tvNotAvailable;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Typed as a plain View, so any element carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, with all nineteen children plus the root as arguments. It is called only after every
   * lookup in bind has succeeded.
   */
  private FragmentEmergencyPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgPink, @NonNull AppCompatButton btnBuyCredit,
      @NonNull AppCompatButton btnGet, @NonNull ConstraintLayout consSelected,
      @NonNull ImageView imgInfo, @NonNull RecyclerView rvLoan,
      @NonNull ImageView separatorTransparent, @NonNull ConstraintLayout tabContainer,
      @NonNull TabLayout tabLayout, @NonNull ToolbarWithNavigationBinding toolbarEmPackage,
      @NonNull TextView tvEmDesc, @NonNull TextView tvEmTitle, @NonNull TextView tvGetCredit,
      @NonNull TextView tvLimit, @NonNull TextView tvLoanAmount, @NonNull TextView tvNominalLbl,
      @NonNull TextView tvNotAvailable, @NonNull TextView tvTotalAmount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bgPink = bgPink;
    this.btnBuyCredit = btnBuyCredit;
    this.btnGet = btnGet;
    this.consSelected = consSelected;
    this.imgInfo = imgInfo;
    this.rvLoan = rvLoan;
    this.separatorTransparent = separatorTransparent;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.toolbarEmPackage = toolbarEmPackage;
    this.tvEmDesc = tvEmDesc;
    this.tvEmTitle = tvEmTitle;
    this.tvGetCredit = tvGetCredit;
    this.tvLimit = tvLimit;
    this.tvLoanAmount = tvLoanAmount;
    this.tvNominalLbl = tvNominalLbl;
    this.tvNotAvailable = tvNotAvailable;
    this.tvTotalAmount = tvTotalAmount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation. Attaching happens
    // separately below, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_emergency_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyPackageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // The order is fixed. A layout missing tvLimit gets through the first thirteen lookups, with
    // the toolbar counting as one, and breaks on the fourteenth with id set to R.id.tvLimit. Any
    // missing id further down stays unreported until that one is present.
    missingId: {
      id = R.id.bgPink;
      ImageView bgPink = ViewBindings.findChildViewById(rootView, id);
      if (bgPink == null) {
        break missingId;
      }

      id = R.id.btnBuyCredit;
      // findChildViewById takes its result type from this local. If the view at this id is of an
      // unrelated type, the assignment throws ClassCastException instead of breaking out.
      AppCompatButton btnBuyCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyCredit == null) {
        break missingId;
      }

      id = R.id.btnGet;
      AppCompatButton btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.consSelected;
      ConstraintLayout consSelected = ViewBindings.findChildViewById(rootView, id);
      if (consSelected == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.rvLoan;
      RecyclerView rvLoan = ViewBindings.findChildViewById(rootView, id);
      if (rvLoan == null) {
        break missingId;
      }

      id = R.id.separatorTransparent;
      ImageView separatorTransparent = ViewBindings.findChildViewById(rootView, id);
      if (separatorTransparent == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      ConstraintLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // A view with this id that is not a TabLayout fails here with ClassCastException, not with
      // the missing-view message.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarEmPackage;
      View toolbarEmPackage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEmPackage == null) {
        break missingId;
      }
      // This is reached only once the toolbar view exists, so the nested bind never receives null.
      ToolbarWithNavigationBinding binding_toolbarEmPackage = ToolbarWithNavigationBinding.bind(toolbarEmPackage);

      id = R.id.tvEmDesc;
      TextView tvEmDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmDesc == null) {
        break missingId;
      }

      id = R.id.tvEmTitle;
      TextView tvEmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmTitle == null) {
        break missingId;
      }

      id = R.id.tvGetCredit;
      TextView tvGetCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCredit == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvLoanAmount;
      TextView tvLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmount == null) {
        break missingId;
      }

      id = R.id.tvNominalLbl;
      TextView tvNominalLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvNominalLbl == null) {
        break missingId;
      }

      id = R.id.tvNotAvailable;
      TextView tvNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailable == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Because the local is a plain View, this check fails only when nothing with the id exists
      // under the root.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout, even after all nineteen lookups pass.
      return new FragmentEmergencyPackageBinding((ConstraintLayout) rootView, bgPink, btnBuyCredit,
          btnGet, consSelected, imgInfo, rvLoan, separatorTransparent, tabContainer, tabLayout,
          binding_toolbarEmPackage, tvEmDesc, tvEmTitle, tvGetCredit, tvLimit, tvLoanAmount,
          tvNominalLbl, tvNotAvailable, tvTotalAmount, viewLine);
    }
    // The resource name reads like com.ixranix.bimatri:id/tvLimit, so the message points straight
    // to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
