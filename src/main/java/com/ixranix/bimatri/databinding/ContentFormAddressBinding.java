/*
 * Binds the address form layout's views to typed fields, so callers can reach each input, label
 * and error text without looking them up. Both inflate overloads inflate
 * R.layout.content_form_address and pass the result to bind. bind looks up each child by id in a
 * fixed order, then either builds an instance holding every view or throws. The root LinearLayout
 * is both the value of getRoot and the llExpanded field. All references are final, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * Every public field is non-null once an instance exists, because bind calls the constructor only
 * after every lookup has returned a view.
 */
public final class ContentFormAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView acCity;

  @NonNull
  public final AutoCompleteTextView acDistricts;

  @NonNull
  public final AutoCompleteTextView acProvince;

  @NonNull
  public final AutoCompleteTextView acVillage;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etPostalCode;

  @NonNull
  public final EditText etRT;

  @NonNull
  public final EditText etRW;

  /**
   * This view is not looked up by id. bind assigns it the root view itself, so it always refers to
   * the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout llExpanded;

  @NonNull
  public final LinearLayout llRtRW;

  @NonNull
  public final TextView tvErrMsgAddress;

  @NonNull
  public final TextView tvErrMsgCity;

  @NonNull
  public final TextView tvErrMsgDistricts;

  @NonNull
  public final TextView tvErrMsgPostalCode;

  @NonNull
  public final TextView tvErrMsgProvince;

  @NonNull
  public final TextView tvErrMsgRT;

  @NonNull
  public final TextView tvErrMsgRW;

  @NonNull
  public final TextView tvErrMsgSubDistricts;

  @NonNull
  public final TextView tvLabelAddress;

  @NonNull
  public final TextView tvLabelCity;

  @NonNull
  public final TextView tvLabelDistricts;

  @NonNull
  public final TextView tvLabelPostalCode;

  @NonNull
  public final TextView tvLabelProvince;

  @NonNull
  public final TextView tvLabelRT;

  @NonNull
  public final TextView tvLabelRW;

  @NonNull
  public final TextView tvLabelVillage;

  /**
   * Instances come only from bind, which supplies views it has already found. The constructor only
   * stores the references and does no checks of its own.
   */
  private ContentFormAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView acCity, @NonNull AutoCompleteTextView acDistricts,
      @NonNull AutoCompleteTextView acProvince, @NonNull AutoCompleteTextView acVillage,
      @NonNull EditText etAddress, @NonNull EditText etPostalCode, @NonNull EditText etRT,
      @NonNull EditText etRW, @NonNull LinearLayout llExpanded, @NonNull LinearLayout llRtRW,
      @NonNull TextView tvErrMsgAddress, @NonNull TextView tvErrMsgCity,
      @NonNull TextView tvErrMsgDistricts, @NonNull TextView tvErrMsgPostalCode,
      @NonNull TextView tvErrMsgProvince, @NonNull TextView tvErrMsgRT, @NonNull TextView tvErrMsgRW,
      @NonNull TextView tvErrMsgSubDistricts, @NonNull TextView tvLabelAddress,
      @NonNull TextView tvLabelCity, @NonNull TextView tvLabelDistricts,
      @NonNull TextView tvLabelPostalCode, @NonNull TextView tvLabelProvince,
      @NonNull TextView tvLabelRT, @NonNull TextView tvLabelRW, @NonNull TextView tvLabelVillage) {
    this.rootView = rootView;
    this.acCity = acCity;
    this.acDistricts = acDistricts;
    this.acProvince = acProvince;
    this.acVillage = acVillage;
    this.etAddress = etAddress;
    this.etPostalCode = etPostalCode;
    this.etRT = etRT;
    this.etRW = etRW;
    this.llExpanded = llExpanded;
    this.llRtRW = llRtRW;
    this.tvErrMsgAddress = tvErrMsgAddress;
    this.tvErrMsgCity = tvErrMsgCity;
    this.tvErrMsgDistricts = tvErrMsgDistricts;
    this.tvErrMsgPostalCode = tvErrMsgPostalCode;
    this.tvErrMsgProvince = tvErrMsgProvince;
    this.tvErrMsgRT = tvErrMsgRT;
    this.tvErrMsgRW = tvErrMsgRW;
    this.tvErrMsgSubDistricts = tvErrMsgSubDistricts;
    this.tvLabelAddress = tvLabelAddress;
    this.tvLabelCity = tvLabelCity;
    this.tvLabelDistricts = tvLabelDistricts;
    this.tvLabelPostalCode = tvLabelPostalCode;
    this.tvLabelProvince = tvLabelProvince;
    this.tvLabelRT = tvLabelRT;
    this.tvLabelRW = tvLabelRW;
    this.tvLabelVillage = tvLabelVillage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFormAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFormAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false and attaches manually afterwards. This way the
    // inflater returns the layout root rather than the parent, and bind receives the right view.
    // Passing parent still lets the inflater build layout params for root.
    View root = inflater.inflate(R.layout.content_form_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFormAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block keeps all lookups flat, and any null skips every later lookup. For
    // example, if acProvince is absent, id holds R.id.acProvince and the views from acVillage
    // onward are never searched.
    missingId: {
      id = R.id.acCity;
      // findChildViewById searches the root's descendants for the id and returns null when no view
      // has it. The result is cast to the variable's declared type, so a view of the wrong class
      // fails with ClassCastException rather than a missing-view error.
      AutoCompleteTextView acCity = ViewBindings.findChildViewById(rootView, id);
      if (acCity == null) {
        break missingId;
      }

      id = R.id.acDistricts;
      AutoCompleteTextView acDistricts = ViewBindings.findChildViewById(rootView, id);
      if (acDistricts == null) {
        break missingId;
      }

      id = R.id.acProvince;
      AutoCompleteTextView acProvince = ViewBindings.findChildViewById(rootView, id);
      if (acProvince == null) {
        break missingId;
      }

      id = R.id.acVillage;
      AutoCompleteTextView acVillage = ViewBindings.findChildViewById(rootView, id);
      if (acVillage == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etPostalCode;
      EditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.etRT;
      EditText etRT = ViewBindings.findChildViewById(rootView, id);
      if (etRT == null) {
        break missingId;
      }

      id = R.id.etRW;
      EditText etRW = ViewBindings.findChildViewById(rootView, id);
      if (etRW == null) {
        break missingId;
      }

      // llExpanded is the root itself rather than a child. It needs no lookup and can never
      // trigger the missing-view path.
      LinearLayout llExpanded = (LinearLayout) rootView;

      id = R.id.llRtRW;
      // llRtRW is a nested container that is found by id like the leaf views. It is not taken from
      // the root.
      LinearLayout llRtRW = ViewBindings.findChildViewById(rootView, id);
      if (llRtRW == null) {
        break missingId;
      }

      id = R.id.tvErrMsgAddress;
      TextView tvErrMsgAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgAddress == null) {
        break missingId;
      }

      id = R.id.tvErrMsgCity;
      TextView tvErrMsgCity = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgCity == null) {
        break missingId;
      }

      id = R.id.tvErrMsgDistricts;
      TextView tvErrMsgDistricts = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgDistricts == null) {
        break missingId;
      }

      id = R.id.tvErrMsgPostalCode;
      TextView tvErrMsgPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgPostalCode == null) {
        break missingId;
      }

      id = R.id.tvErrMsgProvince;
      TextView tvErrMsgProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgProvince == null) {
        break missingId;
      }

      id = R.id.tvErrMsgRT;
      TextView tvErrMsgRT = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgRT == null) {
        break missingId;
      }

      id = R.id.tvErrMsgRW;
      TextView tvErrMsgRW = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgRW == null) {
        break missingId;
      }

      id = R.id.tvErrMsgSubDistricts;
      TextView tvErrMsgSubDistricts = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgSubDistricts == null) {
        break missingId;
      }

      // The label lookups follow the error-text lookups. A missing label is therefore reported
      // only when every input and error view before it has been found.
      id = R.id.tvLabelAddress;
      TextView tvLabelAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAddress == null) {
        break missingId;
      }

      id = R.id.tvLabelCity;
      TextView tvLabelCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCity == null) {
        break missingId;
      }

      id = R.id.tvLabelDistricts;
      TextView tvLabelDistricts = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDistricts == null) {
        break missingId;
      }

      id = R.id.tvLabelPostalCode;
      TextView tvLabelPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPostalCode == null) {
        break missingId;
      }

      id = R.id.tvLabelProvince;
      TextView tvLabelProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelProvince == null) {
        break missingId;
      }

      id = R.id.tvLabelRT;
      TextView tvLabelRT = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRT == null) {
        break missingId;
      }

      id = R.id.tvLabelRW;
      TextView tvLabelRW = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRW == null) {
        break missingId;
      }

      id = R.id.tvLabelVillage;
      // This is the last lookup. Getting past it means every required view exists in the tree.
      TextView tvLabelVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelVillage == null) {
        break missingId;
      }

      // rootView is cast again for the root field. This is the same object already held as
      // llExpanded, so the two fields always match.
      return new ContentFormAddressBinding((LinearLayout) rootView, acCity, acDistricts, acProvince,
          acVillage, etAddress, etPostalCode, etRT, etRW, llExpanded, llRtRW, tvErrMsgAddress,
          tvErrMsgCity, tvErrMsgDistricts, tvErrMsgPostalCode, tvErrMsgProvince, tvErrMsgRT,
          tvErrMsgRW, tvErrMsgSubDistricts, tvLabelAddress, tvLabelCity, tvLabelDistricts,
          tvLabelPostalCode, tvLabelProvince, tvLabelRT, tvLabelRW, tvLabelVillage);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout entry. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps its @NonNull promise. Callers never
    // receive a partly bound form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
