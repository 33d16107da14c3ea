/*
 * Wraps the inflated info_wording_layout view tree and exposes its NestedScrollView root and five
 * child views as typed final fields. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which looks
 * up every child by id and builds the instance only when all five are found.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class InfoWordingLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to NestedScrollView, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatTextView lblDescription;

  @NonNull
  public final AppCompatTextView lblTitle;

  @NonNull
  public final CheckBox rdoTnc;

  @NonNull
  public final View viewBar;

  private InfoWordingLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatTextView lblDescription,
      @NonNull AppCompatTextView lblTitle, @NonNull CheckBox rdoTnc, @NonNull View viewBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.lblDescription = lblDescription;
    this.lblTitle = lblTitle;
    this.rdoTnc = rdoTnc;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoWordingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so the parent only supplies layout parameters;
   * the view is then added here when attachToParent is true. attachToParent true with a null
   * parent therefore fails at addView.
   */
  @NonNull
  public static InfoWordingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_wording_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoWordingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // holding the first missing view. The order is btn_submit, lbl_description, lbl_title,
    // rdo_tnc, then viewBar.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.lbl_description;
      AppCompatTextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      AppCompatTextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.rdo_tnc;
      CheckBox rdoTnc = ViewBindings.findChildViewById(rootView, id);
      if (rdoTnc == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      return new InfoWordingLayoutBinding((NestedScrollView) rootView, btnSubmit, lblDescription,
          lblTitle, rdoTnc, viewBar);
    }
    // Turns the numeric id into its resource name for the message. For example, a layout lacking
    // only rdo_tnc reports a name ending in id/rdo_tnc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
