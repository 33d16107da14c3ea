/*
 * Holds typed references for the offer layout: an image, a text view, a horizontal scroller, a
 * card, an inner ConstraintLayout and a RecyclerView. Callers inflate fragment_offer_hemat through
 * inflate, which delegates to bind, or call bind on an existing view. bind finds the six children
 * in declaration order and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class FragmentOfferHematBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final HorizontalScrollView hsView;

  @NonNull
  public final MaterialCardView mcvSeeAll;

  /**
   * A ConstraintLayout found by id under the root. It is a separate view from rootView, which is
   * the layout's top view and is cast rather than looked up.
   */
  @NonNull
  public final ConstraintLayout rlayout;

  @NonNull
  public final RecyclerView rvBestOfferHemat;

  /**
   * Private, so bind is the only route to an instance and every argument has passed its null
   * check.
   */
  private FragmentOfferHematBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull CustomTextView customTextView,
      @NonNull HorizontalScrollView hsView, @NonNull MaterialCardView mcvSeeAll,
      @NonNull ConstraintLayout rlayout, @NonNull RecyclerView rvBestOfferHemat) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.customTextView = customTextView;
    this.hsView = hsView;
    this.mcvSeeAll = mcvSeeAll;
    this.rlayout = rlayout;
    this.rvBestOfferHemat = rvBestOfferHemat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferHematBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: no parent layout params, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferHematBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater never adds the root. Attaching happens below only
    // when attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_offer_hemat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferHematBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out with id still naming that view, and falling
    // through to the return is the only success path.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.customTextView;
      CustomTextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.hsView;
      HorizontalScrollView hsView = ViewBindings.findChildViewById(rootView, id);
      if (hsView == null) {
        break missingId;
      }

      id = R.id.mcvSeeAll;
      MaterialCardView mcvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (mcvSeeAll == null) {
        break missingId;
      }

      id = R.id.rlayout;
      ConstraintLayout rlayout = ViewBindings.findChildViewById(rootView, id);
      if (rlayout == null) {
        break missingId;
      }

      id = R.id.rvBestOfferHemat;
      RecyclerView rvBestOfferHemat = ViewBindings.findChildViewById(rootView, id);
      if (rvBestOfferHemat == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, and any other type
      // throws ClassCastException.
      return new FragmentOfferHematBinding((ConstraintLayout) rootView, appCompatImageView,
          customTextView, hsView, mcvSeeAll, rlayout, rvBestOfferHemat);
    }
    // For example, if mcvSeeAll is missing, the first three views were found, id holds
    // R.id.mcvSeeAll, and the message ends in "id/mcvSeeAll". rlayout and rvBestOfferHemat are not
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
