/*
 * Gives typed access to the views of the activity_exo_player_full_screen layout through the data
 * binding runtime. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. The overloads without a component argument fill it
 * in from DataBindingUtil.getDefaultComponent. The constructor hands the root and field count to
 * the runtime and then stores the nine view references, so every field is set once and never
 * reassigned.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Abstract, so instances come from a subclass that locates the views and passes them to the
 * constructor; callers get one through inflate or bind rather than new.
 */
public abstract class ActivityExoPlayerFullScreenBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btBaka;

    @NonNull
    public final RelativeLayout clHeader;

    @NonNull
    public final StyledPlayerView idExoPlayerVIew;

    @NonNull
    public final AppCompatImageView ivShare;

    @NonNull
    public final ImageView ivStart;

    @NonNull
    public final AppCompatImageView ivVideoFooterImage;

    @NonNull
    public final LinearLayout llRightShare;

    @NonNull
    public final CustomTextView tvShare;

    @NonNull
    public final CustomTextView tvVideoTitle;

    /**
     * _localFieldCount is passed on to ViewDataBinding unchanged, and each view argument is stored
     * exactly as given.
     */
    public ActivityExoPlayerFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomButton btBaka, RelativeLayout clHeader, StyledPlayerView idExoPlayerVIew,
            AppCompatImageView ivShare, ImageView ivStart, AppCompatImageView ivVideoFooterImage,
            LinearLayout llRightShare, CustomTextView tvShare, CustomTextView tvVideoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBaka = btBaka;
        this.clHeader = clHeader;
        this.idExoPlayerVIew = idExoPlayerVIew;
        this.ivShare = ivShare;
        this.ivStart = ivStart;
        this.ivVideoFooterImage = ivVideoFooterImage;
        this.llRightShare = llRightShare;
        this.tvShare = tvShare;
        this.tvVideoTitle = tvVideoTitle;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself; with true, the view is added to root during inflation.
     */
    @NonNull
    public static ActivityExoPlayerFullScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExoPlayerFullScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityExoPlayerFullScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_exo_player_full_screen, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root gets no layout parameters from a container
     * until it is added to one.
     */
    @NonNull
    public static ActivityExoPlayerFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExoPlayerFullScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityExoPlayerFullScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_exo_player_full_screen, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout's hierarchy instead of inflating a new one; the
     * layout id tells the runtime which binding to build for it.
     */
    public static ActivityExoPlayerFullScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExoPlayerFullScreenBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityExoPlayerFullScreenBinding) ViewDataBinding.bind(component, view, R.layout.activity_exo_player_full_screen);
    }
}
