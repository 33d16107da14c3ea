/*
 * Holds typed references to the four child views of R.layout.fragment_all_voucher plus its
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which looks up each child
 * by id in declaration order and either builds the binding with all of them or throws
 * NullPointerException naming the first id it could not find.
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

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.ixranix.bimatri.R;

/**
 * Instances are immutable: every field is final and set once by the private constructor, which
 * only bind calls.
 */
public final class FragmentAllVoucherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnSeeMore;

  @NonNull
  public final CustomRecyclerView rvAllTabs;

  @NonNull
  public final CustomTabLayout tabAllVoucher;

  @NonNull
  public final CustomTextView tvAll;

  private FragmentAllVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnSeeMore, @NonNull CustomRecyclerView rvAllTabs,
      @NonNull CustomTabLayout tabAllVoucher, @NonNull CustomTextView tvAll) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.rvAllTabs = rvAllTabs;
    this.tabAllVoucher = tabAllVoucher;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind then searches; attaching,
    // when requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllVoucherBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported by name.
    int id;
    // Success returns from inside this block; any break skips to the throw with id still holding
    // the failed lookup.
    missingId: {
      id = R.id.btnSeeMore;
      CustomTextView btnSeeMore = ViewBindings.findChildViewById(rootView, R.id.btnSeeMore);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.rvAllTabs;
      CustomRecyclerView rvAllTabs = ViewBindings.findChildViewById(rootView, R.id.rvAllTabs);
      if (rvAllTabs == null) {
        break missingId;
      }

      id = R.id.tabAllVoucher;
      CustomTabLayout tabAllVoucher = ViewBindings.findChildViewById(rootView, R.id.tabAllVoucher);
      if (tabAllVoucher == null) {
        break missingId;
      }

      // For example, if tvAll alone is absent, the three earlier lookups succeed, id is left as
      // R.id.tvAll and the exception names that id.
      id = R.id.tvAll;
      CustomTextView tvAll = ViewBindings.findChildViewById(rootView, R.id.tvAll);
      if (tvAll == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentAllVoucherBinding((ConstraintLayout) rootView, btnSeeMore, rvAllTabs,
          tabAllVoucher, tvAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
