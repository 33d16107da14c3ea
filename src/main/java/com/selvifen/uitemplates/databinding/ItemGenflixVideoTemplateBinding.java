/*
 * Gives typed access to the seven views of the item_genflix_video_template layout: a CardView row,
 * an icon image, two shimmer frames and three text views. Inflation and binding go through
 * ViewDataBinding with this layout's id. The runtime builds the concrete subclass, which passes
 * the views it found into the constructor. Each overload without a component argument forwards to
 * its counterpart with DataBindingUtil.getDefaultComponent(), so inflateInternal and bind are the
 * only two real entry points.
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

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ItemGenflixVideoTemplateBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvRow;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  @NonNull
  public final ShimmerFrameLayout shimmerViewPartner;

  @NonNull
  public final CustomTextView tvDuration;

  @NonNull
  public final CustomTextView tvPartner;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * This parameter order decides how the subclass must order its casts. Swapping two arguments of
   * the same type, such as the three text views, would still compile but would wire the wrong
   * views.
   */
  public ItemGenflixVideoTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvRow, AppCompatImageView ivIcon,
      ShimmerFrameLayout shimmerViewIcon, ShimmerFrameLayout shimmerViewPartner,
      CustomTextView tvDuration, CustomTextView tvPartner, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRow = cvRow;
    this.ivIcon = ivIcon;
    this.shimmerViewIcon = shimmerViewIcon;
    this.shimmerViewPartner = shimmerViewPartner;
    this.tvDuration = tvDuration;
    this.tvPartner = tvPartner;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemGenflixVideoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGenflixVideoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemGenflixVideoTemplateBinding>inflateInternal(inflater, R.layout.item_genflix_video_template, null, false, bindingComponent);
  }

  @NonNull
  public static ItemGenflixVideoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGenflixVideoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemGenflixVideoTemplateBinding>inflateInternal(inflater, R.layout.item_genflix_video_template, root, attachToRoot, bindingComponent);
  }

  public static ItemGenflixVideoTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemGenflixVideoTemplateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from item_genflix_video_template; the layout id is passed so
    // the runtime can pick the matching binding class.
    return (ItemGenflixVideoTemplateBinding)bind(bindingComponent, view, R.layout.item_genflix_video_template);
  }
}
