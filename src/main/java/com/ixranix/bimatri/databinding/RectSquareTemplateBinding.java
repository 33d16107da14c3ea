/*
 * Binds one inflated rect_square_template view tree and exposes its root plus fifteen child views
 * as typed final fields. The layout needs two views that the games template binding does not,
 * appCompatImage and ivButton. It also expects the appCompatImageView id on a ShapeableImageView.
 * Both inflate overloads lead into bind, which resolves the children one by one and either builds
 * the binding or throws a NullPointerException naming the first missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomHorizontalScrollView;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.GradientTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

public final class RectSquareTemplateBinding implements ViewBinding {
  /**
   * Holds the very view handed to bind; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImage;

  /**
   * The same R.id.appCompatImageView that RectSquareGamesTemplateBinding reads as an
   * AppCompatImageView must be a ShapeableImageView in this layout. Each binding checks the id
   * only against its own layout.
   */
  @NonNull
  public final ShapeableImageView appCompatImageView;

  @NonNull
  public final LinearLayout cpfView;

  @NonNull
  public final GradientTextView customTextView;

  /**
   * Plain View type, so any view class with this id is accepted.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final CustomHorizontalScrollView horizontalScrollView;

  @NonNull
  public final AppCompatImageView ivButton;

  @NonNull
  public final AppCompatImageView ivReactSquare;

  @NonNull
  public final CustomTextView ivSeeAll;

  @NonNull
  public final LinearLayout llPinTitle;

  @NonNull
  public final MaterialCardView mcvShowAll;

  @NonNull
  public final RecyclerView rvRectSquare;

  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  @NonNull
  public final CustomTextView tvHeaderDesc;

  @NonNull
  public final GradientTextView tvHeaderTitle;

  private RectSquareTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImage,
      @NonNull ShapeableImageView appCompatImageView, @NonNull LinearLayout cpfView,
      @NonNull GradientTextView customTextView, @NonNull View divider3,
      @NonNull CustomHorizontalScrollView horizontalScrollView,
      @NonNull AppCompatImageView ivButton, @NonNull AppCompatImageView ivReactSquare,
      @NonNull CustomTextView ivSeeAll, @NonNull LinearLayout llPinTitle,
      @NonNull MaterialCardView mcvShowAll, @NonNull RecyclerView rvRectSquare,
      @NonNull ShimmerFrameLayout shimmerViewIcon, @NonNull CustomTextView tvHeaderDesc,
      @NonNull GradientTextView tvHeaderTitle) {
    this.rootView = rootView;
    this.appCompatImage = appCompatImage;
    this.appCompatImageView = appCompatImageView;
    this.cpfView = cpfView;
    this.customTextView = customTextView;
    this.divider3 = divider3;
    this.horizontalScrollView = horizontalScrollView;
    this.ivButton = ivButton;
    this.ivReactSquare = ivReactSquare;
    this.ivSeeAll = ivSeeAll;
    this.llPinTitle = llPinTitle;
    this.mcvShowAll = mcvShowAll;
    this.rvRectSquare = rvRectSquare;
    this.shimmerViewIcon = shimmerViewIcon;
    this.tvHeaderDesc = tvHeaderDesc;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RectSquareTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container; the caller attaches it and
    // decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RectSquareTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout's own root, which bind casts to
    // ConstraintLayout. Passing true would return parent instead, and that cast would not hold.
    View root = inflater.inflate(R.layout.rect_square_template, parent, false);
    if (attachToParent) {
      // Adding manually keeps attaching optional. A null parent together with attachToParent true
      // throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RectSquareTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each block assigns id before its lookup, so on any break id names the view that was not
    // found. A successful pass never reaches the throw because it returns from inside the block.
    missingId: {
      id = R.id.appCompatImage;
      AppCompatImageView appCompatImage = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImage == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      // The local's type decides the cast. If the layout puts a plain ImageView under this id, the
      // lookup throws ClassCastException instead of taking the missing-view path.
      ShapeableImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.cpfView;
      LinearLayout cpfView = ViewBindings.findChildViewById(rootView, id);
      if (cpfView == null) {
        break missingId;
      }

      id = R.id.customTextView;
      GradientTextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      CustomHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ivButton;
      // ivButton and appCompatImage are required here too. A layout version without them fails at
      // this point with that id in the message.
      AppCompatImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.ivReactSquare;
      AppCompatImageView ivReactSquare = ViewBindings.findChildViewById(rootView, id);
      if (ivReactSquare == null) {
        break missingId;
      }

      id = R.id.ivSeeAll;
      CustomTextView ivSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeAll == null) {
        break missingId;
      }

      id = R.id.llPinTitle;
      LinearLayout llPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPinTitle == null) {
        break missingId;
      }

      id = R.id.mcvShowAll;
      MaterialCardView mcvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (mcvShowAll == null) {
        break missingId;
      }

      id = R.id.rvRectSquare;
      RecyclerView rvRectSquare = ViewBindings.findChildViewById(rootView, id);
      if (rvRectSquare == null) {
        break missingId;
      }

      id = R.id.shimmerViewIcon;
      ShimmerFrameLayout shimmerViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewIcon == null) {
        break missingId;
      }

      id = R.id.tvHeaderDesc;
      CustomTextView tvHeaderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDesc == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      GradientTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The root cast happens only after all children are found. A non-ConstraintLayout root
      // therefore surfaces as ClassCastException, not as a missing-view error.
      return new RectSquareTemplateBinding((ConstraintLayout) rootView, appCompatImage,
          appCompatImageView, cpfView, customTextView, divider3, horizontalScrollView, ivButton,
          ivReactSquare, ivSeeAll, llPinTitle, mcvShowAll, rvRectSquare, shimmerViewIcon,
          tvHeaderDesc, tvHeaderTitle);
    }
    // getResourceName yields the package:type/entry form of the id for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
