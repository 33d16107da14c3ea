/*
 * Gives typed, final access to the views of the fragment_my_bill_add layout, so callers need no
 * lookups of their own. Both inflate overloads inflate that layout and hand its root to bind, and
 * bind can also be called directly on a root that was inflated elsewhere. bind looks up each
 * required view by ID under the root and wraps the toolbarBill view in its own
 * ToolbarWithNavigationBinding. It builds an instance only when every lookup succeeds; otherwise
 * it throws NullPointerException naming the first ID it could not find. The private constructor
 * just stores the views, so an instance stays tied to the one view tree it was bound from.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

/**
 * Instances can only come from bind, since the constructor is private and both inflate methods end
 * in bind.
 */
public final class FragmentMyBillAddBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; the lookups search only its descendants,
   * not this view itself, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null by construction: bind returns no instance if any lookup
   * yields null, so callers need no null checks on these.
   */
  @NonNull
  public final AutoCompleteTextView acArea;

  @NonNull
  public final AutoCompleteTextView acCategory;

  @NonNull
  public final AutoCompleteTextView acCluster;

  @NonNull
  public final AutoCompleteTextView acMonth;

  @NonNull
  public final AutoCompleteTextView acToken;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout clBPJS;

  @NonNull
  public final ConstraintLayout clBillName;

  @NonNull
  public final ConstraintLayout clPDAM;

  @NonNull
  public final ConstraintLayout clPLNPostpaid;

  @NonNull
  public final ConstraintLayout clPLNPrepaid;

  @NonNull
  public final MaterialCardView cvMyBill;

  @NonNull
  public final EditText etBillName;

  @NonNull
  public final EditText etCustomerId;

  @NonNull
  public final EditText etNoMeterPostpaid;

  @NonNull
  public final EditText etNoMeterPrepaid;

  @NonNull
  public final EditText etNoVirtualAccount;

  @NonNull
  public final ProgressBar pgAddData;

  @NonNull
  public final ProgressBar pgData;

  @NonNull
  public final NestedScrollView svMain;

  /**
   * Holds the binding for the view found under the toolbarBill ID rather than that view itself, so
   * views inside the toolbar are reached through this object.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarBill;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBillName;

  @NonNull
  public final TextView tvCluster;

  @NonNull
  public final TextView tvCustomerId;

  @NonNull
  public final TextView tvErrMsgArea;

  @NonNull
  public final TextView tvErrMsgBillName;

  @NonNull
  public final TextView tvErrMsgCluster;

  @NonNull
  public final TextView tvErrMsgCustomerId;

  @NonNull
  public final TextView tvErrMsgMonth;

  @NonNull
  public final TextView tvErrMsgNoMeterPostpaid;

  @NonNull
  public final TextView tvErrMsgNoMeterPrepaid;

  @NonNull
  public final TextView tvErrMsgNoVirtualAccount;

  @NonNull
  public final TextView tvErrMsgToken;

  @NonNull
  public final TextView tvMonthType;

  @NonNull
  public final TextView tvMyBillAdd;

  @NonNull
  public final TextView tvNoMaterPostpaid;

  @NonNull
  public final TextView tvNoMaterPrepaid;

  @NonNull
  public final TextView tvNoVirtualAccount;

  @NonNull
  public final TextView tvPLNType;

  @NonNull
  public final TextView tvToken;

  /**
   * Only stores its arguments, with no checks of its own; the non-null guarantee comes entirely
   * from bind having verified each view first.
   */
  private FragmentMyBillAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView acArea, @NonNull AutoCompleteTextView acCategory,
      @NonNull AutoCompleteTextView acCluster, @NonNull AutoCompleteTextView acMonth,
      @NonNull AutoCompleteTextView acToken, @NonNull AppCompatButton btnSave,
      @NonNull ConstraintLayout clBPJS, @NonNull ConstraintLayout clBillName,
      @NonNull ConstraintLayout clPDAM, @NonNull ConstraintLayout clPLNPostpaid,
      @NonNull ConstraintLayout clPLNPrepaid, @NonNull MaterialCardView cvMyBill,
      @NonNull EditText etBillName, @NonNull EditText etCustomerId,
      @NonNull EditText etNoMeterPostpaid, @NonNull EditText etNoMeterPrepaid,
      @NonNull EditText etNoVirtualAccount, @NonNull ProgressBar pgAddData,
      @NonNull ProgressBar pgData, @NonNull NestedScrollView svMain,
      @NonNull ToolbarWithNavigationBinding toolbarBill, @NonNull TextView tvArea,
      @NonNull TextView tvBillName, @NonNull TextView tvCluster, @NonNull TextView tvCustomerId,
      @NonNull TextView tvErrMsgArea, @NonNull TextView tvErrMsgBillName,
      @NonNull TextView tvErrMsgCluster, @NonNull TextView tvErrMsgCustomerId,
      @NonNull TextView tvErrMsgMonth, @NonNull TextView tvErrMsgNoMeterPostpaid,
      @NonNull TextView tvErrMsgNoMeterPrepaid, @NonNull TextView tvErrMsgNoVirtualAccount,
      @NonNull TextView tvErrMsgToken, @NonNull TextView tvMonthType, @NonNull TextView tvMyBillAdd,
      @NonNull TextView tvNoMaterPostpaid, @NonNull TextView tvNoMaterPrepaid,
      @NonNull TextView tvNoVirtualAccount, @NonNull TextView tvPLNType, @NonNull TextView tvToken) {
    // Assignment order mirrors the parameter order; because most parameters share a type, swapping
    // two arguments in the call from bind would still compile but would point fields at the wrong
    // views.
    this.rootView = rootView;
    this.acArea = acArea;
    this.acCategory = acCategory;
    this.acCluster = acCluster;
    this.acMonth = acMonth;
    this.acToken = acToken;
    this.btnSave = btnSave;
    this.clBPJS = clBPJS;
    this.clBillName = clBillName;
    this.clPDAM = clPDAM;
    this.clPLNPostpaid = clPLNPostpaid;
    this.clPLNPrepaid = clPLNPrepaid;
    this.cvMyBill = cvMyBill;
    this.etBillName = etBillName;
    this.etCustomerId = etCustomerId;
    this.etNoMeterPostpaid = etNoMeterPostpaid;
    this.etNoMeterPrepaid = etNoMeterPrepaid;
    this.etNoVirtualAccount = etNoVirtualAccount;
    this.pgAddData = pgAddData;
    this.pgData = pgData;
    this.svMain = svMain;
    this.toolbarBill = toolbarBill;
    this.tvArea = tvArea;
    this.tvBillName = tvBillName;
    this.tvCluster = tvCluster;
    this.tvCustomerId = tvCustomerId;
    this.tvErrMsgArea = tvErrMsgArea;
    this.tvErrMsgBillName = tvErrMsgBillName;
    this.tvErrMsgCluster = tvErrMsgCluster;
    this.tvErrMsgCustomerId = tvErrMsgCustomerId;
    this.tvErrMsgMonth = tvErrMsgMonth;
    this.tvErrMsgNoMeterPostpaid = tvErrMsgNoMeterPostpaid;
    this.tvErrMsgNoMeterPrepaid = tvErrMsgNoMeterPrepaid;
    this.tvErrMsgNoVirtualAccount = tvErrMsgNoVirtualAccount;
    this.tvErrMsgToken = tvErrMsgToken;
    this.tvMonthType = tvMonthType;
    this.tvMyBillAdd = tvMyBillAdd;
    this.tvNoMaterPostpaid = tvNoMaterPostpaid;
    this.tvNoMaterPrepaid = tvNoMaterPrepaid;
    this.tvNoVirtualAccount = tvNoVirtualAccount;
    this.tvPLNType = tvPLNType;
    this.tvToken = tvToken;
  }

  /**
   * Meets the ViewBinding contract of exposing the outermost view, with the return type narrowed
   * from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, already cast during construction.
    return rootView;
  }

  @NonNull
  public static FragmentMyBillAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout root gets no parent-derived
    // layout params; the three-argument form is the one that takes a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBillAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the inflated root, and bind needs the root; the parent is still passed so the
    // root's layout params are generated for it.
    View root = inflater.inflate(R.layout.fragment_my_bill_add, parent, false);
    // With attachToParent true, parent must be a non-null container; with false, parent only
    // supplies layout params.
    if (attachToParent) {
      // Attaching is done by hand, after inflation and before bind, and addView appends the root
      // as the last child of parent.
      parent.addView(root);
    }
    // Every inflate call is validated the same way as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentMyBillAddBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing one ends the lookup with its ID.
    int id;
    // The labeled block is the failure path's exit: every break skips the return at its end and
    // falls through to the error code below, which is reached only when a lookup returned null.
    missingId: {
      // id is assigned before each lookup, not after, so that when a break happens it still holds
      // the ID that failed.
      id = R.id.acArea;
      // findChildViewById is generic and its result is cast to the declared type, so a view with
      // this ID but another class throws ClassCastException here rather than being reported as
      // missing.
      AutoCompleteTextView acArea = ViewBindings.findChildViewById(rootView, id);
      if (acArea == null) {
        break missingId;
      }

      id = R.id.acCategory;
      AutoCompleteTextView acCategory = ViewBindings.findChildViewById(rootView, id);
      if (acCategory == null) {
        break missingId;
      }

      id = R.id.acCluster;
      AutoCompleteTextView acCluster = ViewBindings.findChildViewById(rootView, id);
      if (acCluster == null) {
        break missingId;
      }

      id = R.id.acMonth;
      AutoCompleteTextView acMonth = ViewBindings.findChildViewById(rootView, id);
      if (acMonth == null) {
        break missingId;
      }

      id = R.id.acToken;
      AutoCompleteTextView acToken = ViewBindings.findChildViewById(rootView, id);
      if (acToken == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clBPJS;
      ConstraintLayout clBPJS = ViewBindings.findChildViewById(rootView, id);
      if (clBPJS == null) {
        break missingId;
      }

      id = R.id.clBillName;
      ConstraintLayout clBillName = ViewBindings.findChildViewById(rootView, id);
      if (clBillName == null) {
        break missingId;
      }

      id = R.id.clPDAM;
      ConstraintLayout clPDAM = ViewBindings.findChildViewById(rootView, id);
      if (clPDAM == null) {
        break missingId;
      }

      id = R.id.clPLNPostpaid;
      ConstraintLayout clPLNPostpaid = ViewBindings.findChildViewById(rootView, id);
      if (clPLNPostpaid == null) {
        break missingId;
      }

      id = R.id.clPLNPrepaid;
      ConstraintLayout clPLNPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (clPLNPrepaid == null) {
        break missingId;
      }

      id = R.id.cvMyBill;
      MaterialCardView cvMyBill = ViewBindings.findChildViewById(rootView, id);
      if (cvMyBill == null) {
        break missingId;
      }

      id = R.id.etBillName;
      EditText etBillName = ViewBindings.findChildViewById(rootView, id);
      if (etBillName == null) {
        break missingId;
      }

      id = R.id.etCustomerId;
      EditText etCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerId == null) {
        break missingId;
      }

      id = R.id.etNoMeterPostpaid;
      EditText etNoMeterPostpaid = ViewBindings.findChildViewById(rootView, id);
      if (etNoMeterPostpaid == null) {
        break missingId;
      }

      id = R.id.etNoMeterPrepaid;
      EditText etNoMeterPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (etNoMeterPrepaid == null) {
        break missingId;
      }

      id = R.id.etNoVirtualAccount;
      EditText etNoVirtualAccount = ViewBindings.findChildViewById(rootView, id);
      if (etNoVirtualAccount == null) {
        break missingId;
      }

      id = R.id.pgAddData;
      ProgressBar pgAddData = ViewBindings.findChildViewById(rootView, id);
      if (pgAddData == null) {
        break missingId;
      }

      id = R.id.pgData;
      ProgressBar pgData = ViewBindings.findChildViewById(rootView, id);
      if (pgData == null) {
        break missingId;
      }

      id = R.id.svMain;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbarBill;
      // Looked up as a plain View because only its existence is checked here; its contents are
      // handled by the nested binding below.
      View toolbarBill = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBill == null) {
        break missingId;
      }
      // The nested bind runs as soon as the toolbar view is found, before the remaining lookups,
      // and searches inside that view rather than the whole root.
      ToolbarWithNavigationBinding binding_toolbarBill = ToolbarWithNavigationBinding.bind(toolbarBill);

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvBillName;
      TextView tvBillName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillName == null) {
        break missingId;
      }

      id = R.id.tvCluster;
      TextView tvCluster = ViewBindings.findChildViewById(rootView, id);
      if (tvCluster == null) {
        break missingId;
      }

      id = R.id.tvCustomerId;
      TextView tvCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerId == null) {
        break missingId;
      }

      id = R.id.tvErrMsgArea;
      TextView tvErrMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgArea == null) {
        break missingId;
      }

      id = R.id.tvErrMsgBillName;
      TextView tvErrMsgBillName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgBillName == null) {
        break missingId;
      }

      id = R.id.tvErrMsgCluster;
      TextView tvErrMsgCluster = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgCluster == null) {
        break missingId;
      }

      id = R.id.tvErrMsgCustomerId;
      TextView tvErrMsgCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgCustomerId == null) {
        break missingId;
      }

      id = R.id.tvErrMsgMonth;
      TextView tvErrMsgMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgMonth == null) {
        break missingId;
      }

      id = R.id.tvErrMsgNoMeterPostpaid;
      TextView tvErrMsgNoMeterPostpaid = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgNoMeterPostpaid == null) {
        break missingId;
      }

      id = R.id.tvErrMsgNoMeterPrepaid;
      TextView tvErrMsgNoMeterPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgNoMeterPrepaid == null) {
        break missingId;
      }

      id = R.id.tvErrMsgNoVirtualAccount;
      TextView tvErrMsgNoVirtualAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgNoVirtualAccount == null) {
        break missingId;
      }

      id = R.id.tvErrMsgToken;
      TextView tvErrMsgToken = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgToken == null) {
        break missingId;
      }

      id = R.id.tvMonthType;
      TextView tvMonthType = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthType == null) {
        break missingId;
      }

      id = R.id.tvMyBillAdd;
      TextView tvMyBillAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBillAdd == null) {
        break missingId;
      }

      id = R.id.tvNoMaterPostpaid;
      TextView tvNoMaterPostpaid = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMaterPostpaid == null) {
        break missingId;
      }

      id = R.id.tvNoMaterPrepaid;
      TextView tvNoMaterPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMaterPrepaid == null) {
        break missingId;
      }

      id = R.id.tvNoVirtualAccount;
      TextView tvNoVirtualAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVirtualAccount == null) {
        break missingId;
      }

      id = R.id.tvPLNType;
      TextView tvPLNType = ViewBindings.findChildViewById(rootView, id);
      if (tvPLNType == null) {
        break missingId;
      }

      // Last lookup; passing this check means every required view exists.
      id = R.id.tvToken;
      TextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast then requires the root itself to be a
      // ConstraintLayout, and any other root type throws ClassCastException at this point.
      return new FragmentMyBillAddBinding((ConstraintLayout) rootView, acArea, acCategory,
          acCluster, acMonth, acToken, btnSave, clBPJS, clBillName, clPDAM, clPLNPostpaid,
          clPLNPrepaid, cvMyBill, etBillName, etCustomerId, etNoMeterPostpaid, etNoMeterPrepaid,
          etNoVirtualAccount, pgAddData, pgData, svMain, binding_toolbarBill, tvArea, tvBillName,
          tvCluster, tvCustomerId, tvErrMsgArea, tvErrMsgBillName, tvErrMsgCluster,
          tvErrMsgCustomerId, tvErrMsgMonth, tvErrMsgNoMeterPostpaid, tvErrMsgNoMeterPrepaid,
          tvErrMsgNoVirtualAccount, tvErrMsgToken, tvMonthType, tvMyBillAdd, tvNoMaterPostpaid,
          tvNoMaterPrepaid, tvNoVirtualAccount, tvPLNType, tvToken);
    }
    // Example: if acArea and acCategory are found but acCluster is not, id still equals
    // R.id.acCluster, and getResourceName gives its full name in the form package:id/acCluster for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; views further down the order are
    // not checked once this one fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
