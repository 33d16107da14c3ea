/*
 * Binds the fragment_cash_loan_identity layout to typed fields. These are a notice label, a
 * ConstraintLayout named clFormData, three EditTexts for names and identity number, eight
 * AutoCompleteTextView pickers, an error label after each input, a terms CheckBox with its label,
 * a next button, and two included layouts held as their own bindings. inflate() builds the tree
 * and passes its root to bind(), which looks up twenty-eight plain views and two include roots in
 * declaration order. The first missing id aborts with a NullPointerException naming it. Only after
 * every lookup succeeds does the private constructor store the references, so each field is
 * non-null on any instance.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/** Binding for fragment_cash_loan_identity: step 1 of the cash-loan application, the basic identity form with its error labels and terms box. */
public final class FragmentCashLoanIdentityBinding implements ViewBinding {
  /**
   * Private here, unlike the public rootView of the other bindings in this document, so callers
   * reach the root only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so a layout missing every id reports this one.
   */
  @NonNull
  public final TextView tvNotYetAvailable;

  /**
   * Stored as ConstraintLayout, so the view under clFormData must be that class or a subclass.
   */
  @NonNull
  public final ConstraintLayout clFormData;

  @NonNull
  public final TextView tvLabelLoan;

  /**
   * Each text input below is followed by its own error TextView, in both field and lookup order.
   * If an input and its label are both missing, the input is the one named.
   */
  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final TextView tvErrMsgFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final TextView tvErrMsgLastName;

  @NonNull
  public final EditText etNumberIdentity;

  /**
   * Paired with etNumberIdentity by position only; its name does not follow the input's name the
   * way the other error labels do.
   */
  @NonNull
  public final TextView tvErrMsgNIK;

  /**
   * The eight pickers from here through acIncome are typed as the platform AutoCompleteTextView,
   * so callers can use that widget's API, such as setAdapter, directly.
   */
  @NonNull
  public final AutoCompleteTextView acProvince;

  @NonNull
  public final TextView tvErrMsgProvince;

  @NonNull
  public final AutoCompleteTextView acGender;

  @NonNull
  public final TextView tvErrMsgGender;

  @NonNull
  public final AutoCompleteTextView acBirth;

  @NonNull
  public final TextView tvErrMsgBirth;

  @NonNull
  public final AutoCompleteTextView acCreditCard;

  @NonNull
  public final TextView tvErrMsgCreditCard;

  @NonNull
  public final AutoCompleteTextView acStatus;

  @NonNull
  public final TextView tvErrMsgStatus;

  @NonNull
  public final AutoCompleteTextView acEducation;

  @NonNull
  public final TextView tvErrMsgEducation;

  @NonNull
  public final AutoCompleteTextView acWork;

  @NonNull
  public final TextView tvErrMsgWork;

  @NonNull
  public final AutoCompleteTextView acIncome;

  @NonNull
  public final TextView tvErrMsgIncome;

  /**
   * Looked up just before its label tvTncCashLoan, so a layout missing both reports the CheckBox.
   */
  @NonNull
  public final CheckBox cbTncCashLoan;

  @NonNull
  public final TextView tvTncCashLoan;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Holds the binding for the included toolbar rather than its root View; the toolbar's own views
   * are reached through this object.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarCashLoanIdentity;

  /**
   * Likewise the binding of the included progress layout, built in bind() from the view found
   * under R.id.layoutProgress.
   */
  @NonNull
  public final CashLoanProgressLayoutBinding layoutProgress;

