/*
 * Binds the my_tv_short_template layout, whose NestedScrollView root contains an included no-data
 * layout, a RelativeLayout, a RecyclerView, a ShimmerFrameLayout, a CustomTextView and two plain
 * Views. inflate builds the tree and passes it to bind. bind casts the root, wraps the included
 * layout in its own binding, and then resolves the remaining children in a fixed order. The first
 * id that cannot be found is reported by resource name in a NullPointerException. The root is
 * exposed twice, as rootView and nestedScrollView.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class MyTvShortTemplateBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Holds a nested binding for the included layout rather than a raw View, so its children are
   * reached through this object.
   */
  @NonNull
  public final LayoutNoDataFoundBinding noDataFoundLayout;

  @NonNull
  public final RelativeLayout reachedToEndLayout;

  @NonNull
  public final RecyclerView rvMyTvShort;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvBottomText;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private MyTvShortTemplateBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull LayoutNoDataFoundBinding noDataFoundLayout,
      @NonNull RelativeLayout reachedToEndLayout, @NonNull RecyclerView rvMyTvShort,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvBottomText,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.noDataFoundLayout = noDataFoundLayout;
    this.reachedToEndLayout = reachedToEndLayout;
    this.rvMyTvShort = rvMyTvShort;
    this.shimmerView = shimmerView;
    this.tvBottomText = tvBottomText;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTvShortTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTvShortTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned View as the NestedScrollView root that bind
    // casts.
    View root = inflater.inflate(R.layout.my_tv_short_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTvShortTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, before any lookup, so a root of another type throws
      // ClassCastException even when every child is present. This object later becomes both
      // rootView and nestedScrollView.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.noDataFoundLayout;
      View noDataFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundLayout == null) {
        break missingId;
      }
      // The nested bind runs before the later ids are checked. Any exception it throws propagates
      // from here and skips the missing-view message built below.
      LayoutNoDataFoundBinding binding_noDataFoundLayout = LayoutNoDataFoundBinding.bind(noDataFoundLayout);

      // The remaining lookups follow the order reachedToEndLayout, rvMyTvShort, shimmerView,
      // tvBottomText, view1, view2. For example, if only view1 and view2 are absent, the message
      // names view1.
      id = R.id.reachedToEndLayout;
      RelativeLayout reachedToEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (reachedToEndLayout == null) {
        break missingId;
      }

      id = R.id.rvMyTvShort;
      RecyclerView rvMyTvShort = ViewBindings.findChildViewById(rootView, id);
      if (rvMyTvShort == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvBottomText;
      CustomTextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView is cast again and is the same object already held in nestedScrollView, so the two
      // fields are always identical.
      return new MyTvShortTemplateBinding((NestedScrollView) rootView, nestedScrollView,
          binding_noDataFoundLayout, reachedToEndLayout, rvMyTvShort, shimmerView, tvBottomText,
          view1, view2);
    }
    // id holds whichever lookup failed last before the break. Its resource name becomes part of
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
