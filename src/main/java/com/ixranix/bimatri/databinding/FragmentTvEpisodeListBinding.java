/*
 * Keeps typed references to the views of the fragment_tv_episode_list layout so callers avoid
 * repeated id lookups. An instance comes either from inflate, which builds the layout and hands
 * its root to bind, or from bind on a view that is already inflated. bind finds each required
 * child by id and wraps the two included layouts in their own binding classes. If a child is
 * missing, it throws an exception naming the first id it could not find.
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

public final class FragmentTvEpisodeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llRootView;

  @NonNull
  public final ProgressBar pgLoad;

  @NonNull
  public final RecyclerView rvTvEpisodes;

  @NonNull
  public final PlaceholderVerticalBannerListBinding shimmerBanner;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final ToolbarWithNavigationBinding toolbarEpisode;

  private FragmentTvEpisodeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llRootView, @NonNull ProgressBar pgLoad,
      @NonNull RecyclerView rvTvEpisodes, @NonNull PlaceholderVerticalBannerListBinding shimmerBanner,
      @NonNull NestedScrollView svMain, @NonNull ToolbarWithNavigationBinding toolbarEpisode) {
    this.rootView = rootView;
    // llRootView and rootView are the same object, because bind passes the cast root for both, so
    // getRoot() and llRootView always refer to one view.
    this.llRootView = llRootView;
    this.pgLoad = pgLoad;
    this.rvTvEpisodes = rvTvEpisodes;
    this.shimmerBanner = shimmerBanner;
    this.svMain = svMain;
    this.toolbarEpisode = toolbarEpisode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvEpisodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container; use
    // the three-argument overload when parent-derived params are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvEpisodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so root stays the layout's own root for bind. With attachToParent
    // true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_tv_episode_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvEpisodeListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if a required view is missing.
    int id;
    missingId: {
      // The root is cast directly, so a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout llRootView = (ConstraintLayout) rootView;

      id = R.id.pgLoad;
      ProgressBar pgLoad = ViewBindings.findChildViewById(rootView, id);
      if (pgLoad == null) {
        break missingId;
      }

      id = R.id.rvTvEpisodes;
      RecyclerView rvTvEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (rvTvEpisodes == null) {
        break missingId;
      }

      id = R.id.shimmer_banner;
      View shimmer_banner = ViewBindings.findChildViewById(rootView, id);
      if (shimmer_banner == null) {
        break missingId;
      }
      // The included placeholder layout is found as a plain View and then wrapped by its own
      // binding class, exposed as shimmerBanner.
      PlaceholderVerticalBannerListBinding shimmerBanner = PlaceholderVerticalBannerListBinding.bind(shimmer_banner);

      id = R.id.svMain;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbarEpisode;
      View toolbarEpisode = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEpisode == null) {
        break missingId;
      }
      ToolbarWithNavigationBinding binding_toolbarEpisode = ToolbarWithNavigationBinding.bind(toolbarEpisode);

      return new FragmentTvEpisodeListBinding((ConstraintLayout) rootView, llRootView, pgLoad,
          rvTvEpisodes, shimmerBanner, svMain, binding_toolbarEpisode);
    }
    // This point is reached only through a break, so id is the first required view that failed;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
