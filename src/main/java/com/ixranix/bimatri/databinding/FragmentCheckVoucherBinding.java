/*
 * Turns the fragment_check_voucher layout into an object with typed references to its LinearLayout
 * root and eleven child views: three material buttons, an edit text, a nested LinearLayout, five
 * text views and an included toolbar held as its own binding. inflate builds the tree and
 * delegates to bind. bind looks up each view in a fixed order and either returns a fully populated
 * instance or throws on the first view it cannot find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixranix.bimatri.R;

public final class FragmentCheckVoucherBinding implements ViewBinding {
  /**
   * The root is the layout's top-level LinearLayout, distinct from linVoucherDetail, which bind
   * finds beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCheckVoucher;

  @NonNull
  public final MaterialButton btnScanBarcode;

  @NonNull
  public final MaterialButton btnTryOtherPlan;

  @NonNull
  public final AppCompatEditText etVoucher;

  @NonNull
  public final LinearLayout linVoucherDetail;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textExpirationCode;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textSerialNo;

  @NonNull
  public final TextView textUnlockDate;

  /**
   * Holds the binding of the included toolbar found under the ID toolbarWishList, not the toolbar
   * view itself.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarWishList;

  private FragmentCheckVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCheckVoucher, @NonNull MaterialButton btnScanBarcode,
      @NonNull MaterialButton btnTryOtherPlan, @NonNull AppCompatEditText etVoucher,
      @NonNull LinearLayout linVoucherDetail, @NonNull TextView textError,
      @NonNull TextView textExpirationCode, @NonNull TextView textHeader,
      @NonNull TextView textSerialNo, @NonNull TextView textUnlockDate,
      @NonNull ToolbarWithNavigationBinding toolbarWishList) {
    this.rootView = rootView;
    this.btnCheckVoucher = btnCheckVoucher;
    this.btnScanBarcode = btnScanBarcode;
    this.btnTryOtherPlan = btnTryOtherPlan;
    this.etVoucher = etVoucher;
    this.linVoucherDetail = linVoucherDetail;
    this.textError = textError;
    this.textExpirationCode = textExpirationCode;
    this.textHeader = textHeader;
    this.textSerialNo = textSerialNo;
    this.textUnlockDate = textUnlockDate;
    this.toolbarWishList = toolbarWishList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching nothing lets the parent build the root's layout parameters.
    // Attaching happens separately below, so root stays the inflated view and not the parent.
    View root = inflater.inflate(R.layout.fragment_check_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckVoucherBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // In this labeled block every failed lookup breaks out to the error path, and full success
    // returns from inside, so the code after the block runs only when some view is missing.
    missingId: {
      id = R.id.btnCheckVoucher;
      MaterialButton btnCheckVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckVoucher == null) {
        break missingId;
      }

      id = R.id.btnScanBarcode;
      MaterialButton btnScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBarcode == null) {
        break missingId;
      }

      id = R.id.btnTryOtherPlan;
      MaterialButton btnTryOtherPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnTryOtherPlan == null) {
        break missingId;
      }

      id = R.id.etVoucher;
      AppCompatEditText etVoucher = ViewBindings.findChildViewById(rootView, id);
      if (etVoucher == null) {
        break missingId;
      }

      id = R.id.linVoucherDetail;
      LinearLayout linVoucherDetail = ViewBindings.findChildViewById(rootView, id);
      if (linVoucherDetail == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.textExpirationCode;
      TextView textExpirationCode = ViewBindings.findChildViewById(rootView, id);
      if (textExpirationCode == null) {
        break missingId;
      }

      id = R.id.textHeader;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.textSerialNo;
      TextView textSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (textSerialNo == null) {
        break missingId;
      }

      id = R.id.textUnlockDate;
      TextView textUnlockDate = ViewBindings.findChildViewById(rootView, id);
      if (textUnlockDate == null) {
        break missingId;
      }

      id = R.id.toolbarWishList;
      View toolbarWishList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWishList == null) {
        break missingId;
      }
      // The included toolbar is first found as a plain View and then handed to
      // ToolbarWithNavigationBinding.bind; that binding, not the view, is what gets stored.
      ToolbarWithNavigationBinding binding_toolbarWishList = ToolbarWithNavigationBinding.bind(toolbarWishList);

      // The cast assumes the root given to bind is a LinearLayout; any other root type fails here
      // with a ClassCastException after all lookups have succeeded.
      return new FragmentCheckVoucherBinding((LinearLayout) rootView, btnCheckVoucher,
          btnScanBarcode, btnTryOtherPlan, etVoucher, linVoucherDetail, textError,
          textExpirationCode, textHeader, textSerialNo, textUnlockDate, binding_toolbarWishList);
    }
    // For example, if textSerialNo is absent, the lookups stop there and id still holds that
    // view's ID, which getResourceName turns into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
