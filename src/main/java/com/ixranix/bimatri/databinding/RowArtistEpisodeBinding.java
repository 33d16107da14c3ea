/*
 * Declares typed view fields for the row_artist_episode data-binding layout. It covers an artist
 * image with its shimmer, a play icon, a divider, and text views for artist name, episode number,
 * date, time and details. Instances come only from the static inflate and bind methods, which hand
 * the layout id to ViewDataBinding so it builds the concrete binding for that layout. The
 * overloads that take no component fill in DataBindingUtil's default component. Beyond the view
 * references set once in the constructor, the class holds no state of its own.
 */
package com.ixranix.bimatri.databinding;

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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public abstract class RowArtistEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView8;

  @NonNull
  public final View divider4;

  @NonNull
  public final AppCompatImageView ivArtist;

  @NonNull
  public final AppCompatImageView ivEpisodePlay;

  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  @NonNull
  public final CustomTextView tvArtistEpisodeNo;

  @NonNull
  public final CustomTextView tvArtistName;

  @NonNull
  public final CustomTextView tvEpisodeDate;

  @NonNull
  public final CustomTextView tvEpisodeDetails;

  @NonNull
  public final CustomTextView tvEpisodeTime;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes to the base
   * class; the other arguments are views already located in the inflated layout, kept as final
   * references.
   */
  public RowArtistEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView8, View divider4, AppCompatImageView ivArtist,
      AppCompatImageView ivEpisodePlay, ShimmerFrameLayout shimmerViewIcon,
      CustomTextView tvArtistEpisodeNo, CustomTextView tvArtistName, CustomTextView tvEpisodeDate,
      CustomTextView tvEpisodeDetails, CustomTextView tvEpisodeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView8 = cardView8;
    this.divider4 = divider4;
    this.ivArtist = ivArtist;
    this.ivEpisodePlay = ivEpisodePlay;
    this.shimmerViewIcon = shimmerViewIcon;
    this.tvArtistEpisodeNo = tvArtistEpisodeNo;
    this.tvArtistName = tvArtistName;
    this.tvEpisodeDate = tvEpisodeDate;
    this.tvEpisodeDetails = tvEpisodeDetails;
    this.tvEpisodeTime = tvEpisodeTime;
  }

  @NonNull
  public static RowArtistEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowArtistEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates row_artist_episode under parent, attaching only if attachToParent
    // is true, and returns the binding built for that layout id.
    return ViewDataBinding.<RowArtistEpisodeBinding>inflateInternal(inflater, R.layout.row_artist_episode, parent, attachToParent, component);
  }

  @NonNull
  public static RowArtistEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowArtistEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the root gets no parent
    // layout params.
    return ViewDataBinding.<RowArtistEpisodeBinding>inflateInternal(inflater, R.layout.row_artist_episode, null, false, component);
  }

  public static RowArtistEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowArtistEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind inherited from ViewDataBinding picks the binding by layout id; the cast
    // holds only when the view was inflated from row_artist_episode.
    return (RowArtistEpisodeBinding)bind(component, view, R.layout.row_artist_episode);
  }
}
