/*
 * Wraps the bank list screen layout, whose CoordinatorLayout root holds an app bar, toolbar, back
 * icon, title, help button, search field, image slider, two bank lists and a progress bar.
 * Inflation always goes through bind, which resolves fifteen child ids one by one in a labeled
 * block. bind breaks out at the first missing id so that id can be named in the thrown exception.
 * bankListLayout is not looked up: it is the root cast to CoordinatorLayout, so it and getRoot
 * return the same view.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.quarilor.umps.paymentlib.R;

/**
 * Holds the sixteen views of quarilor_fragment_all_bank. All public fields are non-null:
 * bankListLayout is the root itself, and the rest are found below it.
 */
public final class QuarilorFragmentAllBankBinding implements ViewBinding {
  /**
   * Refers to the same object as bankListLayout; this private copy is what getRoot returns.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backIcon;

  /**
   * Taken from the root itself rather than found by id, because the lookups in bind search the
   * root's children.
   */
  @NonNull
  public final CoordinatorLayout bankListLayout;

  @NonNull
  public final RecyclerView bankListRecyclerView;

  @NonNull
  public final ImageSlider imageSlider;

  /**
   * Declared as RelativeLayout, so the view behind this id must be a RelativeLayout. A different
   * type would make the generic lookup in bind throw ClassCastException on assignment.
   */
  @NonNull
  public final RelativeLayout linearLayoutToolbar;

  @NonNull
  public final NestedScrollView nestedScrollViewBankList;

  @NonNull
  public final TextView otherBankTitle;

  @NonNull
  public final RecyclerView popularBankGridView;

  @NonNull
  public final LinearLayout popularBankLayout;

  @NonNull
  public final ProgressBar progressBarBankList;

  @NonNull
  public final AppCompatEditText searchBankEditText;

  @NonNull
  public final LinearLayout sliderViewBanner;

  /**
   * Declared as a MaterialButton, so button members are available here and the layout must supply
   * a MaterialButton for this id.
   */
  @NonNull
  public final MaterialButton textViewHelp;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvMostUsedBanks;

  private QuarilorFragmentAllBankBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backIcon,
      @NonNull CoordinatorLayout bankListLayout, @NonNull RecyclerView bankListRecyclerView,
      @NonNull ImageSlider imageSlider, @NonNull RelativeLayout linearLayoutToolbar,
      @NonNull NestedScrollView nestedScrollViewBankList, @NonNull TextView otherBankTitle,
      @NonNull RecyclerView popularBankGridView, @NonNull LinearLayout popularBankLayout,
      @NonNull ProgressBar progressBarBankList, @NonNull AppCompatEditText searchBankEditText,
      @NonNull LinearLayout sliderViewBanner, @NonNull MaterialButton textViewHelp,
      @NonNull TextView textViewTitle, @NonNull TextView tvMostUsedBanks) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backIcon = backIcon;
    this.bankListLayout = bankListLayout;
    this.bankListRecyclerView = bankListRecyclerView;
    this.imageSlider = imageSlider;
    this.linearLayoutToolbar = linearLayoutToolbar;
    this.nestedScrollViewBankList = nestedScrollViewBankList;
    this.otherBankTitle = otherBankTitle;
    this.popularBankGridView = popularBankGridView;
    this.popularBankLayout = popularBankLayout;
    this.progressBarBankList = progressBarBankList;
    this.searchBankEditText = searchBankEditText;
    this.sliderViewBanner = sliderViewBanner;
    this.textViewHelp = textViewHelp;
    this.textViewTitle = textViewTitle;
    this.tvMostUsedBanks = tvMostUsedBanks;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorFragmentAllBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is not attached and receives no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorFragmentAllBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. Attaching happens in the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.quarilor_fragment_all_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorFragmentAllBankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // The cast happens between lookups. A root that is not a CoordinatorLayout throws
      // ClassCastException here, even when later views are missing, so the missing-view report is
      // not reached in that case.
      CoordinatorLayout bankListLayout = (CoordinatorLayout) rootView;

      id = R.id.bankListRecyclerView;
      RecyclerView bankListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bankListRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.linearLayoutToolbar;
      RelativeLayout linearLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewBankList;
      NestedScrollView nestedScrollViewBankList = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewBankList == null) {
        break missingId;
      }

      id = R.id.otherBankTitle;
      TextView otherBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherBankTitle == null) {
        break missingId;
      }

      id = R.id.popularBankGridView;
      RecyclerView popularBankGridView = ViewBindings.findChildViewById(rootView, id);
      if (popularBankGridView == null) {
        break missingId;
      }

      id = R.id.popularBankLayout;
      LinearLayout popularBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (popularBankLayout == null) {
        break missingId;
      }

      id = R.id.progressBarBankList;
      ProgressBar progressBarBankList = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBankList == null) {
        break missingId;
      }

      id = R.id.searchBankEditText;
      AppCompatEditText searchBankEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchBankEditText == null) {
        break missingId;
      }

      id = R.id.sliderViewBanner;
      LinearLayout sliderViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (sliderViewBanner == null) {
        break missingId;
      }

      id = R.id.textViewHelp;
      MaterialButton textViewHelp = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelp == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tvMostUsedBanks;
      TextView tvMostUsedBanks = ViewBindings.findChildViewById(rootView, id);
      if (tvMostUsedBanks == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as bankListLayout, so both fields refer to the
      // same CoordinatorLayout.
      return new QuarilorFragmentAllBankBinding((CoordinatorLayout) rootView, appBarLayout, backIcon,
          bankListLayout, bankListRecyclerView, imageSlider, linearLayoutToolbar,
          nestedScrollViewBankList, otherBankTitle, popularBankGridView, popularBankLayout,
          progressBarBankList, searchBankEditText, sliderViewBanner, textViewHelp, textViewTitle,
          tvMostUsedBanks);
    }
    // Example: if searchBankEditText is the first absent view, the ten lookups before it succeeded
    // and id is R.id.searchBankEditText. Only that name is reported, even if views after it are
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
