/*
 * Holds direct references to the views of the fragment_insurance_form layout, so callers read them
 * as fields instead of searching the view tree each time. Both inflate overloads inflate the
 * layout detached, optionally add it to a parent, and then pass the root to bind. bind finds every
 * required child by id, wraps the included toolbar view in its own binding, and hands everything
 * to the private constructor. bind either returns a binding whose 40 public fields are all set or
 * throws naming the first view it could not find, so no partly filled binding is ever returned,
 * and the fields never change after construction.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * Implements ViewBinding so code that only knows the interface can still call getRoot to get the
 * top-level view.
 */
public final class FragmentInsuranceFormBinding implements ViewBinding {
  /**
   * The top-level view given to bind, reachable only through getRoot; bind casts it to
   * ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of nine input widgets: four AutoCompleteTextView fields and five EditText fields each
   * pair with a tvLabel and a tvErrMsg TextView sharing the same suffix, for example acBirth with
   * tvLabelBirth and tvErrMsgBirth.
   */
  @NonNull
  public final AutoCompleteTextView acAssemblyYear;

  @NonNull
  public final AutoCompleteTextView acBirth;

  @NonNull
  public final AutoCompleteTextView acMotorBrand;

  @NonNull
  public final AutoCompleteTextView acMotorType;

  @NonNull
  public final ImageView bgCashLoan;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final ConstraintLayout clFormData;

  @NonNull
  public final ConstraintLayout constraintBotomLayout;

  @NonNull
  public final EditText etChassisNumber;

  @NonNull
  public final EditText etEmailAddress;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etKTP;

  @NonNull
  public final EditText etMobilePhoneNumber;

  /**
   * Unlike the other fields this is a binding, not a view, built by
   * ToolbarWithNavigationBinding.bind from the view found under R.id.insurance_form_toolbar.
   */
  @NonNull
  public final ToolbarWithNavigationBinding insuranceFormToolbar;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final LinearLayout llMotorTypeContainer;

  @NonNull
  public final ImageView separatorTransparent;

  @NonNull
  public final TextView tvErrMsgAssemblyYear;

  @NonNull
  public final TextView tvErrMsgBirth;

  @NonNull
  public final TextView tvErrMsgChassisNumber;

  @NonNull
  public final TextView tvErrMsgEmailAddress;

  @NonNull
  public final TextView tvErrMsgFullName;

  @NonNull
  public final TextView tvErrMsgKTP;

  @NonNull
  public final TextView tvErrMsgMobilePhoneNumber;

  @NonNull
  public final TextView tvErrMsgMotorBrand;

  @NonNull
  public final TextView tvErrMsgMotorType;

  @NonNull
  public final TextView tvLabelAssemblyYear;

  @NonNull
  public final TextView tvLabelBirth;

  @NonNull
  public final TextView tvLabelChassisNumber;

  @NonNull
  public final TextView tvLabelEmailAddress;

  @NonNull
  public final TextView tvLabelFullName;

  /**
   * The only tvLabel field with no matching input widget or tvErrMsg field.
   */
  @NonNull
  public final TextView tvLabelInsurance;

  @NonNull
  public final TextView tvLabelKTP;

  @NonNull
  public final TextView tvLabelMobilePhoneNumber;

  @NonNull
  public final TextView tvLabelMotorBrand;

  @NonNull
  public final TextView tvLabelMotorType;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvProfile1;

  @NonNull
  public final TextView tvTncInsuranceForm;

