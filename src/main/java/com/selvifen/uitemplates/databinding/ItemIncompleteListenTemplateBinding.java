/*
 * Declares the data-binding holder for item_incomplete_listen_template: six public view fields set
 * once by the constructor, plus static inflate and bind helpers that pass this layout's ID to
 * ViewDataBinding. Each non-deprecated helper supplies DataBindingUtil.getDefaultComponent() to a
 * deprecated overload that takes an explicit component, and only those deprecated overloads call
 * into ViewDataBinding. ItemIncompleteListenTemplateBindingImpl extends this class and supplies
 * the views that fill these fields.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;

public abstract class ItemIncompleteListenTemplateBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CustomTextView dat3;

  @NonNull
  public final CustomTextView data1;

  @NonNull
  public final CustomTextView data2;

  @NonNull
  public final AppCompatImageView ivNewsItemBanner;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemIncompleteListenTemplateBindingImpl passes 0.
   */
  public ItemIncompleteListenTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView6, CustomTextView dat3, CustomTextView data1,
      CustomTextView data2, AppCompatImageView ivNewsItemBanner, ProgressBar pbProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView6 = cardView6;
    this.dat3 = dat3;
    this.data1 = data1;
    this.data2 = data2;
    this.ivNewsItemBanner = ivNewsItemBanner;
    this.pbProgress = pbProgress;
  }

  @NonNull
  public static ItemIncompleteListenTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that need a specific DataBindingComponent have to use the deprecated four-argument
    // overload, since this one always uses the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemIncompleteListenTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding for it typed as this class.
    return ViewDataBinding.<ItemIncompleteListenTemplateBinding>inflateInternal(inflater, R.layout.item_incomplete_listen_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIncompleteListenTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemIncompleteListenTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above, but with a null root and no attachment.
    return ViewDataBinding.<ItemIncompleteListenTemplateBinding>inflateInternal(inflater, R.layout.item_incomplete_listen_template, null, false, component);
  }

  public static ItemIncompleteListenTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemIncompleteListenTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind(Object, View, int) inherited from ViewDataBinding binds an already inflated
    // view for this layout ID, and the cast narrows its ViewDataBinding result.
    return (ItemIncompleteListenTemplateBinding)bind(component, view, R.layout.item_incomplete_listen_template);
  }
}
