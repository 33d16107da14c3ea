/*
 * Wraps the vouchers layout, a scrolling root holding a tab strip and a ViewPager2. Both inflate
 * methods end in bind, which finds both children in turn and fails with a NullPointerException
 * naming the first one missing.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.CustomNestedScrollView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.ixranix.bimatri.R;

/**
 * The type Fragment l s vouchers binding.
 */
public final class FragmentLSVouchersBinding implements ViewBinding {
    /**
     * Root view. bind casts the view it receives to CustomNestedScrollView, so the layout must
     * start with one.
     */
    @NonNull
    public final CustomNestedScrollView rootView;

    @NonNull
    public final CustomTabLayout tlLSVouchers;

    @NonNull
    public final ViewPager2 vpLSVouchers;

    private FragmentLSVouchersBinding(@NonNull CustomNestedScrollView rootView,
            @NonNull CustomTabLayout tlLSVouchers, @NonNull ViewPager2 vpLSVouchers) {
        this.rootView = rootView;
        this.tlLSVouchers = tlLSVouchers;
        this.vpLSVouchers = vpLSVouchers;
    }

    @Override
    @NonNull
    public CustomNestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLSVouchersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLSVouchersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only for layout params here. Adding the view to the parent is left to
        // the addView call, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_l_s_vouchers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLSVouchersBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each search, so after a break it names the missing view. If
            // tlLSVouchers is absent, the message ends in ":id/tlLSVouchers" and vpLSVouchers is
            // never looked up.
            id = R.id.tlLSVouchers;
            CustomTabLayout tlLSVouchers = ViewBindings.findChildViewById(rootView, R.id.tlLSVouchers);
            if (tlLSVouchers == null) {
                break missingId;
            }

            id = R.id.vpLSVouchers;
            ViewPager2 vpLSVouchers = ViewBindings.findChildViewById(rootView, R.id.vpLSVouchers);
            if (vpLSVouchers == null) {
                break missingId;
            }

            // The cast runs only after both lookups succeed. A root of another type throws
            // ClassCastException here.
            return new FragmentLSVouchersBinding((CustomNestedScrollView) rootView, tlLSVouchers,
                    vpLSVouchers);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
