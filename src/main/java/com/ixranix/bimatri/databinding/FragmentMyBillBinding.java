/*
 * Gives typed access to the views of the fragment_my_bill layout. The inflate overloads inflate
 * that layout and pass its root to bind. bind finds each required view by ID beneath the root and
 * wraps the toolbar view in a ToolbarWithNavigationBinding. It then either builds an instance or
 * throws NullPointerException naming the first missing ID.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentMyBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddBill;

  @NonNull
  public final ProgressBar pgLoad;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final NestedScrollView svMain;

  /**
   * The toolbar is kept as its nested binding, not as the raw View found under the toolbarBill ID.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarBill;

  private FragmentMyBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddBill, @NonNull ProgressBar pgLoad,
      @NonNull RecyclerView rvHistory, @NonNull NestedScrollView svMain,
      @NonNull ToolbarWithNavigationBinding toolbarBill) {
    this.rootView = rootView;
    this.btnAddBill = btnAddBill;
    this.pgLoad = pgLoad;
    this.rvHistory = rvHistory;
    this.svMain = svMain;
    this.toolbarBill = toolbarBill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not parent, is returned, then attaches
    // it by hand when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBillBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing one ends the lookup with its ID.
    int id;
    // Lookups run in field order, so with btnAddBill present and pgLoad absent the message names
    // pgLoad even if rvHistory is also missing.
    missingId: {
      id = R.id.btnAddBill;
      AppCompatButton btnAddBill = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBill == null) {
        break missingId;
      }

      id = R.id.pgLoad;
      ProgressBar pgLoad = ViewBindings.findChildViewById(rootView, id);
      if (pgLoad == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.svMain;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbarBill;
      View toolbarBill = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBill == null) {
        break missingId;
      }
      // The nested bind searches only inside the found toolbar view, not the whole root.
      ToolbarWithNavigationBinding binding_toolbarBill = ToolbarWithNavigationBinding.bind(toolbarBill);

      // Runs only when all five lookups succeed; the root must then be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentMyBillBinding((ConstraintLayout) rootView, btnAddBill, pgLoad, rvHistory,
          svMain, binding_toolbarBill);
    }
    // id still holds the failing ID because each assignment precedes its lookup; getResourceName
    // turns it into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
