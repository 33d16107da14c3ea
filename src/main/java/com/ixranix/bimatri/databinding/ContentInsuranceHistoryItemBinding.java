/*
 * Inflates or wraps content_insurance_history_item and holds six text views and two buttons. The
 * inflate overloads produce the tree and pass its root to bind. bind resolves every id in field
 * order and throws on the first one it cannot find. The private constructor ensures every binding
 * carries all eight views under a LinearLayout root.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * Holds the views of content_insurance_history_item that the code reads; bind() accepts no layout missing one of them.
 */
public final class ContentInsuranceHistoryItemBinding implements ViewBinding {
  /**
   * Public and the same LinearLayout that getRoot() returns. It is obtained by casting the view
   * given to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvPurchaseDate;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeeDetail;

  /**
   * btnClaim and btnDownload are both Buttons, so they are told apart only by their ids in bind
   * and their order in the constructor call.
   */
  @NonNull
  public final Button btnClaim;

  @NonNull
  public final Button btnDownload;

  private ContentInsuranceHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProductName, @NonNull TextView tvStatus, @NonNull TextView tvPurchaseDate, @NonNull TextView tvPeriod, @NonNull TextView tvPrice, @NonNull TextView tvSeeDetail, @NonNull Button btnClaim, @NonNull Button btnDownload) {
    this.rootView = rootView;
    this.tvProductName = tvProductName;
    this.tvStatus = tvStatus;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvPeriod = tvPeriod;
    this.tvPrice = tvPrice;
    this.tvSeeDetail = tvSeeDetail;
    this.btnClaim = btnClaim;
    this.btnDownload = btnDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInsuranceHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; adding the root to a container is the
    // caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInsuranceHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, so the item's own root comes back. Attaching is
    // done by hand next and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_insurance_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInsuranceHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: the first five lookups succeed and tvSeeDetail is missing. id holds
      // R.id.tvSeeDetail when the break runs, so the error names it, and btnClaim and btnDownload
      // are never looked up.
      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvPurchaseDate;
      TextView tvPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDate == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSeeDetail;
      TextView tvSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetail == null) {
        break missingId;
      }

      id = R.id.btnClaim;
      Button btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      // Reached only when all eight views were found. Six arguments are TextViews and two are
      // Buttons, so reordering within either group would compile but assign the views to the wrong
      // fields.
      return new ContentInsuranceHistoryItemBinding((LinearLayout) rootView, tvProductName, tvStatus, tvPurchaseDate, tvPeriod, tvPrice, tvSeeDetail, btnClaim, btnDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
