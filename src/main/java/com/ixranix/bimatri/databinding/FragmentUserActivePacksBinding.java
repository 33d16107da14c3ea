/*
 * Holds typed references to the views of the fragment_user_active_packs layout, so callers use
 * fields instead of repeated lookups. inflate inflates the layout, optionally adds it to a parent,
 * and hands the root to bind. bind can also be called directly on an already inflated root. bind
 * looks up each required child by id in a fixed order. It either builds the object through the
 * private constructor or throws, naming the first id it could not find. Once built, every field is
 * set and final.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

/**
 * ViewBinding requires only getRoot; everything else is reached through the public final fields.
 */
public final class FragmentUserActivePacksBinding implements ViewBinding {
    /**
     * bind casts the passed root to SwipeRefreshLayout, so this is the very same object as
     * swipeRefreshLayout.
     */
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final CustomButton btnUsageGraphic;

    @NonNull
    public final CustomToastView cToastMessage;

    @NonNull
    public final CustomToastView cToastView;

    @NonNull
    public final CardView callCard;

    @NonNull
    public final CustomTextView callText;

    @NonNull
    public final CardView creditCard;

    @NonNull
    public final CardView dataCard;

    @NonNull
    public final CustomTextView dataText;

    /**
     * Declared as a plain View, as is lineSeprator1, so bind accepts any view class that carries
     * this id.
     */
    @NonNull
    public final View lineSeprator;

    @NonNull
    public final View lineSeprator1;

    @NonNull
    public final LinearLayout llSummaryHistory;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    @NonNull
    public final ShimmerFrameLayout shimmerViewPack;

    @NonNull
    public final CardView smsCard;

    @NonNull
    public final CustomTextView smsText;

