/*
 * Declares the data-binding holder for the colored-rectangle item, exposing its background card,
 * inner relative layout and text view. Each inflate overload leads to inflateInternal with the
 * item's layout id, and both bind overloads lead to the static ViewDataBinding.bind. The
 * no-component variants fill in DataBindingUtil's default component before delegating. Concrete
 * behaviour, such as dirty-flag handling and applying bindings, belongs to a subclass that
 * supplies the three views to the constructor.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;

public abstract class ItemColoredRectTemplateBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBackground;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final CustomTextView tvText;

  /**
   * The views are handed in by the subclass, and the count of observed local fields is passed
   * straight to ViewDataBinding.
   */
  public ItemColoredRectTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBackground, RelativeLayout rlCategory, CustomTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackground = cardBackground;
    this.rlCategory = rlCategory;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemColoredRectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app has set one on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColoredRectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout, honours attachToRoot through the inflater, and
    // returns the binding created for that layout, typed by the explicit type argument.
    return ViewDataBinding.<ItemColoredRectTemplateBinding>inflateInternal(inflater, R.layout.item_colored_rect_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColoredRectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColoredRectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking variant with a null parent and no attach, so the root gets no
    // container layout params.
    return ViewDataBinding.<ItemColoredRectTemplateBinding>inflateInternal(inflater, R.layout.item_colored_rect_template, null, false, component);
  }

  public static ItemColoredRectTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColoredRectTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id from the view, and the cast relies on that binding
    // being of this type.
    return (ItemColoredRectTemplateBinding)bind(component, view, R.layout.item_colored_rect_template);
  }
}
