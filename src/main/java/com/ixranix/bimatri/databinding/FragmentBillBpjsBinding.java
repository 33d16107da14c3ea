/*
 * Wraps the fragment_bill_bpjs layout and holds typed references to its root ConstraintLayout and
 * fifteen required children, including the included toolbar as a ToolbarWithNavigationBinding.
 * Both inflate overloads funnel into bind. bind finds the children one by one in a fixed order,
 * and either builds the object through the private constructor or stops at the first missing id
 * with a NullPointerException naming it. The object only keeps references; reading and writing the
 * widgets is left to the caller.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class FragmentBillBpjsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * acCategory and acMonth are AutoCompleteTextView, so callers can attach adapters to them; the
   * binding itself sets none.
   */
  @NonNull
  public final AutoCompleteTextView acCategory;

  @NonNull
  public final AutoCompleteTextView acMonth;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final MaterialCardView cvBPJS;

  @NonNull
  public final CardView cvSaveNomor;

  @NonNull
  public final EditText etNoVirtualAccount;

  @NonNull
  public final ProgressBar pgLoad;

  @NonNull
  public final RadioButton rbSaveNomor;

  /**
   * rgSaveNomor and rbSaveNomor are stored as separate fields, and bind looks each up from the
   * root on its own.
   */
  @NonNull
  public final RadioGroup rgSaveNomor;

  @NonNull
  public final NestedScrollView svMain;

  /**
   * Holds the nested toolbar binding, not the toolbar View itself.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarBill;

  @NonNull
  public final TextView tvBPJSType;

  @NonNull
  public final TextView tvErrMsgNoVirtualAccount;

  @NonNull
  public final TextView tvMonthType;

  @NonNull
  public final TextView tvNoVirtualAccount;

  private FragmentBillBpjsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView acCategory, @NonNull AutoCompleteTextView acMonth,
      @NonNull AppCompatButton btnNext, @NonNull MaterialCardView cvBPJS,
      @NonNull CardView cvSaveNomor, @NonNull EditText etNoVirtualAccount,
      @NonNull ProgressBar pgLoad, @NonNull RadioButton rbSaveNomor, @NonNull RadioGroup rgSaveNomor,
      @NonNull NestedScrollView svMain, @NonNull ToolbarWithNavigationBinding toolbarBill,
      @NonNull TextView tvBPJSType, @NonNull TextView tvErrMsgNoVirtualAccount,
      @NonNull TextView tvMonthType, @NonNull TextView tvNoVirtualAccount) {
    this.rootView = rootView;
    this.acCategory = acCategory;
    this.acMonth = acMonth;
    this.btnNext = btnNext;
    this.cvBPJS = cvBPJS;
    this.cvSaveNomor = cvSaveNomor;
    this.etNoVirtualAccount = etNoVirtualAccount;
    this.pgLoad = pgLoad;
    this.rbSaveNomor = rbSaveNomor;
    this.rgSaveNomor = rgSaveNomor;
    this.svMain = svMain;
    this.toolbarBill = toolbarBill;
    this.tvBPJSType = tvBPJSType;
    this.tvErrMsgNoVirtualAccount = tvErrMsgNoVirtualAccount;
    this.tvMonthType = tvMonthType;
    this.tvNoVirtualAccount = tvNoVirtualAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillBpjsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout attributes unresolved and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillBpjsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent, when given, only supplies the LayoutParams type for the root.
    View root = inflater.inflate(R.layout.fragment_bill_bpjs, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillBpjsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The break sends control past the block with id set to the view that failed, so the error
    // names exactly one view.
    missingId: {
      id = R.id.acCategory;
      // findChildViewById returns whatever type the variable asks for, so a widget of a different
      // class under this id throws ClassCastException on assignment rather than the missing-view
      // error below.
      AutoCompleteTextView acCategory = ViewBindings.findChildViewById(rootView, id);
      if (acCategory == null) {
        break missingId;
      }

      id = R.id.acMonth;
      AutoCompleteTextView acMonth = ViewBindings.findChildViewById(rootView, id);
      if (acMonth == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cvBPJS;
      MaterialCardView cvBPJS = ViewBindings.findChildViewById(rootView, id);
      if (cvBPJS == null) {
        break missingId;
      }

      id = R.id.cvSaveNomor;
      CardView cvSaveNomor = ViewBindings.findChildViewById(rootView, id);
      if (cvSaveNomor == null) {
        break missingId;
      }

      id = R.id.etNoVirtualAccount;
      EditText etNoVirtualAccount = ViewBindings.findChildViewById(rootView, id);
      if (etNoVirtualAccount == null) {
        break missingId;
      }

      id = R.id.pgLoad;
      ProgressBar pgLoad = ViewBindings.findChildViewById(rootView, id);
      if (pgLoad == null) {
        break missingId;
      }

      // The resource id uses rb_saveNomor with an underscore while the field is rbSaveNomor, so
      // renaming one does not rename the other.
      id = R.id.rb_saveNomor;
      RadioButton rbSaveNomor = ViewBindings.findChildViewById(rootView, id);
      if (rbSaveNomor == null) {
        break missingId;
      }

      // Same underscore naming as the radio button above: the lookup uses R.id.rg_saveNomor.
      id = R.id.rg_saveNomor;
      RadioGroup rgSaveNomor = ViewBindings.findChildViewById(rootView, id);
      if (rgSaveNomor == null) {
        break missingId;
      }

      id = R.id.svMain;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbarBill;
      View toolbarBill = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBill == null) {
        break missingId;
      }
      // The toolbar binding is built only after its View is confirmed non-null, since a missing
      // toolbar breaks out one step earlier.
      ToolbarWithNavigationBinding binding_toolbarBill = ToolbarWithNavigationBinding.bind(toolbarBill);

      id = R.id.tvBPJSType;
      TextView tvBPJSType = ViewBindings.findChildViewById(rootView, id);
      if (tvBPJSType == null) {
        break missingId;
      }

      id = R.id.tvErrMsgNoVirtualAccount;
      TextView tvErrMsgNoVirtualAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgNoVirtualAccount == null) {
        break missingId;
      }

      id = R.id.tvMonthType;
      TextView tvMonthType = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthType == null) {
        break missingId;
      }

      id = R.id.tvNoVirtualAccount;
      TextView tvNoVirtualAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVirtualAccount == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new FragmentBillBpjsBinding((ConstraintLayout) rootView, acCategory, acMonth, btnNext,
          cvBPJS, cvSaveNomor, etNoVirtualAccount, pgLoad, rbSaveNomor, rgSaveNomor, svMain,
          binding_toolbarBill, tvBPJSType, tvErrMsgNoVirtualAccount, tvMonthType, tvNoVirtualAccount);
    }
    // If, for example, tvMonthType were absent, earlier lookups pass, id is R.id.tvMonthType, and
    // the message ends with "com.ixranix.bimatri:id/tvMonthType".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
