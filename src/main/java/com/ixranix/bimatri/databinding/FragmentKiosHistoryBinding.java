/*
 * Holds typed references to the views of the fragment_kios_history layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. Bind looks up each required child by id, wraps the historyShimmer child in its own
 * nested binding, and calls the private constructor only when every lookup succeeded. The
 * resulting object exposes the views as final fields and the scroll-view root through getRoot. A
 * layout that lacks any listed id makes bind throw rather than return a partly filled binding.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.GradientTextView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentKiosHistoryBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout; bind casts the supplied root to NestedScrollView, so a
   * layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clMainTopCard;

  @NonNull
  public final ConstraintLayout clTopCard;

  /**
   * Not a view but a nested binding built from the included historyShimmer view, so that view's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final ShimmerKiosHistoryBinding historyShimmer;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTabLayout tlHistory;

  @NonNull
  public final CustomTextView tvDetails;

  @NonNull
  public final GradientTextView tvExtraIncome;

  @NonNull
  public final CustomTextView tvStartMaking;

  @NonNull
  public final ViewPager2 vpBilling;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found.
   */
  private FragmentKiosHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clMainTopCard, @NonNull ConstraintLayout clTopCard,
      @NonNull ShimmerKiosHistoryBinding historyShimmer,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull AppCompatImageView ivFilter,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayout llTabs,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTabLayout tlHistory,
      @NonNull CustomTextView tvDetails, @NonNull GradientTextView tvExtraIncome,
      @NonNull CustomTextView tvStartMaking, @NonNull ViewPager2 vpBilling) {
    this.rootView = rootView;
    this.clMainTopCard = clMainTopCard;
    this.clTopCard = clTopCard;
    this.historyShimmer = historyShimmer;
    this.horizontalScrollView = horizontalScrollView;
    this.ivFilter = ivFilter;
    this.ivImage = ivImage;
    this.llTabs = llTabs;
    this.shimmerView = shimmerView;
    this.tlHistory = tlHistory;
    this.tvDetails = tvDetails;
    this.tvExtraIncome = tvExtraIncome;
    this.tvStartMaking = tvStartMaking;
    this.vpBilling = vpBilling;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKiosHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKiosHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here because attaching would make inflate return the parent instead
    // of the layout root, which bind needs. Passing parent still lets the inflater build layout
    // params for the root. The attach is done separately below.
    View root = inflater.inflate(R.layout.fragment_kios_history, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKiosHistoryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a null result leaves the block with id still set, so
    // the error below names exactly the first missing view.
    int id;
    // Lookups run in field order, and the first null result breaks out of this labeled block,
    // skipping the remaining lookups and the constructor.
    missingId: {
      id = R.id.clMainTopCard;
      ConstraintLayout clMainTopCard = ViewBindings.findChildViewById(rootView, id);
      if (clMainTopCard == null) {
        break missingId;
      }

      id = R.id.clTopCard;
      ConstraintLayout clTopCard = ViewBindings.findChildViewById(rootView, id);
      if (clTopCard == null) {
        break missingId;
      }

      id = R.id.historyShimmer;
      View historyShimmer = ViewBindings.findChildViewById(rootView, id);
      if (historyShimmer == null) {
        break missingId;
      }
      // Only the include's root view is checked here; ShimmerKiosHistoryBinding.bind does its own
      // lookups inside that subtree.
      ShimmerKiosHistoryBinding binding_historyShimmer = ShimmerKiosHistoryBinding.bind(historyShimmer);

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llTabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tlHistory;
      CustomTabLayout tlHistory = ViewBindings.findChildViewById(rootView, id);
      if (tlHistory == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      CustomTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvExtraIncome;
      GradientTextView tvExtraIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraIncome == null) {
        break missingId;
      }

      id = R.id.tvStartMaking;
      CustomTextView tvStartMaking = ViewBindings.findChildViewById(rootView, id);
      if (tvStartMaking == null) {
        break missingId;
      }

      id = R.id.vpBilling;
      ViewPager2 vpBilling = ViewBindings.findChildViewById(rootView, id);
      if (vpBilling == null) {
        break missingId;
      }

      return new FragmentKiosHistoryBinding((NestedScrollView) rootView, clMainTopCard, clTopCard,
          binding_historyShimmer, horizontalScrollView, ivFilter, ivImage, llTabs, shimmerView,
          tlHistory, tvDetails, tvExtraIncome, tvStartMaking, vpBilling);
    }
    // Reached only after a break. With tvDetails absent, for example, id equals R.id.tvDetails,
    // and getResourceName turns it into its package-qualified name, so the message names the view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
