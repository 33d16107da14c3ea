/*
 * Declares the data-binding contract for row_support_contact. It provides typed fields for the
 * icon, title and divider views, plus one bindable SupportContact variable whose setter is left to
 * a concrete subclass. Every inflate and bind factory routes through ViewDataBinding with this
 * layout id. Each one supplies DataBindingUtil's default component unless a component is passed to
 * one of the deprecated overloads.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvifen.controls.CustomTextView;
import com.selvifen.modules.siminformation.model.SupportContact;
import com.ixranix.bimatri.R;

public abstract class RowSupportContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView tvContactTitle;

  @NonNull
  public final View vLine;

  /**
   * Holds the current contact, which the getter reads. Assigning it directly skips the dirty flag
   * and rebind that the setter's implementation requests.
   */
  @Bindable
  protected SupportContact mMContactItem;

  public RowSupportContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, CustomTextView tvContactTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContactTitle = tvContactTitle;
    this.vLine = vLine;
  }

  @Nullable
  public SupportContact getMContactItem() {
    return mMContactItem;
  }

  public abstract void setMContactItem(@Nullable SupportContact mContactItem);

  @NonNull
  public static RowSupportContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component so callers need not supply one. The layout id passed
    // on is always row_support_contact.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSupportContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RowSupportContactBinding>inflateInternal(inflater, R.layout.row_support_contact, parent, attachToParent, component);
  }

  @NonNull
  public static RowSupportContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSupportContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSupportContactBinding>inflateInternal(inflater, R.layout.row_support_contact, null, false, component);
  }

  public static RowSupportContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSupportContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_support_contact. ViewDataBinding.bind is
    // given that layout id so it can create the matching binding for the view.
    return (RowSupportContactBinding)bind(component, view, R.layout.row_support_contact);
  }
}
