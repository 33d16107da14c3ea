/*
 * Wraps the content_qris_receipt layout so callers reach its views through typed fields instead of
 * repeated ID lookups. Control runs from inflate, which inflates the layout and optionally adds it
 * to a parent, into bind, which looks up every required child under the root; only when all are
 * present does bind call the constructor, which stores the references in final fields. If any
 * child is absent, bind throws instead of returning a partly filled object. The binding shares no
 * state beyond those references, and getRoot returns the root LinearLayout.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

/**
 * Exposes every view that bind requires as a public final field, plus the root LinearLayout. An
 * instance holds nothing but these references, so it describes exactly one inflated hierarchy. It
 * is built by inflate or bind, both of which fail rather than hand back an incomplete binding.
 */
public final class ContentQrisReceiptBinding implements ViewBinding {
  /**
   * Declared as LinearLayout while bind accepts any View, so the narrowing happens once, in the
   * cast at the return of bind. A root of another class fails there with ClassCastException, and
   * only after all child lookups have succeeded.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  /**
   * Typed as a LinearLayout, not a Button, so it offers only the View and ViewGroup API; click
   * handling goes through View.setOnClickListener like any other view.
   */
  @NonNull
  public final LinearLayout btnRefresh;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CardView cvIdTransactionWrapper;

  @NonNull
  public final CardView cvReceipt;

  /**
   * A ConstraintLayout Guideline, which takes part in positioning other views and draws nothing
   * itself.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivPaymethodlogo;

  /**
   * Its declared type is FrameLayout, and llSuccess below is a ConstraintLayout, so the ll prefix
   * says nothing about the class; cast only by the declared type.
   */
  @NonNull
  public final FrameLayout llStatus;

  @NonNull
  public final ConstraintLayout llSuccess;

  @NonNull
  public final TextView noref;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ImageView statusCheckSuccess;

  @NonNull
  public final TextView tvAdminFee2;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBanknotice;

  @NonNull
  public final TextView tvBiyylynn;

  @NonNull
  public final TextView tvByrMerchant;

  @NonNull
  public final TextView tvByrMerchantReceipt;

  @NonNull
  public final TextView tvCallCenter;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCustomerPan;

  @NonNull
  public final TextView tvCustomerPanValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIdTransaction;

  @NonNull
  public final TextView tvIssuing;

  @NonNull
  public final TextView tvIurReceipt2;

  @NonNull
  public final TextView tvIurReceiptTitle;

  @NonNull
  public final TextView tvJenisTransaksi;

  @NonNull
  public final TextView tvLabelTotalPembayaran;

  @NonNull
  public final TextView tvLastBalance;

  @NonNull
  public final TextView tvLokasi;

  @NonNull
  public final TextView tvLokasiFee;

  @NonNull
  public final TextView tvMerchantLocation;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMerchantPanValue;

  @NonNull
  public final TextView tvNameMerchant;

  @NonNull
  public final TextView tvNameMerchantValue;

  @NonNull
  public final TextView tvNorefValue;

  @NonNull
  public final TextView tvPan;

  @NonNull
  public final TextView tvPaymethod;

  @NonNull
  public final TextView tvPaymethodTitle;

  @NonNull
  public final TextView tvPengakuisisi;

  @NonNull
  public final TextView tvPengakuisisiValue;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvSubTitleReceipt;

  /**
   * Declared as plain View, unlike the neighbouring tv fields, so setText and other TextView
   * methods are not reachable through it without a cast. For the same reason bind accepts any view
   * class carrying this ID.
   */
  @NonNull
  public final View tvTerminalID;

  @NonNull
  public final TextView tvTerminalIDValue;

  @NonNull
  public final TextView tvTipLabel;

  @NonNull
  public final TextView tvTipReceipt;

  @NonNull
  public final TextView tvTotalPembayaran;

  @NonNull
  public final TextView tvTypeTransaction;

  @NonNull
  public final TextView tvWaktu;

