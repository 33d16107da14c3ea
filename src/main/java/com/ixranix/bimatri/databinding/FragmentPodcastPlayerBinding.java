/*
 * Binds the fragment_podcast_player layout to public, typed, non-null fields so callers reach each
 * view without doing their own lookups. A caller gets an instance in one of two ways: inflate
 * builds the view tree from the layout and hands its root to bind, or an already inflated root is
 * passed to bind directly. bind looks up every required child by id in a fixed order and throws on
 * the first one that is absent. Only a complete set of views reaches the private constructor, so
 * no instance ever holds a missing view. The included bottom-sheet layout is wrapped in its own
 * binding class and not exposed as a raw view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class FragmentPodcastPlayerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, and the view getRoot returns. bind casts the view it is given to
   * ConstraintLayout only after every child lookup has succeeded, so a root of another type fails
   * there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPausePlay;

  @NonNull
  public final ImageView imgPrev15;

  @NonNull
  public final ImageView imgRight15;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgSleepTimer;

  @NonNull
  public final LinearLayout linPausePlay;

  @NonNull
  public final LinearLayout linTransBack;

  @NonNull
  public final LinearLayout llPlayer;

  @NonNull
  public final AppCompatImageView playerBackgroundImg;

  @NonNull
  public final AppCompatImageView podcastImage;

  @NonNull
  public final SeekBar progressBarPlayer;

  @NonNull
  public final CustomTextView textViewCurrDur;

  @NonNull
  public final CustomTextView textViewTotalDur;

  @NonNull
  public final ConstraintLayout toolbarPodcastPlayer;

  @NonNull
  public final CustomTextView tvEpisode;

  @NonNull
  public final CustomTextView tvPodcast;

  @NonNull
  public final CustomTextView tvSpeed;

  @NonNull
  public final CustomTextView tvTittle;

  // The toolbar title and the speed / sleep-timer bottom sheet of the podcast player.
  @NonNull
  public final CustomTextView tvToolbarTitle;

  @NonNull
  public final FrameLayout sheet;

  /**
   * Binding created by LayoutBottomSheetPodcastBinding.bind, with the view found under
   * R.id.iDetail as its root. The views inside that include are reached through this object and
   * have no fields of their own here.
   */
  @NonNull
  public final LayoutBottomSheetPodcastBinding iDetail;

  /**
   * Only bind calls this constructor, and only after every argument has been found, which is what
   * keeps the NonNull field annotations true. Each field is set once here and, being final, never
   * changes.
   */
  private FragmentPodcastPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardImage, @NonNull ImageView imgBack,
      @NonNull ImageView imgPausePlay, @NonNull ImageView imgPrev15, @NonNull ImageView imgRight15,
      @NonNull ImageView imgShare, @NonNull ImageView imgSleepTimer,
      @NonNull LinearLayout linPausePlay, @NonNull LinearLayout linTransBack,
      @NonNull LinearLayout llPlayer, @NonNull AppCompatImageView playerBackgroundImg,
      @NonNull AppCompatImageView podcastImage, @NonNull SeekBar progressBarPlayer,
      @NonNull CustomTextView textViewCurrDur, @NonNull CustomTextView textViewTotalDur,
      @NonNull ConstraintLayout toolbarPodcastPlayer, @NonNull CustomTextView tvEpisode,
      @NonNull CustomTextView tvPodcast, @NonNull CustomTextView tvSpeed,
      @NonNull CustomTextView tvTittle,
      @NonNull CustomTextView tvToolbarTitle,
      @NonNull FrameLayout sheet,
      @NonNull LayoutBottomSheetPodcastBinding iDetail) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.imgBack = imgBack;
    this.imgPausePlay = imgPausePlay;
    this.imgPrev15 = imgPrev15;
    this.imgRight15 = imgRight15;
    this.imgShare = imgShare;
    this.imgSleepTimer = imgSleepTimer;
    this.linPausePlay = linPausePlay;
    this.linTransBack = linTransBack;
    this.llPlayer = llPlayer;
    this.playerBackgroundImg = playerBackgroundImg;
    this.podcastImage = podcastImage;
    this.progressBarPlayer = progressBarPlayer;
    this.textViewCurrDur = textViewCurrDur;
    this.textViewTotalDur = textViewTotalDur;
    this.toolbarPodcastPlayer = toolbarPodcastPlayer;
    this.tvEpisode = tvEpisode;
    this.tvPodcast = tvPodcast;
    this.tvSpeed = tvSpeed;
    this.tvTittle = tvTittle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.sheet = sheet;
    this.iDetail = iDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent and no attachment, so the root gets no layout params
   * from a container.
   */
  @NonNull
  public static FragmentPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // rather than the layout's own root, and bind needs that root. The parent is still passed so
    // that it can generate the root's layout params.
    View root = inflater.inflate(R.layout.fragment_podcast_player, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the views under rootView by id and returns a new binding each time it is called.
   * Binding the same root twice gives two objects that refer to the same view instances.
   */
  @NonNull
  public static FragmentPodcastPlayerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each lookup assigns id before it searches, so after a break id still names the view that was
    // not found. For example, if imgShare is absent, the five lookups before it succeed, id equals
    // R.id.imgShare, and the later lookups are never tried.
    missingId: {
      id = R.id.cardImage;
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgPausePlay;
      ImageView imgPausePlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPausePlay == null) {
        break missingId;
      }

      id = R.id.imgPrev15;
      ImageView imgPrev15 = ViewBindings.findChildViewById(rootView, id);
      if (imgPrev15 == null) {
        break missingId;
      }

      id = R.id.imgRight15;
      ImageView imgRight15 = ViewBindings.findChildViewById(rootView, id);
      if (imgRight15 == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgSleepTimer;
      ImageView imgSleepTimer = ViewBindings.findChildViewById(rootView, id);
      if (imgSleepTimer == null) {
        break missingId;
      }

      id = R.id.linPausePlay;
      LinearLayout linPausePlay = ViewBindings.findChildViewById(rootView, id);
      if (linPausePlay == null) {
        break missingId;
      }

      id = R.id.linTransBack;
      LinearLayout linTransBack = ViewBindings.findChildViewById(rootView, id);
      if (linTransBack == null) {
        break missingId;
      }

      id = R.id.llPlayer;
      LinearLayout llPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llPlayer == null) {
        break missingId;
      }

      id = R.id.playerBackgroundImg;
      AppCompatImageView playerBackgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (playerBackgroundImg == null) {
        break missingId;
      }

      id = R.id.podcastImage;
      AppCompatImageView podcastImage = ViewBindings.findChildViewById(rootView, id);
      if (podcastImage == null) {
        break missingId;
      }

      id = R.id.progressBarPlayer;
      SeekBar progressBarPlayer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPlayer == null) {
        break missingId;
      }

      id = R.id.textViewCurrDur;
      CustomTextView textViewCurrDur = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrDur == null) {
        break missingId;
      }

      id = R.id.textViewTotalDur;
      CustomTextView textViewTotalDur = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalDur == null) {
        break missingId;
      }

      id = R.id.toolbarPodcastPlayer;
      ConstraintLayout toolbarPodcastPlayer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPodcastPlayer == null) {
        break missingId;
      }

      id = R.id.tvEpisode;
      CustomTextView tvEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisode == null) {
        break missingId;
      }

      id = R.id.tvPodcast;
      CustomTextView tvPodcast = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcast == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      CustomTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      CustomTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      CustomTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.sheet;
      FrameLayout sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.iDetail;
      // Fetched as a plain View because it is the root of an included layout. The null check has
      // to come before the nested bind below, which takes a non-null root.
      View iDetail = ViewBindings.findChildViewById(rootView, id);
      if (iDetail == null) {
        break missingId;
      }
      // Runs only after every other child has been found, because iDetail is the last id checked.
      LayoutBottomSheetPodcastBinding binding_iDetail = LayoutBottomSheetPodcastBinding.bind(iDetail);

      // The argument order follows the constructor's parameter order. Many neighbouring parameters
      // share the type ImageView or CustomTextView, so swapping two of them would still compile.
      return new FragmentPodcastPlayerBinding((ConstraintLayout) rootView, cardImage, imgBack,
          imgPausePlay, imgPrev15, imgRight15, imgShare, imgSleepTimer, linPausePlay, linTransBack,
          llPlayer, playerBackgroundImg, podcastImage, progressBarPlayer, textViewCurrDur,
          textViewTotalDur, toolbarPodcastPlayer, tvEpisode, tvPodcast, tvSpeed, tvTittle, tvToolbarTitle, sheet, binding_iDetail);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like "Missing required view with ID: <package>:id/imgShare" and not like a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
