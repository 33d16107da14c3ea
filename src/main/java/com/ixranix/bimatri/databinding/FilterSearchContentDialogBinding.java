/*
 * Exposes the fourteen views of filter_search_content_dialog as final fields of an abstract data
 * binding class. These include the root FrameLayout as flRoot, a search CustomEditText, a
 * RecyclerView and three buttons. Callers obtain an instance through the static inflate or bind
 * methods. Overloads without a component pass DataBindingUtil's default component to their
 * siblings, which give the layout id to the data binding library to create the concrete subclass.
 * That subclass fills every field through the constructor, so all fields are set once an instance
 * is returned.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomEditText;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public abstract class FilterSearchContentDialogBinding extends ViewDataBinding {

  @NonNull
  public final CustomButton btnApply;

  @NonNull
  public final CustomButton btnReset;

  @NonNull
  public final CustomButton btnShowProducts;

  @NonNull
  public final LinearLayout clFilter;

  @NonNull
  public final FrameLayout cvBtn;

  @NonNull
  public final FrameLayout cvFilterBtn;

  /**
   * Unlike the other fields, this is the view in slot 0 of the bindings, which is the layout root
   * itself.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llEditText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RecyclerView rvFilterList;

  @NonNull
  public final CustomEditText searchFilter;

  @NonNull
  public final CustomTextView tvFilter;

  /**
   * Takes views already located by the subclass. _localFieldCount is the number of observable
   * fields the base class tracks, and the subclass passes zero.
   */
  public FilterSearchContentDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnApply, CustomButton btnReset,
      CustomButton btnShowProducts, LinearLayout clFilter, FrameLayout cvBtn,
      FrameLayout cvFilterBtn, FrameLayout flRoot, AppCompatImageView ivClose,
      LinearLayout llEditText, NestedScrollView nestedScrollView, RelativeLayout rlFilter,
      RecyclerView rvFilterList, CustomEditText searchFilter, CustomTextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.btnShowProducts = btnShowProducts;
    this.clFilter = clFilter;
    this.cvBtn = cvBtn;
    this.cvFilterBtn = cvFilterBtn;
    this.flRoot = flRoot;
    this.ivClose = ivClose;
    this.llEditText = llEditText;
    this.nestedScrollView = nestedScrollView;
    this.rlFilter = rlFilter;
    this.rvFilterList = rvFilterList;
    this.searchFilter = searchFilter;
    this.tvFilter = tvFilter;
  }

  @NonNull
  public static FilterSearchContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers without one reach the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FilterSearchContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.filter_search_content_dialog under root, attaching only
    // when attachToRoot is true, and returns the binding created for that layout id.
    return ViewDataBinding.<FilterSearchContentDialogBinding>inflateInternal(inflater, R.layout.filter_search_content_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FilterSearchContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which yields a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FilterSearchContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the tree without a parent, so the caller must attach flRoot or
    // the binding's root itself.
    return ViewDataBinding.<FilterSearchContentDialogBinding>inflateInternal(inflater, R.layout.filter_search_content_dialog, null, false, component);
  }

  public static FilterSearchContentDialogBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FilterSearchContentDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind creates the binding for the view against this layout id. The view must be the
    // root of an inflated filter_search_content_dialog layout.
    return (FilterSearchContentDialogBinding)bind(component, view, R.layout.filter_search_content_dialog);
  }
}
