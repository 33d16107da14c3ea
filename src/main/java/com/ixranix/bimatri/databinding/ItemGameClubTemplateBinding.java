/*
 * Binds a club section template: a ConstraintLayout root with a CardView, a divider, an image with
 * a shimmer placeholder, a RecyclerView and two text views. inflate inflates the layout and calls
 * bind, which resolves seven children in declaration order. A binding is returned only when all
 * are found; otherwise a NullPointerException names the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class ItemGameClubTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final View divider28;

  @NonNull
  public final AppCompatImageView ivGClub;

  @NonNull
  public final RecyclerView rvGClub;

  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  @NonNull
  public final CustomTextView tvGClubTitle;

  @NonNull
  public final CustomTextView tvShowAll;

  private ItemGameClubTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView3, @NonNull View divider28, @NonNull AppCompatImageView ivGClub,
      @NonNull RecyclerView rvGClub, @NonNull ShimmerFrameLayout shimmerViewIcon,
      @NonNull CustomTextView tvGClubTitle, @NonNull CustomTextView tvShowAll) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.divider28 = divider28;
    this.ivGClub = ivGClub;
    this.rvGClub = rvGClub;
    this.shimmerViewIcon = shimmerViewIcon;
    this.tvGClubTitle = tvGClubTitle;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameClubTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; the caller adds getRoot() to a
    // hierarchy when ready.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameClubTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_club_template, parent, false);
    // Only a true attachToParent triggers addView, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameClubTemplateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // cardView3 is checked first, so if it and tvShowAll are both absent, only cardView3 is
      // named in the exception.
      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.divider28;
      View divider28 = ViewBindings.findChildViewById(rootView, id);
      if (divider28 == null) {
        break missingId;
      }

      id = R.id.ivGClub;
      AppCompatImageView ivGClub = ViewBindings.findChildViewById(rootView, id);
      if (ivGClub == null) {
        break missingId;
      }

      id = R.id.rvGClub;
      RecyclerView rvGClub = ViewBindings.findChildViewById(rootView, id);
      if (rvGClub == null) {
        break missingId;
      }

      // Each lookup reuses id, so a missing shimmerViewIcon leaves id at R.id.shimmerViewIcon and
      // the message ends with its entry name.
      id = R.id.shimmerViewIcon;
      ShimmerFrameLayout shimmerViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewIcon == null) {
        break missingId;
      }

      id = R.id.tvGClubTitle;
      CustomTextView tvGClubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGClubTitle == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      CustomTextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      // All seven checks have passed by this point; the cast also requires the layout's root
      // element to be a ConstraintLayout.
      return new ItemGameClubTemplateBinding((ConstraintLayout) rootView, cardView3, divider28,
          ivGClub, rvGClub, shimmerViewIcon, tvGClubTitle, tvShowAll);
    }
    // Turns the id left by the last lookup into its package:id/entry text, which concat appends to
    // the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
