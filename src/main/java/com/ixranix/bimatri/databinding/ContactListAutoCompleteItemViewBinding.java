/*
 * Inflates the contact_list_auto_complete_item_view resource and holds typed references to its
 * LinearLayoutCompat root and two CustomTextView children, tvMsisdn and tvName. bind checks
 * tvMsisdn and then tvName, and builds the binding only when both exist; otherwise it throws with
 * the missing ID's resource name.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class ContactListAutoCompleteItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CustomTextView tvMsisdn;

  @NonNull
  public final CustomTextView tvName;

  private ContactListAutoCompleteItemViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomTextView tvMsisdn, @NonNull CustomTextView tvName) {
    this.rootView = rootView;
    this.tvMsisdn = tvMsisdn;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment; the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static ContactListAutoCompleteItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListAutoCompleteItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of the inflater, so a given parent only supplies layout
    // params; attachToParent true needs parent to be non-null.
    View root = inflater.inflate(R.layout.contact_list_auto_complete_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListAutoCompleteItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // On the first null lookup, control leaves this block with id naming the absent view, so
    // tvName is not checked when tvMsisdn is missing.
    missingId: {
      id = R.id.tvMsisdn;
      CustomTextView tvMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (tvMsisdn == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayoutCompat.
      return new ContactListAutoCompleteItemViewBinding((LinearLayoutCompat) rootView, tvMsisdn,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
