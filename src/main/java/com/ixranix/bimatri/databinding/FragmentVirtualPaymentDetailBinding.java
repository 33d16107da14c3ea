/*
 * Holds typed references to the views of the fragment_virtual_payment_detail layout, so callers
 * reach them without their own id lookups. Both inflate methods build the view tree from that
 * layout and pass its root to bind, which finds each required child by id and stops at the first
 * one that is absent. The toolbar child is wrapped in its own ToolbarWithNavigationBinding, so the
 * toolbar's inner views are reached through that field. Every reference is set once in the private
 * constructor and never reassigned, so an instance stays tied to the one tree it was bound to.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixranix.bimatri.R;

public final class FragmentVirtualPaymentDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind fills it by casting the view it was given to
   * LinearLayoutCompat, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnCheckPaymentStatus;

  @NonNull
  public final AppCompatButton btnCopyAccount;

  @NonNull
  public final CardView cvPaymentGuideContainer;

  @NonNull
  public final AppCompatImageView imgBankIcon;

  @NonNull
  public final CardView layoutExpired;

  @NonNull
  public final LinearLayoutCompat layoutLoading;

  @NonNull
  public final AppCompatTextView lblAccountNumber;

  @NonNull
  public final RecyclerView lstVaHowToDetail;

  /**
   * Child binding built by bind from the view with id toolbarVirtualPaymentDetail, held in place
   * of that raw view.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarVirtualPaymentDetail;

  @NonNull
  public final AppCompatTextView tvLblPaymentDeadline;

  @NonNull
  public final AppCompatTextView tvLblPaymentGuide;

  @NonNull
  public final AppCompatTextView tvLblPaymentMethod;

  @NonNull
  public final AppCompatTextView tvLblTotalPayment;

  @NonNull
  public final AppCompatTextView tvLblVirtualAccountNo;

  @NonNull
  public final AppCompatTextView tvPaymentDeadline;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final AppCompatTextView tvTotalPayment;

  @NonNull
  public final View viewLinePaymentGuilde;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view; it only stores its arguments.
   */
  private FragmentVirtualPaymentDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnCheckPaymentStatus, @NonNull AppCompatButton btnCopyAccount,
      @NonNull CardView cvPaymentGuideContainer, @NonNull AppCompatImageView imgBankIcon,
      @NonNull CardView layoutExpired, @NonNull LinearLayoutCompat layoutLoading,
      @NonNull AppCompatTextView lblAccountNumber, @NonNull RecyclerView lstVaHowToDetail,
      @NonNull ToolbarWithNavigationBinding toolbarVirtualPaymentDetail,
      @NonNull AppCompatTextView tvLblPaymentDeadline, @NonNull AppCompatTextView tvLblPaymentGuide,
      @NonNull AppCompatTextView tvLblPaymentMethod, @NonNull AppCompatTextView tvLblTotalPayment,
      @NonNull AppCompatTextView tvLblVirtualAccountNo,
      @NonNull AppCompatTextView tvPaymentDeadline, @NonNull AppCompatTextView tvTimer,
      @NonNull AppCompatTextView tvTotalPayment, @NonNull View viewLinePaymentGuilde) {
    this.rootView = rootView;
    this.btnCheckPaymentStatus = btnCheckPaymentStatus;
    this.btnCopyAccount = btnCopyAccount;
    this.cvPaymentGuideContainer = cvPaymentGuideContainer;
    this.imgBankIcon = imgBankIcon;
    this.layoutExpired = layoutExpired;
    this.layoutLoading = layoutLoading;
    this.lblAccountNumber = lblAccountNumber;
    this.lstVaHowToDetail = lstVaHowToDetail;
    this.toolbarVirtualPaymentDetail = toolbarVirtualPaymentDetail;
    this.tvLblPaymentDeadline = tvLblPaymentDeadline;
    this.tvLblPaymentGuide = tvLblPaymentGuide;
    this.tvLblPaymentMethod = tvLblPaymentMethod;
    this.tvLblTotalPayment = tvLblTotalPayment;
    this.tvLblVirtualAccountNo = tvLblVirtualAccountNo;
    this.tvPaymentDeadline = tvPaymentDeadline;
    this.tvTimer = tvTimer;
    this.tvTotalPayment = tvTotalPayment;
    this.viewLinePaymentGuilde = viewLinePaymentGuilde;
  }

  /**
   * Returns the stored root without any lookup, so repeated calls give the same instance.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's XML layout attributes
   * against, and nothing is attached.
   */
  @NonNull
  public static FragmentVirtualPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but with attach always false, then adds the root by hand only when
   * attachToParent is true; passing parent still lets the inflater create layout parameters suited
   * to that parent's type. When attachToParent is true, parent must be non-null because addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentVirtualPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_virtual_payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups search downward from root, so binding works the same whether or not root was added
    // to parent.
    return bind(root);
  }

  /**
   * Tries the eighteen required ids in a fixed order inside the labeled block; a null result
   * breaks out, and reaching the end of the block builds the binding. A view that exists but has a
   * different class fails with ClassCastException at its assignment rather than through the
   * missing-id path.
   */
  @NonNull
  public static FragmentVirtualPaymentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnCheckPaymentStatus;
      MaterialButton btnCheckPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckPaymentStatus == null) {
        break missingId;
      }

      id = R.id.btn_copy_account;
      AppCompatButton btnCopyAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyAccount == null) {
        break missingId;
      }

      id = R.id.cvPaymentGuideContainer;
      CardView cvPaymentGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvPaymentGuideContainer == null) {
        break missingId;
      }

      id = R.id.img_bank_icon;
      AppCompatImageView imgBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBankIcon == null) {
        break missingId;
      }

      id = R.id.layoutExpired;
      CardView layoutExpired = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpired == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LinearLayoutCompat layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.lbl_account_number;
      AppCompatTextView lblAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblAccountNumber == null) {
        break missingId;
      }

      id = R.id.lst_va_how_to_detail;
      RecyclerView lstVaHowToDetail = ViewBindings.findChildViewById(rootView, id);
      if (lstVaHowToDetail == null) {
        break missingId;
      }

      id = R.id.toolbarVirtualPaymentDetail;
      View toolbarVirtualPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVirtualPaymentDetail == null) {
        break missingId;
      }
      // The toolbar's inner views are bound as soon as the toolbar is found, before any later id
      // is looked up.
      ToolbarWithNavigationBinding binding_toolbarVirtualPaymentDetail = ToolbarWithNavigationBinding.bind(toolbarVirtualPaymentDetail);

      id = R.id.tvLblPaymentDeadline;
      AppCompatTextView tvLblPaymentDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvLblPaymentDeadline == null) {
        break missingId;
      }

      id = R.id.tvLblPaymentGuide;
      AppCompatTextView tvLblPaymentGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvLblPaymentGuide == null) {
        break missingId;
      }

      id = R.id.tvLblPaymentMethod;
      AppCompatTextView tvLblPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvLblPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvLblTotalPayment;
      AppCompatTextView tvLblTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvLblTotalPayment == null) {
        break missingId;
      }

      id = R.id.tvLblVirtualAccountNo;
      AppCompatTextView tvLblVirtualAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLblVirtualAccountNo == null) {
        break missingId;
      }

      id = R.id.tvPaymentDeadline;
      AppCompatTextView tvPaymentDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDeadline == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTotalPayment;
      AppCompatTextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      id = R.id.viewLinePaymentGuilde;
      View viewLinePaymentGuilde = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePaymentGuilde == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new FragmentVirtualPaymentDetailBinding((LinearLayoutCompat) rootView,
          btnCheckPaymentStatus, btnCopyAccount, cvPaymentGuideContainer, imgBankIcon,
          layoutExpired, layoutLoading, lblAccountNumber, lstVaHowToDetail,
          binding_toolbarVirtualPaymentDetail, tvLblPaymentDeadline, tvLblPaymentGuide,
          tvLblPaymentMethod, tvLblTotalPayment, tvLblVirtualAccountNo, tvPaymentDeadline, tvTimer,
          tvTotalPayment, viewLinePaymentGuilde);
    }
    // Turns the failing numeric id into its full resource name, of the form package:id/entry; for
    // example, if the tvTimer lookup returned null, the name ends in id/tvTimer, so the message
    // names the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the block is left at the first break and
    // later ids are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
