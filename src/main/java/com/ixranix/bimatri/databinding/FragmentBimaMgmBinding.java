/*
 * Wraps an inflated fragment_bima_mgm layout and exposes its 19 required child views, plus the
 * root, as typed final fields, so callers reach them without repeated ID lookups. Either inflate
 * method builds the view tree and passes it to bind. bind is where every child is found, checked
 * for presence and handed to the private constructor. It stops at the first absent ID and throws
 * with that ID's resource name, so a returned binding never holds a null field.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

/**
 * Instances come only from inflate or bind because the constructor is private; once built, every
 * field is final and keeps pointing at the same view.
 */
public final class FragmentBimaMgmBinding implements ViewBinding {
    /**
     * The layout's root, also returned by getRoot; bind casts the given view to ConstraintLayout,
     * so a root of another type fails there with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CustomMaterialButton btnShareCode;

    @NonNull
    public final ConstraintLayout clCopy;

    @NonNull
    public final ConstraintLayout clInvite;

    @NonNull
    public final ConstraintLayout clJoined;

    @NonNull
    public final CustomToastView customToastView;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final RecyclerView rvInvite;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    @NonNull
    public final CustomTextView tvBimaTittle;

    @NonNull
    public final CustomTextView tvCopyCode;

    @NonNull
    public final CustomTextView tvInviteDesc;

    @NonNull
    public final CustomTextView tvInviteTitle;

    @NonNull
    public final CustomTextView tvJoined;

    @NonNull
    public final CustomTextView tvJoinedText;

    @NonNull
    public final CustomTextView tvPointTittle;

    @NonNull
    public final CustomTextView tvRefrralCode;

    @NonNull
    public final CustomTextView tvShareText;

    /**
     * Typed as plain View, so the lookup accepts whatever view class carries this ID in the
     * layout.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view1;

    /**
     * Only stores views that bind has already found and null-checked; it does no lookups of its
     * own.
     */
    private FragmentBimaMgmBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomMaterialButton btnShareCode, @NonNull ConstraintLayout clCopy,
            @NonNull ConstraintLayout clInvite, @NonNull ConstraintLayout clJoined,
            @NonNull CustomToastView customToastView, @NonNull AppCompatImageView ivIcon,
            @NonNull RecyclerView rvInvite, @NonNull ShimmerFrameLayout shimmerView,
            @NonNull CustomTextView tvBimaTittle, @NonNull CustomTextView tvCopyCode,
            @NonNull CustomTextView tvInviteDesc, @NonNull CustomTextView tvInviteTitle,
            @NonNull CustomTextView tvJoined, @NonNull CustomTextView tvJoinedText,
            @NonNull CustomTextView tvPointTittle, @NonNull CustomTextView tvRefrralCode,
            @NonNull CustomTextView tvShareText, @NonNull View view, @NonNull View view1) {
        this.rootView = rootView;
        this.btnShareCode = btnShareCode;
        this.clCopy = clCopy;
        this.clInvite = clInvite;
        this.clJoined = clJoined;
        this.customToastView = customToastView;
        this.ivIcon = ivIcon;
        this.rvInvite = rvInvite;
        this.shimmerView = shimmerView;
        this.tvBimaTittle = tvBimaTittle;
        this.tvCopyCode = tvCopyCode;
        this.tvInviteDesc = tvInviteDesc;
        this.tvInviteTitle = tvInviteTitle;
        this.tvJoined = tvJoined;
        this.tvJoinedText = tvJoinedText;
        this.tvPointTittle = tvPointTittle;
        this.tvRefrralCode = tvRefrralCode;
        this.tvShareText = tvShareText;
        this.view = view;
        this.view1 = view1;
    }

    /**
     * Returns the ConstraintLayout held in rootView, narrowing the ViewBinding return type so
     * callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false): with no parent, LayoutInflater has no parent
     * from which to create layout params for the root.
     */
    @NonNull
    public static FragmentBimaMgmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, optionally attaches, then binds; when attachToParent is true the parent must be
     * non-null, because addView is called on it directly.
     */
    @NonNull
    public static FragmentBimaMgmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets LayoutInflater build the root's layout
        // params from the parent without adding it, which leaves the attach decision to the next
        // step.
        View root = inflater.inflate(R.layout.fragment_bima_mgm, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if a child is missing the root is already in the
            // parent when the exception is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the 19 required children in a fixed order and builds a binding only when each is
     * found; otherwise it throws a NullPointerException naming the first ID that failed, and no
     * later lookups are attempted.
     */
    @NonNull
    public static FragmentBimaMgmBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break out of the block, it still holds the ID of
        // the view that was not found.
        int id;
        // A labeled block acting as the single failure exit: any break skips the return and lands
        // on the error code below, and the block itself can only end by returning.
        missingId: {
            id = R.id.btnShareCode;
            // ViewBindings.findChildViewById searches below the root and returns null when no view
            // has the ID; the result is taken as the declared type through generic inference, so a
            // view of another class under this ID throws ClassCastException here.
            CustomMaterialButton btnShareCode = ViewBindings.findChildViewById(rootView, id);
            if (btnShareCode == null) {
                break missingId;
            }

            id = R.id.clCopy;
            ConstraintLayout clCopy = ViewBindings.findChildViewById(rootView, id);
            if (clCopy == null) {
                break missingId;
            }

            id = R.id.clInvite;
            ConstraintLayout clInvite = ViewBindings.findChildViewById(rootView, id);
            if (clInvite == null) {
                break missingId;
            }

            id = R.id.clJoined;
            ConstraintLayout clJoined = ViewBindings.findChildViewById(rootView, id);
            if (clJoined == null) {
                break missingId;
            }

            id = R.id.customToastView;
            CustomToastView customToastView = ViewBindings.findChildViewById(rootView, id);
            if (customToastView == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.rvInvite;
            RecyclerView rvInvite = ViewBindings.findChildViewById(rootView, id);
            if (rvInvite == null) {
                break missingId;
            }

            id = R.id.shimmerView;
            ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }

            id = R.id.tvBimaTittle;
            CustomTextView tvBimaTittle = ViewBindings.findChildViewById(rootView, id);
            if (tvBimaTittle == null) {
                break missingId;
            }

            id = R.id.tvCopyCode;
            CustomTextView tvCopyCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyCode == null) {
                break missingId;
            }

            id = R.id.tvInviteDesc;
            CustomTextView tvInviteDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteDesc == null) {
                break missingId;
            }

            id = R.id.tvInviteTitle;
            CustomTextView tvInviteTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteTitle == null) {
                break missingId;
            }

            id = R.id.tvJoined;
            CustomTextView tvJoined = ViewBindings.findChildViewById(rootView, id);
            if (tvJoined == null) {
                break missingId;
            }

            id = R.id.tvJoinedText;
            CustomTextView tvJoinedText = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinedText == null) {
                break missingId;
            }

            id = R.id.tvPointTittle;
            CustomTextView tvPointTittle = ViewBindings.findChildViewById(rootView, id);
            if (tvPointTittle == null) {
                break missingId;
            }

            id = R.id.tvRefrralCode;
            CustomTextView tvRefrralCode = ViewBindings.findChildViewById(rootView, id);
            if (tvRefrralCode == null) {
                break missingId;
            }

            id = R.id.tvShareText;
            CustomTextView tvShareText = ViewBindings.findChildViewById(rootView, id);
            if (tvShareText == null) {
                break missingId;
            }

            id = R.id.view;
            // Gets the same null check as the others even though any View class is accepted; only
            // presence is required.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Reached only when all 19 lookups returned non-null; the root cast is the last thing
            // that can still fail.
            return new FragmentBimaMgmBinding((ConstraintLayout) rootView, btnShareCode, clCopy,
                    clInvite, clJoined, customToastView, ivIcon, rvInvite, shimmerView, tvBimaTittle,
                    tvCopyCode, tvInviteDesc, tvInviteTitle, tvJoined, tvJoinedText, tvPointTittle,
                    tvRefrralCode, tvShareText, view, view1);
        }
        // getResourceName turns the numeric ID into its full resource name, in the form
        // package:id/entry. For example, if clCopy is absent, the break leaves id set to
        // R.id.clCopy, and the message ends with that ID's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
