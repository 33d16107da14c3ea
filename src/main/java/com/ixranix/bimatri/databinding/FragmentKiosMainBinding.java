/*
 * Gives typed access to the root NestedScrollView and nineteen child views of the
 * fragment_kios_main layout. These include banner and history lists, their shimmer placeholders,
 * an error container and several text views. Inflate creates the tree and passes the root to bind.
 * Bind finds each child by id in a fixed order and builds the binding only when all nineteen are
 * present, otherwise throwing with the first missing id. The fields are final, so a binding always
 * points at the views of the one tree it was built from.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomKiosBalance;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.GradientTextView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentKiosMainBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Here historyShimmer is a plain ShimmerFrameLayout, unlike the history screen's binding, where
   * the same id is wrapped in a nested binding.
   */
  @NonNull
  public final ShimmerFrameLayout historyShimmer;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final CustomKiosBalance kiosBalance;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RelativeLayout rlBanners;

  @NonNull
  public final RelativeLayout rlHistoryList;

  @NonNull
  public final RecyclerView rvBanners;

  @NonNull
  public final CustomRecyclerView rvHistory;

  /**
   * Both separators are typed only as View, so bind accepts any view class carrying these ids.
   */
  @NonNull
  public final View seperator1;

  @NonNull
  public final View seperator2;

  @NonNull
  public final ShimmerFrameLayout shimmerBanners;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final GradientTextView tvExtraIncome;

  @NonNull
  public final CustomTextView tvReloadBanner;

  @NonNull
  public final CustomTextView tvSeeAll;

  @NonNull
  public final CustomTextView tvSellText;

  @NonNull
  public final CustomTextView tvStartMaking;

  @NonNull
  public final CustomTextView tvTransactionHistory;

  /**
   * Private, so bind is the single way to build an instance, and it passes non-null views for
   * every argument.
   */
  private FragmentKiosMainBinding(@NonNull NestedScrollView rootView, @NonNull Guideline guideline,
      @NonNull ShimmerFrameLayout historyShimmer, @NonNull AppCompatImageView ivImage,
      @NonNull CustomKiosBalance kiosBalance, @NonNull LinearLayout llError,
      @NonNull RelativeLayout rlBanners, @NonNull RelativeLayout rlHistoryList,
      @NonNull RecyclerView rvBanners, @NonNull CustomRecyclerView rvHistory,
      @NonNull View seperator1, @NonNull View seperator2,
      @NonNull ShimmerFrameLayout shimmerBanners, @NonNull CustomTextView tvDesc,
      @NonNull GradientTextView tvExtraIncome, @NonNull CustomTextView tvReloadBanner,
      @NonNull CustomTextView tvSeeAll, @NonNull CustomTextView tvSellText,
      @NonNull CustomTextView tvStartMaking, @NonNull CustomTextView tvTransactionHistory) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.historyShimmer = historyShimmer;
    this.ivImage = ivImage;
    this.kiosBalance = kiosBalance;
    this.llError = llError;
    this.rlBanners = rlBanners;
    this.rlHistoryList = rlHistoryList;
    this.rvBanners = rvBanners;
    this.rvHistory = rvHistory;
    this.seperator1 = seperator1;
    this.seperator2 = seperator2;
    this.shimmerBanners = shimmerBanners;
    this.tvDesc = tvDesc;
    this.tvExtraIncome = tvExtraIncome;
    this.tvReloadBanner = tvReloadBanner;
    this.tvSeeAll = tvSeeAll;
    this.tvSellText = tvSellText;
    this.tvStartMaking = tvStartMaking;
    this.tvTransactionHistory = tvTransactionHistory;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKiosMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKiosMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root rather than parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.fragment_kios_main, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKiosMainBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that, after a break, the thrown message names the
    // view that was not found.
    int id;
    // The nineteen lookups run in the order written, and the first null leaves this labeled block
    // at once, so later lookups and the constructor are skipped.
    missingId: {
      id = R.id.guideline;
      // The lookup's result is assigned to the declared type, so a view with this id but of
      // another class fails with ClassCastException rather than yielding null.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.historyShimmer;
      ShimmerFrameLayout historyShimmer = ViewBindings.findChildViewById(rootView, id);
      if (historyShimmer == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.kiosBalance;
      CustomKiosBalance kiosBalance = ViewBindings.findChildViewById(rootView, id);
      if (kiosBalance == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.rlBanners;
      RelativeLayout rlBanners = ViewBindings.findChildViewById(rootView, id);
      if (rlBanners == null) {
        break missingId;
      }

      id = R.id.rlHistoryList;
      RelativeLayout rlHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rlHistoryList == null) {
        break missingId;
      }

      id = R.id.rvBanners;
      RecyclerView rvBanners = ViewBindings.findChildViewById(rootView, id);
      if (rvBanners == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      // rvHistory must be a CustomRecyclerView, while rvBanners above only needs to be a
      // RecyclerView.
      CustomRecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.seperator1;
      View seperator1 = ViewBindings.findChildViewById(rootView, id);
      if (seperator1 == null) {
        break missingId;
      }

      id = R.id.seperator2;
      View seperator2 = ViewBindings.findChildViewById(rootView, id);
      if (seperator2 == null) {
        break missingId;
      }

      id = R.id.shimmerBanners;
      ShimmerFrameLayout shimmerBanners = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBanners == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvExtraIncome;
      GradientTextView tvExtraIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraIncome == null) {
        break missingId;
      }

      id = R.id.tvReloadBanner;
      CustomTextView tvReloadBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvReloadBanner == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      CustomTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvSellText;
      CustomTextView tvSellText = ViewBindings.findChildViewById(rootView, id);
      if (tvSellText == null) {
        break missingId;
      }

      id = R.id.tvStartMaking;
      CustomTextView tvStartMaking = ViewBindings.findChildViewById(rootView, id);
      if (tvStartMaking == null) {
        break missingId;
      }

      // Last required lookup; only once it succeeds is the constructor reached.
      id = R.id.tvTransactionHistory;
      CustomTextView tvTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistory == null) {
        break missingId;
      }

      // Casting the root requires fragment_kios_main to have a NestedScrollView as its outermost
      // view.
      return new FragmentKiosMainBinding((NestedScrollView) rootView, guideline, historyShimmer,
          ivImage, kiosBalance, llError, rlBanners, rlHistoryList, rvBanners, rvHistory, seperator1,
          seperator2, shimmerBanners, tvDesc, tvExtraIncome, tvReloadBanner, tvSeeAll, tvSellText,
          tvStartMaking, tvTransactionHistory);
    }
    // For example, if rvBanners is absent, id equals R.id.rvBanners, and views after it such as
    // tvDesc are never looked up. The message then ends with the resource name of rvBanners.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
