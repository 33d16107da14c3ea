/*
 * Gives typed access to the views of the template_packs_grid_card layout, whose root is a
 * ConstraintLayout. The two inflate overloads inflate that layout and pass its root to bind, so
 * bind is the single place where views are located and checked. bind walks a fixed list of ids,
 * keeps the current one in a local, and on the first miss turns that id into a resource name for a
 * NullPointerException. Otherwise it passes every view to the private constructor, which only
 * assigns them to final fields. The root appears twice, as rootView and as clMain.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.R;

public final class TemplatePacksGridCardBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts the incoming view to ConstraintLayout to fill it.
   */
  @NonNull
    public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
    public final ConstraintLayout clHeader;

  /**
   * Filled by casting the root rather than by an id lookup, so it refers to the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
    public final LinearLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout gridItem;

  @NonNull
  public final AppCompatImageView imIcon;

  @NonNull
    public final LinearLayout llPrice;

  @NonNull
    public final View packageDivider;

  @NonNull
  public final CustomTextView tvBadge;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvDiscardPrice;

  @NonNull
  public final CustomTextView tvDiscount;

  @NonNull
  public final CustomTextView tvPackRibbon;

  @NonNull
  public final CustomTextView tvPackageOne;

  @NonNull
  public final CustomTextView tvPackageTwo;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvShortBenefit;

  @NonNull
  public final CustomTextView tvSubscriptionPkg;

  @NonNull
  public final CustomTextView tvVoucher;

  private TemplatePacksGridCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clPrice,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout gridItem, @NonNull AppCompatImageView imIcon,
      @NonNull LinearLayout llPrice, @NonNull View packageDivider, @NonNull CustomTextView tvBadge,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvDiscardPrice,
      @NonNull CustomTextView tvDiscount, @NonNull CustomTextView tvPackRibbon,
      @NonNull CustomTextView tvPackageOne, @NonNull CustomTextView tvPackageTwo,
      @NonNull CustomTextView tvPrice, @NonNull CustomTextView tvShortBenefit,
      @NonNull CustomTextView tvSubscriptionPkg, @NonNull CustomTextView tvVoucher) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.clHeader = clHeader;
    this.clMain = clMain;
    this.clPrice = clPrice;
    this.clTop = clTop;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.gridItem = gridItem;
    this.imIcon = imIcon;
    this.llPrice = llPrice;
    this.packageDivider = packageDivider;
    this.tvBadge = tvBadge;
    this.tvDesc = tvDesc;
    this.tvDiscardPrice = tvDiscardPrice;
    this.tvDiscount = tvDiscount;
    this.tvPackRibbon = tvPackRibbon;
    this.tvPackageOne = tvPackageOne;
    this.tvPackageTwo = tvPackageTwo;
    this.tvPrice = tvPrice;
    this.tvShortBenefit = tvShortBenefit;
    this.tvSubscriptionPkg = tvSubscriptionPkg;
    this.tvVoucher = tvVoucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplatePacksGridCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the root's XML layout attributes have no parent to
    // become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplatePacksGridCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so inflate returns the layout's own root and
    // not the parent; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.template_packs_grid_card, parent, false);
    // The root is added to the parent here instead; this needs a non-null parent whenever
    // attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a required child is missing the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  /**
   * Validates the view tree and wraps it. Each id is assigned before its lookup, so after a break
   * id names the view that was missing. For example, if appCompatImageView is found but clHeader
   * is not, the second check breaks with id equal to R.id.clHeader, and the message names
   * clHeader. Views later in the list are never looked up in that case.
   */
  @NonNull
  public static TemplatePacksGridCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups search the descendants of rootView by id and cast the result to the declared type.
      // A view with a matching id but an incompatible class throws a ClassCastException at the
      // assignment rather than reaching the missing-id path.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // No id is checked for clMain; the cast throws a ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.clPrice;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      LinearLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.gridItem;
      ConstraintLayout gridItem = ViewBindings.findChildViewById(rootView, id);
      if (gridItem == null) {
        break missingId;
      }

      id = R.id.imIcon;
      AppCompatImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.packageDivider;
      View packageDivider = ViewBindings.findChildViewById(rootView, id);
      if (packageDivider == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      CustomTextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDiscardPrice;
      CustomTextView tvDiscardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscardPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      CustomTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvPackRibbon;
      CustomTextView tvPackRibbon = ViewBindings.findChildViewById(rootView, id);
      if (tvPackRibbon == null) {
        break missingId;
      }

      id = R.id.tvPackageOne;
      CustomTextView tvPackageOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageOne == null) {
        break missingId;
      }

      id = R.id.tvPackageTwo;
      CustomTextView tvPackageTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTwo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShortBenefit;
      CustomTextView tvShortBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvShortBenefit == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionPkg;
      CustomTextView tvSubscriptionPkg = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPkg == null) {
        break missingId;
      }

      // Last required view; once it is found, every lookup above has succeeded.
      id = R.id.tvVoucher;
      CustomTextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter, giving the same object that clMain already
      // holds.
      return new TemplatePacksGridCardBinding((ConstraintLayout) rootView, appCompatImageView,
          clHeader, clMain, clPrice, clTop, constraintLayout, constraintLayout2, constraintLayout3,
          gridItem, imIcon, llPrice, packageDivider, tvBadge, tvDesc, tvDiscardPrice, tvDiscount,
          tvPackRibbon, tvPackageOne, tvPackageTwo, tvPrice, tvShortBenefit, tvSubscriptionPkg,
          tvVoucher);
    }
    // Only reachable through a break, and every break follows an assignment to id, so id always
    // names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
