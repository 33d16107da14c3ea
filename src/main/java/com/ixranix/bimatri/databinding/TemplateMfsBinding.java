/*
 * Gives typed, non-null access to the sixteen child views of the template_mfs layout, whose root
 * is a ConstraintLayout. One child, dashBoardView, is kept not as a view but as the
 * ControlMfsCardBinding returned by that class's bind, so its contents are reached through the
 * nested object. inflate creates the layout and calls bind. bind resolves each ID in order, and
 * any missing one ends in a NullPointerException that names it. The constructor runs only after
 * every lookup, including the nested bind, has returned.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomHorizontalScrollView;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.DCRecyclerView;
import com.selvifen.controls.GradientTextView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class TemplateMfsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found under the root, held separately from rootView itself.
   */
  @NonNull
  public final ConstraintLayout clMainRoot;

  @NonNull
  public final LinearLayout cpfView;

  /**
   * The result of ControlMfsCardBinding.bind on the view found under R.id.dashBoardView; the raw
   * view is not stored.
   */
  @NonNull
  public final ControlMfsCardBinding dashBoardView;

  /**
   * Declared only as View, so any view class under this ID is accepted without a narrower cast.
   */
  @NonNull
  public final View divider24;

  @NonNull
  public final CustomHorizontalScrollView hslScroll;

  @NonNull
  public final AppCompatImageView ivMfs;

  @NonNull
  public final LinearLayout llPinTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final DCRecyclerView rvItems;

  @NonNull
  public final ShimmerFrameLayout sflBanner;

  /**
   * Same class as tlRewardsGradient; only their IDs keep the two tab layouts apart.
   */
  @NonNull
  public final CustomTabLayout tlRewards;

  @NonNull
  public final CustomTabLayout tlRewardsGradient;

  @NonNull
  public final CustomTextView tvMFSCategory;

  @NonNull
  public final GradientTextView tvMFSHeaderTitle;

  @NonNull
  public final CustomTextView tvMFSTitle;

  @NonNull
  public final CustomTextView tvMore;

  /**
   * Private; bind alone calls it, with each view already null-checked and dashBoardView already
   * wrapped.
   */
  private TemplateMfsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainRoot, @NonNull LinearLayout cpfView,
      @NonNull ControlMfsCardBinding dashBoardView, @NonNull View divider24,
      @NonNull CustomHorizontalScrollView hslScroll, @NonNull AppCompatImageView ivMfs,
      @NonNull LinearLayout llPinTitle, @NonNull ProgressBar progressBar,
      @NonNull DCRecyclerView rvItems, @NonNull ShimmerFrameLayout sflBanner,
      @NonNull CustomTabLayout tlRewards, @NonNull CustomTabLayout tlRewardsGradient,
      @NonNull CustomTextView tvMFSCategory, @NonNull GradientTextView tvMFSHeaderTitle,
      @NonNull CustomTextView tvMFSTitle, @NonNull CustomTextView tvMore) {
    this.rootView = rootView;
    this.clMainRoot = clMainRoot;
    this.cpfView = cpfView;
    this.dashBoardView = dashBoardView;
    this.divider24 = divider24;
    this.hslScroll = hslScroll;
    this.ivMfs = ivMfs;
    this.llPinTitle = llPinTitle;
    this.progressBar = progressBar;
    this.rvItems = rvItems;
    this.sflBanner = sflBanner;
    this.tlRewards = tlRewards;
    this.tlRewardsGradient = tlRewardsGradient;
    this.tvMFSCategory = tvMFSCategory;
    this.tvMFSHeaderTitle = tvMFSHeaderTitle;
    this.tvMFSTitle = tvMFSTitle;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMfsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMfsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. This keeps root as the template_mfs layout itself, and
    // the parent, when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.template_mfs, parent, false);
    if (attachToParent) {
      // Appends root to the parent before binding, so a missing child throws with root already
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMfsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Labelled block: a null lookup breaks out with id still holding the failing ID, and the throw
    // after the block reports it.
    missingId: {
      // The fixed order means only the first missing view is reported. For example, with cpfView
      // and tvMore both absent, the message names cpfView.
      id = R.id.clMainRoot;
      ConstraintLayout clMainRoot = ViewBindings.findChildViewById(rootView, id);
      if (clMainRoot == null) {
        break missingId;
      }

      id = R.id.cpfView;
      LinearLayout cpfView = ViewBindings.findChildViewById(rootView, id);
      if (cpfView == null) {
        break missingId;
      }

      id = R.id.dashBoardView;
      // Looked up as a plain View because it is handed straight to the nested bind rather than
      // kept.
      View dashBoardView = ViewBindings.findChildViewById(rootView, id);
      if (dashBoardView == null) {
        break missingId;
      }
      // This nested bind runs mid-method, before divider24 and the later IDs are checked, and id
      // still equals R.id.dashBoardView at this point. Any exception it raises leaves directly
      // from this call rather than through the missingId path.
      ControlMfsCardBinding binding_dashBoardView = ControlMfsCardBinding.bind(dashBoardView);

      id = R.id.divider24;
      // Kept as a plain View, so only the null check applies to it.
      View divider24 = ViewBindings.findChildViewById(rootView, id);
      if (divider24 == null) {
        break missingId;
      }

      id = R.id.hslScroll;
      CustomHorizontalScrollView hslScroll = ViewBindings.findChildViewById(rootView, id);
      if (hslScroll == null) {
        break missingId;
      }

      id = R.id.ivMfs;
      AppCompatImageView ivMfs = ViewBindings.findChildViewById(rootView, id);
      if (ivMfs == null) {
        break missingId;
      }

      id = R.id.llPinTitle;
      LinearLayout llPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPinTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvItems;
      DCRecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.sflBanner;
      ShimmerFrameLayout sflBanner = ViewBindings.findChildViewById(rootView, id);
      if (sflBanner == null) {
        break missingId;
      }

      id = R.id.tlRewards;
      CustomTabLayout tlRewards = ViewBindings.findChildViewById(rootView, id);
      if (tlRewards == null) {
        break missingId;
      }

      id = R.id.tlRewardsGradient;
      CustomTabLayout tlRewardsGradient = ViewBindings.findChildViewById(rootView, id);
      if (tlRewardsGradient == null) {
        break missingId;
      }

      id = R.id.tvMFSCategory;
      CustomTextView tvMFSCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvMFSCategory == null) {
        break missingId;
      }

      id = R.id.tvMFSHeaderTitle;
      GradientTextView tvMFSHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMFSHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvMFSTitle;
      CustomTextView tvMFSTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMFSTitle == null) {
        break missingId;
      }

      id = R.id.tvMore;
      CustomTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The nested binding, not the raw dashBoardView,
      // is passed in that argument's place.
      return new TemplateMfsBinding((ConstraintLayout) rootView, clMainRoot, cpfView,
          binding_dashBoardView, divider24, hslScroll, ivMfs, llPinTitle, progressBar, rvItems,
          sflBanner, tlRewards, tlRewardsGradient, tvMFSCategory, tvMFSHeaderTitle, tvMFSTitle,
          tvMore);
    }
    // getResourceName converts the failing numeric ID into its package:type/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
