/*
 * Gives typed access to the three views of the rect_1_template layout and the static entry points
 * that inflate that layout or bind an existing view tree of it. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to the overload that takes
 * one. That overload hands the layout id to the data binding library, which builds the concrete
 * subclass and passes the found views into the constructor below.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;

/**
 * Abstract so the data binding library supplies the concrete instance; callers keep this type and
 * read its public final view fields.
 */
public abstract class Rect1TemplateBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView rvRectOneTemplate;
    @NonNull
    public final CustomTextView tvRectOneTemplate;

    /**
     * Only stores the views it is handed; locating them in the inflated tree happens before this
     * runs.
     */
    public Rect1TemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, RecyclerView rvRectOneTemplate, CustomTextView tvRectOneTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.rvRectOneTemplate = rvRectOneTemplate;
        this.tvRectOneTemplate = tvRectOneTemplate;
    }

    @NonNull
    public static Rect1TemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Rect1TemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Rect1TemplateBinding>inflateInternal(inflater, R.layout.rect_1_template, root, attachToRoot, component);
    }

    @NonNull
    public static Rect1TemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Rect1TemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and the caller must add
        // it to a container itself.
        return ViewDataBinding.<Rect1TemplateBinding>inflateInternal(inflater, R.layout.rect_1_template, null, false, component);
    }

    public static Rect1TemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Rect1TemplateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build, so view should come from
        // rect_1_template for this cast to hold.
        return (Rect1TemplateBinding)bind(component, view, R.layout.rect_1_template);
    }
}
