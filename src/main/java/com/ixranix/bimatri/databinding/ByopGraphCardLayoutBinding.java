/*
 * Inflates the byop_graph_card_layout resource and holds typed, final references to its root
 * ConstraintLayout and fifteen descendant views, so callers reach them without repeated lookups.
 * The one-argument inflate delegates to the three-argument inflate, which builds the view tree,
 * optionally attaches it, and hands the root to bind. bind looks up every required ID in a fixed
 * order. Only if all of them are found does it call the private constructor; otherwise it throws,
 * naming the first absent ID. bind can also be called on a view inflated elsewhere, as long as
 * that view carries the same IDs.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.GraphView;
import com.ixranix.bimatri.customsview.indicatorseekbar.IndicatorSeekBar;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class ByopGraphCardLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind obtains it by casting the view it is given,
   * so that view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout graphCard;

  @NonNull
  public final ShimmerFrameLayout graphShimmer;

  @NonNull
  public final GraphView gvByop;

  @NonNull
  public final IndicatorSeekBar quotaSeekbar;

  @NonNull
  public final CustomTextView tvByopQuota;

  @NonNull
  public final CustomTextView tvByopValidity;

  @NonNull
  public final CustomTextView tvDays;

  @NonNull
  public final CustomTextView tvGb;

  @NonNull
  public final CustomTextView tvTitle2;

  @NonNull
  public final CustomTextView tvTitle3;

  @NonNull
  public final ConstraintLayout validityCard;

  @NonNull
  public final IndicatorSeekBar validitySeekbar;

  @NonNull
  public final ShimmerFrameLayout validityShimmer;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null; the constructor only stores the references.
   */
  private ByopGraphCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout graphCard, @NonNull ShimmerFrameLayout graphShimmer,
      @NonNull GraphView gvByop, @NonNull IndicatorSeekBar quotaSeekbar,
      @NonNull CustomTextView tvByopQuota, @NonNull CustomTextView tvByopValidity,
      @NonNull CustomTextView tvDays, @NonNull CustomTextView tvGb,
      @NonNull CustomTextView tvTitle2, @NonNull CustomTextView tvTitle3,
      @NonNull ConstraintLayout validityCard, @NonNull IndicatorSeekBar validitySeekbar,
      @NonNull ShimmerFrameLayout validityShimmer, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.graphCard = graphCard;
    this.graphShimmer = graphShimmer;
    this.gvByop = gvByop;
    this.quotaSeekbar = quotaSeekbar;
    this.tvByopQuota = tvByopQuota;
    this.tvByopValidity = tvByopValidity;
    this.tvDays = tvDays;
    this.tvGb = tvGb;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.validityCard = validityCard;
    this.validitySeekbar = validitySeekbar;
    this.validityShimmer = validityShimmer;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ByopGraphCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ByopGraphCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params;
    // attaching is done separately below, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.byop_graph_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ByopGraphCardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the missing ID,
    // which skips the return and falls through to the throw; because lookups run in this order,
    // the first missing view in the order is the one reported.
    missingId: {
      id = R.id.graph_card;
      // findChildViewById searches the root's descendants rather than the root itself, and returns
      // null when none of them has the ID.
      ConstraintLayout graphCard = ViewBindings.findChildViewById(rootView, id);
      if (graphCard == null) {
        break missingId;
      }

      id = R.id.graph_shimmer;
      ShimmerFrameLayout graphShimmer = ViewBindings.findChildViewById(rootView, id);
      if (graphShimmer == null) {
        break missingId;
      }

      id = R.id.gv_byop;
      GraphView gvByop = ViewBindings.findChildViewById(rootView, id);
      if (gvByop == null) {
        break missingId;
      }

      id = R.id.quota_seekbar;
      IndicatorSeekBar quotaSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (quotaSeekbar == null) {
        break missingId;
      }

      id = R.id.tv_byop_quota;
      CustomTextView tvByopQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvByopQuota == null) {
        break missingId;
      }

      id = R.id.tv_byop_validity;
      CustomTextView tvByopValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvByopValidity == null) {
        break missingId;
      }

      id = R.id.tv_days;
      CustomTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_gb;
      CustomTextView tvGb = ViewBindings.findChildViewById(rootView, id);
      if (tvGb == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      CustomTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      CustomTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.validity_card;
      ConstraintLayout validityCard = ViewBindings.findChildViewById(rootView, id);
      if (validityCard == null) {
        break missingId;
      }

      id = R.id.validity_seekbar;
      IndicatorSeekBar validitySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (validitySeekbar == null) {
        break missingId;
      }

      id = R.id.validity_shimmer;
      ShimmerFrameLayout validityShimmer = ViewBindings.findChildViewById(rootView, id);
      if (validityShimmer == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new ByopGraphCardLayoutBinding((ConstraintLayout) rootView, graphCard, graphShimmer,
          gvByop, quotaSeekbar, tvByopQuota, tvByopValidity, tvDays, tvGb, tvTitle2, tvTitle3,
          validityCard, validitySeekbar, validityShimmer, view1, view2);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing tv_gb,
    // for example, is reported by its full resource name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