  /**
   * Private, so instances come only from bind; it stores each argument as given and checks nothing
   * itself, relying on bind to have rejected every null lookup first.
   */
  private FragmentInsuranceFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView acAssemblyYear, @NonNull AutoCompleteTextView acBirth,
      @NonNull AutoCompleteTextView acMotorBrand, @NonNull AutoCompleteTextView acMotorType,
      @NonNull ImageView bgCashLoan, @NonNull AppCompatButton btnApply,
      @NonNull ConstraintLayout clFormData, @NonNull ConstraintLayout constraintBotomLayout,
      @NonNull EditText etChassisNumber, @NonNull EditText etEmailAddress,
      @NonNull EditText etFullName, @NonNull EditText etKTP, @NonNull EditText etMobilePhoneNumber,
      @NonNull ToolbarWithNavigationBinding insuranceFormToolbar,
      @NonNull ConstraintLayout layoutProgress, @NonNull LinearLayout llMotorTypeContainer,
      @NonNull ImageView separatorTransparent, @NonNull TextView tvErrMsgAssemblyYear,
      @NonNull TextView tvErrMsgBirth, @NonNull TextView tvErrMsgChassisNumber,
      @NonNull TextView tvErrMsgEmailAddress, @NonNull TextView tvErrMsgFullName,
      @NonNull TextView tvErrMsgKTP, @NonNull TextView tvErrMsgMobilePhoneNumber,
      @NonNull TextView tvErrMsgMotorBrand, @NonNull TextView tvErrMsgMotorType,
      @NonNull TextView tvLabelAssemblyYear, @NonNull TextView tvLabelBirth,
      @NonNull TextView tvLabelChassisNumber, @NonNull TextView tvLabelEmailAddress,
      @NonNull TextView tvLabelFullName, @NonNull TextView tvLabelInsurance,
      @NonNull TextView tvLabelKTP, @NonNull TextView tvLabelMobilePhoneNumber,
      @NonNull TextView tvLabelMotorBrand, @NonNull TextView tvLabelMotorType,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductTitle,
      @NonNull TextView tvProfile1, @NonNull TextView tvTncInsuranceForm) {
    // The fields are final, so these assignments are their only writes; a different view tree
    // needs a new binding from bind.
    this.rootView = rootView;
    this.acAssemblyYear = acAssemblyYear;
    this.acBirth = acBirth;
    this.acMotorBrand = acMotorBrand;
    this.acMotorType = acMotorType;
    this.bgCashLoan = bgCashLoan;
    this.btnApply = btnApply;
    this.clFormData = clFormData;
    this.constraintBotomLayout = constraintBotomLayout;
    this.etChassisNumber = etChassisNumber;
    this.etEmailAddress = etEmailAddress;
    this.etFullName = etFullName;
    this.etKTP = etKTP;
    this.etMobilePhoneNumber = etMobilePhoneNumber;
    this.insuranceFormToolbar = insuranceFormToolbar;
    this.layoutProgress = layoutProgress;
    this.llMotorTypeContainer = llMotorTypeContainer;
    this.separatorTransparent = separatorTransparent;
    this.tvErrMsgAssemblyYear = tvErrMsgAssemblyYear;
    this.tvErrMsgBirth = tvErrMsgBirth;
    this.tvErrMsgChassisNumber = tvErrMsgChassisNumber;
    this.tvErrMsgEmailAddress = tvErrMsgEmailAddress;
    this.tvErrMsgFullName = tvErrMsgFullName;
    this.tvErrMsgKTP = tvErrMsgKTP;
    this.tvErrMsgMobilePhoneNumber = tvErrMsgMobilePhoneNumber;
    this.tvErrMsgMotorBrand = tvErrMsgMotorBrand;
    this.tvErrMsgMotorType = tvErrMsgMotorType;
    this.tvLabelAssemblyYear = tvLabelAssemblyYear;
    this.tvLabelBirth = tvLabelBirth;
    this.tvLabelChassisNumber = tvLabelChassisNumber;
    this.tvLabelEmailAddress = tvLabelEmailAddress;
    this.tvLabelFullName = tvLabelFullName;
    this.tvLabelInsurance = tvLabelInsurance;
    this.tvLabelKTP = tvLabelKTP;
    this.tvLabelMobilePhoneNumber = tvLabelMobilePhoneNumber;
    this.tvLabelMotorBrand = tvLabelMotorBrand;
    this.tvLabelMotorType = tvLabelMotorType;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvProfile1 = tvProfile1;
    this.tvTncInsuranceForm = tvTncInsuranceForm;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, which a covariant override allows,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach; with a null parent the root's layout_ attributes are not
   * turned into LayoutParams until the caller adds it to a container.
   */
  @NonNull
  public static FragmentInsuranceFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true, because with true
    // LayoutInflater returns the parent instead of the inflated root, and bind needs the root;
    // passing parent still lets the root's layout_ attributes be read against it.
    View root = inflater.inflate(R.layout.fragment_insurance_form, parent, false);
    // The root is added here by hand when asked; a true flag with a null parent throws
    // NullPointerException at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing-view failure leaves the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceFormBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id set.
    int id;
    missingId: {
      // Assigning id before the lookup, not after, is what lets a break report this view; swapping
      // the two statements would report the previous view's id instead.
      id = R.id.acAssemblyYear;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing matches; the result is assigned to a typed local, so a view of another class
      // carrying this id fails with ClassCastException rather than the missing-view message.
      AutoCompleteTextView acAssemblyYear = ViewBindings.findChildViewById(rootView, id);
      if (acAssemblyYear == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first null, so if both etKTP and tvProductPrice
      // were absent only etKTP would be reported, and later views are never searched.
      id = R.id.acBirth;
      AutoCompleteTextView acBirth = ViewBindings.findChildViewById(rootView, id);
      if (acBirth == null) {
        break missingId;
      }

      id = R.id.acMotorBrand;
      AutoCompleteTextView acMotorBrand = ViewBindings.findChildViewById(rootView, id);
      if (acMotorBrand == null) {
        break missingId;
      }

      id = R.id.acMotorType;
      AutoCompleteTextView acMotorType = ViewBindings.findChildViewById(rootView, id);
      if (acMotorType == null) {
        break missingId;
      }

      id = R.id.bgCashLoan;
      ImageView bgCashLoan = ViewBindings.findChildViewById(rootView, id);
      if (bgCashLoan == null) {
        break missingId;
      }

      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.clFormData;
      ConstraintLayout clFormData = ViewBindings.findChildViewById(rootView, id);
      if (clFormData == null) {
        break missingId;
      }

      id = R.id.constraintBotomLayout;
      ConstraintLayout constraintBotomLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintBotomLayout == null) {
        break missingId;
      }

      id = R.id.etChassisNumber;
      EditText etChassisNumber = ViewBindings.findChildViewById(rootView, id);
      if (etChassisNumber == null) {
        break missingId;
      }

      id = R.id.etEmailAddress;
      EditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.etFullName;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etKTP;
      EditText etKTP = ViewBindings.findChildViewById(rootView, id);
      if (etKTP == null) {
        break missingId;
      }

      id = R.id.etMobilePhoneNumber;
      EditText etMobilePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobilePhoneNumber == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camelCase; it is the id, not the field
      // name, that must match the layout.
      id = R.id.insurance_form_toolbar;
      // Typed as plain View because it is passed on to the nested binding rather than stored
      // directly.
      View insuranceFormToolbar = ViewBindings.findChildViewById(rootView, id);
      if (insuranceFormToolbar == null) {
        break missingId;
      }
      // The nested bind runs right away, between lookups, so an exception it raises escapes
      // directly instead of through the missing-view message below, and before layoutProgress and
      // later views are searched.
      ToolbarWithNavigationBinding binding_insuranceFormToolbar = ToolbarWithNavigationBinding.bind(insuranceFormToolbar);

      id = R.id.layoutProgress;
      ConstraintLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.llMotorTypeContainer;
      LinearLayout llMotorTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMotorTypeContainer == null) {
        break missingId;
      }

      id = R.id.separatorTransparent;
      ImageView separatorTransparent = ViewBindings.findChildViewById(rootView, id);
      if (separatorTransparent == null) {
        break missingId;
      }

      id = R.id.tvErrMsgAssemblyYear;
      TextView tvErrMsgAssemblyYear = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgAssemblyYear == null) {
        break missingId;
      }

      id = R.id.tvErrMsgBirth;
      TextView tvErrMsgBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgBirth == null) {
        break missingId;
      }

      id = R.id.tvErrMsgChassisNumber;
      TextView tvErrMsgChassisNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgChassisNumber == null) {
        break missingId;
      }

      id = R.id.tvErrMsgEmailAddress;
      TextView tvErrMsgEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvErrMsgFullName;
      TextView tvErrMsgFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgFullName == null) {
        break missingId;
      }

      id = R.id.tvErrMsgKTP;
      TextView tvErrMsgKTP = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgKTP == null) {
        break missingId;
      }

      id = R.id.tvErrMsgMobilePhoneNumber;
      TextView tvErrMsgMobilePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgMobilePhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvErrMsgMotorBrand;
      TextView tvErrMsgMotorBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgMotorBrand == null) {
        break missingId;
      }

      id = R.id.tvErrMsgMotorType;
      TextView tvErrMsgMotorType = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgMotorType == null) {
        break missingId;
      }

      id = R.id.tvLabelAssemblyYear;
      TextView tvLabelAssemblyYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAssemblyYear == null) {
        break missingId;
      }

      id = R.id.tvLabelBirth;
      TextView tvLabelBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBirth == null) {
        break missingId;
      }

      id = R.id.tvLabelChassisNumber;
      TextView tvLabelChassisNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelChassisNumber == null) {
        break missingId;
      }

      id = R.id.tvLabelEmailAddress;
      TextView tvLabelEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvLabelFullName;
      TextView tvLabelFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFullName == null) {
        break missingId;
      }

      id = R.id.tvLabelInsurance;
      TextView tvLabelInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelInsurance == null) {
        break missingId;
      }

      id = R.id.tvLabelKTP;
      TextView tvLabelKTP = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelKTP == null) {
        break missingId;
      }

      id = R.id.tvLabelMobilePhoneNumber;
      TextView tvLabelMobilePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMobilePhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvLabelMotorBrand;
      TextView tvLabelMotorBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMotorBrand == null) {
        break missingId;
      }

      id = R.id.tvLabelMotorType;
      TextView tvLabelMotorType = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMotorType == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tvProfile1;
      TextView tvProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile1 == null) {
        break missingId;
      }

      id = R.id.tvTncInsuranceForm;
      TextView tvTncInsuranceForm = ViewBindings.findChildViewById(rootView, id);
      if (tvTncInsuranceForm == null) {
        break missingId;
      }

      // Reached only when all 40 lookups succeeded; a root of any type other than ConstraintLayout
      // throws ClassCastException here even though every child was found. Arguments follow the
      // constructor's parameter order, and since many share a type, swapping two would still
      // compile but bind the wrong view to a field.
      return new FragmentInsuranceFormBinding((ConstraintLayout) rootView, acAssemblyYear, acBirth,
          acMotorBrand, acMotorType, bgCashLoan, btnApply, clFormData, constraintBotomLayout,
          etChassisNumber, etEmailAddress, etFullName, etKTP, etMobilePhoneNumber,
          binding_insuranceFormToolbar, layoutProgress, llMotorTypeContainer, separatorTransparent,
          tvErrMsgAssemblyYear, tvErrMsgBirth, tvErrMsgChassisNumber, tvErrMsgEmailAddress,
          tvErrMsgFullName, tvErrMsgKTP, tvErrMsgMobilePhoneNumber, tvErrMsgMotorBrand,
          tvErrMsgMotorType, tvLabelAssemblyYear, tvLabelBirth, tvLabelChassisNumber,
          tvLabelEmailAddress, tvLabelFullName, tvLabelInsurance, tvLabelKTP,
          tvLabelMobilePhoneNumber, tvLabelMotorBrand, tvLabelMotorType, tvProductPrice,
          tvProductTitle, tvProfile1, tvTncInsuranceForm);
    }
    // This is reached only through break, so id holds the first missing view's id. getResourceName
    // returns package:type/entry; for example, a missing etKTP reads
    // "com.ixranix.bimatri:id/etKTP". An id with no resource entry would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means the method never returns null, so its @NonNull result always has every
    // field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
