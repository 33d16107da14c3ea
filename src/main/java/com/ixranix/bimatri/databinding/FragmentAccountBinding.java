/*
 * Binds the fragment_account layout, whose root is a CoordinatorLayout, to twenty-nine final
 * fields: a CustomAccountProfile, a ViewPager2, three RecyclerViews, a CardView, many
 * LinearLayouts, plus image and text views. Three of the children are included sub-layouts. For
 * each of these, bind first finds the child view by ID, then wraps it in its own binding object
 * and stores that object instead of the raw view. LayoutToolbarMyaccountBinding is used twice this
 * way and LayoutCustomerSegmentationBinding once. inflate builds the tree and delegates to bind,
 * which either fills every field or throws on the first missing ID in its lookup order.
 */
package com.ixranix.bimatri.databinding;

import androidx.cardview.widget.CardView;
import android.widget.TextView;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.CustomAccountProfile;
import com.selvifen.controls.CustomNestedScrollView;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * The outermost CoordinatorLayout, returned by getRoot; bind casts the given root to this class
   * only after all lookups succeed.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CustomAccountProfile capAccountPage;

  /**
   * Holds a nested binding object built from the view with this ID, not the view itself.
   */
  @NonNull
  public final LayoutToolbarMyaccountBinding dashBoardView;

  @NonNull
  public final LinearLayout llAccountContainer;

  @NonNull
  public final LinearLayoutCompat llAccountParent;

  @NonNull
  public final RecyclerView rvAlerts;

  @NonNull
  public final CustomNestedScrollView scrollView;

  /**
   * A second instance of the same nested binding type as dashBoardView, wrapping a different view
   * because it is found under a different ID.
   */
  @NonNull
  public final LayoutToolbarMyaccountBinding sliderView;

  @NonNull
  public final LinearLayout slidingView;

  @NonNull
  public final CustomTextView tvSimInformation;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout layoutNavigation;

  @NonNull
  public final ImageView imgTriCare;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final TextView tvNotificationCount;

  /**
   * Also a nested binding rather than a raw view, built the same way as dashBoardView and
   * sliderView.
   */
  @NonNull
  public final LayoutCustomerSegmentationBinding layoutCustomerSegmentation;

  @NonNull
  public final CardView cvActivePackages;

  @NonNull
  public final TextView tvSeeDetail;

  @NonNull
  public final RecyclerView rvActivePackages;

  @NonNull
  public final TextView tvTrxHistory;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final LinearLayout llMenuProfile;

  @NonNull
  public final LinearLayout llMenuBill;

  @NonNull
  public final LinearLayout llMenuSettings;

  @NonNull
  public final LinearLayout llMenuFav;

  @NonNull
  public final LinearLayout llMenuReferral;

  @NonNull
  public final LinearLayout llMenuCheckVoucher;

  /**
   * Bound like every other row: bind requires this view to exist and throws if the layout lacks
   * it.
   */
  @NonNull
  public final LinearLayout llMenuDeveloperMode;

  @NonNull
  public final LinearLayout llMenuLogout;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so bind is the sole caller; the three nested bindings arrive already constructed, and
   * the rest are views that passed their null checks.
   */
  private FragmentAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomAccountProfile capAccountPage,
      @NonNull LayoutToolbarMyaccountBinding dashBoardView,
      @NonNull LinearLayout llAccountContainer, @NonNull LinearLayoutCompat llAccountParent,
      @NonNull RecyclerView rvAlerts, @NonNull CustomNestedScrollView scrollView,
      @NonNull LayoutToolbarMyaccountBinding sliderView, @NonNull LinearLayout slidingView,
      @NonNull CustomTextView tvSimInformation, @NonNull ViewPager2 viewPager,
      @NonNull LinearLayout layoutNavigation,
      @NonNull ImageView imgTriCare,
      @NonNull ImageView imgNotification,
      @NonNull TextView tvNotificationCount,
      @NonNull LayoutCustomerSegmentationBinding layoutCustomerSegmentation,
      @NonNull CardView cvActivePackages,
      @NonNull TextView tvSeeDetail,
      @NonNull RecyclerView rvActivePackages,
      @NonNull TextView tvTrxHistory,
      @NonNull RecyclerView rvMenu,
      @NonNull LinearLayout llMenuProfile,
      @NonNull LinearLayout llMenuBill,
      @NonNull LinearLayout llMenuSettings,
      @NonNull LinearLayout llMenuFav,
      @NonNull LinearLayout llMenuReferral,
      @NonNull LinearLayout llMenuCheckVoucher,
      @NonNull LinearLayout llMenuDeveloperMode,
      @NonNull LinearLayout llMenuLogout,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.capAccountPage = capAccountPage;
    this.dashBoardView = dashBoardView;
    this.llAccountContainer = llAccountContainer;
    this.llAccountParent = llAccountParent;
    this.rvAlerts = rvAlerts;
    this.scrollView = scrollView;
    this.sliderView = sliderView;
    this.slidingView = slidingView;
    this.tvSimInformation = tvSimInformation;
    this.viewPager = viewPager;
    this.layoutNavigation = layoutNavigation;
    this.imgTriCare = imgTriCare;
    this.imgNotification = imgNotification;
    this.tvNotificationCount = tvNotificationCount;
    this.layoutCustomerSegmentation = layoutCustomerSegmentation;
    this.cvActivePackages = cvActivePackages;
    this.tvSeeDetail = tvSeeDetail;
    this.rvActivePackages = rvActivePackages;
    this.tvTrxHistory = tvTrxHistory;
    this.rvMenu = rvMenu;
    this.llMenuProfile = llMenuProfile;
    this.llMenuBill = llMenuBill;
    this.llMenuSettings = llMenuSettings;
    this.llMenuFav = llMenuFav;
    this.llMenuReferral = llMenuReferral;
    this.llMenuCheckVoucher = llMenuCheckVoucher;
    this.llMenuDeveloperMode = llMenuDeveloperMode;
    this.llMenuLogout = llMenuLogout;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored root each time without re-inflating.
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes yield no layout params and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attaching was requested.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor call and
    // reaching the error code with id set to the failing ID; falling through to the return means
    // all twenty-nine children were found.
    missingId: {
      id = R.id.capAccountPage;
      // findChildViewById searches beneath rootView and casts to the declared type, so a view with
      // this ID but another class throws ClassCastException rather than the missing-view error.
      CustomAccountProfile capAccountPage = ViewBindings.findChildViewById(rootView, id);
      if (capAccountPage == null) {
        break missingId;
      }

      id = R.id.dashBoardView;
      // Fetched as plain View because it is only handed to the nested binding, not stored
      // directly.
      View dashBoardView = ViewBindings.findChildViewById(rootView, id);
      if (dashBoardView == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind is never handed null;
      // because it runs before the later lookups, any exception it raises surfaces before those
      // lookups happen.
      LayoutToolbarMyaccountBinding binddashBoardView = LayoutToolbarMyaccountBinding.bind(dashBoardView);

      id = R.id.llAccountContainer;
      LinearLayout llAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAccountContainer == null) {
        break missingId;
      }

      id = R.id.llAccountParent;
      LinearLayoutCompat llAccountParent = ViewBindings.findChildViewById(rootView, id);
      if (llAccountParent == null) {
        break missingId;
      }

      id = R.id.rvAlerts;
      RecyclerView rvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (rvAlerts == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CustomNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sliderView;
      // Fetched as plain View for wrapping, exactly as dashBoardView was.
      View sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }
      // Same nested type as binddashBoardView but a separate instance built over the sliderView
      // subtree.
      LayoutToolbarMyaccountBinding bindsliderView = LayoutToolbarMyaccountBinding.bind(sliderView);

      id = R.id.slidingView;
      LinearLayout slidingView = ViewBindings.findChildViewById(rootView, id);
      if (slidingView == null) {
        break missingId;
      }

      id = R.id.tvSimInformation;
      CustomTextView tvSimInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvSimInformation == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.layoutNavigation;
      LinearLayout layoutNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigation == null) {
        break missingId;
      }

      id = R.id.imgTriCare;
      ImageView imgTriCare = ViewBindings.findChildViewById(rootView, id);
      if (imgTriCare == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.tvNotificationCount;
      TextView tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = R.id.layoutCustomerSegmentation;
      View layoutCustomerSegmentation = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerSegmentation == null) {
        break missingId;
      }
      // The third nested binding, created right after its lookup like the other two.
      LayoutCustomerSegmentationBinding bindlayoutCustomerSegmentation = LayoutCustomerSegmentationBinding.bind(layoutCustomerSegmentation);

      id = R.id.cvActivePackages;
      CardView cvActivePackages = ViewBindings.findChildViewById(rootView, id);
      if (cvActivePackages == null) {
        break missingId;
      }

      id = R.id.tvSeeDetail;
      TextView tvSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetail == null) {
        break missingId;
      }

      id = R.id.rvActivePackages;
      RecyclerView rvActivePackages = ViewBindings.findChildViewById(rootView, id);
      if (rvActivePackages == null) {
        break missingId;
      }

      id = R.id.tvTrxHistory;
      TextView tvTrxHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxHistory == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.llMenuProfile;
      LinearLayout llMenuProfile = ViewBindings.findChildViewById(rootView, id);
      if (llMenuProfile == null) {
        break missingId;
      }

      id = R.id.llMenuBill;
      LinearLayout llMenuBill = ViewBindings.findChildViewById(rootView, id);
      if (llMenuBill == null) {
        break missingId;
      }

      id = R.id.llMenuSettings;
      LinearLayout llMenuSettings = ViewBindings.findChildViewById(rootView, id);
      if (llMenuSettings == null) {
        break missingId;
      }

      id = R.id.llMenuFav;
      LinearLayout llMenuFav = ViewBindings.findChildViewById(rootView, id);
      if (llMenuFav == null) {
        break missingId;
      }

      id = R.id.llMenuReferral;
      LinearLayout llMenuReferral = ViewBindings.findChildViewById(rootView, id);
      if (llMenuReferral == null) {
        break missingId;
      }

      id = R.id.llMenuCheckVoucher;
      LinearLayout llMenuCheckVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llMenuCheckVoucher == null) {
        break missingId;
      }

      id = R.id.llMenuDeveloperMode;
      LinearLayout llMenuDeveloperMode = ViewBindings.findChildViewById(rootView, id);
      if (llMenuDeveloperMode == null) {
        break missingId;
      }

      id = R.id.llMenuLogout;
      LinearLayout llMenuLogout = ViewBindings.findChildViewById(rootView, id);
      if (llMenuLogout == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when every lookup and nested bind above completed; the three nested bindings
      // fill the dashBoardView, sliderView and layoutCustomerSegmentation slots in constructor
      // order.
      return new FragmentAccountBinding((CoordinatorLayout) rootView, capAccountPage,
          binddashBoardView, llAccountContainer, llAccountParent, rvAlerts, scrollView,
          bindsliderView, slidingView, tvSimInformation, viewPager,
          layoutNavigation,
          imgTriCare,
          imgNotification,
          tvNotificationCount,
          bindlayoutCustomerSegmentation,
          cvActivePackages,
          tvSeeDetail,
          rvActivePackages,
          tvTrxHistory,
          rvMenu,
          llMenuProfile,
          llMenuBill,
          llMenuSettings,
          llMenuFav,
          llMenuReferral,
          llMenuCheckVoucher,
          llMenuDeveloperMode,
          llMenuLogout,
          tvVersion);
    }
    // Turns the failing numeric ID into its resource name; for example, if llMenuLogout is absent
    // while all earlier lookups succeeded, the message ends in id/llMenuLogout, and a missing
    // tvVersion after it would go unreported because lookup stopped.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the text carries the detail; no cause is attached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
