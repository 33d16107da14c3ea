/*
 * Holds typed references to the views of the fragment_cash_loan_landing layout, so callers reach
 * them without repeated lookups. inflate creates the layout and passes its root to bind. A caller
 * that already has an inflated root can call bind directly. bind looks up each required id in a
 * fixed order, then calls the private constructor, which stores every reference in a final field.
 * The toolbar include is exposed as a nested ToolbarWithNavigationBinding rather than as a plain
 * view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentCashLoanLandingBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot, which returns it
   * already typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnActiveLoanInfo;

  @NonNull
  public final AppCompatButton btnAgreementInfo;

  @NonNull
  public final AppCompatButton btnPaymentInfo;

  @NonNull
  public final ConstraintLayout clLoanInfoDetail;

  @NonNull
  public final CardView cvData;

  @NonNull
  public final ImageView ivPartnerIcon;

  /**
   * Unlike the other fields, this is a binding object for the included toolbar layout. bind builds
   * it from the view found under lay_toolbar, and the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarWithNavigationBinding layToolbar;

  @NonNull
  public final LinearLayoutCompat llPaymentInfo;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPartnerName;

  @NonNull
  public final TextView tvPinjamTunai;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvTenor;

  @NonNull
  public final TextView tvTenorValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvTrxId;

  @NonNull
  public final TextView tvTrxIdValue;

  @NonNull
  public final TextView tvtop;

  @NonNull
  public final View vwSeperator;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null. The
   * parameter order must match the argument order in bind's return statement, since several
   * neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentCashLoanLandingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnActiveLoanInfo, @NonNull AppCompatButton btnAgreementInfo,
      @NonNull AppCompatButton btnPaymentInfo, @NonNull ConstraintLayout clLoanInfoDetail,
      @NonNull CardView cvData, @NonNull ImageView ivPartnerIcon,
      @NonNull ToolbarWithNavigationBinding layToolbar, @NonNull LinearLayoutCompat llPaymentInfo,
      @NonNull TextView tvAgreement, @NonNull TextView tvPartnerName, @NonNull TextView tvPinjamTunai,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusValue, @NonNull TextView tvTenor,
      @NonNull TextView tvTenorValue, @NonNull TextView tvTitle, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalValue, @NonNull TextView tvTrxId, @NonNull TextView tvTrxIdValue,
      @NonNull TextView tvtop, @NonNull View vwSeperator) {
    this.rootView = rootView;
    this.btnActiveLoanInfo = btnActiveLoanInfo;
    this.btnAgreementInfo = btnAgreementInfo;
    this.btnPaymentInfo = btnPaymentInfo;
    this.clLoanInfoDetail = clLoanInfoDetail;
    this.cvData = cvData;
    this.ivPartnerIcon = ivPartnerIcon;
    this.layToolbar = layToolbar;
    this.llPaymentInfo = llPaymentInfo;
    this.tvAgreement = tvAgreement;
    this.tvPartnerName = tvPartnerName;
    this.tvPinjamTunai = tvPinjamTunai;
    this.tvStatus = tvStatus;
    this.tvStatusValue = tvStatusValue;
    this.tvTenor = tvTenor;
    this.tvTenorValue = tvTenorValue;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
    this.tvTrxId = tvTrxId;
    this.tvTrxIdValue = tvTrxIdValue;
    this.tvtop = tvtop;
    this.vwSeperator = vwSeperator;
  }

  /**
   * Returns the view that bind received, narrowed there to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. With a null parent, LayoutInflater ignores the
   * layout attributes of the root element.
   */
  @NonNull
  public static FragmentCashLoanLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashLoanLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. With attach set to true, LayoutInflater would return
    // the parent instead of the layout root, and bind needs the root. The parent is still passed
    // so the root's layout attributes are applied.
    View root = inflater.inflate(R.layout.fragment_cash_loan_landing, parent, false);
    // Attaching is done by hand instead. attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id inside rootView in declaration order and stops at the first one that
   * is absent. Example: if the layout lacks btnAgreementInfo, btnActiveLoanInfo is found first. id
   * then holds R.id.btnAgreementInfo, the break skips the return, and the exception names that id.
   * Later ids are not checked, so only the first missing view is reported.
   */
  @NonNull
  public static FragmentCashLoanLandingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnActiveLoanInfo;
      // ViewBindings.findChildViewById searches the views inside rootView and returns null when
      // none carries the id. If an id occurs twice, the first view the search reaches is bound.
      AppCompatButton btnActiveLoanInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnActiveLoanInfo == null) {
        break missingId;
      }

      id = R.id.btnAgreementInfo;
      AppCompatButton btnAgreementInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreementInfo == null) {
        break missingId;
      }

      id = R.id.btnPaymentInfo;
      AppCompatButton btnPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentInfo == null) {
        break missingId;
      }

      id = R.id.clLoanInfoDetail;
      ConstraintLayout clLoanInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (clLoanInfoDetail == null) {
        break missingId;
      }

      id = R.id.cvData;
      CardView cvData = ViewBindings.findChildViewById(rootView, id);
      if (cvData == null) {
        break missingId;
      }

      id = R.id.ivPartnerIcon;
      ImageView ivPartnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPartnerIcon == null) {
        break missingId;
      }

      id = R.id.lay_toolbar;
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped by its own binding, so the toolbar's
      // inner views are resolved from this view rather than from rootView.
      ToolbarWithNavigationBinding binding_layToolbar = ToolbarWithNavigationBinding.bind(layToolbar);

      id = R.id.llPaymentInfo;
      LinearLayoutCompat llPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvPartnerName;
      TextView tvPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerName == null) {
        break missingId;
      }

      id = R.id.tvPinjamTunai;
      TextView tvPinjamTunai = ViewBindings.findChildViewById(rootView, id);
      if (tvPinjamTunai == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusValue;
      TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = R.id.tvTenor;
      TextView tvTenor = ViewBindings.findChildViewById(rootView, id);
      if (tvTenor == null) {
        break missingId;
      }

      id = R.id.tvTenorValue;
      TextView tvTenorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTenorValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tvTrxId;
      TextView tvTrxId = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxId == null) {
        break missingId;
      }

      id = R.id.tvTrxIdValue;
      TextView tvTrxIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxIdValue == null) {
        break missingId;
      }

      id = R.id.tvtop;
      TextView tvtop = ViewBindings.findChildViewById(rootView, id);
      if (tvtop == null) {
        break missingId;
      }

      id = R.id.vwSeperator;
      View vwSeperator = ViewBindings.findChildViewById(rootView, id);
      if (vwSeperator == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws ClassCastException if the
      // view given to bind is not a FrameLayout.
      return new FragmentCashLoanLandingBinding((FrameLayout) rootView, btnActiveLoanInfo,
          btnAgreementInfo, btnPaymentInfo, clLoanInfoDetail, cvData, ivPartnerIcon,
          binding_layToolbar, llPaymentInfo, tvAgreement, tvPartnerName, tvPinjamTunai, tvStatus,
          tvStatusValue, tvTenor, tvTenorValue, tvTitle, tvTotal, tvTotalValue, tvTrxId,
          tvTrxIdValue, tvtop, vwSeperator);
    }
    // Turns the numeric id into its full resource name, in package:id/name form, for the message.
    // An id unknown to these resources would make getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
