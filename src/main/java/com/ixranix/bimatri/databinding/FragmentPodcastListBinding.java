/*
 * Binds the podcast-list layout's five required views to final fields on a ConstraintLayout root,
 * with two of them wrapped in their own binding types. inflate turns the layout resource into a
 * view tree and hands its root to bind. bind checks each id in turn and either builds the binding
 * or throws an exception naming the first missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentPodcastListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pbLoadMore;

  @NonNull
  public final RecyclerView recycleList;

  @NonNull
  public final PlaceholderBuyProductBinding shimmerBanner;

  @NonNull
  public final ToolbarWithNavigationBinding toolbarPodcastList;

  /**
   * Private; bind is the only caller, and it calls only after all five lookups have succeeded.
   */
  private FragmentPodcastListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar pbLoadMore,
      @NonNull RecyclerView recycleList, @NonNull PlaceholderBuyProductBinding shimmerBanner,
      @NonNull ToolbarWithNavigationBinding toolbarPodcastList) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.pbLoadMore = pbLoadMore;
    this.recycleList = recycleList;
    this.shimmerBanner = shimmerBanner;
    this.toolbarPodcastList = toolbarPodcastList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind needs. Attaching, if
    // requested, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_podcast_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id naming that view, and ids after it are never
    // checked.
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pbLoadMore;
      ProgressBar pbLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadMore == null) {
        break missingId;
      }

      id = R.id.recycleList;
      RecyclerView recycleList = ViewBindings.findChildViewById(rootView, id);
      if (recycleList == null) {
        break missingId;
      }

      id = R.id.shimmer_banner;
      View shimmerBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBanner == null) {
        break missingId;
      }
      // The wrapper is built only after the null check, so its bind never gets null.
      PlaceholderBuyProductBinding shimmerBannerBinding = PlaceholderBuyProductBinding.bind(shimmerBanner);

      id = R.id.toolbarPodcastList;
      View toolbarPodcastList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPodcastList == null) {
        break missingId;
      }
      ToolbarWithNavigationBinding toolbarPodcastListBinding = ToolbarWithNavigationBinding.bind(toolbarPodcastList);

      // A root that is not a ConstraintLayout fails here with ClassCastException, and only after
      // every lookup has passed.
      return new FragmentPodcastListBinding((ConstraintLayout) rootView, nestedScrollView,
          pbLoadMore, recycleList, shimmerBannerBinding, toolbarPodcastListBinding);
    }
    // Reached only through a break. For example, if pbLoadMore is absent, id equals
    // R.id.pbLoadMore and the message ends with its name in package:id/pbLoadMore form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
