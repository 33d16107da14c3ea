/*
 * Holds typed references to the views of the content_qris_payment layout so callers can reach them
 * without repeated lookups. Both inflate overloads lead to bind, which finds each required child
 * by ID under the root. It builds the binding only when every child is present, and otherwise
 * throws with the resource name of the first missing ID. The root must be a RelativeLayout because
 * bind casts it, and all fields are final and set once in the constructor.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

public final class ContentQrisPaymentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final LinearLayout inputNominalLayout;

  @NonNull
  public final TextView tvMerchantLocation;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayAmountBottom;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTips;

  public ContentQrisPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout formLayout, @NonNull LinearLayout inputNominalLayout,
      @NonNull TextView tvMerchantLocation, @NonNull TextView tvMerchantName,
      @NonNull TextView tvPayAmount, @NonNull TextView tvPayAmountBottom,
      @NonNull TextView tvPercentage, @NonNull TextView tvTip, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.formLayout = formLayout;
    this.inputNominalLayout = inputNominalLayout;
    this.tvMerchantLocation = tvMerchantLocation;
    this.tvMerchantName = tvMerchantName;
    this.tvPayAmount = tvPayAmount;
    this.tvPayAmountBottom = tvPayAmountBottom;
    this.tvPercentage = tvPercentage;
    this.tvTip = tvTip;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentQrisPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentQrisPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout's own root rather than the
    // parent. The parent, when given, only supplies layout params for the root, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.content_qris_payment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentQrisPaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets each failed lookup break out with id still holding the ID that
    // failed. Reaching the return inside means every view was found.
    missingId: {
      id = R.id.form_layout;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.input_nominal_layout;
      LinearLayout inputNominalLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputNominalLayout == null) {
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

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount_bottom;
      TextView tvPayAmountBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmountBottom == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example when
      // bind is called on a view from a different layout.
      return new ContentQrisPaymentBinding((RelativeLayout) rootView, formLayout,
          inputNominalLayout, tvMerchantLocation, tvMerchantName, tvPayAmount, tvPayAmountBottom,
          tvPercentage, tvTip, tvTips);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. For
    // example, if form_layout is found but input_nominal_layout is not, id still holds
    // R.id.input_nominal_layout, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
