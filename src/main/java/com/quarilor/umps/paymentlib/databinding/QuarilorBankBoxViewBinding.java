/*
 * Inflates or binds the bank box layout, a LinearLayout root holding a logo ImageView and a name
 * TextView. Both inflate overloads inflate without attaching and then pass the root to bind, which
 * throws if either child is missing.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.paymentlib.R;

/**
 * Holds R.layout.quarilor_bank_box_view: a LinearLayout root with a logo image and a bank name
 * text, both required.
 */
public final class QuarilorBankBoxViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final TextView tvBankName;

  private QuarilorBankBoxViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBankLogo,
      @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.ivBankLogo = ivBankLogo;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorBankBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are built for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorBankBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so bind receives the layout root; it is added to the parent
    // below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.quarilor_bank_box_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorBankBoxViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivBankLogo;
      // The logo is looked up first, so when both children are missing the error names ivBankLogo.
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups succeed; a root of another class throws
      // ClassCastException.
      return new QuarilorBankBoxViewBinding((LinearLayout) rootView, ivBankLogo, tvBankName);
    }
    // id holds the id of the lookup that failed, which getResourceName turns into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
