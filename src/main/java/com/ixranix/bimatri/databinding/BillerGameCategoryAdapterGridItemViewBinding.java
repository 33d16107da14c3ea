/*
 * Binds the grid item card used for biller game categories. The inflate overloads create the view
 * tree, and bind resolves the header, banner, tick, shimmer and three text views under a
 * MaterialCardView root. bind checks the children in a fixed order and throws on the first one not
 * found, so a returned binding has every field non-null. gameCardContainer is not looked up: it is
 * the root itself, so it and rootView hold the same object.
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

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

public final class BillerGameCategoryAdapterGridItemViewBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Same instance as rootView. bind assigns the root card here instead of searching for it, so a
   * change made through either field reaches the same view.
   */
  @NonNull
  public final MaterialCardView gameCardContainer;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivCurveTick;

  @NonNull
  public final ConstraintLayout ivTickConstraint;

  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvTitle;

  private BillerGameCategoryAdapterGridItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clHeader, @NonNull MaterialCardView gameCardContainer,
      @NonNull ShapeableImageView ivBanner, @NonNull AppCompatImageView ivCurveTick,
      @NonNull ConstraintLayout ivTickConstraint, @NonNull ShimmerFrameLayout shimmerViewIcon,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvDetail,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.gameCardContainer = gameCardContainer;
    this.ivBanner = ivBanner;
    this.ivCurveTick = ivCurveTick;
    this.ivTickConstraint = ivTickConstraint;
    this.shimmerViewIcon = shimmerViewIcon;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerGameCategoryAdapterGridItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerGameCategoryAdapterGridItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added to it afterwards when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.biller_game_category_adapter_grid_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerGameCategoryAdapterGridItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so a break leaves id set to the missing view's ID.
    // The code after this block reads that value to build the error message.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // The root card carries this ID, so it is taken directly. ViewBindings.findChildViewById
      // searches only the root's children and would not match the root itself.
      MaterialCardView gameCardContainer = (MaterialCardView) rootView;

      id = R.id.ivBanner;
      ShapeableImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivCurveTick;
      AppCompatImageView ivCurveTick = ViewBindings.findChildViewById(rootView, id);
      if (ivCurveTick == null) {
        break missingId;
      }

      id = R.id.ivTickConstraint;
      ConstraintLayout ivTickConstraint = ViewBindings.findChildViewById(rootView, id);
      if (ivTickConstraint == null) {
        break missingId;
      }

      id = R.id.shimmerViewIcon;
      ShimmerFrameLayout shimmerViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      CustomTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast and passed twice, once as rootView and once through gameCardContainer. A
      // root that is not a MaterialCardView already fails at the earlier cast that produced
      // gameCardContainer.
      return new BillerGameCategoryAdapterGridItemViewBinding((MaterialCardView) rootView, clHeader,
          gameCardContainer, ivBanner, ivCurveTick, ivTickConstraint, shimmerViewIcon, tvDesc,
          tvDetail, tvTitle);
    }
    // Reached only through a break. For example, if clHeader and ivBanner exist but ivCurveTick is
    // absent, id holds R.id.ivCurveTick here, and that name is reported even if later views are
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
