/*
 * Gives typed access to seven views of rect_square_border_template2 and the static entry points
 * that inflate or bind that layout. The views are two dividers, a RelativeLayout, a DCRecyclerView
 * and three CustomTextViews. The three-argument inflate, the one-argument inflate and the
 * one-argument bind add DataBindingUtil's default component and forward to the variants that take
 * a component. Those variants give the layout id to the data binding library, which creates the
 * concrete subclass whose constructor fills these fields.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.DCRecyclerView;
import com.selvifen.uitemplates.R;

/**
 * Declares no bound variables; the public final fields are the only way callers reach the views.
 */
public abstract class RectSquareBorderTemplate2Binding extends ViewDataBinding {
    @NonNull
    public final View divider25;
    @NonNull
    public final View divider26;
    @NonNull
    public final RelativeLayout rlTitleSecondary;
    @NonNull
    public final DCRecyclerView rvList;
    @NonNull
    public final CustomTextView tvHeaderTitle;
    @NonNull
    public final CustomTextView tvShowAll;
    @NonNull
    public final CustomTextView tvTvMovieTitleUser;

    /**
     * Parameters follow the field order, not the order of views in the layout, so the subclass
     * picks array slots out of sequence to match.
     */
    public RectSquareBorderTemplate2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, View divider25, View divider26, RelativeLayout rlTitleSecondary,
            DCRecyclerView rvList, CustomTextView tvHeaderTitle, CustomTextView tvShowAll,
            CustomTextView tvTvMovieTitleUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider25 = divider25;
        this.divider26 = divider26;
        this.rlTitleSecondary = rlTitleSecondary;
        this.rvList = rvList;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvShowAll = tvShowAll;
        this.tvTvMovieTitleUser = tvTvMovieTitleUser;
    }

    @NonNull
    public static RectSquareBorderTemplate2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RectSquareBorderTemplate2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards the parent and the attach flag unchanged to the library together with this
        // layout's id.
        return ViewDataBinding.<RectSquareBorderTemplate2Binding>inflateInternal(inflater, R.layout.rect_square_border_template2, root, attachToRoot, component);
    }

    @NonNull
    public static RectSquareBorderTemplate2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RectSquareBorderTemplate2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Returns a detached tree: the parent is null and nothing is attached.
        return ViewDataBinding.<RectSquareBorderTemplate2Binding>inflateInternal(inflater, R.layout.rect_square_border_template2, null, false, component);
    }

    public static RectSquareBorderTemplate2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RectSquareBorderTemplate2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id chooses which binding class the library builds, so view should come from
        // rect_square_border_template2 for this cast to hold.
        return (RectSquareBorderTemplate2Binding)bind(component, view, R.layout.rect_square_border_template2);
    }
}
