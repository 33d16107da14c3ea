/*
 * Gives typed access to five views of rect_square_border_template: a divider, a LinearLayout, a
 * DCRecyclerView and two CustomTextViews. It also provides the static entry points that inflate or
 * bind that layout. Overloads without a component use DataBindingUtil's default component and
 * forward to the variants that take one. Those variants pass the layout id to the data binding
 * library, which creates the concrete subclass and supplies the found views to the constructor.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.DCRecyclerView;
import com.selvifen.uitemplates.R;

/**
 * Abstract so the data binding library provides the instance; callers read the fields directly.
 */
public abstract class RectSquareBorderTemplateBinding extends ViewDataBinding {
    @NonNull
    public final View divider2;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final DCRecyclerView rvList;
    @NonNull
    public final CustomTextView tvHeaderTitle;
    @NonNull
    public final CustomTextView tvHeaderTitle1;

    /**
     * Parameter order follows the field order; the subclass maps its slot array onto it.
     */
    public RectSquareBorderTemplateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View divider2, LinearLayout ll, DCRecyclerView rvList,
            CustomTextView tvHeaderTitle, CustomTextView tvHeaderTitle1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider2 = divider2;
        this.ll = ll;
        this.rvList = rvList;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvHeaderTitle1 = tvHeaderTitle1;
    }

    @NonNull
    public static RectSquareBorderTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RectSquareBorderTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RectSquareBorderTemplateBinding>inflateInternal(inflater, R.layout.rect_square_border_template, root, attachToRoot, component);
    }

    @NonNull
    public static RectSquareBorderTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RectSquareBorderTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false return an unattached root, which the caller places in a
        // container.
        return ViewDataBinding.<RectSquareBorderTemplateBinding>inflateInternal(inflater, R.layout.rect_square_border_template, null, false, component);
    }

    public static RectSquareBorderTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RectSquareBorderTemplateBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view should be a tree of rect_square_border_template, since the layout id decides which
        // binding the library builds before this cast.
        return (RectSquareBorderTemplateBinding)bind(component, view, R.layout.rect_square_border_template);
    }
}
