/*
 * Inflates or binds the fragment_active_voucher_bima layout and keeps typed, final references to
 * its LinearLayout root and four descendant views: a horizontal scroll view, a filter layout, a
 * tab layout and a ViewPager2. Both inflate overloads finish in bind, so every instance passes the
 * same check. Each view is looked up by id, and the first one absent aborts with an exception
 * naming it. Callers keep the returned object and reach the views through its fields.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.customfilter.CustomFilterLayout;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.ixranix.bimatri.R;

public final class FragmentActiveVoucherBimaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hslInbox;

  @NonNull
  public final CustomFilterLayout rlFilter;

  @NonNull
  public final CustomTabLayout tlActiveVoucher;

  @NonNull
  public final ViewPager2 vpActiveVoucher;

  private FragmentActiveVoucherBimaBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hslInbox, @NonNull CustomFilterLayout rlFilter,
      @NonNull CustomTabLayout tlActiveVoucher, @NonNull ViewPager2 vpActiveVoucher) {
    this.rootView = rootView;
    this.hslInbox = hslInbox;
    this.rlFilter = rlFilter;
    this.tlActiveVoucher = tlActiveVoucher;
    this.vpActiveVoucher = vpActiveVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveVoucherBimaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveVoucherBimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false even when a parent is given, so inflate
    // returns the layout's own root rather than the parent, which bind would otherwise search. The
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_active_voucher_bima, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveVoucherBimaBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the view just searched for,
    // so only the first missing view in field order is reported.
    missingId: {
      id = R.id.hslInbox;
      HorizontalScrollView hslInbox = ViewBindings.findChildViewById(rootView, id);
      if (hslInbox == null) {
        break missingId;
      }

      id = R.id.rlFilter;
      CustomFilterLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.tlActiveVoucher;
      CustomTabLayout tlActiveVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tlActiveVoucher == null) {
        break missingId;
      }

      id = R.id.vpActiveVoucher;
      ViewPager2 vpActiveVoucher = ViewBindings.findChildViewById(rootView, id);
      if (vpActiveVoucher == null) {
        break missingId;
      }

      return new FragmentActiveVoucherBimaBinding((LinearLayout) rootView, hslInbox, rlFilter,
          tlActiveVoucher, vpActiveVoucher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
