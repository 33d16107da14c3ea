/*
 * Gives typed access to the four required views inside the hp_podcast_adapter_item_view layout,
 * whose root is a CardView. inflate creates the tree and then relies on bind, which checks
 * iv_episode, shimmerViewIcon, tv_episode and tv_sub in that order. The first lookup that finds
 * nothing aborts construction with an exception naming that id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

public final class HpPodcastAdapterItemViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ShapeableImageView ivEpisode;

  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  @NonNull
  public final CustomTextView tvEpisode;

  @NonNull
  public final CustomTextView tvSub;

  /**
   * Called only from bind, once all four lookups have succeeded.
   */
  private HpPodcastAdapterItemViewBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView ivEpisode, @NonNull ShimmerFrameLayout shimmerViewIcon,
      @NonNull CustomTextView tvEpisode, @NonNull CustomTextView tvSub) {
    this.rootView = rootView;
    this.ivEpisode = ivEpisode;
    this.shimmerViewIcon = shimmerViewIcon;
    this.tvEpisode = tvEpisode;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HpPodcastAdapterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HpPodcastAdapterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here; adding the root to parent is done by hand below.
    View root = inflater.inflate(R.layout.hp_podcast_adapter_item_view, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HpPodcastAdapterItemViewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Breaking out of this block is the only way to reach the throw.
    missingId: {
      id = R.id.iv_episode;
      ShapeableImageView ivEpisode = ViewBindings.findChildViewById(rootView, id);
      if (ivEpisode == null) {
        break missingId;
      }

      id = R.id.shimmerViewIcon;
      ShimmerFrameLayout shimmerViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewIcon == null) {
        break missingId;
      }

      id = R.id.tv_episode;
      CustomTextView tvEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisode == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      CustomTextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // Assumes the root is a CardView; otherwise this cast throws a ClassCastException.
      return new HpPodcastAdapterItemViewBinding((CardView) rootView, ivEpisode, shimmerViewIcon,
          tvEpisode, tvSub);
    }
    // Turns the id left from the failed lookup into its resource name. For example, with
    // tv_episode missing, the two earlier lookups pass, the error names tv_episode, and tv_sub is
    // left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
