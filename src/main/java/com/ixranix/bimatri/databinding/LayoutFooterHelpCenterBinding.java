/*
 * Wraps the inflated help-center footer layout: a root LinearLayout plus 33 child views held in
 * final public fields. The children form five numbered sets of six (cards, ConstraintLayouts,
 * icHelpCenter images, icRight images and tvNameHc texts), plus a HorizontalScrollView, a SeekBar
 * and one more TextView. A caller gets an instance either from inflate, which inflates the layout
 * resource and hands the result to bind, or by passing an already inflated view straight to bind.
 * bind finds every child by ID before the private constructor runs, so a built object never holds
 * a null view. A missing ID ends in a NullPointerException that names it.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * Holds only view references and never reads, listens to or changes those views, so any behavior
 * involving them belongs to the code that holds the binding.
 */
public final class LayoutFooterHelpCenterBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy. It is kept private and exposed only through getRoot, which
     * keeps its static type as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * From here down, each public field is assigned exactly once in the constructor, from a view
     * that bind has already checked for null, so callers can use the fields without null checks.
     */
    @NonNull
    public final CardView cardClearCache;

    @NonNull
    public final CardView cardMostSearch;

    @NonNull
    public final CardView cardSpeedCheck;

    @NonNull
    public final CardView cardTriStore;

    @NonNull
    public final CardView cardTrivia;

    @NonNull
    public final CardView cardUpdateNetwork;

    /**
     * consHc1 to consHc6 share their numeric suffix with the other numbered sets, but nothing in
     * this class ties one set's entry to another's, and any pairing by index is up to the caller.
     */
    @NonNull
    public final ConstraintLayout consHc1;

    @NonNull
    public final ConstraintLayout consHc2;

    @NonNull
    public final ConstraintLayout consHc3;

    @NonNull
    public final ConstraintLayout consHc4;

    @NonNull
    public final ConstraintLayout consHc5;

    @NonNull
    public final ConstraintLayout consHc6;

    /**
     * The single scroll container in the layout; this class neither scrolls it nor reads its
     * position.
     */
    @NonNull
    public final HorizontalScrollView helpHorizontalScrollView;

    /**
     * icHelpCenter1 to icHelpCenter6 and, below, icRight1 to icRight6 are two parallel sets of six
     * ImageViews with the same numbering.
     */
    @NonNull
    public final ImageView icHelpCenter1;

    @NonNull
    public final ImageView icHelpCenter2;

    @NonNull
    public final ImageView icHelpCenter3;

    @NonNull
    public final ImageView icHelpCenter4;

    @NonNull
    public final ImageView icHelpCenter5;

    @NonNull
    public final ImageView icHelpCenter6;

    @NonNull
    public final ImageView icRight1;

    @NonNull
    public final ImageView icRight2;

    @NonNull
    public final ImageView icRight3;

    @NonNull
    public final ImageView icRight4;

    @NonNull
    public final ImageView icRight5;

    @NonNull
    public final ImageView icRight6;

    /**
     * The layout's only SeekBar; its range and progress are left exactly as the layout defines
     * them.
     */
    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tvHelpCenter;

    /**
     * tvNameHc1 to tvNameHc6 complete the numbered sets, one TextView per index from 1 to 6.
     */
    @NonNull
    public final TextView tvNameHc1;

    @NonNull
    public final TextView tvNameHc2;

    @NonNull
    public final TextView tvNameHc3;

    @NonNull
    public final TextView tvNameHc4;

    @NonNull
    public final TextView tvNameHc5;

    @NonNull
    public final TextView tvNameHc6;

    /**
     * Private, so every instance comes from bind, which has already ensured that each argument is
     * non-null and that the root casts to LinearLayout.
     */
    private LayoutFooterHelpCenterBinding(@NonNull LinearLayout rootView, @NonNull CardView cardClearCache,
            @NonNull CardView cardMostSearch, @NonNull CardView cardSpeedCheck, @NonNull CardView cardTriStore,
            @NonNull CardView cardTrivia, @NonNull CardView cardUpdateNetwork, @NonNull ConstraintLayout consHc1,
            @NonNull ConstraintLayout consHc2, @NonNull ConstraintLayout consHc3, @NonNull ConstraintLayout consHc4,
            @NonNull ConstraintLayout consHc5, @NonNull ConstraintLayout consHc6,
            @NonNull HorizontalScrollView helpHorizontalScrollView, @NonNull ImageView icHelpCenter1,
            @NonNull ImageView icHelpCenter2, @NonNull ImageView icHelpCenter3, @NonNull ImageView icHelpCenter4,
            @NonNull ImageView icHelpCenter5, @NonNull ImageView icHelpCenter6, @NonNull ImageView icRight1,
            @NonNull ImageView icRight2, @NonNull ImageView icRight3, @NonNull ImageView icRight4,
            @NonNull ImageView icRight5, @NonNull ImageView icRight6, @NonNull SeekBar seekBar,
            @NonNull TextView tvHelpCenter, @NonNull TextView tvNameHc1, @NonNull TextView tvNameHc2,
            @NonNull TextView tvNameHc3, @NonNull TextView tvNameHc4, @NonNull TextView tvNameHc5,
            @NonNull TextView tvNameHc6) {
        // Plain field copies. The constructor does no lookups or checks of its own and relies
        // entirely on bind's validation.
        this.rootView = rootView;
        this.cardClearCache = cardClearCache;
        this.cardMostSearch = cardMostSearch;
        this.cardSpeedCheck = cardSpeedCheck;
        this.cardTriStore = cardTriStore;
        this.cardTrivia = cardTrivia;
        this.cardUpdateNetwork = cardUpdateNetwork;
        this.consHc1 = consHc1;
        this.consHc2 = consHc2;
        this.consHc3 = consHc3;
        this.consHc4 = consHc4;
        this.consHc5 = consHc5;
        this.consHc6 = consHc6;
        this.helpHorizontalScrollView = helpHorizontalScrollView;
        this.icHelpCenter1 = icHelpCenter1;
        this.icHelpCenter2 = icHelpCenter2;
        this.icHelpCenter3 = icHelpCenter3;
        this.icHelpCenter4 = icHelpCenter4;
        this.icHelpCenter5 = icHelpCenter5;
        this.icHelpCenter6 = icHelpCenter6;
        this.icRight1 = icRight1;
        this.icRight2 = icRight2;
        this.icRight3 = icRight3;
        this.icRight4 = icRight4;
        this.icRight5 = icRight5;
        this.icRight6 = icRight6;
        this.seekBar = seekBar;
        this.tvHelpCenter = tvHelpCenter;
        this.tvNameHc1 = tvNameHc1;
        this.tvNameHc2 = tvNameHc2;
        this.tvNameHc3 = tvNameHc3;
        this.tvNameHc4 = tvNameHc4;
        this.tvNameHc5 = tvNameHc5;
        this.tvNameHc6 = tvNameHc6;

    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root instance on every call; this is the view a caller places into its
        // own hierarchy.
        return rootView;
    }

    @NonNull
    public static LayoutFooterHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup from which to build layout params for the
        // root. Nothing is attached, so the caller must add getRoot somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFooterHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed even when the caller asked to attach. The parent still lets the inflater
        // create LayoutParams of the parent's type, and attaching with true would return the
        // parent rather than the layout root that bind needs.
        View root = inflater.inflate(R.layout.layout_footer_help_center, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        // addView appends the root after the parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so freshly inflated and pre-existing views go through the
        // same validation.
        return bind(root);
    }

    @NonNull
    public static LayoutFooterHelpCenterBinding bind(@NonNull View rootView) {
        // Tracks the ID of the lookup in progress, so that after a break it still names the view
        // that was not found.
        int id;
        // The labelled block serves as a forward jump. Each failed lookup breaks out to the error
        // path after the block and skips the constructor, and the return inside the block is the
        // only successful exit.
        missingId: {
            // id is set before each lookup, not after it, so it already holds the right value when
            // the matching null check breaks.
            id = R.id.cardClearCache;
            CardView cardClearCache = ViewBindings.findChildViewById(rootView, R.id.cardClearCache);
            if (cardClearCache == null) {
                break missingId;
            }

            // The same three-step pattern repeats for every child: record the ID, look it up, then
            // break on null. A new view added to the layout needs all three steps plus a field and
            // a constructor argument.
            id = R.id.cardMostSearch;
            CardView cardMostSearch = ViewBindings.findChildViewById(rootView, R.id.cardMostSearch);
            if (cardMostSearch == null) {
                break missingId;
            }

            id = R.id.cardSpeedCheck;
            CardView cardSpeedCheck = ViewBindings.findChildViewById(rootView, R.id.cardSpeedCheck);
            if (cardSpeedCheck == null) {
                break missingId;
            }

            id = R.id.cardTriStore;
            CardView cardTriStore = ViewBindings.findChildViewById(rootView, R.id.cardTriStore);
            if (cardTriStore == null) {
                break missingId;
            }

            id = R.id.cardTrivia;
            CardView cardTrivia = ViewBindings.findChildViewById(rootView, R.id.cardTrivia);
            if (cardTrivia == null) {
                break missingId;
            }

            id = R.id.cardUpdateNetwork;
            CardView cardUpdateNetwork = ViewBindings.findChildViewById(rootView, R.id.cardUpdateNetwork);
            if (cardUpdateNetwork == null) {
                break missingId;
            }

            id = R.id.consHc1;
            ConstraintLayout consHc1 = ViewBindings.findChildViewById(rootView, R.id.consHc1);
            if (consHc1 == null) {
                break missingId;
            }

            id = R.id.consHc2;
            ConstraintLayout consHc2 = ViewBindings.findChildViewById(rootView, R.id.consHc2);
            if (consHc2 == null) {
                break missingId;
            }

            id = R.id.consHc3;
            ConstraintLayout consHc3 = ViewBindings.findChildViewById(rootView, R.id.consHc3);
            if (consHc3 == null) {
                break missingId;
            }

            id = R.id.consHc4;
            ConstraintLayout consHc4 = ViewBindings.findChildViewById(rootView, R.id.consHc4);
            if (consHc4 == null) {
                break missingId;
            }

            id = R.id.consHc5;
            ConstraintLayout consHc5 = ViewBindings.findChildViewById(rootView, R.id.consHc5);
            if (consHc5 == null) {
                break missingId;
            }

            id = R.id.consHc6;
            ConstraintLayout consHc6 = ViewBindings.findChildViewById(rootView, R.id.consHc6);
            if (consHc6 == null) {
                break missingId;
            }

            id = R.id.helpHorizontalScrollView;
            // Like every lookup here, the returned view is cast to the declared local type, so a
            // view of a different class under this ID throws ClassCastException instead of
            // reaching the null check.
            HorizontalScrollView helpHorizontalScrollView = ViewBindings.findChildViewById(rootView, R.id.helpHorizontalScrollView);
            if (helpHorizontalScrollView == null) {
                break missingId;
            }

            id = R.id.icHelpCenter1;
            ImageView icHelpCenter1 = ViewBindings.findChildViewById(rootView, R.id.icHelpCenter1);
            if (icHelpCenter1 == null) {
                break missingId;
            }

            id = R.id.icHelpCenter2;
            ImageView icHelpCenter2 = ViewBindings.findChildViewById(rootView, R.id.icHelpCenter2);
            if (icHelpCenter2 == null) {
                break missingId;
            }

            id = R.id.icHelpCenter3;
            ImageView icHelpCenter3 = ViewBindings.findChildViewById(rootView, R.id.icHelpCenter3);
            if (icHelpCenter3 == null) {
                break missingId;
            }

            id = R.id.icHelpCenter4;
            ImageView icHelpCenter4 = ViewBindings.findChildViewById(rootView, R.id.icHelpCenter4);
            if (icHelpCenter4 == null) {
                break missingId;
            }

            id = R.id.icHelpCenter5;
            ImageView icHelpCenter5 = ViewBindings.findChildViewById(rootView, R.id.icHelpCenter5);
            if (icHelpCenter5 == null) {
                break missingId;
            }

            id = R.id.icHelpCenter6;
            ImageView icHelpCenter6 = ViewBindings.findChildViewById(rootView, R.id.icHelpCenter6);
            if (icHelpCenter6 == null) {
                break missingId;
            }

            id = R.id.icRight1;
            ImageView icRight1 = ViewBindings.findChildViewById(rootView, R.id.icRight1);
            if (icRight1 == null) {
                break missingId;
            }

            id = R.id.icRight2;
            ImageView icRight2 = ViewBindings.findChildViewById(rootView, R.id.icRight2);
            if (icRight2 == null) {
                break missingId;
            }

            id = R.id.icRight3;
            ImageView icRight3 = ViewBindings.findChildViewById(rootView, R.id.icRight3);
            if (icRight3 == null) {
                break missingId;
            }

            id = R.id.icRight4;
            ImageView icRight4 = ViewBindings.findChildViewById(rootView, R.id.icRight4);
            if (icRight4 == null) {
                break missingId;
            }

            id = R.id.icRight5;
            ImageView icRight5 = ViewBindings.findChildViewById(rootView, R.id.icRight5);
            if (icRight5 == null) {
                break missingId;
            }

            id = R.id.icRight6;
            ImageView icRight6 = ViewBindings.findChildViewById(rootView, R.id.icRight6);
            if (icRight6 == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, R.id.seekBar);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tvHelpCenter;
            TextView tvHelpCenter = ViewBindings.findChildViewById(rootView, R.id.tvHelpCenter);
            if (tvHelpCenter == null) {
                break missingId;
            }

            id = R.id.tvNameHc1;
            TextView tvNameHc1 = ViewBindings.findChildViewById(rootView, R.id.tvNameHc1);
            if (tvNameHc1 == null) {
                break missingId;
            }

            id = R.id.tvNameHc2;
            TextView tvNameHc2 = ViewBindings.findChildViewById(rootView, R.id.tvNameHc2);
            if (tvNameHc2 == null) {
                break missingId;
            }

            id = R.id.tvNameHc3;
            TextView tvNameHc3 = ViewBindings.findChildViewById(rootView, R.id.tvNameHc3);
            if (tvNameHc3 == null) {
                break missingId;
            }

            id = R.id.tvNameHc4;
            TextView tvNameHc4 = ViewBindings.findChildViewById(rootView, R.id.tvNameHc4);
            if (tvNameHc4 == null) {
                break missingId;
            }

            id = R.id.tvNameHc5;
            TextView tvNameHc5 = ViewBindings.findChildViewById(rootView, R.id.tvNameHc5);
            if (tvNameHc5 == null) {
                break missingId;
            }

            id = R.id.tvNameHc6;
            TextView tvNameHc6 = ViewBindings.findChildViewById(rootView, R.id.tvNameHc6);
            if (tvNameHc6 == null) {
                break missingId;
            }

            // Reached only when all 33 lookups have succeeded. The argument order must match the
            // constructor's parameter order exactly, because several neighbouring parameters share
            // a type and a swap would still compile.
            return new LayoutFooterHelpCenterBinding((LinearLayout) rootView, cardClearCache, cardMostSearch,
                    cardSpeedCheck, cardTriStore, cardTrivia, cardUpdateNetwork, consHc1, consHc2, consHc3, consHc4,
                    consHc5, consHc6, helpHorizontalScrollView, icHelpCenter1, icHelpCenter2, icHelpCenter3,
                    icHelpCenter4, icHelpCenter5, icHelpCenter6, icRight1, icRight2, icRight3, icRight4, icRight5,
                    icRight6, seekBar, tvHelpCenter, tvNameHc1, tvNameHc2, tvNameHc3, tvNameHc4, tvNameHc5, tvNameHc6);
        }
        // For example, if seekBar is absent, the 25 lookups before it succeed and id holds
        // R.id.seekBar at the break. getResourceName then returns a name of the form
        // package:id/seekBar, which is appended to the message below.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so it passes through inflate to the caller without any declared
        // throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
