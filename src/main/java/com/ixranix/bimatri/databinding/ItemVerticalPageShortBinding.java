/*
 * Declares the data-binding base type for the item_vertical_page_short layout, exposing its
 * header, player view, share controls and title as final fields. The static inflate and bind
 * methods do not build the views themselves. Instead they pass the layout resource to
 * ViewDataBinding, which creates the concrete subclass that fills these fields. Overloads without
 * a component argument use DataBindingUtil's default component.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.ixranix.bimatri.R;

public abstract class ItemVerticalPageShortBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btBaka;
    @NonNull
    public final RelativeLayout clHeader;
    @NonNull
    public final StyledPlayerView idExoPlayerVIew;
    @NonNull
    public final AppCompatImageView ivShare;
    @NonNull
    public final AppCompatImageView ivVideoFooterImage;
    @NonNull
    public final LinearLayout llRightShare;
    @NonNull
    public final CustomTextView tvShare;
    @NonNull
    public final CustomTextView tvVideoTitle;

    /**
     * Called by the concrete subclass with views it has already mapped; _localFieldCount is passed
     * on to ViewDataBinding, which uses it to size its tracking of observed fields.
     */
    public ItemVerticalPageShortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomButton btBaka
        , RelativeLayout clHeader
        , StyledPlayerView idExoPlayerVIew
        , AppCompatImageView ivShare
        , AppCompatImageView ivVideoFooterImage
        , LinearLayout llRightShare
        , CustomTextView tvShare
        , CustomTextView tvVideoTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBaka = btBaka;
        this.clHeader = clHeader;
        this.idExoPlayerVIew = idExoPlayerVIew;
        this.ivShare = ivShare;
        this.ivVideoFooterImage = ivVideoFooterImage;
        this.llRightShare = llRightShare;
        this.tvShare = tvShare;
        this.tvVideoTitle = tvVideoTitle;
    }

    @NonNull
    public static ItemVerticalPageShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not supply one; otherwise it behaves the
        // same as the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVerticalPageShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds it in one step, treating root and
        // attachToRoot as LayoutInflater does.
        return ViewDataBinding.<ItemVerticalPageShortBinding>inflateInternal(inflater, R.layout.item_vertical_page_short, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVerticalPageShortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVerticalPageShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the returned root has no container layout params.
        return ViewDataBinding.<ItemVerticalPageShortBinding>inflateInternal(inflater, R.layout.item_vertical_page_short, null, false, component);
    }

    public static ItemVerticalPageShortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVerticalPageShortBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells ViewDataBinding which binding class to create for view, and the cast
        // holds only if that lookup yields this type.
        return (ItemVerticalPageShortBinding)bind(component, view, R.layout.item_vertical_page_short);
    }
}
