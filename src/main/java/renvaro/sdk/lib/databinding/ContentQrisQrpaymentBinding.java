/*
 * Holds typed references to the views of the content_qris_qrpayment layout, including an EditText
 * for an amount and a dynamic nominal text view. Both inflate overloads lead to bind, which looks
 * up each required child under the root. It builds the binding only if all are found, and
 * otherwise throws with the first missing ID's resource name. The rlKey field is not looked up; it
 * reuses the root, so when built through bind, rootView and rlKey are the same RelativeLayout.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

public final class ContentQrisQrpaymentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dynamicNominalLayout;

  @NonNull
  public final TextView dynamicNominalValue;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final LinearLayout inputNominalLayout;

  @NonNull
  public final RelativeLayout rlKey;

  @NonNull
  public final TextView tvMerchantLocation;

  @NonNull
  public final TextView tvMerchantName;

  /**
   * Assigns rootView and rlKey independently, so a direct caller could pass two different layouts;
   * only bind ties them to the same view.
   */
  public ContentQrisQrpaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dynamicNominalLayout, @NonNull TextView dynamicNominalValue,
      @NonNull EditText etAmount, @NonNull LinearLayout formLayout,
      @NonNull LinearLayout inputNominalLayout, @NonNull RelativeLayout rlKey,
      @NonNull TextView tvMerchantLocation, @NonNull TextView tvMerchantName) {
    this.rootView = rootView;
    this.dynamicNominalLayout = dynamicNominalLayout;
    this.dynamicNominalValue = dynamicNominalValue;
    this.etAmount = etAmount;
    this.formLayout = formLayout;
    this.inputNominalLayout = inputNominalLayout;
    this.rlKey = rlKey;
    this.tvMerchantLocation = tvMerchantLocation;
    this.tvMerchantName = tvMerchantName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentQrisQrpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentQrisQrpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout root that bind needs. Attaching
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_qris_qrpayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentQrisQrpaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookup order decides which ID is reported when several are missing. dynamic_nominal_layout
    // is checked first, so it is reported over et_amount if both are absent.
    missingId: {
      id = R.id.dynamic_nominal_layout;
      LinearLayout dynamicNominalLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicNominalLayout == null) {
        break missingId;
      }

      id = R.id.dynamic_nominal_value;
      TextView dynamicNominalValue = ViewBindings.findChildViewById(rootView, id);
      if (dynamicNominalValue == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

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

      // The root view itself is the rl_key layout.
      RelativeLayout rlKey = (RelativeLayout) rootView;

      // The rlKey cast above runs before this lookup. A root that is not a RelativeLayout
      // therefore fails with ClassCastException even when a merchant view is also missing.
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

      // The root is cast a second time here for the rootView field. The result is the same object
      // already held in rlKey.
      return new ContentQrisQrpaymentBinding((RelativeLayout) rootView, dynamicNominalLayout,
          dynamicNominalValue, etAmount, formLayout, inputNominalLayout, rlKey, tvMerchantLocation,
          tvMerchantName);
    }
    // The thrown message carries the full resource name of the failed ID, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
