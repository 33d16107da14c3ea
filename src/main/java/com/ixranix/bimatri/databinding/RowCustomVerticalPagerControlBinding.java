/*
 * Holds typed references to the views of the row_custom_vertical_pager_control layout, so callers
 * can reach them without repeated id lookups. Either inflate overload inflates the layout and
 * passes its root to bind. bind finds each of the twenty-six child views by id in a fixed order,
 * and only then calls the private constructor, so an instance exists only when every view was
 * found. A missing view ends binding with a NullPointerException naming that resource. The
 * resulting object exposes the views as public final fields and the root through getRoot.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class RowCustomVerticalPagerControlBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to ConstraintLayout in bind; getRoot returns this same
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Barrier barrierIm;

  @NonNull
  public final CustomMaterialButton btAction1;

  @NonNull
  public final CustomMaterialButton btAction2;

  @NonNull
  public final CustomMaterialButton btRenvaroReload;

  @NonNull
  public final CustomMaterialButton btReload;

  @NonNull
  public final ConstraintLayout clMiniDashboardError;

  @NonNull
  public final ConstraintLayout clMiniRenvaroError;

  @NonNull
  public final FrameLayout flCustomBalance;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineIm;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRenvaroIcon;

  @NonNull
  public final ShimmerFrameLayout sfl1;

  @NonNull
  public final ShimmerFrameLayout sfl2;

  @NonNull
  public final ShimmerFrameLayout sfl3;

  @NonNull
  public final ShimmerFrameLayout sfl4;

  @NonNull
  public final CustomTextView tvMDDesc;

  @NonNull
  public final CustomTextView tvMDHeader;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvValue;

  @NonNull
  public final CustomTextView tvimkasDesc;

  @NonNull
  public final CustomTextView tvimkasHeader;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineIm;

  private RowCustomVerticalPagerControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrier3, @NonNull Barrier barrierIm,
      @NonNull CustomMaterialButton btAction1, @NonNull CustomMaterialButton btAction2,
      @NonNull CustomMaterialButton btRenvaroReload, @NonNull CustomMaterialButton btReload,
      @NonNull ConstraintLayout clMiniDashboardError, @NonNull ConstraintLayout clMiniRenvaroError,
      @NonNull FrameLayout flCustomBalance, @NonNull Guideline guideline,
      @NonNull Guideline guidelineIm, @NonNull ImageView ivIcon, @NonNull ImageView ivRenvaroIcon,
      @NonNull ShimmerFrameLayout sfl1, @NonNull ShimmerFrameLayout sfl2,
      @NonNull ShimmerFrameLayout sfl3, @NonNull ShimmerFrameLayout sfl4,
      @NonNull CustomTextView tvMDDesc, @NonNull CustomTextView tvMDHeader,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvValue,
      @NonNull CustomTextView tvimkasDesc, @NonNull CustomTextView tvimkasHeader,
      @NonNull View vLine, @NonNull View vLineIm) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier3 = barrier3;
    this.barrierIm = barrierIm;
    this.btAction1 = btAction1;
    this.btAction2 = btAction2;
    this.btRenvaroReload = btRenvaroReload;
    this.btReload = btReload;
    this.clMiniDashboardError = clMiniDashboardError;
    this.clMiniRenvaroError = clMiniRenvaroError;
    this.flCustomBalance = flCustomBalance;
    this.guideline = guideline;
    this.guidelineIm = guidelineIm;
    this.ivIcon = ivIcon;
    this.ivRenvaroIcon = ivRenvaroIcon;
    this.sfl1 = sfl1;
    this.sfl2 = sfl2;
    this.sfl3 = sfl3;
    this.sfl4 = sfl4;
    this.tvMDDesc = tvMDDesc;
    this.tvMDHeader = tvMDHeader;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.tvimkasDesc = tvimkasDesc;
    this.tvimkasHeader = tvimkasHeader;
    this.vLine = vLine;
    this.vLineIm = vLineIm;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout and returns the same object stored
   * in rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent type to build layout params from, so the root's
   * layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static RowCustomVerticalPagerControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCustomVerticalPagerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, passing parent only so the inflater can build layout
    // params of the parent's type for the root. Attaching is done separately below because inflate
    // returns the parent, not the layout root, when it attaches itself, and bind needs the layout
    // root.
    View root = inflater.inflate(R.layout.row_custom_vertical_pager_control, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if bind throws, the inflated view is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static RowCustomVerticalPagerControlBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in the order below, so when several views are missing, the exception names the
    // earliest one in this order. For example, with barrier found but barrier3 and btReload both
    // absent, the break at barrier3 leaves id equal to R.id.barrier3, and the later lookups never
    // run.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the root's children, not the root itself. Its result is
      // assigned to the declared type with no check here, so a view with this id of a different
      // class fails with ClassCastException instead of the missing-view exit.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.barrierIm;
      Barrier barrierIm = ViewBindings.findChildViewById(rootView, id);
      if (barrierIm == null) {
        break missingId;
      }

      id = R.id.btAction1;
      CustomMaterialButton btAction1 = ViewBindings.findChildViewById(rootView, id);
      if (btAction1 == null) {
        break missingId;
      }

      id = R.id.btAction2;
      CustomMaterialButton btAction2 = ViewBindings.findChildViewById(rootView, id);
      if (btAction2 == null) {
        break missingId;
      }

      id = R.id.btRenvaroReload;
      CustomMaterialButton btRenvaroReload = ViewBindings.findChildViewById(rootView, id);
      if (btRenvaroReload == null) {
        break missingId;
      }

      id = R.id.btReload;
      CustomMaterialButton btReload = ViewBindings.findChildViewById(rootView, id);
      if (btReload == null) {
        break missingId;
      }

      id = R.id.clMiniDashboardError;
      ConstraintLayout clMiniDashboardError = ViewBindings.findChildViewById(rootView, id);
      if (clMiniDashboardError == null) {
        break missingId;
      }

      id = R.id.clMiniRenvaroError;
      ConstraintLayout clMiniRenvaroError = ViewBindings.findChildViewById(rootView, id);
      if (clMiniRenvaroError == null) {
        break missingId;
      }

      id = R.id.flCustomBalance;
      FrameLayout flCustomBalance = ViewBindings.findChildViewById(rootView, id);
      if (flCustomBalance == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineIm;
      Guideline guidelineIm = ViewBindings.findChildViewById(rootView, id);
      if (guidelineIm == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRenvaroIcon;
      ImageView ivRenvaroIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRenvaroIcon == null) {
        break missingId;
      }

      id = R.id.sfl1;
      ShimmerFrameLayout sfl1 = ViewBindings.findChildViewById(rootView, id);
      if (sfl1 == null) {
        break missingId;
      }

      id = R.id.sfl2;
      ShimmerFrameLayout sfl2 = ViewBindings.findChildViewById(rootView, id);
      if (sfl2 == null) {
        break missingId;
      }

      id = R.id.sfl3;
      ShimmerFrameLayout sfl3 = ViewBindings.findChildViewById(rootView, id);
      if (sfl3 == null) {
        break missingId;
      }

      id = R.id.sfl4;
      ShimmerFrameLayout sfl4 = ViewBindings.findChildViewById(rootView, id);
      if (sfl4 == null) {
        break missingId;
      }

      id = R.id.tvMDDesc;
      CustomTextView tvMDDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMDDesc == null) {
        break missingId;
      }

      id = R.id.tvMDHeader;
      CustomTextView tvMDHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMDHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      CustomTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvimkasDesc;
      CustomTextView tvimkasDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvimkasDesc == null) {
        break missingId;
      }

      id = R.id.tvimkasHeader;
      CustomTextView tvimkasHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvimkasHeader == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLineIm;
      View vLineIm = ViewBindings.findChildViewById(rootView, id);
      if (vLineIm == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The cast assumes the layout's top
      // element is a ConstraintLayout and throws ClassCastException otherwise, after every lookup
      // has already run.
      return new RowCustomVerticalPagerControlBinding((ConstraintLayout) rootView, barrier,
          barrier3, barrierIm, btAction1, btAction2, btRenvaroReload, btReload,
          clMiniDashboardError, clMiniRenvaroError, flCustomBalance, guideline, guidelineIm, ivIcon,
          ivRenvaroIcon, sfl1, sfl2, sfl3, sfl4, tvMDDesc, tvMDHeader, tvTitle, tvValue, tvimkasDesc,
          tvimkasHeader, vLine, vLineIm);
    }
    // getResourceName turns the numeric id left by the break into its package:type/name form, so
    // the message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a binding with every field set
    // or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