  /**
   * Takes the root plus thirty references in field order. bind() is its only caller, so the
   * argument order there must match this list whenever a view is added or moved.
   */
  private FragmentCashLoanIdentityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNotYetAvailable, @NonNull ConstraintLayout clFormData, @NonNull TextView tvLabelLoan, @NonNull EditText etFirstName, @NonNull TextView tvErrMsgFirstName, @NonNull EditText etLastName, @NonNull TextView tvErrMsgLastName, @NonNull EditText etNumberIdentity, @NonNull TextView tvErrMsgNIK, @NonNull AutoCompleteTextView acProvince, @NonNull TextView tvErrMsgProvince, @NonNull AutoCompleteTextView acGender, @NonNull TextView tvErrMsgGender, @NonNull AutoCompleteTextView acBirth, @NonNull TextView tvErrMsgBirth, @NonNull AutoCompleteTextView acCreditCard, @NonNull TextView tvErrMsgCreditCard, @NonNull AutoCompleteTextView acStatus, @NonNull TextView tvErrMsgStatus, @NonNull AutoCompleteTextView acEducation, @NonNull TextView tvErrMsgEducation, @NonNull AutoCompleteTextView acWork, @NonNull TextView tvErrMsgWork, @NonNull AutoCompleteTextView acIncome, @NonNull TextView tvErrMsgIncome, @NonNull CheckBox cbTncCashLoan, @NonNull TextView tvTncCashLoan, @NonNull AppCompatButton btnNext,
      @NonNull ToolbarWithNavigationBinding toolbarCashLoanIdentity,
      @NonNull CashLoanProgressLayoutBinding layoutProgress) {
    this.rootView = rootView;
    this.tvNotYetAvailable = tvNotYetAvailable;
    this.clFormData = clFormData;
    this.tvLabelLoan = tvLabelLoan;
    this.etFirstName = etFirstName;
    this.tvErrMsgFirstName = tvErrMsgFirstName;
    this.etLastName = etLastName;
    this.tvErrMsgLastName = tvErrMsgLastName;
    this.etNumberIdentity = etNumberIdentity;
    this.tvErrMsgNIK = tvErrMsgNIK;
    this.acProvince = acProvince;
    this.tvErrMsgProvince = tvErrMsgProvince;
    this.acGender = acGender;
    this.tvErrMsgGender = tvErrMsgGender;
    this.acBirth = acBirth;
    this.tvErrMsgBirth = tvErrMsgBirth;
    this.acCreditCard = acCreditCard;
    this.tvErrMsgCreditCard = tvErrMsgCreditCard;
    this.acStatus = acStatus;
    this.tvErrMsgStatus = tvErrMsgStatus;
    this.acEducation = acEducation;
    this.tvErrMsgEducation = tvErrMsgEducation;
    this.acWork = acWork;
    this.tvErrMsgWork = tvErrMsgWork;
    this.acIncome = acIncome;
    this.tvErrMsgIncome = tvErrMsgIncome;
    this.cbTncCashLoan = cbTncCashLoan;
    this.tvTncCashLoan = tvTncCashLoan;
    this.btnNext = btnNext;
    this.toolbarCashLoanIdentity = toolbarCashLoanIdentity;
    this.layoutProgress = layoutProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashLoanIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving layout params to whoever later adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashLoanIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the fragment layout's own root,
    // which bind() casts to LinearLayout. A true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_cash_loan_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashLoanIdentityBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the root's descendants but not the root itself.
    // Every lookup writes id first, so the break carries the failing id to the throw. With
    // clFormData and btnNext both absent, the second lookup fails and only clFormData is named.
    missingId: {
      id = R.id.tvNotYetAvailable;
      TextView tvNotYetAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNotYetAvailable == null) {
        break missingId;
      }

      id = R.id.clFormData;
      ConstraintLayout clFormData = ViewBindings.findChildViewById(rootView, id);
      if (clFormData == null) {
        break missingId;
      }

      id = R.id.tvLabelLoan;
      TextView tvLabelLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLoan == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.tvErrMsgFirstName;
      TextView tvErrMsgFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.tvErrMsgLastName;
      TextView tvErrMsgLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgLastName == null) {
        break missingId;
      }

      id = R.id.etNumberIdentity;
      EditText etNumberIdentity = ViewBindings.findChildViewById(rootView, id);
      if (etNumberIdentity == null) {
        break missingId;
      }

      id = R.id.tvErrMsgNIK;
      TextView tvErrMsgNIK = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgNIK == null) {
        break missingId;
      }

      id = R.id.acProvince;
      AutoCompleteTextView acProvince = ViewBindings.findChildViewById(rootView, id);
      if (acProvince == null) {
        break missingId;
      }

      id = R.id.tvErrMsgProvince;
      TextView tvErrMsgProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgProvince == null) {
        break missingId;
      }

      id = R.id.acGender;
      AutoCompleteTextView acGender = ViewBindings.findChildViewById(rootView, id);
      if (acGender == null) {
        break missingId;
      }

      id = R.id.tvErrMsgGender;
      TextView tvErrMsgGender = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgGender == null) {
        break missingId;
      }

      id = R.id.acBirth;
      AutoCompleteTextView acBirth = ViewBindings.findChildViewById(rootView, id);
      if (acBirth == null) {
        break missingId;
      }

      id = R.id.tvErrMsgBirth;
      TextView tvErrMsgBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgBirth == null) {
        break missingId;
      }

      id = R.id.acCreditCard;
      AutoCompleteTextView acCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (acCreditCard == null) {
        break missingId;
      }

      id = R.id.tvErrMsgCreditCard;
      TextView tvErrMsgCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgCreditCard == null) {
        break missingId;
      }

      id = R.id.acStatus;
      AutoCompleteTextView acStatus = ViewBindings.findChildViewById(rootView, id);
      if (acStatus == null) {
        break missingId;
      }

      id = R.id.tvErrMsgStatus;
      TextView tvErrMsgStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgStatus == null) {
        break missingId;
      }

      id = R.id.acEducation;
      AutoCompleteTextView acEducation = ViewBindings.findChildViewById(rootView, id);
      if (acEducation == null) {
        break missingId;
      }

      id = R.id.tvErrMsgEducation;
      TextView tvErrMsgEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgEducation == null) {
        break missingId;
      }

      id = R.id.acWork;
      AutoCompleteTextView acWork = ViewBindings.findChildViewById(rootView, id);
      if (acWork == null) {
        break missingId;
      }

      id = R.id.tvErrMsgWork;
      TextView tvErrMsgWork = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgWork == null) {
        break missingId;
      }

      id = R.id.acIncome;
      AutoCompleteTextView acIncome = ViewBindings.findChildViewById(rootView, id);
      if (acIncome == null) {
        break missingId;
      }

      id = R.id.tvErrMsgIncome;
      TextView tvErrMsgIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgIncome == null) {
        break missingId;
      }

      id = R.id.cbTncCashLoan;
      CheckBox cbTncCashLoan = ViewBindings.findChildViewById(rootView, id);
      if (cbTncCashLoan == null) {
        break missingId;
      }

      id = R.id.tvTncCashLoan;
      TextView tvTncCashLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvTncCashLoan == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to AppCompatButton happens at this assignment. A
      // view of another class under this id throws ClassCastException rather than returning null.
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // An include is found as a plain View by its include id; if it is absent, the break fires
      // before the nested binding is created.
      id = R.id.toolbarCashLoanIdentity;
      View toolbarCashLoanIdentity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCashLoanIdentity == null) {
        break missingId;
      }
      // The found view is handed to ToolbarWithNavigationBinding.bind, and the resulting binding,
      // not the view, goes into the field. This call runs before layoutProgress is looked up.
      ToolbarWithNavigationBinding binding_toolbarCashLoanIdentity = ToolbarWithNavigationBinding.bind(toolbarCashLoanIdentity);

      id = R.id.layoutProgress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // The same pattern for the progress include; this is the last step before construction.
      CashLoanProgressLayoutBinding binding_layoutProgress = CashLoanProgressLayoutBinding.bind(layoutProgress);

      // Reached only after all thirty lookups have succeeded; the cast needs a LinearLayout root
      // or throws ClassCastException.
      return new FragmentCashLoanIdentityBinding((LinearLayout) rootView, tvNotYetAvailable, clFormData, tvLabelLoan, etFirstName, tvErrMsgFirstName, etLastName, tvErrMsgLastName, etNumberIdentity, tvErrMsgNIK, acProvince, tvErrMsgProvince, acGender, tvErrMsgGender, acBirth, tvErrMsgBirth, acCreditCard, tvErrMsgCreditCard, acStatus, tvErrMsgStatus, acEducation, tvErrMsgEducation, acWork, tvErrMsgWork, acIncome, tvErrMsgIncome, cbTncCashLoan, tvTncCashLoan, btnNext, binding_toolbarCashLoanIdentity, binding_layoutProgress);
    }
    // Resolves the failing id to a name such as com.ixranix.bimatri:id/acIncome for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
