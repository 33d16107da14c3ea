/*
 * Wraps the inflated SIM purchase item layout, exposing its root ConstraintLayout and eight
 * descendants, among them a ShimmerFrameLayout and three CustomTextViews. Callers either inflate
 * through one of the two overloads or hand an existing tree to bind. In both cases bind resolves
 * each id in order and either returns a fully populated holder or throws, naming the first id it
 * could not find. No other state is kept, so a holder is valid only for the tree it was bound to.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class ItemSimPurchaseTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final MaterialCardView frameLayout;

  @NonNull
  public final AppCompatImageView ivSim;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvSeeMore;

  @NonNull
  public final CustomTextView tvSimTitle;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null. tvSeeMore, tvSimTitle and
   * tvTitle share a type, so a reordering mistake between this signature and the call in bind
   * would compile and silently mix up the text views.
   */
  private ItemSimPurchaseTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout constraintLayout6,
      @NonNull MaterialCardView frameLayout, @NonNull AppCompatImageView ivSim,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvSeeMore,
      @NonNull CustomTextView tvSimTitle, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.constraintLayout6 = constraintLayout6;
    this.frameLayout = frameLayout;
    this.ivSim = ivSim;
    this.shimmerView = shimmerView;
    this.tvSeeMore = tvSeeMore;
    this.tvSimTitle = tvSimTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimPurchaseTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the result's root has no parent-derived
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimPurchaseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, whichever way attachToParent is
    // set; attaching, when requested, happens separately below.
    View root = inflater.inflate(R.layout.item_sim_purchase_template, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimPurchaseTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in field order, clMain first and tvTitle last. A break leaves id at the
    // first failing entry: for example, with shimmerView missing, the report names shimmerView and
    // the three text views are never searched.
    missingId: {
      id = R.id.clMain;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException here rather than taking the missing-id path.
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      MaterialCardView frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivSim;
      AppCompatImageView ivSim = ViewBindings.findChildViewById(rootView, id);
      if (ivSim == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      CustomTextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvSimTitle;
      CustomTextView tvSimTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSimTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast only now, after all eight children are found.
      return new ItemSimPurchaseTemplateBinding((ConstraintLayout) rootView, clMain,
          constraintLayout6, frameLayout, ivSim, shimmerView, tvSeeMore, tvSimTitle, tvTitle);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
