/*
 * Binds the template_mission_rank_1054 layout to typed fields. inflate builds the view tree and
 * passes it to bind, which looks up thirteen child views by id and hands them, with the root, to
 * the private constructor. Lookups run in a fixed order and stop at the first absent view, so the
 * thrown message names only that one view. An instance exists only after every lookup has
 * succeeded, which is why each field can be marked non-null.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.DCRecyclerView;
import com.selvifen.controls.GradientTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class TemplateMissionRank1054Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot. It is separate from
   * clMainRoot, which bind finds among this root's descendants.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMainRoot;

  @NonNull
  public final LinearLayout cpfView;

  @NonNull
  public final View divider24;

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

  @NonNull
  public final Space space;

  @NonNull
  public final CustomTextView tvMFSCategory;

  @NonNull
  public final GradientTextView tvMFSHeaderTitle;

  @NonNull
  public final CustomTextView tvMFSTitle;

  @NonNull
  public final CustomTextView tvMore;

  /**
   * Private so that instances come only from bind, which passes the constructor no null argument.
   */
  private TemplateMissionRank1054Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainRoot, @NonNull LinearLayout cpfView, @NonNull View divider24,
      @NonNull AppCompatImageView ivMfs, @NonNull LinearLayout llPinTitle,
      @NonNull ProgressBar progressBar, @NonNull DCRecyclerView rvItems,
      @NonNull ShimmerFrameLayout sflBanner, @NonNull Space space,
      @NonNull CustomTextView tvMFSCategory, @NonNull GradientTextView tvMFSHeaderTitle,
      @NonNull CustomTextView tvMFSTitle, @NonNull CustomTextView tvMore) {
    this.rootView = rootView;
    this.clMainRoot = clMainRoot;
    this.cpfView = cpfView;
    this.divider24 = divider24;
    this.ivMfs = ivMfs;
    this.llPinTitle = llPinTitle;
    this.progressBar = progressBar;
    this.rvItems = rvItems;
    this.sflBanner = sflBanner;
    this.space = space;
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
  public static TemplateMissionRank1054Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMissionRank1054Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // rather than the layout's own root, and bind needs that root. A non-null parent only supplies
    // layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.template_mission_rank_1054, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMissionRank1054Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a failed lookup can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call, leaving
    // id set to the id that was not found.
    missingId: {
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

      id = R.id.divider24;
      View divider24 = ViewBindings.findChildViewById(rootView, id);
      if (divider24 == null) {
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

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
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

      // Reached only when all thirteen lookups succeeded. The cast requires the passed view to be
      // a ConstraintLayout, otherwise a ClassCastException is thrown before any binding exists.
      return new TemplateMissionRank1054Binding((ConstraintLayout) rootView, clMainRoot, cpfView,
          divider24, ivMfs, llPinTitle, progressBar, rvItems, sflBanner, space, tvMFSCategory,
          tvMFSHeaderTitle, tvMFSTitle, tvMore);
    }
    // Example: if rvItems is absent, id still equals R.id.rvItems, and the message ends with that
    // id's full resource name in the form package:id/rvItems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
