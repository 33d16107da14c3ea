/*
 * Binds the item_system_requirement_card layout, whose root is a MaterialCardView holding llSReq
 * and tvSRTitle, and exposes them as final fields. Callers either inflate through this class or
 * pass an already inflated root to bind. Construction happens only after both children are found,
 * so a returned binding never carries a null view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class ItemSystemRequirementCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LinearLayout llSReq;

  @NonNull
  public final CustomTextView tvSRTitle;

  private ItemSystemRequirementCardBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout llSReq, @NonNull CustomTextView tvSRTitle) {
    this.rootView = rootView;
    this.llSReq = llSReq;
    this.tvSRTitle = tvSRTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemRequirementCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemRequirementCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from attaching the view itself; the optional addView below does
    // that, so a null parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.item_system_requirement_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemRequirementCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first one that returns null ends the block with id still
    // set to that view's id.
    missingId: {
      id = R.id.llSReq;
      LinearLayout llSReq = ViewBindings.findChildViewById(rootView, id);
      if (llSReq == null) {
        break missingId;
      }

      id = R.id.tvSRTitle;
      CustomTextView tvSRTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSRTitle == null) {
        break missingId;
      }

      // Succeeds only when the layout's root really is a MaterialCardView; any other root type
      // throws ClassCastException.
      return new ItemSystemRequirementCardBinding((MaterialCardView) rootView, llSReq, tvSRTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