  @NonNull
  public final TextView tvc;

  /**
   * viewLine and viewLine2 are held as plain View, so only View methods such as setVisibility
   * apply to them without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final LinearLayout xx;

  @NonNull
  public final RelativeLayout zx;

  public ContentQrisReceiptBinding(@NonNull LinearLayout rootView, @NonNull Button btnDone,
      @NonNull LinearLayout btnRefresh, @NonNull ConstraintLayout clContent,
      @NonNull CardView cvIdTransactionWrapper, @NonNull CardView cvReceipt,
      @NonNull Guideline guideline2, @NonNull ImageView ivArrow, @NonNull ImageView ivCopy,
      @NonNull ImageView ivPaymethodlogo, @NonNull FrameLayout llStatus,
      @NonNull ConstraintLayout llSuccess, @NonNull TextView noref, @NonNull RelativeLayout rl,
      @NonNull ImageView statusCheckSuccess, @NonNull TextView tvAdminFee2,
      @NonNull TextView tvBalance, @NonNull TextView tvBanknotice, @NonNull TextView tvBiyylynn,
      @NonNull TextView tvByrMerchant, @NonNull TextView tvByrMerchantReceipt,
      @NonNull TextView tvCallCenter, @NonNull TextView tvCopy, @NonNull TextView tvCustomerPan,
      @NonNull TextView tvCustomerPanValue, @NonNull TextView tvDate,
      @NonNull TextView tvIdTransaction, @NonNull TextView tvIssuing,
      @NonNull TextView tvIurReceipt2, @NonNull TextView tvIurReceiptTitle,
      @NonNull TextView tvJenisTransaksi, @NonNull TextView tvLabelTotalPembayaran,
      @NonNull TextView tvLastBalance, @NonNull TextView tvLokasi, @NonNull TextView tvLokasiFee,
      @NonNull TextView tvMerchantLocation, @NonNull TextView tvMerchantName,
      @NonNull TextView tvMerchantPanValue, @NonNull TextView tvNameMerchant,
      @NonNull TextView tvNameMerchantValue, @NonNull TextView tvNorefValue,
      @NonNull TextView tvPan, @NonNull TextView tvPaymethod, @NonNull TextView tvPaymethodTitle,
      @NonNull TextView tvPengakuisisi, @NonNull TextView tvPengakuisisiValue,
      @NonNull TextView tvStatusValue, @NonNull TextView tvSubTitleReceipt, @NonNull View tvTerminalID,
      @NonNull TextView tvTerminalIDValue, @NonNull TextView tvTipLabel,
      @NonNull TextView tvTipReceipt, @NonNull TextView tvTotalPembayaran,
      @NonNull TextView tvTypeTransaction, @NonNull TextView tvWaktu, @NonNull TextView tvc,
      @NonNull View viewLine, @NonNull View viewLine2, @NonNull LinearLayout xx,
      @NonNull RelativeLayout zx) {
    // Each field is final and assigned exactly once here, so a binding never points at other views
    // later; binding a fresh hierarchy means calling bind or inflate again for a new instance.
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnRefresh = btnRefresh;
    this.clContent = clContent;
    this.cvIdTransactionWrapper = cvIdTransactionWrapper;
    this.cvReceipt = cvReceipt;
    this.guideline2 = guideline2;
    this.ivArrow = ivArrow;
    this.ivCopy = ivCopy;
    this.ivPaymethodlogo = ivPaymethodlogo;
    this.llStatus = llStatus;
    this.llSuccess = llSuccess;
    this.noref = noref;
    this.rl = rl;
    this.statusCheckSuccess = statusCheckSuccess;
    this.tvAdminFee2 = tvAdminFee2;
    this.tvBalance = tvBalance;
    this.tvBanknotice = tvBanknotice;
    this.tvBiyylynn = tvBiyylynn;
    this.tvByrMerchant = tvByrMerchant;
    this.tvByrMerchantReceipt = tvByrMerchantReceipt;
    this.tvCallCenter = tvCallCenter;
    this.tvCopy = tvCopy;
    this.tvCustomerPan = tvCustomerPan;
    this.tvCustomerPanValue = tvCustomerPanValue;
    this.tvDate = tvDate;
    this.tvIdTransaction = tvIdTransaction;
    this.tvIssuing = tvIssuing;
    this.tvIurReceipt2 = tvIurReceipt2;
    this.tvIurReceiptTitle = tvIurReceiptTitle;
    this.tvJenisTransaksi = tvJenisTransaksi;
    this.tvLabelTotalPembayaran = tvLabelTotalPembayaran;
    this.tvLastBalance = tvLastBalance;
    this.tvLokasi = tvLokasi;
    this.tvLokasiFee = tvLokasiFee;
    this.tvMerchantLocation = tvMerchantLocation;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantPanValue = tvMerchantPanValue;
    this.tvNameMerchant = tvNameMerchant;
    this.tvNameMerchantValue = tvNameMerchantValue;
    this.tvNorefValue = tvNorefValue;
    this.tvPan = tvPan;
    this.tvPaymethod = tvPaymethod;
    this.tvPaymethodTitle = tvPaymethodTitle;
    this.tvPengakuisisi = tvPengakuisisi;
    this.tvPengakuisisiValue = tvPengakuisisiValue;
    this.tvStatusValue = tvStatusValue;
    this.tvSubTitleReceipt = tvSubTitleReceipt;
    this.tvTerminalID = tvTerminalID;
    this.tvTerminalIDValue = tvTerminalIDValue;
    this.tvTipLabel = tvTipLabel;
    this.tvTipReceipt = tvTipReceipt;
    this.tvTotalPembayaran = tvTotalPembayaran;
    this.tvTypeTransaction = tvTypeTransaction;
    this.tvWaktu = tvWaktu;
    this.tvc = tvc;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.xx = xx;
    this.zx = zx;
  }

  /**
   * Returns the same LinearLayout passed to the constructor on every call, using a covariant
   * return type so callers get the concrete class without casting the ViewBinding result.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and attachToParent false, so the inflated root has no container to
   * resolve its layout_ attributes against, and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ContentQrisReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static ContentQrisReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false even when the caller asked to attach:
    // LayoutInflater then returns the layout's own root rather than parent, which is what bind and
    // its LinearLayout cast need. parent is still passed so the root's layout parameters are built
    // for that container.
    View root = inflater.inflate(R.layout.content_qris_receipt, parent, false);
    // Attachment is done by hand after inflation, so with attachToParent true the root is appended
    // as the parent's last child; a null parent here throws NullPointerException from the addView
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing, the exception comes when the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Can also wrap a hierarchy inflated elsewhere, as long as rootView is this layout's
   * LinearLayout root. ViewBindings.findChildViewById searches only the views below rootView, so
   * an ID carried by rootView itself is not found, and a rootView that is not a ViewGroup makes
   * the first lookup fail.
   */
  @NonNull
  public static ContentQrisReceiptBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first one missing ends the block and is reported.
    int id;
    // id lives outside the labeled block so that, after any break, it still holds the ID whose
    // lookup just failed; each step writes id before the lookup, which keeps that pairing exact.
    missingId: {
      id = R.id.btn_done;
      // findChildViewById is generic, so the declared type of the local picks the cast. A view
      // with this ID but another class throws ClassCastException here instead of reaching the
      // missing-ID report.
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several IDs are absent only the earliest is
      // reported. If both tv_tip_label and tv_waktu are missing, the block breaks at tv_tip_label
      // and tv_waktu is never looked up.
      id = R.id.btn_refresh;
      LinearLayout btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cv_id_transaction_wrapper;
      CardView cvIdTransactionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cvIdTransactionWrapper == null) {
        break missingId;
      }

