/*
 * Wraps the fragment_bill layout and holds typed references to its root ConstraintLayout and ten
 * required children, one of them the included toolbar, which is kept as a
 * ToolbarWithNavigationBinding. Both inflate overloads end in bind, which finds each child by id
 * and passes the set to the private constructor. If any child is absent, no object is built and
 * bind throws instead, so a caller never sees a partially filled binding.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCurrencyWhite;

  @NonNull
  public final ProgressBar pgLoad;

  @NonNull
  public final RecyclerView rvBannerLatest;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final NestedScrollView svMain;

  /**
   * Holds the toolbar's nested binding rather than its View, so the toolbar's own views are
   * reached through this field and are not looked up again from the root.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarBill;

  @NonNull
  public final TextView tvBillService;

  @NonNull
  public final TextView tvLatestLbl;

  @NonNull
  public final TextView tvMainDesc;

  @NonNull
  public final TextView tvSubDesc;

  private FragmentBillBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCurrencyWhite,
      @NonNull ProgressBar pgLoad, @NonNull RecyclerView rvBannerLatest,
      @NonNull RecyclerView rvMenu, @NonNull NestedScrollView svMain,
      @NonNull ToolbarWithNavigationBinding toolbarBill, @NonNull TextView tvBillService,
      @NonNull TextView tvLatestLbl, @NonNull TextView tvMainDesc, @NonNull TextView tvSubDesc) {
    this.rootView = rootView;
    this.imgCurrencyWhite = imgCurrencyWhite;
    this.pgLoad = pgLoad;
    this.rvBannerLatest = rvBannerLatest;
    this.rvMenu = rvMenu;
    this.svMain = svMain;
    this.toolbarBill = toolbarBill;
    this.tvBillService = tvBillService;
    this.tvLatestLbl = tvLatestLbl;
    this.tvMainDesc = tvMainDesc;
    this.tvSubDesc = tvSubDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view that was passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. A given parent is still passed so that the root's layout_
    // attributes become LayoutParams of that parent's type; attaching, if wanted, happens next.
    View root = inflater.inflate(R.layout.fragment_bill, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id that
    // failed; reaching the return means all ten views were found.
    missingId: {
      id = R.id.imgCurrencyWhite;
      ImageView imgCurrencyWhite = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrencyWhite == null) {
        break missingId;
      }

      id = R.id.pgLoad;
      ProgressBar pgLoad = ViewBindings.findChildViewById(rootView, id);
      if (pgLoad == null) {
        break missingId;
      }

      id = R.id.rvBannerLatest;
      RecyclerView rvBannerLatest = ViewBindings.findChildViewById(rootView, id);
      if (rvBannerLatest == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.svMain;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbarBill;
      // The included toolbar is fetched as a plain View because only the binding built from it is
      // stored.
      View toolbarBill = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBill == null) {
        break missingId;
      }
      ToolbarWithNavigationBinding binding_toolbarBill = ToolbarWithNavigationBinding.bind(toolbarBill);

      id = R.id.tvBillService;
      TextView tvBillService = ViewBindings.findChildViewById(rootView, id);
      if (tvBillService == null) {
        break missingId;
      }

      id = R.id.tvLatestLbl;
      TextView tvLatestLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestLbl == null) {
        break missingId;
      }

      id = R.id.tvMainDesc;
      TextView tvMainDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDesc == null) {
        break missingId;
      }

      id = R.id.tvSubDesc;
      TextView tvSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDesc == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type would throw
      // ClassCastException here.
      return new FragmentBillBinding((ConstraintLayout) rootView, imgCurrencyWhite, pgLoad,
          rvBannerLatest, rvMenu, svMain, binding_toolbarBill, tvBillService, tvLatestLbl,
          tvMainDesc, tvSubDesc);
    }
    // This line runs only after a break. id is the first missing view in lookup order, and
    // getResourceName renders it as package:type/entry, e.g. "com.ixranix.bimatri:id/pgLoad" when
    // the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
