/*
 * Inflates the fragment_tokenization_channel_listing layout and binds its root ConstraintLayout
 * plus eleven children. One of these, noData, is exposed as a nested LayoutNoDataFoundBinding
 * instead of a raw view. inflate delegates to bind, which checks each id in a fixed order and
 * throws a NullPointerException naming the first one that is missing. Only when every lookup
 * succeeds does the private constructor store the references in final fields, which stay fixed for
 * the life of the instance.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentTokenizationChannelListingBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clDefaultLayout;

    @NonNull
    public final LinearLayout llChannelsList;

    @NonNull
    public final LinearLayout llDefaultChannel;

    /**
     * Holds the binding of the nested no-data layout, so its child views are reached through this
     * object rather than by id on the root.
     */
    @NonNull
    public final LayoutNoDataFoundBinding noData;

    @NonNull
    public final NestedScrollView nsvChannels;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    @NonNull
    public final ShimmerFrameLayout shimmerViewManage;

    @NonNull
    public final CustomTextView tvDefaultHeader;

    @NonNull
    public final CustomTextView tvManage;

    @NonNull
    public final CustomTextView tvOtherHeader;

    /**
     * Held as a plain View, so widget-specific methods need a cast.
     */
    @NonNull
    public final View view1;

    /**
     * Private; only bind constructs it, after every lookup has returned a view.
     */
    private FragmentTokenizationChannelListingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clDefaultLayout, @NonNull LinearLayout llChannelsList,
            @NonNull LinearLayout llDefaultChannel, @NonNull LayoutNoDataFoundBinding noData,
            @NonNull NestedScrollView nsvChannels, @NonNull ShimmerFrameLayout shimmerView,
            @NonNull ShimmerFrameLayout shimmerViewManage, @NonNull CustomTextView tvDefaultHeader,
            @NonNull CustomTextView tvManage, @NonNull CustomTextView tvOtherHeader,
            @NonNull View view1) {
        this.rootView = rootView;
        this.clDefaultLayout = clDefaultLayout;
        this.llChannelsList = llChannelsList;
        this.llDefaultChannel = llDefaultChannel;
        this.noData = noData;
        this.nsvChannels = nsvChannels;
        this.shimmerView = shimmerView;
        this.shimmerViewManage = shimmerViewManage;
        this.tvDefaultHeader = tvDefaultHeader;
        this.tvManage = tvManage;
        this.tvOtherHeader = tvOtherHeader;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is detached and has no container layout params.
     */
    @NonNull
    public static FragmentTokenizationChannelListingBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent set to true requires a non-null parent, since parent.addView is called
     * directly.
     */
    @NonNull
    public static FragmentTokenizationChannelListingBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout's root; the parent, if
        // present, only provides layout params.
        View root = layoutInflater.inflate(R.layout.fragment_tokenization_channel_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTokenizationChannelListingBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the throw below can report whichever id was being
        // checked when a lookup failed.
        int id;
        // Any break skips the return and falls through to the exception; completing the block
        // returns the new binding.
        missingId: {
            id = R.id.clDefaultLayout;
            ConstraintLayout clDefaultLayout = ViewBindings.findChildViewById(rootView, id);
            if (clDefaultLayout == null) {
                break missingId;
            }

            id = R.id.llChannelsList;
            LinearLayout llChannelsList = ViewBindings.findChildViewById(rootView, id);
            if (llChannelsList == null) {
                break missingId;
            }

            id = R.id.llDefaultChannel;
            LinearLayout llDefaultChannel = ViewBindings.findChildViewById(rootView, id);
            if (llDefaultChannel == null) {
                break missingId;
            }

            // Found as a plain View first; only once it exists is it passed to
            // LayoutNoDataFoundBinding.bind, and the resulting nested binding is what the noData
            // field stores.
            id = R.id.noData;
            View noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }
            // This nested bind runs before the remaining lookups, so it happens even if a later
            // view such as nsvChannels turns out to be missing.
            LayoutNoDataFoundBinding binding_noData = LayoutNoDataFoundBinding.bind(noData);

            id = R.id.nsvChannels;
            NestedScrollView nsvChannels = ViewBindings.findChildViewById(rootView, id);
            if (nsvChannels == null) {
                break missingId;
            }

            id = R.id.shimmerView;
            ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }

            id = R.id.shimmerViewManage;
            ShimmerFrameLayout shimmerViewManage = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewManage == null) {
                break missingId;
            }

            id = R.id.tvDefaultHeader;
            CustomTextView tvDefaultHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvDefaultHeader == null) {
                break missingId;
            }

            id = R.id.tvManage;
            CustomTextView tvManage = ViewBindings.findChildViewById(rootView, id);
            if (tvManage == null) {
                break missingId;
            }

            id = R.id.tvOtherHeader;
            CustomTextView tvOtherHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherHeader == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new FragmentTokenizationChannelListingBinding((ConstraintLayout) rootView,
                    clDefaultLayout, llChannelsList, llDefaultChannel, binding_noData, nsvChannels,
                    shimmerView, shimmerViewManage, tvDefaultHeader, tvManage, tvOtherHeader, view1);
        }
        // Turns the failing id into its full package:type/name string so the exception message
        // points to the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
