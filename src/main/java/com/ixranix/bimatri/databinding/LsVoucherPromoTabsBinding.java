/*
 * Binds the ls_voucher_promo_tabs layout. Inflate builds the tree, then bind looks up a tab layout
 * and a ViewPager2 under the ConstraintLayout root and keeps them in final fields. The tab layout
 * is looked up first, so when both are absent the error names ctlCategories.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.customtabs.CustomTabLayout;
import com.ixranix.bimatri.R;

public final class LsVoucherPromoTabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTabLayout ctlCategories;

  @NonNull
  public final ViewPager2 vpDynamicContent;

  private LsVoucherPromoTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTabLayout ctlCategories, @NonNull ViewPager2 vpDynamicContent) {
    this.rootView = rootView;
    this.ctlCategories = ctlCategories;
    this.vpDynamicContent = vpDynamicContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsVoucherPromoTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsVoucherPromoTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching, which needs a
    // non-null parent, is done on the next lines.
    View root = inflater.inflate(R.layout.ls_voucher_promo_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsVoucherPromoTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so the throw below can name the one that returned
      // null.
      id = R.id.ctlCategories;
      CustomTabLayout ctlCategories = ViewBindings.findChildViewById(rootView, id);
      if (ctlCategories == null) {
        break missingId;
      }

      id = R.id.vpDynamicContent;
      ViewPager2 vpDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (vpDynamicContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException rather than
      // reporting a missing id.
      return new LsVoucherPromoTabsBinding((ConstraintLayout) rootView, ctlCategories,
          vpDynamicContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
