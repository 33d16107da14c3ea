/*
 * Binds the bill-detail layout into one object holding forty-eight child views plus a nested
 * toolbar binding. By their names, the views make up a customer card, separate sections marked
 * BPJS, PDAM and PLN, a transaction card and a bottom buy menu. Both inflate overloads end in
 * bind, which looks up every child in a fixed order and wraps the toolbar include last. It then
 * either passes everything to the private constructor or throws, naming the first absent ID. The
 * binding does not choose which section is shown; each section's views must exist in the layout
 * whether or not they are visible at run time.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/** Binding for fragment_my_bill_detail: a saved bill (BPJS, PDAM or PLN) with its inquiry details, the pay button and the bottom buy menu. */
public final class FragmentMyBillDetailBinding implements ViewBinding {
  /**
   * Unlike the other fields this one is private, so outside code reaches the root only through
   * getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared in the same order bind looks them up and the constructor takes them, so
   * the three lists can be compared line by line.
   */
  @NonNull
  public final ProgressBar pgLoad;

  /**
   * svMain is checked second, so a layout lacking both pgLoad and svMain reports only pgLoad.
   */
  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvValueProductName;

  @NonNull
  public final CardView cvCustomerDetail;

  @NonNull
  public final LinearLayout llCustomer;

  /**
   * clMyBill, clMyBillBPJS and clMyBillPDAM are three separate ConstraintLayouts; bind requires
   * all of them, so a bill of one kind still needs the other kinds' views in the layout.
   */
  @NonNull
  public final ConstraintLayout clMyBill;

  @NonNull
  public final ConstraintLayout clMyBillBPJS;

  @NonNull
  public final LinearLayout llInfoBPJS;

  @NonNull
  public final TextView tvValueNoFamilyHead;

  @NonNull
  public final TextView tvValueNoVirtualAccount;

  @NonNull
  public final TextView tvValueName;

  @NonNull
  public final TextView tvValuePayTotal;

  @NonNull
  public final ConstraintLayout clMyBillPDAM;

  @NonNull
  public final LinearLayout llInfoPDAM;

  @NonNull
  public final TextView tvValueTransactionTypePDAM;

  @NonNull
  public final TextView tvValueNamePDAM;

  @NonNull
  public final TextView tvValueNoCustomer;

  @NonNull
  public final TextView tvValueNameCustomer;

  @NonNull
  public final TextView tvValueAddressCustomer;

  /**
   * cvBillDetailBPJS is looked up after all of the PDAM customer fields, not next to clMyBillBPJS,
   * so missing-ID reports follow this field order rather than a grouping by name.
   */
  @NonNull
  public final CardView cvBillDetailBPJS;

  @NonNull
  public final TextView tvValueTotalFamilyMember;

  @NonNull
  public final TextView tvValueTotalPaymentPeriod;

  @NonNull
  public final TextView tvValueTotalPremium;

  @NonNull
  public final TextView tvValueTotalAdminBPJS;

  @NonNull
  public final TextView tvValueTotalBillBPJS;

  @NonNull
  public final CardView cvBillDetailPDAM;

  /**
   * tvValueBillDate sits among the PDAM bill fields in lookup order, though its name carries no
   * PDAM.
   */
  @NonNull
  public final TextView tvValueBillDate;

  @NonNull
  public final TextView tvValueBillPDAM;

  @NonNull
  public final TextView tvValuePenaltyPDAM;

  @NonNull
  public final TextView tvValueTotalAdminPDAM;

  @NonNull
  public final TextView tvValueTotalBillPDAM;

  /**
   * Five fields from cvPLN to tvValueNamePLN are checked as a run, then llPostPaid and the six
   * value TextViews declared after it.
   */
  @NonNull
  public final CardView cvPLN;

  @NonNull
  public final TextView tvPLNType;

  @NonNull
  public final TextView tvValueTransactionTypePLN;

  @NonNull
  public final TextView tvValueCustomerID;

  @NonNull
  public final TextView tvValueNamePLN;

  @NonNull
  public final LinearLayout llPostPaid;

  @NonNull
  public final TextView tvValueMeterStand;

  @NonNull
  public final TextView tvValueBillPeriod;

  @NonNull
  public final TextView tvValueDueDate;

  @NonNull
  public final TextView tvValueBill;

  @NonNull
  public final TextView tvValueFineFee;

  @NonNull
  public final TextView tvValueAdminFee;

