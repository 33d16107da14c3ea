/*
 * Holds typed references to the views of the fragment_all_bank layout, so callers can reach the
 * back button, search field, bank lists, promo banner and progress bar without repeated lookups.
 * The inflate overloads build the view tree from R.layout.fragment_all_bank and hand its root to
 * bind. bind looks up each required child by ID in a fixed order and passes them all to the
 * private constructor. If any required child is absent, bind throws a NullPointerException naming
 * that child's resource, so a returned instance always has every field set. The root view doubles
 * as bankListLayout, so both refer to the same RelativeLayout.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.paymentlib.R;

/**
 * A ViewBinding for the FragmentAllBankBinding layout file.
 * This class holds references to all the views defined in R.layout.fragment_all_bank.
 */
public final class FragmentAllBankBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot; bind sets this to the very same object as
     * bankListLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backButton;

    /**
     * Not looked up by ID: bind casts the root itself to RelativeLayout and stores it here, so
     * changes to this view's layout or visibility affect the whole screen.
     */
    @NonNull
    public final RelativeLayout bankListLayout;

    @NonNull
    public final RecyclerView bankListRecyclerView;

    @NonNull
    public final LinearLayout llPromoBanner;

    @NonNull
    public final NestedScrollView nestedScrollViewBankList;

    @NonNull
    public final TextView otherBankTitle;

    /**
     * Typed as RecyclerView, so any grid-style arrangement must come from the layout manager the
     * caller assigns to it.
     */
    @NonNull
    public final RecyclerView popularBankGridView;

    @NonNull
    public final LinearLayout popularBankLayout;

    @NonNull
    public final ProgressBar progressBarBankList;

    @NonNull
    public final RecyclerView promoBannerRecyclerView;

    /**
     * Typed as AppCompatEditText, so the layout entry with this ID must be that class or a
     * subclass; otherwise the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final AppCompatEditText searchBankEditText;

    @NonNull
    public final RelativeLayout toolbarBankList;

    @NonNull
    public final TextView tvMostUsedBanks;

    @NonNull
    public final TextView tvPromoBannerTitle;

    @NonNull
    public final TextView tvSelectBankTitle;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null; the
     * first two RelativeLayout parameters receive the same object.
     */
    private FragmentAllBankBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView backButton,
            @NonNull RelativeLayout bankListLayout,
            @NonNull RecyclerView bankListRecyclerView,
            @NonNull LinearLayout llPromoBanner,
            @NonNull NestedScrollView nestedScrollViewBankList,
            @NonNull TextView otherBankTitle,
            @NonNull RecyclerView popularBankGridView,
            @NonNull LinearLayout popularBankLayout,
            @NonNull ProgressBar progressBarBankList,
            @NonNull RecyclerView promoBannerRecyclerView,
            @NonNull AppCompatEditText searchBankEditText,
            @NonNull RelativeLayout toolbarBankList,
            @NonNull TextView tvMostUsedBanks,
            @NonNull TextView tvPromoBannerTitle,
            @NonNull TextView tvSelectBankTitle) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bankListLayout = bankListLayout;
        this.bankListRecyclerView = bankListRecyclerView;
        this.llPromoBanner = llPromoBanner;
        this.nestedScrollViewBankList = nestedScrollViewBankList;
        this.otherBankTitle = otherBankTitle;
        this.popularBankGridView = popularBankGridView;
        this.popularBankLayout = popularBankLayout;
        this.progressBarBankList = progressBarBankList;
        this.promoBannerRecyclerView = promoBannerRecyclerView;
        this.searchBankEditText = searchBankEditText;
        this.toolbarBankList = toolbarBankList;
        this.tvMostUsedBanks = tvMostUsedBanks;
        this.tvPromoBannerTitle = tvPromoBannerTitle;
        this.tvSelectBankTitle = tvSelectBankTitle;
    }

    /**
     * Returns the same RelativeLayout held in bankListLayout; this is the view to attach or return
     * as the fragment's content.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is not
     * attached anywhere; the caller must add it to a hierarchy.
     */
    @NonNull
    public static FragmentAllBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater lets parent supply layout params while deferring attachment to
     * the explicit addView below. When attachToParent is true, parent must be non-null, or
     * parent.addView throws a NullPointerException.
     */
    @NonNull
    public static FragmentAllBankBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_all_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so a missing child still fails here even though
        // the root has already been added to parent.
        return bind(root);
    }

    /**
     * Walks the required child IDs in a fixed order, backButton first and tvSelectBankTitle last,
     * stopping at the first lookup that returns null. The shared id variable always holds the ID
     * of the most recent lookup, so the exception at the end names exactly the view that was
     * missing. rootView must be a RelativeLayout, or the cast for bankListLayout throws a
     * ClassCastException once backButton has been found.
     */
    @NonNull
    public static FragmentAllBankBinding bind(@NonNull View rootView) {
        int id = R.id.backButton;
        ImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            // The root is cast rather than found by ID, and id is not changed here, so a failure
            // further down still reports the correct child.
            RelativeLayout bankListLayout = (RelativeLayout) rootView;
            id = R.id.bankListRecyclerView;
            RecyclerView bankListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (bankListRecyclerView != null) {
                id = R.id.llPromoBanner;
                LinearLayout llPromoBanner = ViewBindings.findChildViewById(rootView, id);
                if (llPromoBanner != null) {
                    id = R.id.nestedScrollViewBankList;
                    NestedScrollView nestedScrollViewBankList = ViewBindings.findChildViewById(rootView, id);
                    if (nestedScrollViewBankList != null) {
                        id = R.id.otherBankTitle;
                        TextView otherBankTitle = ViewBindings.findChildViewById(rootView, id);
                        if (otherBankTitle != null) {
                            id = R.id.popularBankGridView;
                            RecyclerView popularBankGridView = ViewBindings.findChildViewById(rootView, id);
                            if (popularBankGridView != null) {
                                id = R.id.popularBankLayout;
                                LinearLayout popularBankLayout = ViewBindings.findChildViewById(rootView, id);
                                if (popularBankLayout != null) {
                                    id = R.id.progressBarBankList;
                                    ProgressBar progressBarBankList = ViewBindings.findChildViewById(rootView, id);
                                    if (progressBarBankList != null) {
                                        id = R.id.promoBannerRecyclerView;
                                        RecyclerView promoBannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                        if (promoBannerRecyclerView != null) {
                                            id = R.id.searchBankEditText;
                                            AppCompatEditText searchBankEditText = ViewBindings.findChildViewById(rootView, id);
                                            if (searchBankEditText != null) {
                                                id = R.id.toolbarBankList;
                                                RelativeLayout toolbarBankList = ViewBindings.findChildViewById(rootView, id);
                                                if (toolbarBankList != null) {
                                                    id = R.id.tvMostUsedBanks;
                                                    TextView tvMostUsedBanks = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvMostUsedBanks != null) {
                                                        id = R.id.tvPromoBannerTitle;
                                                        TextView tvPromoBannerTitle = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvPromoBannerTitle != null) {
                                                            id = R.id.tvSelectBankTitle;
                                                            TextView tvSelectBankTitle = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvSelectBankTitle != null) {
                                                                // bankListLayout is passed twice, first as the root
                                                                // and then as the bankListLayout field.
                                                                return new FragmentAllBankBinding(
                                                                        bankListLayout,
                                                                        backButton,
                                                                        bankListLayout,
                                                                        bankListRecyclerView,
                                                                        llPromoBanner,
                                                                        nestedScrollViewBankList,
                                                                        otherBankTitle,
                                                                        popularBankGridView,
                                                                        popularBankLayout,
                                                                        progressBarBankList,
                                                                        promoBannerRecyclerView,
                                                                        searchBankEditText,
                                                                        toolbarBankList,
                                                                        tvMostUsedBanks,
                                                                        tvPromoBannerTitle,
                                                                        tvSelectBankTitle
                                                                );
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if every view up to
        // popularBankLayout is found but progressBarBankList is not, id still equals
        // R.id.progressBarBankList, and getResourceName yields its full name in package:id/entry
        // form for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
