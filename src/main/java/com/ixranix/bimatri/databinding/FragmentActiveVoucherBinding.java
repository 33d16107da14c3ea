/*
 * Inflates or binds the fragment_active_voucher layout, whose root is a NestedScrollView, and
 * exposes that root together with a CustomTabLayout and a ViewPager2 found inside it. bind stores
 * the root twice, as rootView and as nslActiveVoucher. It looks up only the two descendants by id
 * and throws with the missing id's name if either is absent.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.customtabs.CustomTabLayout;
import com.ixranix.bimatri.R;

public final class FragmentActiveVoucherBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView nslActiveVoucher;

  @NonNull
  public final CustomTabLayout tabLayoutMyVouchar;

  @NonNull
  public final ViewPager2 vpActiveVoucher;

  private FragmentActiveVoucherBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nslActiveVoucher, @NonNull CustomTabLayout tabLayoutMyVouchar,
      @NonNull ViewPager2 vpActiveVoucher) {
    this.rootView = rootView;
    this.nslActiveVoucher = nslActiveVoucher;
    this.tabLayoutMyVouchar = tabLayoutMyVouchar;
    this.vpActiveVoucher = vpActiveVoucher;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_active_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveVoucherBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is this scroll view, and findChildViewById searches only descendants, so
      // it is taken by casting instead of a lookup. It can never be reported missing, and a root
      // of another type throws ClassCastException.
      NestedScrollView nslActiveVoucher = (NestedScrollView) rootView;

      // id is first assigned here, before any break, so the error path below always has a value to
      // report.
      id = R.id.tabLayoutMyVouchar;
      CustomTabLayout tabLayoutMyVouchar = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMyVouchar == null) {
        break missingId;
      }

      id = R.id.vpActiveVoucher;
      ViewPager2 vpActiveVoucher = ViewBindings.findChildViewById(rootView, id);
      if (vpActiveVoucher == null) {
        break missingId;
      }

      return new FragmentActiveVoucherBinding((NestedScrollView) rootView, nslActiveVoucher,
          tabLayoutMyVouchar, vpActiveVoucher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
