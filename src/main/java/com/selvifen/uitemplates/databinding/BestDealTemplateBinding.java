/*
 * Wraps an inflated best_deal_template layout and exposes its ConstraintLayout root plus fifteen
 * identified child views as typed, non-null references. Both inflate overloads create the root
 * view and pass it to bind. bind can also wrap a view that was inflated elsewhere. bind looks up
 * every required id in a fixed order and constructs the instance only when all are present. The
 * first absent id ends the lookup with a NullPointerException that names it, so a returned
 * instance never holds a null field.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomHorizontalScrollView;
import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class BestDealTemplateBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which returns it as a ConstraintLayout rather than the
   * plain View the interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final CustomHorizontalScrollView hsView;

  @NonNull
  public final AppCompatImageView ivReactSquare;

  @NonNull
  public final LinearLayout llCounter;

  @NonNull
  public final MaterialCardView mcvSeeAll;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlayout;

  @NonNull
  public final RecyclerView rvBestDeal;

  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  @NonNull
  public final CustomTextView tvEndText;

  @NonNull
  public final CustomTextView tvEndTextValue;

  @NonNull
  public final CustomTextView tvHeaderDesc;

  @NonNull
  public final CustomTextView tvShowAll;

  /**
   * Typed as a plain View, so the lookup for this id accepts a widget of any class, whereas a
   * mismatched class for the other fields fails on assignment with ClassCastException.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only views it has
   * already checked for null.
   */
  private BestDealTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull CustomTextView customTextView,
      @NonNull CustomHorizontalScrollView hsView, @NonNull AppCompatImageView ivReactSquare,
      @NonNull LinearLayout llCounter, @NonNull MaterialCardView mcvSeeAll,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlayout,
      @NonNull RecyclerView rvBestDeal, @NonNull ShimmerFrameLayout shimmerViewIcon,
      @NonNull CustomTextView tvEndText, @NonNull CustomTextView tvEndTextValue,
      @NonNull CustomTextView tvHeaderDesc, @NonNull CustomTextView tvShowAll, @NonNull View view) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.customTextView = customTextView;
    this.hsView = hsView;
    this.ivReactSquare = ivReactSquare;
    this.llCounter = llCounter;
    this.mcvSeeAll = mcvSeeAll;
    this.rlMain = rlMain;
    this.rlayout = rlayout;
    this.rvBestDeal = rvBestDeal;
    this.shimmerViewIcon = shimmerViewIcon;
    this.tvEndText = tvEndText;
    this.tvEndTextValue = tvEndTextValue;
    this.tvHeaderDesc = tvHeaderDesc;
    this.tvShowAll = tvShowAll;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root element's layout_ attributes have
   * no parent to build LayoutParams from.
   */
  @NonNull
  public static BestDealTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BestDealTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false but still passes parent, which lets a non-null parent
    // supply the root's LayoutParams; the attach is done separately below.
    View root = inflater.inflate(R.layout.best_deal_template, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent. Because addView runs before bind, a
      // layout missing a required id is already added to parent when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. If it is not, the cast when constructing throws
   * ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static BestDealTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id it searched for,
    // which skips the return and reaches the exception after the block.
    missingId: {
      id = R.id.appCompatImageView;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none carries the id.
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
      CustomHorizontalScrollView hsView = ViewBindings.findChildViewById(rootView, id);
      if (hsView == null) {
        break missingId;
      }

      id = R.id.ivReactSquare;
      AppCompatImageView ivReactSquare = ViewBindings.findChildViewById(rootView, id);
      if (ivReactSquare == null) {
        break missingId;
      }

      id = R.id.llCounter;
      LinearLayout llCounter = ViewBindings.findChildViewById(rootView, id);
      if (llCounter == null) {
        break missingId;
      }

      id = R.id.mcvSeeAll;
      MaterialCardView mcvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (mcvSeeAll == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlayout;
      RelativeLayout rlayout = ViewBindings.findChildViewById(rootView, id);
      if (rlayout == null) {
        break missingId;
      }

      id = R.id.rvBestDeal;
      RecyclerView rvBestDeal = ViewBindings.findChildViewById(rootView, id);
      if (rvBestDeal == null) {
        break missingId;
      }

      id = R.id.shimmerViewIcon;
      ShimmerFrameLayout shimmerViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewIcon == null) {
        break missingId;
      }

      // Checks run in field order. If both tvEndText and view were absent, the message would name
      // tvEndText because its check comes first.
      id = R.id.tvEndText;
      CustomTextView tvEndText = ViewBindings.findChildViewById(rootView, id);
      if (tvEndText == null) {
        break missingId;
      }

      id = R.id.tvEndTextValue;
      CustomTextView tvEndTextValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTextValue == null) {
        break missingId;
      }

      id = R.id.tvHeaderDesc;
      CustomTextView tvHeaderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDesc == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      CustomTextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new BestDealTemplateBinding((ConstraintLayout) rootView, appCompatImageView,
          customTextView, hsView, ivReactSquare, llCounter, mcvSeeAll, rlMain, rlayout,
          rvBestDeal, shimmerViewIcon, tvEndText, tvEndTextValue, tvHeaderDesc, tvShowAll,
          view);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers of bind and both inflate
    // overloads only ever receive a fully populated binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
