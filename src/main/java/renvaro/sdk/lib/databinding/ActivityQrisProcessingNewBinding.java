/*
 * Holds typed references to the views of the activity_qris_processing_new layout, so callers reach
 * them as fields instead of looking each one up by ID. Callers get an instance from inflate, which
 * inflates that layout and passes its root to bind, or they call bind directly on a root they
 * inflated themselves. bind looks up 73 child views by ID in the order written and throws a
 * NullPointerException naming the first ID it cannot find. An instance therefore exists only when
 * every field has been filled. The object keeps no state beyond these final references, and
 * getRoot returns the CoordinatorLayout at the top of the tree.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import renvaro.sdk.lib.R;

public final class ActivityQrisProcessingNewBinding implements ViewBinding {
  /**
   * The layout's top view, cast from the View passed to bind. getRoot returns this same object, so
   * attaching or detaching the whole layout goes through this reference.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Found under R.id.btnClose. Like every field below it, this is non-null once an instance
   * exists, because bind builds nothing while any lookup is missing.
   */
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnNext;

  /**
   * Typed as LinearLayout, not Button, so only LinearLayout and View methods such as
   * setOnClickListener can be called through this field.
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
   * A ConstraintLayout Guideline, which positions sibling views and draws nothing itself. The
   * field name drops the underscore from R.id.guideline_2.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * One of three Lottie animation views, together with icStatusPending and icStatusSuccess. This
   * class only holds them and does not decide which one shows.
   */
  @NonNull
  public final LottieAnimationView icStatusFailed;

  @NonNull
  public final LottieAnimationView icStatusPending;

  @NonNull
  public final LottieAnimationView icStatusSuccess;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivRenvaro;

  @NonNull
  public final ImageView ivPaymethodlogo;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final RelativeLayout layoutReceipt;

  @NonNull
  public final RelativeLayout layoutStatusSuccess;

  /**
   * Typed as FrameLayout. The field type follows the view's class in the layout, not the prefix of
   * its ID.
   */
  @NonNull
  public final FrameLayout llStatus;

  /**
   * A ConstraintLayout, typed by its class in the layout rather than by its ID prefix.
   */
  @NonNull
  public final ConstraintLayout llSuccess;

  /**
   * Bound from R.id.noref, an ID separate from tv_noref_value, which tvNorefValue holds.
   */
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

  /**
   * Bound from tv_merchant_location1, a separate view from tvMerchantLocation. Both IDs must exist
   * in the layout.
   */
  @NonNull
  public final TextView tvMerchantLocation1;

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
  public final TextView tvProcess;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvSubTitleReceipt;

  /**
   * Declared as a plain View, unlike the TextView fields around it, so text methods are not
   * available through this field without a cast.
   */
  @NonNull
  public final View tvTerminalID;

  @NonNull
  public final TextView tvTerminalIDValue;

  @NonNull
  public final TextView tvTipLabel;

  @NonNull
  public final TextView tvTipReceipt;

  /**
   * tvTotal, tvTotals and tvTotalPembayaran come from three distinct IDs and are three separate
   * views.
   */
  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPembayaran;

  @NonNull
  public final TextView tvTotals;

  @NonNull
  public final TextView tvTransaksiStatus;

  @NonNull
  public final TextView tvTypeTransaction;

  @NonNull
  public final TextView tvWaktu;

  @NonNull
  public final TextView tvc;

  /**
   * A plain View. bind accepts any view class under view_line, and likewise under view_line2.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final LinearLayout xx;

  @NonNull
  public final RelativeLayout zx;

  public ActivityQrisProcessingNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnClose, @NonNull Button btnDone, @NonNull Button btnNext,
      @NonNull LinearLayout btnRefresh, @NonNull ConstraintLayout clContent,
      @NonNull CardView cvIdTransactionWrapper, @NonNull CardView cvReceipt,
      @NonNull Guideline guideline2, @NonNull LottieAnimationView icStatusFailed,
      @NonNull LottieAnimationView icStatusPending, @NonNull LottieAnimationView icStatusSuccess,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCopy, @NonNull ImageView ivRenvaro,
      @NonNull ImageView ivPaymethodlogo, @NonNull RelativeLayout layoutProgress,
      @NonNull RelativeLayout layoutReceipt, @NonNull RelativeLayout layoutStatusSuccess,
      @NonNull FrameLayout llStatus, @NonNull ConstraintLayout llSuccess, @NonNull TextView noref,
      @NonNull RelativeLayout rl, @NonNull ImageView statusCheckSuccess,
      @NonNull TextView tvAdminFee2, @NonNull TextView tvBalance, @NonNull TextView tvBanknotice,
      @NonNull TextView tvBiyylynn, @NonNull TextView tvByrMerchant,
      @NonNull TextView tvByrMerchantReceipt, @NonNull TextView tvCallCenter, @NonNull TextView tvCopy,
      @NonNull TextView tvCustomerPan, @NonNull TextView tvCustomerPanValue, @NonNull TextView tvDate,
      @NonNull TextView tvIdTransaction, @NonNull TextView tvIssuing,
      @NonNull TextView tvIurReceipt2, @NonNull TextView tvIurReceiptTitle,
      @NonNull TextView tvJenisTransaksi, @NonNull TextView tvLabelTotalPembayaran,
      @NonNull TextView tvLastBalance, @NonNull TextView tvLokasi, @NonNull TextView tvLokasiFee,
      @NonNull TextView tvMerchantLocation, @NonNull TextView tvMerchantLocation1,
      @NonNull TextView tvMerchantName, @NonNull TextView tvMerchantPanValue,
      @NonNull TextView tvNameMerchant, @NonNull TextView tvNameMerchantValue,
      @NonNull TextView tvNorefValue, @NonNull TextView tvPan, @NonNull TextView tvPaymethod,
      @NonNull TextView tvPaymethodTitle, @NonNull TextView tvPengakuisisi,
      @NonNull TextView tvPengakuisisiValue, @NonNull TextView tvProcess,
      @NonNull TextView tvStatusValue, @NonNull TextView tvSubTitleReceipt,
      @NonNull View tvTerminalID, @NonNull TextView tvTerminalIDValue,
      @NonNull TextView tvTipLabel, @NonNull TextView tvTipReceipt, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalPembayaran, @NonNull TextView tvTotals,
      @NonNull TextView tvTransaksiStatus, @NonNull TextView tvTypeTransaction,
      @NonNull TextView tvWaktu, @NonNull TextView tvc, @NonNull View viewLine,
      @NonNull View viewLine2, @NonNull LinearLayout xx, @NonNull RelativeLayout zx) {
    // Each argument is copied to the field of the same name. Adding a view therefore needs a
    // field, a parameter, an assignment, a lookup in bind and an argument in bind's final
    // constructor call, all kept in matching order.
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.btnNext = btnNext;
    this.btnRefresh = btnRefresh;
    this.clContent = clContent;
    this.cvIdTransactionWrapper = cvIdTransactionWrapper;
    this.cvReceipt = cvReceipt;
    this.guideline2 = guideline2;
    this.icStatusFailed = icStatusFailed;
    this.icStatusPending = icStatusPending;
    this.icStatusSuccess = icStatusSuccess;
    this.ivArrow = ivArrow;
    this.ivCopy = ivCopy;
    this.ivRenvaro = ivRenvaro;
    this.ivPaymethodlogo = ivPaymethodlogo;
    this.layoutProgress = layoutProgress;
    this.layoutReceipt = layoutReceipt;
    this.layoutStatusSuccess = layoutStatusSuccess;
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
    this.tvMerchantLocation1 = tvMerchantLocation1;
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
    this.tvProcess = tvProcess;
    this.tvStatusValue = tvStatusValue;
    this.tvSubTitleReceipt = tvSubTitleReceipt;
    this.tvTerminalID = tvTerminalID;
    this.tvTerminalIDValue = tvTerminalIDValue;
    this.tvTipLabel = tvTipLabel;
    this.tvTipReceipt = tvTipReceipt;
    this.tvTotal = tvTotal;
    this.tvTotalPembayaran = tvTotalPembayaran;
    this.tvTotals = tvTotals;
    this.tvTransaksiStatus = tvTransaksiStatus;
    this.tvTypeTransaction = tvTypeTransaction;
    this.tvWaktu = tvWaktu;
    this.tvc = tvc;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.xx = xx;
    this.zx = zx;
  }

  /**
   * Meets the ViewBinding contract with the narrower CoordinatorLayout return type, so callers can
   * use the root where either a View or a CoordinatorLayout is expected without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater cannot build
   * layout params for the root from its layout_ attributes, so the root has none until it is added
   * to a parent.
   */
  @NonNull
  public static ActivityQrisProcessingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and then binds. When attachToParent is true, parent must be non-null, because addView
   * is called on it.
   */
  @NonNull
  public static ActivityQrisProcessingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build the root's
    // LayoutParams and returns the layout's own root. With true, LayoutInflater returns the parent
    // instead, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_qris_processing_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If an ID is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts a root from any inflation. The root must be a CoordinatorLayout, or the cast in the
   * final constructor call throws ClassCastException, and every ID looked up below must resolve
   * inside rootView's tree.
   */
  @NonNull
  public static ActivityQrisProcessingNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // A labeled block instead of a helper per view. Each failed check jumps past the return
    // straight to the single error path after the block, so one throw covers all 73 lookups.
    missingId: {
      // Setting id before the lookup, not after, keeps the error message accurate. Swapping these
      // two lines would report the ID of the previous view, which had succeeded.
      id = R.id.btnClose;
      // findChildViewById is generic, so the assignment casts the result to Button. A view under
      // this ID with an unrelated class would fail here with ClassCastException, before reaching
      // the null check.
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // IDs mix styles, such as btnClose and btn_done, and fields are camel-cased from them.
      // Renaming the XML ID means changing the R.id reference here, not just the field.
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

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

      // The XML ID keeps its underscore as guideline_2, while the field is guideline2. Searches by
      // field name will not find this ID.
      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ic_status_failed;
      // The assignment casts to LottieAnimationView, so the view under ic_status_failed must be
      // that class or a subclass. The same holds for the pending and success lookups that follow.
      LottieAnimationView icStatusFailed = ViewBindings.findChildViewById(rootView, id);
      if (icStatusFailed == null) {
        break missingId;
      }

      id = R.id.ic_status_pending;
      LottieAnimationView icStatusPending = ViewBindings.findChildViewById(rootView, id);
      if (icStatusPending == null) {
        break missingId;
      }

      id = R.id.ic_status_success;
      LottieAnimationView icStatusSuccess = ViewBindings.findChildViewById(rootView, id);
      if (icStatusSuccess == null) {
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

      id = R.id.iv_renvaro;
      ImageView ivRenvaro = ViewBindings.findChildViewById(rootView, id);
      if (ivRenvaro == null) {
        break missingId;
      }

      id = R.id.iv_paymethodlogo;
      ImageView ivPaymethodlogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymethodlogo == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      RelativeLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      // Here the ID itself is camelCase, layoutReceipt, unlike the neighbouring layout_progress
      // and layout_status_success.
      id = R.id.layoutReceipt;
      RelativeLayout layoutReceipt = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceipt == null) {
        break missingId;
      }

      id = R.id.layout_status_success;
      RelativeLayout layoutStatusSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusSuccess == null) {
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
      // noref and tv_noref_value are both required. Removing either from the layout makes bind
      // throw at its own check.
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

      // Another mixed-style ID, tv_callCenter. A lookup with a misspelled or re-cased ID fails to
      // compile only when no such R.id entry exists at all.
      id = R.id.tv_callCenter;
      TextView tvCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCenter == null) {
        break missingId;
      }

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

      id = R.id.tv_merchant_location1;
      TextView tvMerchantLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantLocation1 == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      // The ID tv_merchantPan_value combines underscores with an inner capital. The field name
      // tvMerchantPanValue flattens both.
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

      id = R.id.tv_process;
      TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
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

      id = R.id.tv_terminalID;
      // Typed as View, so any class under tv_terminalID passes. The next lookup,
      // tv_terminalID_value, must be a TextView.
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

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_pembayaran;
      TextView tvTotalPembayaran = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPembayaran == null) {
        break missingId;
      }

      id = R.id.tv_totals;
      TextView tvTotals = ViewBindings.findChildViewById(rootView, id);
      if (tvTotals == null) {
        break missingId;
      }

      id = R.id.tv_transaksi_status;
      TextView tvTransaksiStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTransaksiStatus == null) {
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
      // Typed as plain View, so only the presence of view_line is enforced, not its class.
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
      // The last lookup. Only when it succeeds does control reach the constructor call, which ends
      // bind with a return.
      RelativeLayout zx = ViewBindings.findChildViewById(rootView, id);
      if (zx == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share the
      // TextView type, so swapping two would still compile but bind those fields to each other's
      // views. The CoordinatorLayout cast is where a root of another class fails.
      return new ActivityQrisProcessingNewBinding((CoordinatorLayout) rootView, btnClose, btnDone,
          btnNext, btnRefresh, clContent, cvIdTransactionWrapper, cvReceipt, guideline2,
          icStatusFailed, icStatusPending, icStatusSuccess, ivArrow, ivCopy, ivRenvaro,
          ivPaymethodlogo, layoutProgress, layoutReceipt, layoutStatusSuccess, llStatus, llSuccess,
          noref, rl, statusCheckSuccess, tvAdminFee2, tvBalance, tvBanknotice, tvBiyylynn,
          tvByrMerchant, tvByrMerchantReceipt, tvCallCenter, tvCopy, tvCustomerPan,
          tvCustomerPanValue, tvDate, tvIdTransaction, tvIssuing, tvIurReceipt2, tvIurReceiptTitle,
          tvJenisTransaksi, tvLabelTotalPembayaran, tvLastBalance, tvLokasi, tvLokasiFee,
          tvMerchantLocation, tvMerchantLocation1, tvMerchantName, tvMerchantPanValue,
          tvNameMerchant, tvNameMerchantValue, tvNorefValue, tvPan, tvPaymethod, tvPaymethodTitle,
          tvPengakuisisi, tvPengakuisisiValue, tvProcess, tvStatusValue, tvSubTitleReceipt,
          tvTerminalID, tvTerminalIDValue, tvTipLabel, tvTipReceipt, tvTotal, tvTotalPembayaran,
          tvTotals, tvTransaksiStatus, tvTypeTransaction, tvWaktu, tvc, viewLine, viewLine2, xx,
          zx);
    }
    // Reached only through a break. For example, if tv_date is absent, every lookup before it
    // succeeds and id holds R.id.tv_date. getResourceName then gives its full name in
    // package:type/entry form, ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a partly filled binding. A layout that lacks a view
    // fails as soon as it is bound, not later when that field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
