/*
 * Binds the item_impoin_mission_card_rank layout, a ConstraintLayout root with an image view, a
 * MaterialCardView and a ShimmerFrameLayout, each kept in a final field. inflate creates the tree
 * and forwards it to bind. bind confirms all three children are present, then casts the root and
 * builds the object. Because the constructor is private, bind is the only way to get an instance.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class ItemImpoinMissionCardRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMissionRank;

  @NonNull
  public final MaterialCardView mcvRankIMpoin;

  @NonNull
  public final ShimmerFrameLayout sfl1;

  private ItemImpoinMissionCardRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMissionRank, @NonNull MaterialCardView mcvRankIMpoin,
      @NonNull ShimmerFrameLayout sfl1) {
    this.rootView = rootView;
    this.ivMissionRank = ivMissionRank;
    this.mcvRankIMpoin = mcvRankIMpoin;
    this.sfl1 = sfl1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImpoinMissionCardRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImpoinMissionCardRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, and the root is added to the parent below
    // only when requested. Either way, the root passed to bind is the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_impoin_mission_card_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImpoinMissionCardRankBinding bind(@NonNull View rootView) {
    // The id of the first child view that is not found is reported in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are missing the exception names the
      // earliest, here ivMissionRank before mcvRankIMpoin before sfl1.
      id = R.id.ivMissionRank;
      AppCompatImageView ivMissionRank = ViewBindings.findChildViewById(rootView, id);
      if (ivMissionRank == null) {
        break missingId;
      }

      id = R.id.mcvRankIMpoin;
      MaterialCardView mcvRankIMpoin = ViewBindings.findChildViewById(rootView, id);
      if (mcvRankIMpoin == null) {
        break missingId;
      }

      id = R.id.sfl1;
      ShimmerFrameLayout sfl1 = ViewBindings.findChildViewById(rootView, id);
      if (sfl1 == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException
      // after all lookups have succeeded.
      return new ItemImpoinMissionCardRankBinding((ConstraintLayout) rootView, ivMissionRank,
          mcvRankIMpoin, sfl1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