      id = R.id.cv_receipt;
      CardView cvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (cvReceipt == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_paymethodlogo;
      ImageView ivPaymethodlogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymethodlogo == null) {
        break missingId;
      }

      id = R.id.ll_status;
      FrameLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_success;
      ConstraintLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.noref;
      TextView noref = ViewBindings.findChildViewById(rootView, id);
      if (noref == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.status_check_success;
      ImageView statusCheckSuccess = ViewBindings.findChildViewById(rootView, id);
      if (statusCheckSuccess == null) {
        break missingId;
      }

      id = R.id.tv_admin_fee2;
      TextView tvAdminFee2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminFee2 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_banknotice;
      TextView tvBanknotice = ViewBindings.findChildViewById(rootView, id);
      if (tvBanknotice == null) {
        break missingId;
      }

      id = R.id.tv_biyylynn;
      TextView tvBiyylynn = ViewBindings.findChildViewById(rootView, id);
      if (tvBiyylynn == null) {
        break missingId;
      }

      id = R.id.tv_byr_merchant;
      TextView tvByrMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvByrMerchant == null) {
        break missingId;
      }

      id = R.id.tv_byr_merchant_receipt;
      TextView tvByrMerchantReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvByrMerchantReceipt == null) {
        break missingId;
      }

      id = R.id.tv_callCenter;
      TextView tvCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCenter == null) {
        break missingId;
      }

      // The R.id name is what the layout must declare and the field name is what Java code sees;
      // here both read tvCopy, while most other IDs use snake_case, so a rename on either side
      // must keep the pair in step.
      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_customer_pan;
      TextView tvCustomerPan = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerPan == null) {
        break missingId;
      }

      id = R.id.tv_customer_pan_value;
      TextView tvCustomerPanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerPanValue == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_id_transaction;
      TextView tvIdTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTransaction == null) {
        break missingId;
      }

      id = R.id.tv_issuing;
      TextView tvIssuing = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuing == null) {
        break missingId;
      }

      id = R.id.tv_iur_receipt2;
      TextView tvIurReceipt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIurReceipt2 == null) {
        break missingId;
      }

      id = R.id.tv_iur_receipt_title;
      TextView tvIurReceiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIurReceiptTitle == null) {
        break missingId;
      }

      id = R.id.tv_jenisTransaksi;
      TextView tvJenisTransaksi = ViewBindings.findChildViewById(rootView, id);
      if (tvJenisTransaksi == null) {
        break missingId;
      }

      id = R.id.tv_label_total_pembayaran;
      TextView tvLabelTotalPembayaran = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTotalPembayaran == null) {
        break missingId;
      }

      id = R.id.tv_last_balance;
      TextView tvLastBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvLastBalance == null) {
        break missingId;
      }

      id = R.id.tv_lokasi;
      TextView tvLokasi = ViewBindings.findChildViewById(rootView, id);
      if (tvLokasi == null) {
        break missingId;
      }

      id = R.id.tv_lokasi_fee;
      TextView tvLokasiFee = ViewBindings.findChildViewById(rootView, id);
      if (tvLokasiFee == null) {
        break missingId;
      }

      id = R.id.tv_merchant_location;
      TextView tvMerchantLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantLocation == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_merchantPan_value;
      TextView tvMerchantPanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantPanValue == null) {
        break missingId;
      }

      id = R.id.tv_name_merchant;
      TextView tvNameMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMerchant == null) {
        break missingId;
      }

      id = R.id.tv_name_merchant_value;
      TextView tvNameMerchantValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMerchantValue == null) {
        break missingId;
      }

      id = R.id.tv_noref_value;
      TextView tvNorefValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNorefValue == null) {
        break missingId;
      }

      id = R.id.tv_pan;
      TextView tvPan = ViewBindings.findChildViewById(rootView, id);
      if (tvPan == null) {
        break missingId;
      }

      id = R.id.tv_paymethod;
      TextView tvPaymethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymethod == null) {
        break missingId;
      }

      id = R.id.tv_paymethod_title;
      TextView tvPaymethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymethodTitle == null) {
        break missingId;
      }

      id = R.id.tv_pengakuisisi;
      TextView tvPengakuisisi = ViewBindings.findChildViewById(rootView, id);
      if (tvPengakuisisi == null) {
        break missingId;
      }

      id = R.id.tv_pengakuisisi_value;
      TextView tvPengakuisisiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPengakuisisiValue == null) {
        break missingId;
      }

      id = R.id.tv_status_value;
      TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_receipt;
      TextView tvSubTitleReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleReceipt == null) {
        break missingId;
      }

      // Looked up as View, matching the field type, so this step fails only when no view carries
      // the ID, whatever its class.
      id = R.id.tv_terminalID;
      View tvTerminalID = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalID == null) {
        break missingId;
      }

      id = R.id.tv_terminalID_value;
      TextView tvTerminalIDValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalIDValue == null) {
        break missingId;
      }

      id = R.id.tv_tip_label;
      TextView tvTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTipLabel == null) {
        break missingId;
      }

      id = R.id.tv_tip_receipt;
      TextView tvTipReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvTipReceipt == null) {
        break missingId;
      }

      id = R.id.tv_total_pembayaran;
      TextView tvTotalPembayaran = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPembayaran == null) {
        break missingId;
      }

      id = R.id.tv_type_transaction;
      TextView tvTypeTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTransaction == null) {
        break missingId;
      }

      id = R.id.tv_waktu;
      TextView tvWaktu = ViewBindings.findChildViewById(rootView, id);
      if (tvWaktu == null) {
        break missingId;
      }

      id = R.id.tvc;
      TextView tvc = ViewBindings.findChildViewById(rootView, id);
      if (tvc == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.xx;
      LinearLayout xx = ViewBindings.findChildViewById(rootView, id);
      if (xx == null) {
        break missingId;
      }

      id = R.id.zx;
      RelativeLayout zx = ViewBindings.findChildViewById(rootView, id);
      if (zx == null) {
        break missingId;
      }

      // Reached only when all 59 lookups returned non-null views. The cast of rootView to
      // LinearLayout is the last check and throws ClassCastException for any other root class.
      // Arguments must line up one to one with the constructor's parameters, since many share the
      // TextView type and a swap would still compile.
      return new ContentQrisReceiptBinding((LinearLayout) rootView, btnDone, btnRefresh, clContent,
          cvIdTransactionWrapper, cvReceipt, guideline2, ivArrow, ivCopy, ivPaymethodlogo,
          llStatus, llSuccess, noref, rl, statusCheckSuccess, tvAdminFee2, tvBalance, tvBanknotice,
          tvBiyylynn, tvByrMerchant, tvByrMerchantReceipt, tvCallCenter, tvCopy, tvCustomerPan,
          tvCustomerPanValue, tvDate, tvIdTransaction, tvIssuing, tvIurReceipt2, tvIurReceiptTitle,
          tvJenisTransaksi, tvLabelTotalPembayaran, tvLastBalance, tvLokasi, tvLokasiFee,
          tvMerchantLocation, tvMerchantName, tvMerchantPanValue, tvNameMerchant,
          tvNameMerchantValue, tvNorefValue, tvPan, tvPaymethod, tvPaymethodTitle, tvPengakuisisi,
          tvPengakuisisiValue, tvStatusValue, tvSubTitleReceipt, tvTerminalID, tvTerminalIDValue,
          tvTipLabel, tvTipReceipt, tvTotalPembayaran, tvTypeTransaction, tvWaktu, tvc, viewLine,
          viewLine2, xx, zx);
    }
    // Runs only after a break, because a successful pass returns inside the block. getResourceName
    // turns the integer ID into its full name in package:type/entry form, so a missing btn_done is
    // reported with a name ending in id/btn_done.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resolved name appended by concat, so a layout
    // lacking any required view fails when bind runs rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
