/*
 * Wraps the views of the item_how_to_pay_mode layout in one object with a typed, non-null field
 * per view, so callers reach them without repeated lookups. Callers either let inflate build the
 * view tree and bind it, or hand an already inflated root straight to bind. Both routes end in
 * bind, the only place an instance is made. bind checks that all five child views exist and that
 * the root is a LinearLayout before building the object, so every field is set once and is never
 * null afterwards.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class ItemHowToPayModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RelativeLayout rlAtm;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final CustomTextView tvAtmTitle;

  @NonNull
  public final View view1;

  private ItemHowToPayModeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivArrow,
      @NonNull RelativeLayout rlAtm, @NonNull RecyclerView rvItems,
      @NonNull CustomTextView tvAtmTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rlAtm = rlAtm;
    this.rvItems = rvItems;
    this.tvAtmTitle = tvAtmTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHowToPayModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHowToPayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it, and attaching
    // is left to the next step. As a result, attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_how_to_pay_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHowToPayModeBinding bind(@NonNull View rootView) {
    // The id of the first child view that is not found is reported in the exception.
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the first view that
    // is absent; if rlAtm and rvItems are both missing, only rlAtm is reported.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rlAtm;
      RelativeLayout rlAtm = ViewBindings.findChildViewById(rootView, id);
      if (rlAtm == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvAtmTitle;
      CustomTextView tvAtmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAtmTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ItemHowToPayModeBinding((LinearLayout) rootView, ivArrow, rlAtm, rvItems,
          tvAtmTitle, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
