/*
 * Builds a typed holder for the layout_dashboard_new_bk layout, which has many more required
 * children than layout_dashboard_new. bind resolves them one at a time in a fixed sequence. The
 * root LinearLayout is taken directly as llDashboard. The included toolbar is wrapped in its own
 * LayoutToolbarBinding. The first child found missing stops the sequence and is named in the
 * exception, and only a complete set of views reaches the constructor.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomBalance;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class LayoutDashboardNewBkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomBalance cbBalance;

  @NonNull
  public final CustomBalance cbImPoints;

  @NonNull
  public final CustomBalance cbQuota;

  @NonNull
  public final ConstraintLayout clError;

  /**
   * Same object as rootView; it is taken from the root rather than looked up by id.
   */
  @NonNull
  public final LinearLayout llDashboard;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMain3Container;

  @NonNull
  public final LinearLayout llMainDashboard;

  /**
   * Holds the nested binding of the included toolbar, not the toolbar view itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarMain;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvHeader;

  @NonNull
  public final CustomTextView tvReload;

  /**
   * Typed as plain View, so any view type carrying this id satisfies the lookup. The same applies
   * to viewQuota.
   */
  @NonNull
  public final View viewBalance;

  @NonNull
  public final View viewQuota;

  private LayoutDashboardNewBkBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBalance cbBalance, @NonNull CustomBalance cbImPoints,
      @NonNull CustomBalance cbQuota, @NonNull ConstraintLayout clError,
      @NonNull LinearLayout llDashboard, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llMain3Container, @NonNull LinearLayout llMainDashboard,
      @NonNull LayoutToolbarBinding toolbarMain, @NonNull CustomTextView tvDesc,
      @NonNull CustomTextView tvHeader, @NonNull CustomTextView tvReload,
      @NonNull View viewBalance, @NonNull View viewQuota) {
    this.rootView = rootView;
    this.cbBalance = cbBalance;
    this.cbImPoints = cbImPoints;
    this.cbQuota = cbQuota;
    this.clError = clError;
    this.llDashboard = llDashboard;
    this.llMain = llMain;
    this.llMain3Container = llMain3Container;
    this.llMainDashboard = llMainDashboard;
    this.toolbarMain = toolbarMain;
    this.tvDesc = tvDesc;
    this.tvHeader = tvHeader;
    this.tvReload = tvReload;
    this.viewBalance = viewBalance;
    this.viewQuota = viewQuota;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardNewBkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardNewBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dashboard_new_bk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardNewBkBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name. When several children are missing, only
      // the first in that order is reported. For example, if both cbQuota and tvDesc are absent,
      // the message names cbQuota.
      id = R.id.cbBalance;
      CustomBalance cbBalance = ViewBindings.findChildViewById(rootView, id);
      if (cbBalance == null) {
        break missingId;
      }

      id = R.id.cbImPoints;
      CustomBalance cbImPoints = ViewBindings.findChildViewById(rootView, id);
      if (cbImPoints == null) {
        break missingId;
      }

      id = R.id.cbQuota;
      CustomBalance cbQuota = ViewBindings.findChildViewById(rootView, id);
      if (cbQuota == null) {
        break missingId;
      }

      id = R.id.clError;
      ConstraintLayout clError = ViewBindings.findChildViewById(rootView, id);
      if (clError == null) {
        break missingId;
      }

      // The root fills the llDashboard slot at its place in name order. It needs no id check, but
      // this cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llDashboard = (LinearLayout) rootView;

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llMain3Container;
      LinearLayout llMain3Container = ViewBindings.findChildViewById(rootView, id);
      if (llMain3Container == null) {
        break missingId;
      }

      id = R.id.llMainDashboard;
      LinearLayout llMainDashboard = ViewBindings.findChildViewById(rootView, id);
      if (llMainDashboard == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      // Only the include's root is checked here. Its inner views are resolved by
      // LayoutToolbarBinding.bind on the next step, not by this method's missingId block.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The nested binding is built before the remaining text views are checked. Its work is
      // discarded if a later lookup fails.
      LayoutToolbarBinding binding_toolbarMain = LayoutToolbarBinding.bind(toolbarMain);

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      CustomTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvReload;
      CustomTextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.viewBalance;
      // The views from here to the end are only checked for presence. Being plain View, they
      // accept any view type with a matching id.
      View viewBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewBalance == null) {
        break missingId;
      }

      id = R.id.viewQuota;
      View viewQuota = ViewBindings.findChildViewById(rootView, id);
      if (viewQuota == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups and the root cast have succeeded. The root is cast
      // again for the rootView field, so it and llDashboard are the same view.
      return new LayoutDashboardNewBkBinding((LinearLayout) rootView, cbBalance, cbImPoints,
          cbQuota, clError, llDashboard, llMain, llMain3Container, llMainDashboard,
          binding_toolbarMain, tvDesc, tvHeader, tvReload, viewBalance, viewQuota);
    }
    // Reached only through a break, so id holds the last id assigned, the one whose lookup
    // returned null. getResourceName turns it into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
