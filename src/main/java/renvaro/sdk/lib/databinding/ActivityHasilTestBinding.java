/*
 * Binds the activity_hasil_test layout: a RelativeLayout root containing an AppBarLayout, a
 * Toolbar with a title text, a CoordinatorLayout, two images, a LinearLayout, a FrameLayout and an
 * included bottom sheet layout. inflate builds the view tree and hands it to bind. bind resolves
 * nine children by id in a fixed order and wraps the include in its own binding. It then returns
 * the filled instance, or throws naming the first id it could not find.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import renvaro.sdk.lib.R;

public final class ActivityHasilTestBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imgLogoIndicator;

  /**
   * Holds the binding of the included bottom sheet layout rather than its root view; the included
   * views are reached through this object.
   */
  @NonNull
  public final ContentGadgetTestSuccesstBinding includeBottomSheet;

  @NonNull
  public final ImageView ivLeftButton;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Stores the given views as they are and checks nothing, so only bind enforces that each one was
   * found.
   */
  public ActivityHasilTestBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView imgLogoIndicator,
      @NonNull ContentGadgetTestSuccesstBinding includeBottomSheet,
      @NonNull ImageView ivLeftButton, @NonNull LinearLayout llCircle,
      @NonNull FrameLayout snackbarContainer, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinator = coordinator;
    this.imgLogoIndicator = imgLogoIndicator;
    this.includeBottomSheet = includeBottomSheet;
    this.ivLeftButton = ivLeftButton;
    this.llCircle = llCircle;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHasilTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHasilTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the root is attached by addView
    // afterwards, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hasil_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHasilTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so the error names the first missing id in that order: with
    // toolbar and coordinator both gone, the message names coordinator.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.img_logo_indicator;
      ImageView imgLogoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoIndicator == null) {
        break missingId;
      }

      id = R.id.include_bottom_sheet;
      // Found as a plain View and wrapped at once; if the nested bind throws, the five lookups
      // after it are never made.
      View includeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomSheet == null) {
        break missingId;
      }
      ContentGadgetTestSuccesstBinding binding_includeBottomSheet = ContentGadgetTestSuccesstBinding.bind(includeBottomSheet);

      id = R.id.iv_left_button;
      ImageView ivLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftButton == null) {
        break missingId;
      }

      id = R.id.ll_circle;
      LinearLayout llCircle = ViewBindings.findChildViewById(rootView, id);
      if (llCircle == null) {
        break missingId;
      }

      id = R.id.snackbar_container;
      FrameLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivityHasilTestBinding((RelativeLayout) rootView, appBarLayout, coordinator,
          imgLogoIndicator, binding_includeBottomSheet, ivLeftButton, llCircle, snackbarContainer,
          toolbar, tvToolbarTitle);
    }
    // Turns the numeric id into its resource name so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
