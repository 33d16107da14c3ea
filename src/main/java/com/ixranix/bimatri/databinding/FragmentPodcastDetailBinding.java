/*
 * Binds the podcast-detail layout's views to typed, final fields so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate methods, both
 * of which end in bind, or passes an already inflated root straight to bind. bind looks up each
 * required id under the root in a fixed order and wraps four nested layouts in their own binding
 * types. It then hands everything to the private constructor. The first id that cannot be found
 * aborts the whole bind with an exception that names that id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixranix.bimatri.R;

/**
 * Every field is final and set once from bind's lookups, so none changes after construction and
 * none holds null. A layout change that drops or renames an id shows up as an exception in bind,
 * not as a null field later.
 */
public final class FragmentPodcastDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to CoordinatorLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AutoCompleteTextView acSortFilter;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds a binding for a nested layout rather than a single view. bind finds the container under
   * R.id.iDetail and passes it to that binding type's own bind.
   */
  @NonNull
  public final PodcastDetailSortingBottomsheetBinding iDetail;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ConstraintLayout layEpisodeTitleContainer;

  @NonNull
  public final FrameLayout layImageContainer;

  @NonNull
  public final LinearLayout layPlayPause;

  @NonNull
  public final LayoutPodcastMiniPlayerBinding layPlayer;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final LinearLayout linTransBack;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvEpisodeList;

  @NonNull
  public final FrameLayout sheet;

  /**
   * Looked up under the resource id shimmer_banner, not a camel-case id, so renaming the field or
   * the resource does not rename the other.
   */
  @NonNull
  public final PlaceholderBuyProductBinding shimmerBanner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ToolbarWithoutShadowBinding toolbarPodcastDetail;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionViewMore;

  @NonNull
  public final TextView tvEpisodeLabel;

  @NonNull
  public final TextView tvEpisodeName;

  @NonNull
  public final TextView tvPlayPause;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found. Arguments map one to one onto the fields in declaration order.
   */
  private FragmentPodcastDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextView acSortFilter, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull PodcastDetailSortingBottomsheetBinding iDetail, @NonNull ImageView imgBanner,
      @NonNull ImageView ivPlayPause, @NonNull ConstraintLayout layEpisodeTitleContainer,
      @NonNull FrameLayout layImageContainer, @NonNull LinearLayout layPlayPause,
      @NonNull LayoutPodcastMiniPlayerBinding layPlayer, @NonNull LinearLayout layoutBanner,
      @NonNull LinearLayout linTransBack, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvEpisodeList, @NonNull FrameLayout sheet,
      @NonNull PlaceholderBuyProductBinding shimmerBanner, @NonNull Toolbar toolbar,
      @NonNull ToolbarWithoutShadowBinding toolbarPodcastDetail, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionViewMore,
      @NonNull TextView tvEpisodeLabel, @NonNull TextView tvEpisodeName,
      @NonNull TextView tvPlayPause, @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.acSortFilter = acSortFilter;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.iDetail = iDetail;
    this.imgBanner = imgBanner;
    this.ivPlayPause = ivPlayPause;
    this.layEpisodeTitleContainer = layEpisodeTitleContainer;
    this.layImageContainer = layImageContainer;
    this.layPlayPause = layPlayPause;
    this.layPlayer = layPlayer;
    this.layoutBanner = layoutBanner;
    this.linTransBack = linTransBack;
    this.nestedScrollView = nestedScrollView;
    this.rvEpisodeList = rvEpisodeList;
    this.sheet = sheet;
    this.shimmerBanner = shimmerBanner;
    this.toolbar = toolbar;
    this.toolbarPodcastDetail = toolbarPodcastDetail;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvDescriptionViewMore = tvDescriptionViewMore;
    this.tvEpisodeLabel = tvEpisodeLabel;
    this.tvEpisodeName = tvEpisodeName;
    this.tvPlayPause = tvPlayPause;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. With a null parent the inflater has no
   * container to build the root's layout params from, so whoever adds the view later supplies
   * them.
   */
  @NonNull
  public static FragmentPodcastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because passing true would make the inflater return
    // the parent instead of the layout's root, and bind needs the root. Attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.fragment_podcast_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below while id still
    // holds the failing id. Reaching the return means every lookup succeeded. Lookups stop at the
    // first miss, so only one missing id is reported even when several are absent.
    missingId: {
      id = R.id.acSortFilter;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id. That null is the only signal bind uses to detect a missing view.
      AutoCompleteTextView acSortFilter = ViewBindings.findChildViewById(rootView, id);
      if (acSortFilter == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iDetail;
      View iDetail = ViewBindings.findChildViewById(rootView, id);
      if (iDetail == null) {
        break missingId;
      }
      // A nested layout is found as a plain View and then wrapped by its binding type's bind. The
      // wrapper, not the View, is what the field stores. The wrapper's bind runs only after the
      // null check above, so it never receives null.
      PodcastDetailSortingBottomsheetBinding iDetailBinding = PodcastDetailSortingBottomsheetBinding.bind(iDetail);

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.layEpisodeTitleContainer;
      ConstraintLayout layEpisodeTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (layEpisodeTitleContainer == null) {
        break missingId;
      }

      id = R.id.layImageContainer;
      FrameLayout layImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (layImageContainer == null) {
        break missingId;
      }

      id = R.id.layPlayPause;
      LinearLayout layPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (layPlayPause == null) {
        break missingId;
      }

      id = R.id.layPlayer;
      View layPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layPlayer == null) {
        break missingId;
      }
      LayoutPodcastMiniPlayerBinding layPlayerBinding = LayoutPodcastMiniPlayerBinding.bind(layPlayer);

      id = R.id.layoutBanner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.linTransBack;
      LinearLayout linTransBack = ViewBindings.findChildViewById(rootView, id);
      if (linTransBack == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvEpisodeList;
      RecyclerView rvEpisodeList = ViewBindings.findChildViewById(rootView, id);
      if (rvEpisodeList == null) {
        break missingId;
      }

      id = R.id.sheet;
      FrameLayout sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.shimmer_banner;
      View shimmerBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBanner == null) {
        break missingId;
      }
      PlaceholderBuyProductBinding shimmerBannerBinding = PlaceholderBuyProductBinding.bind(shimmerBanner);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarPodcastDetail;
      View toolbarPodcastDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPodcastDetail == null) {
        break missingId;
      }
      ToolbarWithoutShadowBinding toolbarPodcastDetailBinding = ToolbarWithoutShadowBinding.bind(toolbarPodcastDetail);

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionViewMore;
      TextView tvDescriptionViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionViewMore == null) {
        break missingId;
      }

      id = R.id.tvEpisodeLabel;
      TextView tvEpisodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeLabel == null) {
        break missingId;
      }

      id = R.id.tvEpisodeName;
      TextView tvEpisodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeName == null) {
        break missingId;
      }

      id = R.id.tvPlayPause;
      TextView tvPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayPause == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a root of the wrong type fails here
      // with ClassCastException rather than with the missing-view exception.
      return new FragmentPodcastDetailBinding((CoordinatorLayout) rootView, acSortFilter, appbar,
          collapsingToolbar, iDetailBinding, imgBanner, ivPlayPause, layEpisodeTitleContainer,
          layImageContainer, layPlayPause, layPlayerBinding, layoutBanner, linTransBack,
          nestedScrollView, rvEpisodeList, sheet, shimmerBannerBinding, toolbar,
          toolbarPodcastDetailBinding, tvDate, tvDescription, tvDescriptionViewMore, tvEpisodeLabel,
          tvEpisodeName, tvPlayPause, tvTime, viewLine);
    }
    // Reached only through a break. getResourceName turns the stored int into a readable name in
    // package:type/entry form. For example, a missing tvDate yields a message ending in the app
    // package followed by :id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
