/*
 * Gives typed access to the twenty-one required views inside the bottomsheet_store_details layout,
 * whose root is a CardView. inflate builds the view tree and passes its root to bind. bind looks
 * each view up by id in a fixed order and stops at the first one that is absent, throwing an
 * exception that names it. Otherwise it passes all of them to the private constructor. The fields
 * are final and never reassigned, so one binding stays tied to the tree it was built from.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.ixranix.bimatri.R;

public final class BottomsheetStoreDetailsBinding implements ViewBinding {

    @NonNull
    public final FrameLayout bottomSheetAction;

    @NonNull
    public final CustomButton btnBooking;

    @NonNull
    public final CustomMaterialButton btnDirection;

    @NonNull
    public final View divider16;

    /**
     * Despite its name this field is a ConstraintLayout, because bind assigns the lookup result to
     * one; a different widget type under this id fails with ClassCastException at bind time.
     */
    @NonNull
    public final ConstraintLayout linearLayout;

    @NonNull
    public final LinearLayout llLocationDetails;

    @NonNull
    public final LinearLayout llOutletHours;

    @NonNull
    public final LinearLayout llSearchResult;

    @NonNull
    public final LinearLayout llStoreList;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ConstraintLayout nsvOutletDetails;

    /**
     * Declared CardView because bind casts the given root to CardView; any other root type throws
     * ClassCastException before the binding is created.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final CustomRecyclerView rvOutlets;

    @NonNull
    public final Space space;

    @NonNull
    public final CustomTextView tvNearByText;

    @NonNull
    public final CustomTextView tvOutletAddressDetails;

    @NonNull
    public final CustomTextView tvOutletHoursTitle;

    @NonNull
    public final CustomTextView tvOutletKm;

    @NonNull
    public final CustomTextView tvOutlineBack;

    @NonNull
    public final CustomTextView tvOutlineTitle;

    @NonNull
    public final CustomTextView tvSearch;

    @NonNull
    public final CustomTextView tvSearchCount;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null. The parameter order must match the argument order in bind's return, since many
     * parameters share the type CustomTextView or LinearLayout and a swap would still compile.
     */
    private BottomsheetStoreDetailsBinding(@NonNull CardView rootView,
            @NonNull FrameLayout bottomSheetAction, @NonNull CustomButton btnBooking,
            @NonNull CustomMaterialButton btnDirection, @NonNull View divider16,
            @NonNull ConstraintLayout linearLayout, @NonNull LinearLayout llLocationDetails,
            @NonNull LinearLayout llOutletHours, @NonNull LinearLayout llSearchResult,
            @NonNull LinearLayout llStoreList, @NonNull NestedScrollView nestedScrollView,
            @NonNull ConstraintLayout nsvOutletDetails, @NonNull CustomRecyclerView rvOutlets,
            @NonNull Space space, @NonNull CustomTextView tvNearByText,
            @NonNull CustomTextView tvOutletAddressDetails,
            @NonNull CustomTextView tvOutletHoursTitle, @NonNull CustomTextView tvOutletKm,
            @NonNull CustomTextView tvOutlineBack, @NonNull CustomTextView tvOutlineTitle,
            @NonNull CustomTextView tvSearch, @NonNull CustomTextView tvSearchCount) {
        this.rootView = rootView;
        this.bottomSheetAction = bottomSheetAction;
        this.btnBooking = btnBooking;
        this.btnDirection = btnDirection;
        this.divider16 = divider16;
        this.linearLayout = linearLayout;
        this.llLocationDetails = llLocationDetails;
        this.llOutletHours = llOutletHours;
        this.llSearchResult = llSearchResult;
        this.llStoreList = llStoreList;
        this.nestedScrollView = nestedScrollView;
        this.nsvOutletDetails = nsvOutletDetails;
        this.rvOutlets = rvOutlets;
        this.space = space;
        this.tvNearByText = tvNearByText;
        this.tvOutletAddressDetails = tvOutletAddressDetails;
        this.tvOutletHoursTitle = tvOutletHoursTitle;
        this.tvOutletKm = tvOutletKm;
        this.tvOutlineBack = tvOutlineBack;
        this.tvOutlineTitle = tvOutlineTitle;
        this.tvSearch = tvSearch;
        this.tvSearchCount = tvSearchCount;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a standalone view: no parent is given, so the root's layout_ attributes
        // from the XML are not turned into layout params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach, so it returns the CardView root, which bind needs,
        // rather than parent. Attachment, when asked for, is done by hand below and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.bottomsheet_store_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetStoreDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the first missing view.
        int id;
        // Every failed lookup breaks out of this block past the final return, so control reaches
        // the exception only with id holding the last id tried.
        missingId: {
            // Lookups run in this fixed order, so the error names the earliest missing view. If
            // both tvSearch and tvSearchCount were absent, the message names tvSearch and
            // tvSearchCount is never looked up.
            id = R.id.bottomSheetAction;
            // findChildViewById searches below the root and yields null when nothing there carries
            // this id.
            FrameLayout bottomSheetAction = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetAction == null) {
                break missingId;
            }

            id = R.id.btnBooking;
            CustomButton btnBooking = ViewBindings.findChildViewById(rootView, id);
            if (btnBooking == null) {
                break missingId;
            }

            id = R.id.btnDirection;
            CustomMaterialButton btnDirection = ViewBindings.findChildViewById(rootView, id);
            if (btnDirection == null) {
                break missingId;
            }

            id = R.id.divider16;
            View divider16 = ViewBindings.findChildViewById(rootView, id);
            if (divider16 == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.llLocationDetails;
            LinearLayout llLocationDetails = ViewBindings.findChildViewById(rootView, id);
            if (llLocationDetails == null) {
                break missingId;
            }

            id = R.id.llOutletHours;
            LinearLayout llOutletHours = ViewBindings.findChildViewById(rootView, id);
            if (llOutletHours == null) {
                break missingId;
            }

            id = R.id.llSearchResult;
            LinearLayout llSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (llSearchResult == null) {
                break missingId;
            }

            id = R.id.llStoreList;
            LinearLayout llStoreList = ViewBindings.findChildViewById(rootView, id);
            if (llStoreList == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.nsvOutletDetails;
            ConstraintLayout nsvOutletDetails = ViewBindings.findChildViewById(rootView, id);
            if (nsvOutletDetails == null) {
                break missingId;
            }

            // The recycler is only located here; its adapter and layout manager are left to the
            // code that uses the binding.
            id = R.id.rvOutlets;
            CustomRecyclerView rvOutlets = ViewBindings.findChildViewById(rootView, id);
            if (rvOutlets == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tvNearByText;
            CustomTextView tvNearByText = ViewBindings.findChildViewById(rootView, id);
            if (tvNearByText == null) {
                break missingId;
            }

            id = R.id.tvOutletAddressDetails;
            CustomTextView tvOutletAddressDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvOutletAddressDetails == null) {
                break missingId;
            }

            id = R.id.tvOutletHoursTitle;
            CustomTextView tvOutletHoursTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOutletHoursTitle == null) {
                break missingId;
            }

            id = R.id.tvOutletKm;
            CustomTextView tvOutletKm = ViewBindings.findChildViewById(rootView, id);
            if (tvOutletKm == null) {
                break missingId;
            }

            id = R.id.tvOutlineBack;
            CustomTextView tvOutlineBack = ViewBindings.findChildViewById(rootView, id);
            if (tvOutlineBack == null) {
                break missingId;
            }

            id = R.id.tvOutlineTitle;
            CustomTextView tvOutlineTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOutlineTitle == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            CustomTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tvSearchCount;
            CustomTextView tvSearchCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchCount == null) {
                break missingId;
            }

            // All twenty-one lookups have succeeded at this point. The root is cast to CardView
            // here, so a root of another type fails only after its children were found.
            return new BottomsheetStoreDetailsBinding((CardView) rootView, bottomSheetAction,
                    btnBooking, btnDirection, divider16, linearLayout, llLocationDetails,
                    llOutletHours, llSearchResult, llStoreList, nestedScrollView, nsvOutletDetails,
                    rvOutlets, space, tvNearByText, tvOutletAddressDetails, tvOutletHoursTitle,
                    tvOutletKm, tvOutlineBack, tvOutlineTitle, tvSearch, tvSearchCount);
        }
        // getResourceName turns the int id into its package:type/name form, e.g.
        // package:id/tvSearch, so the message is readable; id is the value assigned just before
        // the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here means the inflated layout lacks a view this class requires,
        // i.e. the layout resource and the binding no longer agree.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
