/*
 * Holds typed references to the views of the content_item_polis layout, whose top view is a
 * LinearLayout. The inflate overloads create the layout and hand its top view to bind. bind checks
 * thirteen children by id and reuses the root itself for ll. It then either builds the binding or
 * throws, naming the first absent id. All fifteen fields are final and set once in the
 * constructor.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

public final class ContentItemPolisBinding implements ViewBinding {
  /**
   * The top view returned by getRoot; bind stores the same object in ll.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final ImageView ivPdfs;

  /**
   * Not a separate child: bind fills it with the root view, so ll and rootView always refer to one
   * object when the binding comes from bind.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llGadget;

  @NonNull
  public final LinearLayout llJai;

  @NonNull
  public final RelativeLayout rlPolisDoc;

  @NonNull
  public final RelativeLayout rlSertifikat;

  @NonNull
  public final TextView tvExpiredDate;

  @NonNull
  public final TextView tvInsuranceContent;

  @NonNull
  public final TextView tvInsuranceType;

  @NonNull
  public final TextView tvKepemilikan;

  @NonNull
  public final TextView tvPolis;

  @NonNull
  public final TextView tvSertifikat;

  @NonNull
  public final TextView tvTglPembelian;

  /**
   * Assigns the arguments without checking them; the non-null guarantee holds only for bindings
   * built by bind, which has already rejected missing views.
   */
  public ContentItemPolisBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPdf,
      @NonNull ImageView ivPdfs, @NonNull LinearLayout ll, @NonNull LinearLayout llGadget,
      @NonNull LinearLayout llJai, @NonNull RelativeLayout rlPolisDoc,
      @NonNull RelativeLayout rlSertifikat, @NonNull TextView tvExpiredDate,
      @NonNull TextView tvInsuranceContent, @NonNull TextView tvInsuranceType,
      @NonNull TextView tvKepemilikan, @NonNull TextView tvPolis, @NonNull TextView tvSertifikat,
      @NonNull TextView tvTglPembelian) {
    this.rootView = rootView;
    this.ivPdf = ivPdf;
    this.ivPdfs = ivPdfs;
    this.ll = ll;
    this.llGadget = llGadget;
    this.llJai = llJai;
    this.rlPolisDoc = rlPolisDoc;
    this.rlSertifikat = rlSertifikat;
    this.tvExpiredDate = tvExpiredDate;
    this.tvInsuranceContent = tvInsuranceContent;
    this.tvInsuranceType = tvInsuranceType;
    this.tvKepemilikan = tvKepemilikan;
    this.tvPolis = tvPolis;
    this.tvSertifikat = tvSertifikat;
    this.tvTglPembelian = tvTglPembelian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentItemPolisBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the returned root has no parent and no
    // parent-derived layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentItemPolisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout's own top view, since with true the inflater
    // returns the parent. The parent is still used to build layout params.
    View root = inflater.inflate(R.layout.content_item_polis, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentItemPolisBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break carries it to the error. For
    // example, if tv_polis is missing while the first ten children exist, the exception names
    // tv_polis. Later children are never searched, so only the first gap is reported.
    missingId: {
      id = R.id.iv_pdf;
      ImageView ivPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
        break missingId;
      }

      id = R.id.iv_pdfs;
      ImageView ivPdfs = ViewBindings.findChildViewById(rootView, id);
      if (ivPdfs == null) {
        break missingId;
      }

      // No lookup happens here and id is not updated. A root that is not a LinearLayout fails with
      // ClassCastException at this line, not with the missing-view message.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_gadget;
      LinearLayout llGadget = ViewBindings.findChildViewById(rootView, id);
      if (llGadget == null) {
        break missingId;
      }

      id = R.id.ll_jai;
      LinearLayout llJai = ViewBindings.findChildViewById(rootView, id);
      if (llJai == null) {
        break missingId;
      }

      id = R.id.rl_polis_doc;
      RelativeLayout rlPolisDoc = ViewBindings.findChildViewById(rootView, id);
      if (rlPolisDoc == null) {
        break missingId;
      }

      id = R.id.rl_sertifikat;
      RelativeLayout rlSertifikat = ViewBindings.findChildViewById(rootView, id);
      if (rlSertifikat == null) {
        break missingId;
      }

      id = R.id.tv_expired_date;
      TextView tvExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredDate == null) {
        break missingId;
      }

      id = R.id.tv_insurance_content;
      TextView tvInsuranceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceContent == null) {
        break missingId;
      }

      id = R.id.tv_insurance_type;
      TextView tvInsuranceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceType == null) {
        break missingId;
      }

      id = R.id.tv_kepemilikan;
      TextView tvKepemilikan = ViewBindings.findChildViewById(rootView, id);
      if (tvKepemilikan == null) {
        break missingId;
      }

      id = R.id.tv_polis;
      TextView tvPolis = ViewBindings.findChildViewById(rootView, id);
      if (tvPolis == null) {
        break missingId;
      }

      id = R.id.tv_sertifikat;
      TextView tvSertifikat = ViewBindings.findChildViewById(rootView, id);
      if (tvSertifikat == null) {
        break missingId;
      }

      id = R.id.tv_tgl_pembelian;
      TextView tvTglPembelian = ViewBindings.findChildViewById(rootView, id);
      if (tvTglPembelian == null) {
        break missingId;
      }

      // The root is cast again for rootView and is the same object as ll.
      return new ContentItemPolisBinding((LinearLayout) rootView, ivPdf, ivPdfs, ll, llGadget,
          llJai, rlPolisDoc, rlSertifikat, tvExpiredDate, tvInsuranceContent, tvInsuranceType,
          tvKepemilikan, tvPolis, tvSertifikat, tvTglPembelian);
    }
    // Reached only by a break; getResourceName turns the int id into its package:type/name form so
    // the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
