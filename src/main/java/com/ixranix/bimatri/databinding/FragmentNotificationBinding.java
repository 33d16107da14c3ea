/*
 * Binds the fragment_notification layout to non-null fields: an app bar with toolbar, back and
 * option icons and a title, a tab layout, a swipe-refresh container, a nested scroll view, two
 * recycler views, and two includes wrapped in LayoutNoDataBinding and
 * PlaceholderBuySubcategoryBinding. inflate builds the tree and hands it to bind. bind checks the
 * IDs in field order, wraps each include in its own binding class, and either returns a complete
 * instance or throws naming the first absent ID. A cast at the end of bind requires the top
 * element to be a ConstraintLayout.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixranix.bimatri.R;

/**
 * Instances come only from inflate or bind. The fields point into a single view tree, so
 * reinflating the layout needs a fresh binding.
 */
public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarNotification;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivOption;

  /**
   * Holds a binding for an included layout, not a View, so the included views are reached through
   * this object's fields.
   */
  @NonNull
  public final LayoutNoDataBinding layoutData;

  /**
   * Same pattern as layoutData, but the included layout is bound with
   * PlaceholderBuySubcategoryBinding.
   */
  @NonNull
  public final PlaceholderBuySubcategoryBinding layoutShimmerSubCategory;

  @NonNull
  public final RecyclerView rvNotifCategory;

  @NonNull
  public final RecyclerView rvNotifListData;

  @NonNull
  public final NestedScrollView scrollBuy;

  @NonNull
  public final SwipeRefreshLayout swipeMain;

  @NonNull
  public final TabLayout tablayoutNotification;

  /**
   * Typed as the androidx.appcompat Toolbar, which is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Stores what bind has already found and checks nothing itself. Only bind calls it, which is
   * what keeps every field non-null.
   */
  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarNotification, @NonNull ImageView ivBackBtn,
      @NonNull ImageView ivOption, @NonNull LayoutNoDataBinding layoutData,
      @NonNull PlaceholderBuySubcategoryBinding layoutShimmerSubCategory,
      @NonNull RecyclerView rvNotifCategory, @NonNull RecyclerView rvNotifListData,
      @NonNull NestedScrollView scrollBuy, @NonNull SwipeRefreshLayout swipeMain,
      @NonNull TabLayout tablayoutNotification, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appbarNotification = appbarNotification;
    this.ivBackBtn = ivBackBtn;
    this.ivOption = ivOption;
    this.layoutData = layoutData;
    this.layoutShimmerSubCategory = layoutShimmerSubCategory;
    this.rvNotifCategory = rvNotifCategory;
    this.rvNotifListData = rvNotifListData;
    this.scrollBuy = scrollBuy;
    this.swipeMain = swipeMain;
    this.tablayoutNotification = tablayoutNotification;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build the root's layout params. The addView below attaches it,
    // so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    // Attaching requires a non-null parent, otherwise addView throws NullPointerException before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to the absent view's ID. For example, if
    // rvNotifListData is absent, every lookup from appbarNotification through rvNotifCategory
    // succeeds, id becomes R.id.rvNotifListData, and only that ID is reported, even if toolbar is
    // also absent.
    missingId: {
      id = R.id.appbarNotification;
      AppBarLayout appbarNotification = ViewBindings.findChildViewById(rootView, id);
      if (appbarNotification == null) {
        break missingId;
      }

      id = R.id.ivBackBtn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.ivOption;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.layoutData;
      // Found as a plain View and passed to LayoutNoDataBinding.bind only after the null check.
      View layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_layoutData = LayoutNoDataBinding.bind(layoutData);

      id = R.id.layoutShimmerSubCategory;
      View layoutShimmerSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerSubCategory == null) {
        break missingId;
      }
      // Wrapped right after its own null check. Because it comes before the recycler views in the
      // order, an absent placeholder is reported before any of them.
      PlaceholderBuySubcategoryBinding binding_layoutShimmerSubCategory = PlaceholderBuySubcategoryBinding.bind(layoutShimmerSubCategory);

      id = R.id.rvNotifCategory;
      RecyclerView rvNotifCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifCategory == null) {
        break missingId;
      }

      id = R.id.rvNotifListData;
      RecyclerView rvNotifListData = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifListData == null) {
        break missingId;
      }

      id = R.id.scrollBuy;
      NestedScrollView scrollBuy = ViewBindings.findChildViewById(rootView, id);
      if (scrollBuy == null) {
        break missingId;
      }

      id = R.id.swipeMain;
      SwipeRefreshLayout swipeMain = ViewBindings.findChildViewById(rootView, id);
      if (swipeMain == null) {
        break missingId;
      }

      id = R.id.tablayoutNotification;
      TabLayout tablayoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after all lookups, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view message.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, appbarNotification,
          ivBackBtn, ivOption, binding_layoutData, binding_layoutShimmerSubCategory,
          rvNotifCategory, rvNotifListData, scrollBuy, swipeMain, tablayoutNotification, toolbar,
          tvToolbarTitle);
    }
    // getResourceName converts the numeric ID into its package:type/entry name, so the exception
    // message shows a readable layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
