/*
 * Binds the header_bank_list layout, a LinearLayout root with one required TextView, tvBankHeader,
 * for callers that need typed access to it.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.paymentlib.R;

public final class HeaderBankListBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts rootView to LinearLayout, so any other root type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBankHeader;

    private HeaderBankListBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvBankHeader) {
        this.rootView = rootView;
        this.tvBankHeader = tvBankHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_bank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single child to check, bind fails fast: a null lookup throws at once with the
     * resource name of tvBankHeader; otherwise the root is cast to LinearLayout and wrapped.
     */
    @NonNull
    public static HeaderBankListBinding bind(@NonNull View rootView) {
        int id = R.id.tvBankHeader;
        TextView tvBankHeader = ViewBindings.findChildViewById(rootView, id);
        if (tvBankHeader == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new HeaderBankListBinding((LinearLayout) rootView, tvBankHeader);
    }
}
