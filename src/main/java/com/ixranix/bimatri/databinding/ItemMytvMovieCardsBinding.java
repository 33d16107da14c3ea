/*
 * Binds item_mytv_movie_cards: a CardView root holding an icon image and a partner image, each
 * paired with a shimmer container, plus a title text view. inflate creates the view tree and
 * forwards it to bind, which looks up the five children in a fixed order. The first child not
 * found aborts binding with a NullPointerException naming its resource. Every field is final and
 * set once in the private constructor, so a binding stays tied to the views it was created from.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class ItemMytvMovieCardsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivPartner;

  /**
   * A separate container from shimmerViewPartner, so the effect around the icon can be started and
   * stopped on its own.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  /**
   * Paired with ivPartner in the same way that shimmerViewIcon is paired with ivIcon.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewPartner;

  @NonNull
  public final CustomTextView tvTitle;

  private ItemMytvMovieCardsBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivPartner, @NonNull ShimmerFrameLayout shimmerViewIcon,
      @NonNull ShimmerFrameLayout shimmerViewPartner, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivPartner = ivPartner;
    this.shimmerViewIcon = shimmerViewIcon;
    this.shimmerViewPartner = shimmerViewPartner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMytvMovieCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMytvMovieCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The nullable parent is not checked, so a true attachToParent with a null parent throws a
    // NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.item_mytv_movie_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMytvMovieCardsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPartner;
      AppCompatImageView ivPartner = ViewBindings.findChildViewById(rootView, id);
      if (ivPartner == null) {
        break missingId;
      }

      id = R.id.shimmerViewIcon;
      ShimmerFrameLayout shimmerViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewIcon == null) {
        break missingId;
      }

      id = R.id.shimmerViewPartner;
      ShimmerFrameLayout shimmerViewPartner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewPartner == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CardView.
      return new ItemMytvMovieCardsBinding((CardView) rootView, ivIcon, ivPartner, shimmerViewIcon,
          shimmerViewPartner, tvTitle);
    }
    // With ivPartner absent, for example, the message reads "Missing required view with ID:
    // <package>:id/ivPartner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
