/*
 * Binds the shimmer_manage_devices layout, a LinearLayout root holding 39 required child views
 * with IDs. bind looks up each ID in a fixed order: view1 through view28, then the viewArrow,
 * viewHeader and viewIcon entries, and viewLine last. It stops at the first one not found and
 * throws a NullPointerException that names it. Only when every lookup succeeds does it pass all of
 * them, plus the root, to the private constructor. inflate builds the tree from the layout
 * resource and then goes through bind, so both entry points share the same checks.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ShimmerManageDevicesBinding implements ViewBinding {

    /**
     * The root returned by getRoot; every other field is a View found beneath it by bind.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * Each field below is typed as plain View, so callers needing a subclass must cast. None can
     * be null once the constructor runs, because bind throws before construction if any lookup
     * fails.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view11;
    @NonNull
    public final View view12;
    @NonNull
    public final View view13;
    @NonNull
    public final View view14;
    @NonNull
    public final View view15;
    @NonNull
    public final View view16;
    @NonNull
    public final View view17;
    @NonNull
    public final View view18;
    @NonNull
    public final View view2;
    @NonNull
    public final View view21;
    @NonNull
    public final View view22;
    @NonNull
    public final View view23;
    @NonNull
    public final View view24;
    @NonNull
    public final View view25;
    @NonNull
    public final View view26;
    @NonNull
    public final View view27;
    @NonNull
    public final View view28;
    /**
     * viewArrow and viewArrow1 to viewArrow8 form a group of nine fields, bound in numeric order
     * after view28.
     */
    @NonNull
    public final View viewArrow;
    @NonNull
    public final View viewArrow1;
    @NonNull
    public final View viewArrow2;
    @NonNull
    public final View viewArrow3;
    @NonNull
    public final View viewArrow4;
    @NonNull
    public final View viewArrow5;
    @NonNull
    public final View viewArrow6;
    @NonNull
    public final View viewArrow7;
    @NonNull
    public final View viewArrow8;
    /**
     * The two header views are bound between the arrow group and the icon group.
     */
    @NonNull
    public final View viewHeader;
    @NonNull
    public final View viewHeader1;
    /**
     * viewIcon and viewIcon1 to viewIcon8 are nine more fields, looked up after viewHeader1.
     */
    @NonNull
    public final View viewIcon;
    @NonNull
    public final View viewIcon1;
    @NonNull
    public final View viewIcon2;
    @NonNull
    public final View viewIcon3;
    @NonNull
    public final View viewIcon4;
    @NonNull
    public final View viewIcon5;
    @NonNull
    public final View viewIcon6;
    @NonNull
    public final View viewIcon7;
    @NonNull
    public final View viewIcon8;
    /**
     * viewLine is the last ID bind checks, so it is reported missing only when all 38 earlier
     * lookups succeeded.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind. The argument order matches the field order and
     * the call at the end of bind, and swapping two of these same-typed View arguments would still
     * compile while binding the wrong views.
     */
    private ShimmerManageDevicesBinding(@NonNull LinearLayout rootView, @NonNull View view1, @NonNull View view11,
            @NonNull View view12, @NonNull View view13, @NonNull View view14, @NonNull View view15,
            @NonNull View view16, @NonNull View view17, @NonNull View view18, @NonNull View view2,
            @NonNull View view21, @NonNull View view22, @NonNull View view23, @NonNull View view24,
            @NonNull View view25, @NonNull View view26, @NonNull View view27, @NonNull View view28,
            @NonNull View viewArrow, @NonNull View viewArrow1, @NonNull View viewArrow2, @NonNull View viewArrow3,
            @NonNull View viewArrow4, @NonNull View viewArrow5, @NonNull View viewArrow6, @NonNull View viewArrow7,
            @NonNull View viewArrow8, @NonNull View viewHeader, @NonNull View viewHeader1, @NonNull View viewIcon,
            @NonNull View viewIcon1, @NonNull View viewIcon2, @NonNull View viewIcon3, @NonNull View viewIcon4,
            @NonNull View viewIcon5, @NonNull View viewIcon6, @NonNull View viewIcon7, @NonNull View viewIcon8,
            @NonNull View viewLine) {
        // Plain assignments with no checks; the non-null guarantee comes from bind, not from here.
        this.rootView = rootView;
        this.view1 = view1;
        this.view11 = view11;
        this.view12 = view12;
        this.view13 = view13;
        this.view14 = view14;
        this.view15 = view15;
        this.view16 = view16;
        this.view17 = view17;
        this.view18 = view18;
        this.view2 = view2;
        this.view21 = view21;
        this.view22 = view22;
        this.view23 = view23;
        this.view24 = view24;
        this.view25 = view25;
        this.view26 = view26;
        this.view27 = view27;
        this.view28 = view28;
        this.viewArrow = viewArrow;
        this.viewArrow1 = viewArrow1;
        this.viewArrow2 = viewArrow2;
        this.viewArrow3 = viewArrow3;
        this.viewArrow4 = viewArrow4;
        this.viewArrow5 = viewArrow5;
        this.viewArrow6 = viewArrow6;
        this.viewArrow7 = viewArrow7;
        this.viewArrow8 = viewArrow8;
        this.viewHeader = viewHeader;
        this.viewHeader1 = viewHeader1;
        this.viewIcon = viewIcon;
        this.viewIcon1 = viewIcon1;
        this.viewIcon2 = viewIcon2;
        this.viewIcon3 = viewIcon3;
        this.viewIcon4 = viewIcon4;
        this.viewIcon5 = viewIcon5;
        this.viewIcon6 = viewIcon6;
        this.viewIcon7 = viewIcon7;
        this.viewIcon8 = viewIcon8;
        this.viewLine = viewLine;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the stored root directly, meeting ViewBinding with the narrower LinearLayout
        // type so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ShimmerManageDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the result is a detached tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerManageDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach; the root is added to parent in the next step only
        // when attachToParent is true, which then requires a non-null parent. bind runs after
        // addView, so a missing ID throws with the root already in parent.
        View root = inflater.inflate(R.layout.shimmer_manage_devices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any View whose descendants carry these IDs, such as a root inflated elsewhere from
     * this layout. Lookups done before a failing one are discarded.
     */
    @NonNull
    public static ShimmerManageDevicesBinding bind(@NonNull View rootView) {
        // id is set only on a break path, and a break is the only way control reaches the code
        // after the block.
        int id;
        missingId: {
            // Each lookup follows the same pattern: a null result records that ID and breaks out
            // of missingId, so lookups after the failing one never run.
            View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
            if (view1 == null) {
                id = R.id.view1;
                break missingId;
            }

            // view11 follows view1 directly in this sequence, and view2 comes only after view18,
            // matching the field order above.
            View view11 = ViewBindings.findChildViewById(rootView, R.id.view11);
            if (view11 == null) {
                id = R.id.view11;
                break missingId;
            }

            View view12 = ViewBindings.findChildViewById(rootView, R.id.view12);
            if (view12 == null) {
                id = R.id.view12;
                break missingId;
            }

            View view13 = ViewBindings.findChildViewById(rootView, R.id.view13);
            if (view13 == null) {
                id = R.id.view13;
                break missingId;
            }

            View view14 = ViewBindings.findChildViewById(rootView, R.id.view14);
            if (view14 == null) {
                id = R.id.view14;
                break missingId;
            }

            View view15 = ViewBindings.findChildViewById(rootView, R.id.view15);
            if (view15 == null) {
                id = R.id.view15;
                break missingId;
            }

            View view16 = ViewBindings.findChildViewById(rootView, R.id.view16);
            if (view16 == null) {
                id = R.id.view16;
                break missingId;
            }

            View view17 = ViewBindings.findChildViewById(rootView, R.id.view17);
            if (view17 == null) {
                id = R.id.view17;
                break missingId;
            }

            View view18 = ViewBindings.findChildViewById(rootView, R.id.view18);
            if (view18 == null) {
                id = R.id.view18;
                break missingId;
            }

            // view2 is checked after the whole view1x group. For example, if view15 and view2 are
            // both absent, the exception names view15.
            View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
            if (view2 == null) {
                id = R.id.view2;
                break missingId;
            }

            View view21 = ViewBindings.findChildViewById(rootView, R.id.view21);
            if (view21 == null) {
                id = R.id.view21;
                break missingId;
            }

            View view22 = ViewBindings.findChildViewById(rootView, R.id.view22);
            if (view22 == null) {
                id = R.id.view22;
                break missingId;
            }

            View view23 = ViewBindings.findChildViewById(rootView, R.id.view23);
            if (view23 == null) {
                id = R.id.view23;
                break missingId;
            }

            View view24 = ViewBindings.findChildViewById(rootView, R.id.view24);
            if (view24 == null) {
                id = R.id.view24;
                break missingId;
            }

            View view25 = ViewBindings.findChildViewById(rootView, R.id.view25);
            if (view25 == null) {
                id = R.id.view25;
                break missingId;
            }

            View view26 = ViewBindings.findChildViewById(rootView, R.id.view26);
            if (view26 == null) {
                id = R.id.view26;
                break missingId;
            }

            View view27 = ViewBindings.findChildViewById(rootView, R.id.view27);
            if (view27 == null) {
                id = R.id.view27;
                break missingId;
            }

            View view28 = ViewBindings.findChildViewById(rootView, R.id.view28);
            if (view28 == null) {
                id = R.id.view28;
                break missingId;
            }

            // Lookups reach the arrow group only if all 18 view and viewNN IDs were found.
            View viewArrow = ViewBindings.findChildViewById(rootView, R.id.viewArrow);
            if (viewArrow == null) {
                id = R.id.viewArrow;
                break missingId;
            }

            View viewArrow1 = ViewBindings.findChildViewById(rootView, R.id.viewArrow1);
            if (viewArrow1 == null) {
                id = R.id.viewArrow1;
                break missingId;
            }

            View viewArrow2 = ViewBindings.findChildViewById(rootView, R.id.viewArrow2);
            if (viewArrow2 == null) {
                id = R.id.viewArrow2;
                break missingId;
            }

            View viewArrow3 = ViewBindings.findChildViewById(rootView, R.id.viewArrow3);
            if (viewArrow3 == null) {
                id = R.id.viewArrow3;
                break missingId;
            }

            View viewArrow4 = ViewBindings.findChildViewById(rootView, R.id.viewArrow4);
            if (viewArrow4 == null) {
                id = R.id.viewArrow4;
                break missingId;
            }

            View viewArrow5 = ViewBindings.findChildViewById(rootView, R.id.viewArrow5);
            if (viewArrow5 == null) {
                id = R.id.viewArrow5;
                break missingId;
            }

            View viewArrow6 = ViewBindings.findChildViewById(rootView, R.id.viewArrow6);
            if (viewArrow6 == null) {
                id = R.id.viewArrow6;
                break missingId;
            }

            View viewArrow7 = ViewBindings.findChildViewById(rootView, R.id.viewArrow7);
            if (viewArrow7 == null) {
                id = R.id.viewArrow7;
                break missingId;
            }

            // viewArrow8 closes the arrow group; if it fails, 12 lookups are left unrun.
            View viewArrow8 = ViewBindings.findChildViewById(rootView, R.id.viewArrow8);
            if (viewArrow8 == null) {
                id = R.id.viewArrow8;
                break missingId;
            }

            // viewHeader is the 28th check, so a failure here means the 27 before it were found.
            View viewHeader = ViewBindings.findChildViewById(rootView, R.id.viewHeader);
            if (viewHeader == null) {
                id = R.id.viewHeader;
                break missingId;
            }

            View viewHeader1 = ViewBindings.findChildViewById(rootView, R.id.viewHeader1);
            if (viewHeader1 == null) {
                id = R.id.viewHeader1;
                break missingId;
            }

            View viewIcon = ViewBindings.findChildViewById(rootView, R.id.viewIcon);
            if (viewIcon == null) {
                id = R.id.viewIcon;
                break missingId;
            }

            View viewIcon1 = ViewBindings.findChildViewById(rootView, R.id.viewIcon1);
            if (viewIcon1 == null) {
                id = R.id.viewIcon1;
                break missingId;
            }

            // A missing viewIcon2 is the one named even if later icons or viewLine are also
            // absent.
            View viewIcon2 = ViewBindings.findChildViewById(rootView, R.id.viewIcon2);
            if (viewIcon2 == null) {
                id = R.id.viewIcon2;
                break missingId;
            }

            View viewIcon3 = ViewBindings.findChildViewById(rootView, R.id.viewIcon3);
            if (viewIcon3 == null) {
                id = R.id.viewIcon3;
                break missingId;
            }

            View viewIcon4 = ViewBindings.findChildViewById(rootView, R.id.viewIcon4);
            if (viewIcon4 == null) {
                id = R.id.viewIcon4;
                break missingId;
            }

            View viewIcon5 = ViewBindings.findChildViewById(rootView, R.id.viewIcon5);
            if (viewIcon5 == null) {
                id = R.id.viewIcon5;
                break missingId;
            }

            View viewIcon6 = ViewBindings.findChildViewById(rootView, R.id.viewIcon6);
            if (viewIcon6 == null) {
                id = R.id.viewIcon6;
                break missingId;
            }

            View viewIcon7 = ViewBindings.findChildViewById(rootView, R.id.viewIcon7);
            if (viewIcon7 == null) {
                id = R.id.viewIcon7;
                break missingId;
            }

            View viewIcon8 = ViewBindings.findChildViewById(rootView, R.id.viewIcon8);
            if (viewIcon8 == null) {
                id = R.id.viewIcon8;
                break missingId;
            }

            // The 39th and final lookup; once it succeeds, control reaches the return and never
            // the throw.
            View viewLine = ViewBindings.findChildViewById(rootView, R.id.viewLine);
            if (viewLine == null) {
                id = R.id.viewLine;
                break missingId;
            }

            // The arguments follow the constructor's parameter order exactly. The root cast runs
            // only after all 39 lookups and fails with ClassCastException if the layout's root is
            // not a LinearLayout.
            return new ShimmerManageDevicesBinding((LinearLayout) rootView, view1, view11, view12, view13, view14,
                    view15, view16, view17, view18, view2, view21, view22, view23, view24, view25, view26, view27,
                    view28, viewArrow, viewArrow1, viewArrow2, viewArrow3, viewArrow4, viewArrow5, viewArrow6,
                    viewArrow7, viewArrow8, viewHeader, viewHeader1, viewIcon, viewIcon1, viewIcon2, viewIcon3,
                    viewIcon4, viewIcon5, viewIcon6, viewIcon7, viewIcon8, viewLine);
        }
        // Reached only by a break. getResourceName turns the recorded int into the
        // package:type/name form, so the message reads "Missing required view with ID: " followed
        // by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
