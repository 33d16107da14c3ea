/*
 * Declares the data binding class for the rect image layout with its two views, cardView6 and
 * ivImage; it is abstract, so tracking and running bindings is left to a subclass. The inflate and
 * bind overloads without a component fill in the default binding component. They delegate to the
 * deprecated overloads that take one, which go through ViewDataBinding's shared inflate and bind
 * paths for item_rect_image_template.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvifen.uitemplates.R;

public abstract class ItemRectImageTemplateBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView6;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Receives the two views already resolved by the subclass and passes the component, the root and
   * the count of observed fields on to ViewDataBinding.
   */
  public ItemRectImageTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView6, AppCompatImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView6 = cardView6;
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemRectImageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRectImageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates its binding, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemRectImageTemplateBinding>inflateInternal(inflater, R.layout.item_rect_image_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRectImageTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRectImageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above with no parent and no attaching.
    return ViewDataBinding.<ItemRectImageTemplateBinding>inflateInternal(inflater, R.layout.item_rect_image_template, null, false, component);
  }

  public static ItemRectImageTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRectImageTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type.
    return (ItemRectImageTemplateBinding)bind(component, view, R.layout.item_rect_image_template);
  }
}
