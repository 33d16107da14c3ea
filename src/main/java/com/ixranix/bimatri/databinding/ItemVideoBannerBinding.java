/*
 * Exposes the views of the item_video_banner layout as typed final fields: a button, three images,
 * a title and a video player view inside a card. inflate builds the tree and passes its root to
 * bind. bind checks each required child in a fixed order and throws, naming the first one that is
 * absent. The root card can be reached both through getRoot and through the public bannerLayout
 * field, and both refer to the same object.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.ixranix.bimatri.R;

public final class ItemVideoBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same instance as rootView, because bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final CardView bannerLayout;

  @NonNull
  public final MaterialButton btnVideo;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final PlayerView videoPlayer;

  private ItemVideoBannerBinding(@NonNull CardView rootView, @NonNull CardView bannerLayout,
      @NonNull MaterialButton btnVideo, @NonNull ImageView imgBanner, @NonNull ImageView imgIcon,
      @NonNull ImageView imgPlay, @NonNull TextView tvBannerTitle,
      @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.btnVideo = btnVideo;
    this.imgBanner = imgBanner;
    this.imgIcon = imgIcon;
    this.imgPlay = imgPlay;
    this.tvBannerTitle = tvBannerTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but left detached. It is added only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any missing-id check. No id lookup is made for this field.
      CardView bannerLayout = (CardView) rootView;

      // Lookups run in the order btnVideo, imgBanner, imgIcon, imgPlay, tvBannerTitle,
      // videoPlayer. id is set before each one, so a break reports the one that failed. For
      // example, a missing imgPlay yields imgPlay's resource name even though three earlier views
      // were found.
      id = R.id.btnVideo;
      MaterialButton btnVideo = ViewBindings.findChildViewById(rootView, R.id.btnVideo);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, R.id.imgBanner);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, R.id.imgIcon);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, R.id.imgPlay);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, R.id.tvBannerTitle);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, R.id.videoPlayer);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ItemVideoBannerBinding((CardView) rootView, bannerLayout, btnVideo, imgBanner,
          imgIcon, imgPlay, tvBannerTitle, videoPlayer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
