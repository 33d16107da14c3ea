/*
 * Binds the table_gadget_polis layout, a RelativeLayout root with six TextView children from
 * tvBrand through tvTitle. inflate creates the view tree and hands it to bind, which looks up each
 * child by id in a fixed order and stops at the first one that is absent. On success all six
 * references are held in final fields. On a missing view, bind reads that id's resource name and
 * throws NullPointerException naming it, so a layout edit that drops or renames an id fails at
 * bind time rather than at first use.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

public final class TableGadgetPolisBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBuildId;

  @NonNull
  public final TextView tvGadgetModel;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvManufactur;

  @NonNull
  public final TextView tvTitle;

  public TableGadgetPolisBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBrand,
      @NonNull TextView tvBuildId, @NonNull TextView tvGadgetModel, @NonNull TextView tvImei,
      @NonNull TextView tvManufactur, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBrand = tvBrand;
    this.tvBuildId = tvBuildId;
    this.tvGadgetModel = tvGadgetModel;
    this.tvImei = tvImei;
    this.tvManufactur = tvManufactur;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableGadgetPolisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableGadgetPolisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment, if asked for, is done by addView so
    // the returned root is the inflated view itself.
    View root = inflater.inflate(R.layout.table_gadget_polis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableGadgetPolisBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching. For example, if tv_imei is absent, the first three
    // lookups succeed, the block is left at the fourth, and the error names tv_imei.
    missingId: {
      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_build_id;
      TextView tvBuildId = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildId == null) {
        break missingId;
      }

      id = R.id.tv_gadget_model;
      TextView tvGadgetModel = ViewBindings.findChildViewById(rootView, id);
      if (tvGadgetModel == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_manufactur;
      TextView tvManufactur = ViewBindings.findChildViewById(rootView, id);
      if (tvManufactur == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a type check, so a root other than a RelativeLayout throws
      // ClassCastException here.
      return new TableGadgetPolisBinding((RelativeLayout) rootView, tvBrand, tvBuildId,
          tvGadgetModel, tvImei, tvManufactur, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