    /**
     * Not a separate child: bind takes it from the root itself rather than looking it up, so it
     * always equals rootView.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final CustomTabLayout tlActivePack;

    @NonNull
    public final CustomTabLayout tlUsageHistory;

    @NonNull
    public final CustomTextView tvCallUsed;

    @NonNull
    public final CustomTextView tvCredit;

    @NonNull
    public final CustomTextView tvCreditValue;

    @NonNull
    public final CustomTextView tvDataUsed;

    @NonNull
    public final CustomTextView tvLastUpdate;

    @NonNull
    public final CustomTextView tvLastUpdateSH;

    @NonNull
    public final CustomTextView tvSmsUsed;

    @NonNull
    public final CustomTextView tvSummaryHistory;

    @NonNull
    public final CustomTextView tvUsageHistory;

    @NonNull
    public final ViewPager2 vpActivePack;

    @NonNull
    public final ViewPager2 vpUsageHistory;

    /**
     * Private, so bind is the only way to create an instance, and it passes only views it has
     * checked for null. The argument order must match the call in bind exactly, because many
     * parameters share a type and a swap would still compile.
     */
    private FragmentUserActivePacksBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull CustomButton btnUsageGraphic, @NonNull CustomToastView cToastMessage,
            @NonNull CustomToastView cToastView, @NonNull CardView callCard,
            @NonNull CustomTextView callText, @NonNull CardView creditCard,
            @NonNull CardView dataCard, @NonNull CustomTextView dataText, @NonNull View lineSeprator,
            @NonNull View lineSeprator1, @NonNull LinearLayout llSummaryHistory,
            @NonNull ShimmerFrameLayout shimmerView, @NonNull ShimmerFrameLayout shimmerViewPack,
            @NonNull CardView smsCard, @NonNull CustomTextView smsText,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CustomTabLayout tlActivePack,
            @NonNull CustomTabLayout tlUsageHistory, @NonNull CustomTextView tvCallUsed,
            @NonNull CustomTextView tvCredit, @NonNull CustomTextView tvCreditValue,
            @NonNull CustomTextView tvDataUsed, @NonNull CustomTextView tvLastUpdate,
            @NonNull CustomTextView tvLastUpdateSH, @NonNull CustomTextView tvSmsUsed,
            @NonNull CustomTextView tvSummaryHistory, @NonNull CustomTextView tvUsageHistory,
            @NonNull ViewPager2 vpActivePack, @NonNull ViewPager2 vpUsageHistory) {
        this.rootView = rootView;
        this.btnUsageGraphic = btnUsageGraphic;
        this.cToastMessage = cToastMessage;
        this.cToastView = cToastView;
        this.callCard = callCard;
        this.callText = callText;
        this.creditCard = creditCard;
        this.dataCard = dataCard;
        this.dataText = dataText;
        this.lineSeprator = lineSeprator;
        this.lineSeprator1 = lineSeprator1;
        this.llSummaryHistory = llSummaryHistory;
        this.shimmerView = shimmerView;
        this.shimmerViewPack = shimmerViewPack;
        this.smsCard = smsCard;
        this.smsText = smsText;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tlActivePack = tlActivePack;
        this.tlUsageHistory = tlUsageHistory;
        this.tvCallUsed = tvCallUsed;
        this.tvCredit = tvCredit;
        this.tvCreditValue = tvCreditValue;
        this.tvDataUsed = tvDataUsed;
        this.tvLastUpdate = tvLastUpdate;
        this.tvLastUpdateSH = tvLastUpdateSH;
        this.tvSmsUsed = tvSmsUsed;
        this.tvSummaryHistory = tvSummaryHistory;
        this.tvUsageHistory = tvUsageHistory;
        this.vpActivePack = vpActivePack;
        this.vpUsageHistory = vpUsageHistory;
    }

    /**
     * The covariant return type lets callers use SwipeRefreshLayout methods on the root without a
     * cast.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build layout parameters for the root, so
     * the root's layout attributes from the XML are not applied.
     */
    @NonNull
    public static FragmentUserActivePacksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserActivePacksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so parent is used only to build the root's layout parameters.
        // Attaching is done by hand below so that bind receives the layout's own root, not the
        // parent that the inflater would return when attaching.
        View root = inflater.inflate(R.layout.fragment_user_active_packs, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserActivePacksBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so the failure path after the labeled block can
        // name exactly the view that was absent.
        int id;
        // Every null result breaks out of this block, and success returns from inside it, so the
        // code after the block runs only on failure.
        missingId: {
            // Lookups stop at the first missing id, so when several are missing only the earliest
            // in this order is reported.
            id = R.id.btnUsageGraphic;
            // findChildViewById searches below rootView. Assigning the result to the declared
            // local type means a view with this id of an incompatible class throws
            // ClassCastException here instead of yielding null.
            CustomButton btnUsageGraphic = ViewBindings.findChildViewById(rootView, id);
            if (btnUsageGraphic == null) {
                break missingId;
            }

            id = R.id.cToastMessage;
            CustomToastView cToastMessage = ViewBindings.findChildViewById(rootView, id);
            if (cToastMessage == null) {
                break missingId;
            }

            id = R.id.cToastView;
            CustomToastView cToastView = ViewBindings.findChildViewById(rootView, id);
            if (cToastView == null) {
                break missingId;
            }

            id = R.id.callCard;
            CardView callCard = ViewBindings.findChildViewById(rootView, id);
            if (callCard == null) {
                break missingId;
            }

            id = R.id.callText;
            CustomTextView callText = ViewBindings.findChildViewById(rootView, id);
            if (callText == null) {
                break missingId;
            }

            id = R.id.creditCard;
            CardView creditCard = ViewBindings.findChildViewById(rootView, id);
            if (creditCard == null) {
                break missingId;
            }

            id = R.id.dataCard;
            CardView dataCard = ViewBindings.findChildViewById(rootView, id);
            if (dataCard == null) {
                break missingId;
            }

            id = R.id.dataText;
            CustomTextView dataText = ViewBindings.findChildViewById(rootView, id);
            if (dataText == null) {
                break missingId;
            }

            id = R.id.lineSeprator;
            // Typed as View, so any view class with this id passes; only absence fails.
            View lineSeprator = ViewBindings.findChildViewById(rootView, id);
            if (lineSeprator == null) {
                break missingId;
            }

            id = R.id.lineSeprator1;
            View lineSeprator1 = ViewBindings.findChildViewById(rootView, id);
            if (lineSeprator1 == null) {
                break missingId;
            }

            id = R.id.llSummaryHistory;
            LinearLayout llSummaryHistory = ViewBindings.findChildViewById(rootView, id);
            if (llSummaryHistory == null) {
                break missingId;
            }

            id = R.id.shimmerView;
            ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }

            id = R.id.shimmerViewPack;
            ShimmerFrameLayout shimmerViewPack = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewPack == null) {
                break missingId;
            }

            id = R.id.smsCard;
            CardView smsCard = ViewBindings.findChildViewById(rootView, id);
            if (smsCard == null) {
                break missingId;
            }

            id = R.id.smsText;
            CustomTextView smsText = ViewBindings.findChildViewById(rootView, id);
            if (smsText == null) {
                break missingId;
            }

            // Cast rather than looked up, because the root itself is the SwipeRefreshLayout. A
            // root of another class throws ClassCastException here, only after the fifteen lookups
            // above have already succeeded.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.tlActivePack;
            CustomTabLayout tlActivePack = ViewBindings.findChildViewById(rootView, id);
            if (tlActivePack == null) {
                break missingId;
            }

            id = R.id.tlUsageHistory;
            CustomTabLayout tlUsageHistory = ViewBindings.findChildViewById(rootView, id);
            if (tlUsageHistory == null) {
                break missingId;
            }

            id = R.id.tvCallUsed;
            CustomTextView tvCallUsed = ViewBindings.findChildViewById(rootView, id);
            if (tvCallUsed == null) {
                break missingId;
            }

            id = R.id.tvCredit;
            CustomTextView tvCredit = ViewBindings.findChildViewById(rootView, id);
            if (tvCredit == null) {
                break missingId;
            }

            id = R.id.tvCreditValue;
            CustomTextView tvCreditValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditValue == null) {
                break missingId;
            }

            id = R.id.tvDataUsed;
            CustomTextView tvDataUsed = ViewBindings.findChildViewById(rootView, id);
            if (tvDataUsed == null) {
                break missingId;
            }

            id = R.id.tvLastUpdate;
            CustomTextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvLastUpdate == null) {
                break missingId;
            }

            id = R.id.tvLastUpdateSH;
            CustomTextView tvLastUpdateSH = ViewBindings.findChildViewById(rootView, id);
            if (tvLastUpdateSH == null) {
                break missingId;
            }

            id = R.id.tvSmsUsed;
            CustomTextView tvSmsUsed = ViewBindings.findChildViewById(rootView, id);
            if (tvSmsUsed == null) {
                break missingId;
            }

            id = R.id.tvSummaryHistory;
            CustomTextView tvSummaryHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryHistory == null) {
                break missingId;
            }

            id = R.id.tvUsageHistory;
            CustomTextView tvUsageHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvUsageHistory == null) {
                break missingId;
            }

            id = R.id.vpActivePack;
            ViewPager2 vpActivePack = ViewBindings.findChildViewById(rootView, id);
            if (vpActivePack == null) {
                break missingId;
            }

            id = R.id.vpUsageHistory;
            ViewPager2 vpUsageHistory = ViewBindings.findChildViewById(rootView, id);
            if (vpUsageHistory == null) {
                break missingId;
            }

            // Reached only when all 28 lookups succeeded. rootView is passed twice, as the root
            // and as swipeRefreshLayout.
            return new FragmentUserActivePacksBinding((SwipeRefreshLayout) rootView, btnUsageGraphic,
                    cToastMessage, cToastView, callCard, callText, creditCard, dataCard, dataText,
                    lineSeprator, lineSeprator1, llSummaryHistory, shimmerView, shimmerViewPack,
                    smsCard, smsText, swipeRefreshLayout, tlActivePack, tlUsageHistory, tvCallUsed,
                    tvCredit, tvCreditValue, tvDataUsed, tvLastUpdate, tvLastUpdateSH, tvSmsUsed,
                    tvSummaryHistory, tvUsageHistory, vpActivePack, vpUsageHistory);
        }
        // Converts the failing id to its resource name in package:type/entry form; for example, a
        // missing tvCredit yields a name ending in id/tvCredit. The local name matches the block
        // label without conflict, because labels and variables are separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // The layout is checked once at bind time, and no partially filled object is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
