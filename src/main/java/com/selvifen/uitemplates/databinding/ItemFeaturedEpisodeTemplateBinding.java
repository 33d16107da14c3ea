/*
 * Binds the item_featured_episode_template layout by plain view lookup, with no data binding
 * runtime. Both inflate overloads end in bind. It searches the inflated root for eight required
 * child views in a fixed order. It either returns a binding that holds all of them or fails on the
 * first one that is absent. The root view must be a ConstraintLayout, because bind casts it to
 * one.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemFeaturedEpisodeTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CustomTextView data2;

  @NonNull
  public final CustomTextView data3;

  @NonNull
  public final AppCompatImageView ivData1;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  private ItemFeaturedEpisodeTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView6, @NonNull CustomTextView data2, @NonNull CustomTextView data3,
      @NonNull AppCompatImageView ivData1, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivPlay, @NonNull RelativeLayout rlBackground,
      @NonNull ShimmerFrameLayout sflIcon) {
    this.rootView = rootView;
    this.cardView6 = cardView6;
    this.data2 = data2;
    this.data3 = data3;
    this.ivData1 = ivData1;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.rlBackground = rlBackground;
    this.sflIcon = sflIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedEpisodeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedEpisodeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the new root itself rather than the
    // parent, and the view is then added by hand. A true attachToParent with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_featured_episode_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedEpisodeTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block works as an early exit. Each failed lookup breaks out with id still set
    // to the view it was searching for, and only a run that finds all eight views reaches the
    // return inside.
    missingId: {
      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.data2;
      CustomTextView data2 = ViewBindings.findChildViewById(rootView, id);
      if (data2 == null) {
        break missingId;
      }

      id = R.id.data3;
      CustomTextView data3 = ViewBindings.findChildViewById(rootView, id);
      if (data3 == null) {
        break missingId;
      }

      id = R.id.ivData1;
      AppCompatImageView ivData1 = ViewBindings.findChildViewById(rootView, id);
      if (ivData1 == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rlBackground;
      RelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, id);
      if (sflIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout, even when every
      // child view was found.
      return new ItemFeaturedEpisodeTemplateBinding((ConstraintLayout) rootView, cardView6, data2,
          data3, ivData1, ivImage, ivPlay, rlBackground, sflIcon);
    }
    // Turns the failing id into its resource name for the message. For example, if ivData1 is
    // absent the lookups stop there, ivImage and the later views are never searched, and the
    // message names ivData1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
