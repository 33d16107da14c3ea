/*
 * Declares the data-binding type for the podcast details layout: twenty-one view fields filled
 * once by the constructor, with the root kept by ViewDataBinding. The class is abstract, so the
 * static inflate and bind methods do not construct it themselves. They pass the layout id to
 * ViewDataBinding's inflateInternal or bind, which return the concrete binding the data binding
 * library maps to that layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvifen.common.audioplayer.AudioPlayerView;
import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomSeeMoreTextView;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixranix.bimatri.R;

public abstract class FragmentPodcastDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AudioPlayerView audioPlayer;

  @NonNull
  public final CustomMaterialButton btnPodCastListen;

  @NonNull
  public final ConstraintLayout clPodDetails;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CardView cvArtistImage;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final AppCompatImageView ivArtistImage;

  @NonNull
  public final AppCompatImageView ivBlur;

  @NonNull
  public final ShimmerFrameLayout ivShimmerBlur;

  @NonNull
  public final NestedScrollView nsvBottomAccount;

  @NonNull
  public final RecyclerView rvEpisodeDetails;

  @NonNull
  public final ShimmerFrameLayout shimmerFullPage;

  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  @NonNull
  public final CustomTextView tvEpisodeMin;

  @NonNull
  public final CustomSeeMoreTextView tvPodCastDetails;

  @NonNull
  public final CustomTextView tvPodCastEpisode;

  @NonNull
  public final CustomTextView tvPodCastEpisodeDate;

  @NonNull
  public final CustomTextView tvPodCastEpisodeName;

  @NonNull
  public final CustomTextView tvPodCastFilter;

  /**
   * Takes the binding component, the root and the count of locally observed fields for
   * ViewDataBinding, then one view per field in field order. The views are stored as given, with
   * no null checks.
   */
  public FragmentPodcastDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AudioPlayerView audioPlayer,
      CustomMaterialButton btnPodCastListen, ConstraintLayout clPodDetails,
      CollapsingToolbarLayout collapsingToolbar, CardView cvArtistImage, View divider7,
      View divider8, AppCompatImageView ivArtistImage, AppCompatImageView ivBlur,
      ShimmerFrameLayout ivShimmerBlur, NestedScrollView nsvBottomAccount,
      RecyclerView rvEpisodeDetails, ShimmerFrameLayout shimmerFullPage,
      ShimmerFrameLayout shimmerViewIcon, CustomTextView tvEpisodeMin,
      CustomSeeMoreTextView tvPodCastDetails, CustomTextView tvPodCastEpisode,
      CustomTextView tvPodCastEpisodeDate, CustomTextView tvPodCastEpisodeName,
      CustomTextView tvPodCastFilter) {
    // super must come first in Java; it hands the component, root and local field count to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.audioPlayer = audioPlayer;
    this.btnPodCastListen = btnPodCastListen;
    this.clPodDetails = clPodDetails;
    this.collapsingToolbar = collapsingToolbar;
    this.cvArtistImage = cvArtistImage;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.ivArtistImage = ivArtistImage;
    this.ivBlur = ivBlur;
    this.ivShimmerBlur = ivShimmerBlur;
    this.nsvBottomAccount = nsvBottomAccount;
    this.rvEpisodeDetails = rvEpisodeDetails;
    this.shimmerFullPage = shimmerFullPage;
    this.shimmerViewIcon = shimmerViewIcon;
    this.tvEpisodeMin = tvEpisodeMin;
    this.tvPodCastDetails = tvPodCastDetails;
    this.tvPodCastEpisode = tvPodCastEpisode;
    this.tvPodCastEpisodeDate = tvPodCastEpisodeDate;
    this.tvPodCastEpisodeName = tvPodCastEpisodeName;
    this.tvPodCastFilter = tvPodCastFilter;
  }

  @NonNull
  public static FragmentPodcastDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPodcastDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_podcast_details into parent, attaching when asked, and
    // returns the binding mapped to that layout, typed here as FragmentPodcastDetailsBinding.
    return ViewDataBinding.<FragmentPodcastDetailsBinding>inflateInternal(inflater, R.layout.fragment_podcast_details, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPodcastDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPodcastDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree is inflated detached, and the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentPodcastDetailsBinding>inflateInternal(inflater, R.layout.fragment_podcast_details, null, false, component);
  }

  public static FragmentPodcastDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPodcastDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the given view and layout id. The cast assumes
    // that binding is this type, which holds when the view came from fragment_podcast_details.
    return (FragmentPodcastDetailsBinding)bind(component, view, R.layout.fragment_podcast_details);
  }
}
