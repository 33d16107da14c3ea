/*
 * Binds the status panel's views: one success container, three status icons, four text views and a
 * close button. inflate merges the layout into the parent and binds that parent, which becomes the
 * root. Every lookup goes through find, so a missing ID throws with its resource name rather than
 * leaving a null field.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

/** Views of R.layout.layout_status, a merge layout: bind finds them under any view that includes it. */
public final class LayoutStatusBinding implements ViewBinding {
  /**
   * This is the view handed to bind, which is the parent after inflate, not a view this class
   * creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layoutStatusSuccess;

  @NonNull
  public final ImageView icStatusSuccess;

  /**
   * All three icons are bound together, and this class leaves the choice of which one shows to the
   * caller.
   */
  @NonNull
  public final ImageView icStatusPending;

  @NonNull
  public final ImageView icStatusFailed;

  @NonNull
  public final TextView tvTransaksiStatus;

  @NonNull
  public final TextView tvMerchantLocation1;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotals;

  @NonNull
  public final Button btnClose;

  private LayoutStatusBinding(View rootView, LinearLayout layoutStatusSuccess, ImageView icStatusSuccess, ImageView icStatusPending, ImageView icStatusFailed, TextView tvTransaksiStatus, TextView tvMerchantLocation1, TextView tvTotal, TextView tvTotals, Button btnClose) {
    this.rootView = rootView;
    this.layoutStatusSuccess = layoutStatusSuccess;
    this.icStatusSuccess = icStatusSuccess;
    this.icStatusPending = icStatusPending;
    this.icStatusFailed = icStatusFailed;
    this.tvTransaksiStatus = tvTransaksiStatus;
    this.tvMerchantLocation1 = tvMerchantLocation1;
    this.tvTotal = tvTotal;
    this.tvTotals = tvTotals;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With a non-null parent and no attachToRoot argument, the merged children go straight into
    // the parent.
    inflater.inflate(R.layout.layout_status, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutStatusBinding bind(@NonNull View rootView) {
    // A missing ID makes bind stop at the first absent view in this order.
    LinearLayout layoutStatusSuccess = find(rootView, R.id.layout_status_success);
    ImageView icStatusSuccess = find(rootView, R.id.ic_status_success);
    ImageView icStatusPending = find(rootView, R.id.ic_status_pending);
    ImageView icStatusFailed = find(rootView, R.id.ic_status_failed);
    TextView tvTransaksiStatus = find(rootView, R.id.tv_transaksi_status);
    TextView tvMerchantLocation1 = find(rootView, R.id.tv_merchant_location1);
    TextView tvTotal = find(rootView, R.id.tv_total);
    TextView tvTotals = find(rootView, R.id.tv_totals);
    Button btnClose = find(rootView, R.id.btn_close);
    return new LayoutStatusBinding(rootView, layoutStatusSuccess, icStatusSuccess, icStatusPending, icStatusFailed, tvTransaksiStatus, tvMerchantLocation1, tvTotal, tvTotals, btnClose);
  }

  /**
   * The generic type is inferred from each assignment, so a widget of another type in the layout
   * fails with ClassCastException there.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName returns package:type/name, so the message identifies the missing view
      // exactly.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
