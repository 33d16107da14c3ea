/*
 * Binds an input layout built on a ConstraintLayout: a scan button, an EditText, a
 * TextInputLayout, a separator view and a text view. inflate produces the view tree, and bind
 * resolves five children by id while also exposing the root itself as rootMsisdn. A binding is
 * returned only when every looked-up child exists; otherwise the first missing id is reported.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ixranix.bimatri.R;

public final class ItemQrocdeMisidnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnScan;

  @NonNull
  public final EditText etMsisdn;

  @NonNull
  public final ConstraintLayout rootMsisdn;

  @NonNull
  public final View separator;

  @NonNull
  public final TextInputLayout tiMsisdn;

  @NonNull
  public final TextView tvBookingNumber;

  private ItemQrocdeMisidnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnScan, @NonNull EditText etMsisdn,
      @NonNull ConstraintLayout rootMsisdn, @NonNull View separator,
      @NonNull TextInputLayout tiMsisdn, @NonNull TextView tvBookingNumber) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.etMsisdn = etMsisdn;
    this.rootMsisdn = rootMsisdn;
    this.separator = separator;
    this.tiMsisdn = tiMsisdn;
    this.tvBookingNumber = tvBookingNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQrocdeMisidnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQrocdeMisidnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true, the root is then added to
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_qrocde_misidn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQrocdeMisidnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // id changes before each lookup so the error path reports the right view. For example, a
    // missing separator breaks with id equal to R.id.separator.
    missingId: {
      id = R.id.btnScan;
      AppCompatButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.etMsisdn;
      EditText etMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (etMsisdn == null) {
        break missingId;
      }

      // rootMsisdn is the root view itself rather than a child lookup, so no id is set or checked
      // for it, and it can never trigger the missing-view error. rootMsisdn and getRoot return the
      // same object.
      ConstraintLayout rootMsisdn = (ConstraintLayout) rootView;

      id = R.id.separator;
      // separator is typed as a plain View, so any view type with that id satisfies the lookup.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tiMsisdn;
      TextInputLayout tiMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (tiMsisdn == null) {
        break missingId;
      }

      id = R.id.tvBookingNumber;
      TextView tvBookingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingNumber == null) {
        break missingId;
      }

      return new ItemQrocdeMisidnBinding((ConstraintLayout) rootView, btnScan, etMsisdn,
          rootMsisdn, separator, tiMsisdn, tvBookingNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