  /**
   * cvTransactionDetail and btnPay are separate from cvBottomMenu and btnBuyProduct; both buttons
   * are plain android.widget.Button, unlike the Custom controls bound by the other screens.
   */
  @NonNull
  public final CardView cvTransactionDetail;

  @NonNull
  public final Button btnPay;

  /**
   * cvBottomMenu, tvProductToBuyPrice and btnBuyProduct are the last three direct lookups before
   * the toolbar.
   */
  @NonNull
  public final CardView cvBottomMenu;

  /**
   * A plain TextView: the binding holds no price value, only the view that shows it.
   */
  @NonNull
  public final TextView tvProductToBuyPrice;

  @NonNull
  public final Button btnBuyProduct;

  /**
   * Nested binding for the toolbar include; it is the last thing bind resolves, so its bind call
   * runs only after all forty-eight direct children were found.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarBill;

  /**
   * Fifty parameters in declaration order; only bind calls it, and many neighbours share the
   * TextView type, so the compiler cannot catch two arguments swapped at the call site.
   */
  private FragmentMyBillDetailBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pgLoad, @NonNull NestedScrollView svMain, @NonNull TextView tvValueProductName, @NonNull CardView cvCustomerDetail, @NonNull LinearLayout llCustomer, @NonNull ConstraintLayout clMyBill, @NonNull ConstraintLayout clMyBillBPJS, @NonNull LinearLayout llInfoBPJS, @NonNull TextView tvValueNoFamilyHead, @NonNull TextView tvValueNoVirtualAccount, @NonNull TextView tvValueName, @NonNull TextView tvValuePayTotal, @NonNull ConstraintLayout clMyBillPDAM, @NonNull LinearLayout llInfoPDAM, @NonNull TextView tvValueTransactionTypePDAM, @NonNull TextView tvValueNamePDAM, @NonNull TextView tvValueNoCustomer, @NonNull TextView tvValueNameCustomer, @NonNull TextView tvValueAddressCustomer, @NonNull CardView cvBillDetailBPJS, @NonNull TextView tvValueTotalFamilyMember, @NonNull TextView tvValueTotalPaymentPeriod, @NonNull TextView tvValueTotalPremium, @NonNull TextView tvValueTotalAdminBPJS, @NonNull TextView tvValueTotalBillBPJS, @NonNull CardView cvBillDetailPDAM, @NonNull TextView tvValueBillDate, @NonNull TextView tvValueBillPDAM, @NonNull TextView tvValuePenaltyPDAM, @NonNull TextView tvValueTotalAdminPDAM, @NonNull TextView tvValueTotalBillPDAM, @NonNull CardView cvPLN, @NonNull TextView tvPLNType, @NonNull TextView tvValueTransactionTypePLN, @NonNull TextView tvValueCustomerID, @NonNull TextView tvValueNamePLN, @NonNull LinearLayout llPostPaid, @NonNull TextView tvValueMeterStand, @NonNull TextView tvValueBillPeriod, @NonNull TextView tvValueDueDate, @NonNull TextView tvValueBill, @NonNull TextView tvValueFineFee, @NonNull TextView tvValueAdminFee, @NonNull CardView cvTransactionDetail, @NonNull Button btnPay, @NonNull CardView cvBottomMenu, @NonNull TextView tvProductToBuyPrice, @NonNull Button btnBuyProduct,
      @NonNull ToolbarWithNavigationBinding toolbarBill) {
    this.rootView = rootView;
    this.pgLoad = pgLoad;
    this.svMain = svMain;
    this.tvValueProductName = tvValueProductName;
    this.cvCustomerDetail = cvCustomerDetail;
    this.llCustomer = llCustomer;
    this.clMyBill = clMyBill;
    this.clMyBillBPJS = clMyBillBPJS;
    this.llInfoBPJS = llInfoBPJS;
    this.tvValueNoFamilyHead = tvValueNoFamilyHead;
    this.tvValueNoVirtualAccount = tvValueNoVirtualAccount;
    this.tvValueName = tvValueName;
    this.tvValuePayTotal = tvValuePayTotal;
    this.clMyBillPDAM = clMyBillPDAM;
    this.llInfoPDAM = llInfoPDAM;
    this.tvValueTransactionTypePDAM = tvValueTransactionTypePDAM;
    this.tvValueNamePDAM = tvValueNamePDAM;
    this.tvValueNoCustomer = tvValueNoCustomer;
    this.tvValueNameCustomer = tvValueNameCustomer;
    this.tvValueAddressCustomer = tvValueAddressCustomer;
    this.cvBillDetailBPJS = cvBillDetailBPJS;
    this.tvValueTotalFamilyMember = tvValueTotalFamilyMember;
    this.tvValueTotalPaymentPeriod = tvValueTotalPaymentPeriod;
    this.tvValueTotalPremium = tvValueTotalPremium;
    this.tvValueTotalAdminBPJS = tvValueTotalAdminBPJS;
    this.tvValueTotalBillBPJS = tvValueTotalBillBPJS;
    this.cvBillDetailPDAM = cvBillDetailPDAM;
    this.tvValueBillDate = tvValueBillDate;
    this.tvValueBillPDAM = tvValueBillPDAM;
    this.tvValuePenaltyPDAM = tvValuePenaltyPDAM;
    this.tvValueTotalAdminPDAM = tvValueTotalAdminPDAM;
    this.tvValueTotalBillPDAM = tvValueTotalBillPDAM;
    this.cvPLN = cvPLN;
    this.tvPLNType = tvPLNType;
    this.tvValueTransactionTypePLN = tvValueTransactionTypePLN;
    this.tvValueCustomerID = tvValueCustomerID;
    this.tvValueNamePLN = tvValueNamePLN;
    this.llPostPaid = llPostPaid;
    this.tvValueMeterStand = tvValueMeterStand;
    this.tvValueBillPeriod = tvValueBillPeriod;
    this.tvValueDueDate = tvValueDueDate;
    this.tvValueBill = tvValueBill;
    this.tvValueFineFee = tvValueFineFee;
    this.tvValueAdminFee = tvValueAdminFee;
    this.cvTransactionDetail = cvTransactionDetail;
    this.btnPay = btnPay;
    this.cvBottomMenu = cvBottomMenu;
    this.tvProductToBuyPrice = tvProductToBuyPrice;
    this.btnBuyProduct = btnBuyProduct;
    this.toolbarBill = toolbarBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout_ attributes on the root LinearLayout are not applied until some container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gets parent-built layout params while inflate still returns
    // the layout's own root; attaching happens next, only on request.
    View root = inflater.inflate(R.layout.fragment_my_bill_detail, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBillDetailBinding bind(@NonNull View rootView) {
    int id;
    // Forty-nine checks follow, each with the same three steps: set id, look up, break on null. id
    // must be set first or the throw below would name the previous view.
    missingId: {
      // findChildViewById searches beneath rootView and returns null when nothing has this ID; its
      // generic result is cast to ProgressBar on assignment, so a view of another class throws
      // ClassCastException instead.
      id = R.id.pgLoad;
      ProgressBar pgLoad = ViewBindings.findChildViewById(rootView, id);
      if (pgLoad == null) {
        break missingId;
      }

      id = R.id.svMain;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tvValueProductName;
      TextView tvValueProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvValueProductName == null) {
        break missingId;
      }

      // cvCustomerDetail, llCustomer and clMyBill follow tvValueProductName; bind stops at the
      // first null, so only the earliest gap is reported even if several are absent.
      id = R.id.cvCustomerDetail;
      CardView cvCustomerDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvCustomerDetail == null) {
        break missingId;
      }

      id = R.id.llCustomer;
      LinearLayout llCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.clMyBill;
      ConstraintLayout clMyBill = ViewBindings.findChildViewById(rootView, id);
      if (clMyBill == null) {
        break missingId;
      }

      // Only presence is checked, not visibility, so a view hidden in the layout still satisfies
      // this lookup.
      id = R.id.clMyBillBPJS;
      ConstraintLayout clMyBillBPJS = ViewBindings.findChildViewById(rootView, id);
      if (clMyBillBPJS == null) {
        break missingId;
      }

      id = R.id.llInfoBPJS;
      LinearLayout llInfoBPJS = ViewBindings.findChildViewById(rootView, id);
      if (llInfoBPJS == null) {
        break missingId;
      }

      id = R.id.tvValueNoFamilyHead;
      TextView tvValueNoFamilyHead = ViewBindings.findChildViewById(rootView, id);
      if (tvValueNoFamilyHead == null) {
        break missingId;
      }

      id = R.id.tvValueNoVirtualAccount;
      TextView tvValueNoVirtualAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvValueNoVirtualAccount == null) {
        break missingId;
      }

      id = R.id.tvValueName;
      TextView tvValueName = ViewBindings.findChildViewById(rootView, id);
      if (tvValueName == null) {
        break missingId;
      }

      id = R.id.tvValuePayTotal;
      TextView tvValuePayTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePayTotal == null) {
        break missingId;
      }

      // The PDAM container is required on every bind, alongside the BPJS one found just above.
      id = R.id.clMyBillPDAM;
      ConstraintLayout clMyBillPDAM = ViewBindings.findChildViewById(rootView, id);
      if (clMyBillPDAM == null) {
        break missingId;
      }

      id = R.id.llInfoPDAM;
      LinearLayout llInfoPDAM = ViewBindings.findChildViewById(rootView, id);
      if (llInfoPDAM == null) {
        break missingId;
      }

      id = R.id.tvValueTransactionTypePDAM;
      TextView tvValueTransactionTypePDAM = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTransactionTypePDAM == null) {
        break missingId;
      }

      id = R.id.tvValueNamePDAM;
      TextView tvValueNamePDAM = ViewBindings.findChildViewById(rootView, id);
      if (tvValueNamePDAM == null) {
        break missingId;
      }

      id = R.id.tvValueNoCustomer;
      TextView tvValueNoCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvValueNoCustomer == null) {
        break missingId;
      }

      id = R.id.tvValueNameCustomer;
      TextView tvValueNameCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvValueNameCustomer == null) {
        break missingId;
      }

      id = R.id.tvValueAddressCustomer;
      TextView tvValueAddressCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAddressCustomer == null) {
        break missingId;
      }

      id = R.id.cvBillDetailBPJS;
      CardView cvBillDetailBPJS = ViewBindings.findChildViewById(rootView, id);
      if (cvBillDetailBPJS == null) {
        break missingId;
      }

      id = R.id.tvValueTotalFamilyMember;
      TextView tvValueTotalFamilyMember = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTotalFamilyMember == null) {
        break missingId;
      }

      id = R.id.tvValueTotalPaymentPeriod;
      TextView tvValueTotalPaymentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTotalPaymentPeriod == null) {
        break missingId;
      }

      id = R.id.tvValueTotalPremium;
      TextView tvValueTotalPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTotalPremium == null) {
        break missingId;
      }

      id = R.id.tvValueTotalAdminBPJS;
      TextView tvValueTotalAdminBPJS = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTotalAdminBPJS == null) {
        break missingId;
      }

      id = R.id.tvValueTotalBillBPJS;
      TextView tvValueTotalBillBPJS = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTotalBillBPJS == null) {
        break missingId;
      }

      // Six PDAM bill-detail lookups; for example, a layout lacking tvValuePenaltyPDAM stops here
      // after cvBillDetailPDAM, tvValueBillDate and tvValueBillPDAM were found, and those found
      // views are dropped.
      id = R.id.cvBillDetailPDAM;
      CardView cvBillDetailPDAM = ViewBindings.findChildViewById(rootView, id);
      if (cvBillDetailPDAM == null) {
        break missingId;
      }

      id = R.id.tvValueBillDate;
      TextView tvValueBillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBillDate == null) {
        break missingId;
      }

      id = R.id.tvValueBillPDAM;
      TextView tvValueBillPDAM = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBillPDAM == null) {
        break missingId;
      }

      id = R.id.tvValuePenaltyPDAM;
      TextView tvValuePenaltyPDAM = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePenaltyPDAM == null) {
        break missingId;
      }

      id = R.id.tvValueTotalAdminPDAM;
      TextView tvValueTotalAdminPDAM = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTotalAdminPDAM == null) {
        break missingId;
      }

      id = R.id.tvValueTotalBillPDAM;
      TextView tvValueTotalBillPDAM = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTotalBillPDAM == null) {
        break missingId;
      }

      // From here the PLN-named views are checked; if cvPLN is absent, every PDAM view above has
      // already been confirmed.
      id = R.id.cvPLN;
      CardView cvPLN = ViewBindings.findChildViewById(rootView, id);
      if (cvPLN == null) {
        break missingId;
      }

      id = R.id.tvPLNType;
      TextView tvPLNType = ViewBindings.findChildViewById(rootView, id);
      if (tvPLNType == null) {
        break missingId;
      }

      id = R.id.tvValueTransactionTypePLN;
      TextView tvValueTransactionTypePLN = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTransactionTypePLN == null) {
        break missingId;
      }

      id = R.id.tvValueCustomerID;
      TextView tvValueCustomerID = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCustomerID == null) {
        break missingId;
      }

      id = R.id.tvValueNamePLN;
      TextView tvValueNamePLN = ViewBindings.findChildViewById(rootView, id);
      if (tvValueNamePLN == null) {
        break missingId;
      }

      // llPostPaid is a required LinearLayout; the six value TextViews after it are also required
      // on their own, each looked up from rootView rather than from llPostPaid.
      id = R.id.llPostPaid;
      LinearLayout llPostPaid = ViewBindings.findChildViewById(rootView, id);
      if (llPostPaid == null) {
        break missingId;
      }

      id = R.id.tvValueMeterStand;
      TextView tvValueMeterStand = ViewBindings.findChildViewById(rootView, id);
      if (tvValueMeterStand == null) {
        break missingId;
      }

      id = R.id.tvValueBillPeriod;
      TextView tvValueBillPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBillPeriod == null) {
        break missingId;
      }

      id = R.id.tvValueDueDate;
      TextView tvValueDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValueDueDate == null) {
        break missingId;
      }

      id = R.id.tvValueBill;
      TextView tvValueBill = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBill == null) {
        break missingId;
      }

      id = R.id.tvValueFineFee;
      TextView tvValueFineFee = ViewBindings.findChildViewById(rootView, id);
      if (tvValueFineFee == null) {
        break missingId;
      }

      id = R.id.tvValueAdminFee;
      TextView tvValueAdminFee = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAdminFee == null) {
        break missingId;
      }

      id = R.id.cvTransactionDetail;
      CardView cvTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvTransactionDetail == null) {
        break missingId;
      }

      // btnPay and btnBuyProduct are both typed android.widget.Button here, so a Button subclass
      // in the layout works but a non-Button view with the ID fails the cast.
      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // The bottom menu card is checked after btnPay, so a layout missing both reports btnPay.
      id = R.id.cvBottomMenu;
      CardView cvBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (cvBottomMenu == null) {
        break missingId;
      }

      id = R.id.tvProductToBuyPrice;
      TextView tvProductToBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductToBuyPrice == null) {
        break missingId;
      }

      id = R.id.btnBuyProduct;
      Button btnBuyProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyProduct == null) {
        break missingId;
      }

      // The include's root is looked up as a plain View because the nested binding, not this one,
      // knows its type.
      id = R.id.toolbarBill;
      View toolbarBill = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBill == null) {
        break missingId;
      }
      // Wrapped only after every direct child was found; anything the nested bind throws
      // propagates out of this method unchanged.
      ToolbarWithNavigationBinding binding_toolbarBill = ToolbarWithNavigationBinding.bind(toolbarBill);

      // Casts the root to LinearLayout, the type getRoot returns; a layout whose root is another
      // class throws ClassCastException here, after all lookups have run.
      return new FragmentMyBillDetailBinding((LinearLayout) rootView, pgLoad, svMain, tvValueProductName, cvCustomerDetail, llCustomer, clMyBill, clMyBillBPJS, llInfoBPJS, tvValueNoFamilyHead, tvValueNoVirtualAccount, tvValueName, tvValuePayTotal, clMyBillPDAM, llInfoPDAM, tvValueTransactionTypePDAM, tvValueNamePDAM, tvValueNoCustomer, tvValueNameCustomer, tvValueAddressCustomer, cvBillDetailBPJS, tvValueTotalFamilyMember, tvValueTotalPaymentPeriod, tvValueTotalPremium, tvValueTotalAdminBPJS, tvValueTotalBillBPJS, cvBillDetailPDAM, tvValueBillDate, tvValueBillPDAM, tvValuePenaltyPDAM, tvValueTotalAdminPDAM, tvValueTotalBillPDAM, cvPLN, tvPLNType, tvValueTransactionTypePLN, tvValueCustomerID, tvValueNamePLN, llPostPaid, tvValueMeterStand, tvValueBillPeriod, tvValueDueDate, tvValueBill, tvValueFineFee, tvValueAdminFee, cvTransactionDetail, btnPay, cvBottomMenu, tvProductToBuyPrice, btnBuyProduct, binding_toolbarBill);
    }
    // For example, without tvValueAdminFee, id still holds R.id.tvValueAdminFee and the message
    // ends with package:id/tvValueAdminFee; getResourceName itself throws if the ID has no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an exception with a message, never as a null return, so callers cannot
    // get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
