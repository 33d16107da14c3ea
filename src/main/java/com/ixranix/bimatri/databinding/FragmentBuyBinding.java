/*
 * Connects the views of the fragment_buy layout to typed, final fields so callers can use them
 * without their own lookups. A caller either inflates the layout through one of the inflate
 * methods, which both end in bind, or hands an existing view tree straight to bind. bind walks a
 * fixed list of IDs below the root and stops at the first one it cannot find, throwing with that
 * ID's resource name. Only when every lookup succeeds does it call the private constructor. Six
 * included sub-layouts are wrapped in their own binding classes, so they appear here as bindings
 * rather than as views.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.ContextualControl;
import com.selvifen.controls.CustomHorizontalScrollView;
import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomNestedScrollView;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customfilter.BuyCustomFilterLayout;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

/**
 * Holds one reference per bound view. Every field is final and set once by the private
 * constructor, so an instance never points into a different view tree than the one given to bind.
 */
public final class FragmentBuyBinding implements ViewBinding {
  /**
   * Root of the layout, typed as SwipeRefreshLayout because bind casts the view it receives to
   * that type; the same object is also stored in swipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final CustomMaterialButton btnReactivateNumber;

  @NonNull
  public final ContextualControl cccMain;

  @NonNull
  public final ConstraintLayout clBuyDashboard;

  @NonNull
  public final ConstraintLayout constraintSubCategory;

  @NonNull
  public final CustomHorizontalScrollView hslScroll;

  @NonNull
  public final CustomHorizontalScrollView hslSubCategory;

  @NonNull
  public final View ignore;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llBuyContainer;

  @NonNull
  public final LinearLayout llTab;

  /**
   * Binding of an included layout, built by LayoutNoDataFoundBinding.bind on the view found under
   * R.id.mainNoData; that layout's children are reached through this object, not through fields of
   * this class.
   */
  @NonNull
  public final LayoutNoDataFoundBinding mainNoData;

  @NonNull
  public final BuyCustomFilterLayout rlFilter;

  @NonNull
  public final RelativeLayout rlFilterResult;

  @NonNull
  public final RelativeLayout rlSubCategory;

  @NonNull
  public final CustomRecyclerView rvAppliedFilterList;

  @NonNull
  public final CustomNestedScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout sflSubCategory;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object as
   * rootView and as the result of getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTabLayout tlCategory;

  @NonNull
  public final CustomTabLayout tlSubCategory;

  @NonNull
  public final CustomTextView tvRAPDesc;

  @NonNull
  public final CustomTextView tvRAPTitle;

  @NonNull
  public final MaterialCardView tvReActivatePrepaid;

  @NonNull
  public final CustomTextView tvReset;

  @NonNull
  public final CustomTextView tvSearchData;

  @NonNull
  public final View viewDummy;

  @NonNull
  public final ViewPager2 vpBuy;

  /**
   * A second SwipeRefreshLayout, found as a descendant of the root by R.id.swipeMain; it is
   * distinct from the root-level one held in rootView and swipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeMain;

  @NonNull
  public final NestedScrollView scrollBuy;

  @NonNull
  public final ToolbarSearchBinding viewContentSearch;

  @NonNull
  public final ContentBuyPulsaBinding viewContentBuyPulsa;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayoutEntertainment;

  @NonNull
  public final ContentBuyCustomDataBinding viewContentBuyCustomData;

  @NonNull
  public final PlaceholderBuySubcategoryBinding layoutShimmerSubCategory;

  @NonNull
  public final RecyclerView rvPackageCategory;

  @NonNull
  public final PlaceholderBuyProductBinding layoutShimmerProduct;

  @NonNull
  public final RecyclerView rvDataProductList;

  @NonNull
  public final ProgressBar productProgressBar;

  /**
   * Private, so bind is the only way to obtain an instance. It only copies its arguments into the
   * matching fields, and bind has already checked each of them for null.
   */
  private FragmentBuyBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CustomMaterialButton btnReactivateNumber, @NonNull ContextualControl cccMain,
      @NonNull ConstraintLayout clBuyDashboard, @NonNull ConstraintLayout constraintSubCategory,
      @NonNull CustomHorizontalScrollView hslScroll,
      @NonNull CustomHorizontalScrollView hslSubCategory, @NonNull View ignore,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llBuyContainer,
      @NonNull LinearLayout llTab, @NonNull LayoutNoDataFoundBinding mainNoData,
      @NonNull BuyCustomFilterLayout rlFilter, @NonNull RelativeLayout rlFilterResult,
      @NonNull RelativeLayout rlSubCategory, @NonNull CustomRecyclerView rvAppliedFilterList,
      @NonNull CustomNestedScrollView scrollView, @NonNull ShimmerFrameLayout sflSubCategory,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CustomTabLayout tlCategory,
      @NonNull CustomTabLayout tlSubCategory, @NonNull CustomTextView tvRAPDesc,
      @NonNull CustomTextView tvRAPTitle, @NonNull MaterialCardView tvReActivatePrepaid,
      @NonNull CustomTextView tvReset, @NonNull CustomTextView tvSearchData,
      @NonNull View viewDummy, @NonNull ViewPager2 vpBuy,
      @NonNull SwipeRefreshLayout swipeMain,
      @NonNull NestedScrollView scrollBuy,
      @NonNull ToolbarSearchBinding viewContentSearch,
      @NonNull ContentBuyPulsaBinding viewContentBuyPulsa,
      @NonNull TabLayout tabLayout,
      @NonNull TabLayout tabLayoutEntertainment,
      @NonNull ContentBuyCustomDataBinding viewContentBuyCustomData,
      @NonNull PlaceholderBuySubcategoryBinding layoutShimmerSubCategory,
      @NonNull RecyclerView rvPackageCategory,
      @NonNull PlaceholderBuyProductBinding layoutShimmerProduct,
      @NonNull RecyclerView rvDataProductList,
      @NonNull ProgressBar productProgressBar) {
    this.rootView = rootView;
    this.btnReactivateNumber = btnReactivateNumber;
    this.cccMain = cccMain;
    this.clBuyDashboard = clBuyDashboard;
    this.constraintSubCategory = constraintSubCategory;
    this.hslScroll = hslScroll;
    this.hslSubCategory = hslSubCategory;
    this.ignore = ignore;
    this.ivClose = ivClose;
    this.llBuyContainer = llBuyContainer;
    this.llTab = llTab;
    this.mainNoData = mainNoData;
    this.rlFilter = rlFilter;
    this.rlFilterResult = rlFilterResult;
    this.rlSubCategory = rlSubCategory;
    this.rvAppliedFilterList = rvAppliedFilterList;
    this.scrollView = scrollView;
    this.sflSubCategory = sflSubCategory;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tlCategory = tlCategory;
    this.tlSubCategory = tlSubCategory;
    this.tvRAPDesc = tvRAPDesc;
    this.tvRAPTitle = tvRAPTitle;
    this.tvReActivatePrepaid = tvReActivatePrepaid;
    this.tvReset = tvReset;
    this.tvSearchData = tvSearchData;
    this.viewDummy = viewDummy;
    this.vpBuy = vpBuy;
    this.swipeMain = swipeMain;
    this.scrollBuy = scrollBuy;
    this.viewContentSearch = viewContentSearch;
    this.viewContentBuyPulsa = viewContentBuyPulsa;
    this.tabLayout = tabLayout;
    this.tabLayoutEntertainment = tabLayoutEntertainment;
    this.viewContentBuyCustomData = viewContentBuyCustomData;
    this.layoutShimmerSubCategory = layoutShimmerSubCategory;
    this.rvPackageCategory = rvPackageCategory;
    this.layoutShimmerProduct = layoutShimmerProduct;
    this.rvDataProductList = rvDataProductList;
    this.productProgressBar = productProgressBar;
  }

  /**
   * Satisfies ViewBinding by returning the root that was passed to bind, narrowed to
   * SwipeRefreshLayout so callers need no cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent; use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false for attaching, so the inflater can build layout params that match
    // the parent's type while the view itself is added below only when asked. This keeps inflating
    // and attaching as separate steps.
    View root = inflater.inflate(R.layout.fragment_buy, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it here.
    // With false, parent may be null and only affects the layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required ID fails at inflate time with
    // the same exception that bind throws.
    return bind(root);
  }

  /**
   * Checks each required view below rootView in a fixed order and returns a binding only if all of
   * them are present. rootView must itself be a SwipeRefreshLayout, or the casts throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentBuyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is assigned before each findChildViewById, so
    // that after a break it names the view that was missing.
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks out to the code
    // after the block, skipping the return and reaching the throw. For example, if R.id.cccMain is
    // absent, id still equals R.id.cccMain when the break happens, the error reports that name,
    // and views later in the list are never looked up.
    missingId: {
      id = R.id.btnReactivateNumber;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself. That is why the root-level SwipeRefreshLayout is taken by a cast below instead of
      // through a lookup.
      CustomMaterialButton btnReactivateNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnReactivateNumber == null) {
        break missingId;
      }

      id = R.id.cccMain;
      ContextualControl cccMain = ViewBindings.findChildViewById(rootView, id);
      if (cccMain == null) {
        break missingId;
      }

      id = R.id.clBuyDashboard;
      ConstraintLayout clBuyDashboard = ViewBindings.findChildViewById(rootView, id);
      if (clBuyDashboard == null) {
        break missingId;
      }

      id = R.id.constraintSubCategory;
      ConstraintLayout constraintSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (constraintSubCategory == null) {
        break missingId;
      }

      id = R.id.hslScroll;
      CustomHorizontalScrollView hslScroll = ViewBindings.findChildViewById(rootView, id);
      if (hslScroll == null) {
        break missingId;
      }

      id = R.id.hslSubCategory;
      CustomHorizontalScrollView hslSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (hslSubCategory == null) {
        break missingId;
      }

      id = R.id.ignore;
      View ignore = ViewBindings.findChildViewById(rootView, id);
      if (ignore == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBuyContainer;
      LinearLayout llBuyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBuyContainer == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.mainNoData;
      // Included layouts are first found as a plain View and null-checked like any other ID. Each
      // is then wrapped by the bind of its own binding class, with that view as its root.
      View mainNoData = ViewBindings.findChildViewById(rootView, id);
      if (mainNoData == null) {
        break missingId;
      }
      LayoutNoDataFoundBinding binding_mainNoData = LayoutNoDataFoundBinding.bind(mainNoData);

      id = R.id.rlFilter;
      BuyCustomFilterLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rlFilterResult;
      RelativeLayout rlFilterResult = ViewBindings.findChildViewById(rootView, id);
      if (rlFilterResult == null) {
        break missingId;
      }

      id = R.id.rlSubCategory;
      RelativeLayout rlSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlSubCategory == null) {
        break missingId;
      }

      id = R.id.rvAppliedFilterList;
      CustomRecyclerView rvAppliedFilterList = ViewBindings.findChildViewById(rootView, id);
      if (rvAppliedFilterList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CustomNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sflSubCategory;
      ShimmerFrameLayout sflSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (sflSubCategory == null) {
        break missingId;
      }

      // Taken from rootView by a cast rather than a lookup. It sits between other lookups but
      // cannot break out of the block, because a wrong type throws ClassCastException instead of
      // yielding null.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tlCategory;
      CustomTabLayout tlCategory = ViewBindings.findChildViewById(rootView, id);
      if (tlCategory == null) {
        break missingId;
      }

      id = R.id.tlSubCategory;
      CustomTabLayout tlSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (tlSubCategory == null) {
        break missingId;
      }

      id = R.id.tvRAPDesc;
      CustomTextView tvRAPDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRAPDesc == null) {
        break missingId;
      }

      id = R.id.tvRAPTitle;
      CustomTextView tvRAPTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRAPTitle == null) {
        break missingId;
      }

      id = R.id.tvReActivatePrepaid;
      MaterialCardView tvReActivatePrepaid = ViewBindings.findChildViewById(rootView, id);
      if (tvReActivatePrepaid == null) {
        break missingId;
      }

      id = R.id.tvReset;
      CustomTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSearchData;
      CustomTextView tvSearchData = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchData == null) {
        break missingId;
      }

      id = R.id.viewDummy;
      View viewDummy = ViewBindings.findChildViewById(rootView, id);
      if (viewDummy == null) {
        break missingId;
      }

      id = R.id.vpBuy;
      ViewPager2 vpBuy = ViewBindings.findChildViewById(rootView, id);
      if (vpBuy == null) {
        break missingId;
      }

      id = R.id.swipeMain;
      SwipeRefreshLayout swipeMain = ViewBindings.findChildViewById(rootView, id);
      if (swipeMain == null) {
        break missingId;
      }

      id = R.id.scrollBuy;
      NestedScrollView scrollBuy = ViewBindings.findChildViewById(rootView, id);
      if (scrollBuy == null) {
        break missingId;
      }

      id = R.id.viewContentSearch;
      View viewContentSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewContentSearch == null) {
        break missingId;
      }
      ToolbarSearchBinding binding_viewContentSearch = ToolbarSearchBinding.bind(viewContentSearch);

      id = R.id.viewContentBuyPulsa;
      View viewContentBuyPulsa = ViewBindings.findChildViewById(rootView, id);
      if (viewContentBuyPulsa == null) {
        break missingId;
      }
      ContentBuyPulsaBinding binding_viewContentBuyPulsa = ContentBuyPulsaBinding.bind(viewContentBuyPulsa);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutEntertainment;
      TabLayout tabLayoutEntertainment = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutEntertainment == null) {
        break missingId;
      }

      id = R.id.viewContentBuyCustomData;
      View viewContentBuyCustomData = ViewBindings.findChildViewById(rootView, id);
      if (viewContentBuyCustomData == null) {
        break missingId;
      }
      ContentBuyCustomDataBinding binding_viewContentBuyCustomData = ContentBuyCustomDataBinding.bind(viewContentBuyCustomData);

      id = R.id.layoutShimmerSubCategory;
      View layoutShimmerSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerSubCategory == null) {
        break missingId;
      }
      PlaceholderBuySubcategoryBinding binding_layoutShimmerSubCategory = PlaceholderBuySubcategoryBinding.bind(layoutShimmerSubCategory);

      id = R.id.rvPackageCategory;
      RecyclerView rvPackageCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageCategory == null) {
        break missingId;
      }

      id = R.id.layoutShimmerProduct;
      View layoutShimmerProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerProduct == null) {
        break missingId;
      }
      PlaceholderBuyProductBinding binding_layoutShimmerProduct = PlaceholderBuyProductBinding.bind(layoutShimmerProduct);

      id = R.id.rvDataProductList;
      RecyclerView rvDataProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvDataProductList == null) {
        break missingId;
      }

      id = R.id.productProgressBar;
      ProgressBar productProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (productProgressBar == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so each argument is non-null. The
      // root is cast again here and is the same object passed as swipeRefreshLayout.
      return new FragmentBuyBinding((SwipeRefreshLayout) rootView, btnReactivateNumber, cccMain,
          clBuyDashboard, constraintSubCategory, hslScroll, hslSubCategory, ignore, ivClose,
          llBuyContainer, llTab, binding_mainNoData, rlFilter, rlFilterResult, rlSubCategory,
          rvAppliedFilterList, scrollView, sflSubCategory, swipeRefreshLayout, tlCategory,
          tlSubCategory, tvRAPDesc, tvRAPTitle, tvReActivatePrepaid, tvReset, tvSearchData,
          viewDummy, vpBuy, swipeMain, scrollBuy, binding_viewContentSearch, binding_viewContentBuyPulsa, tabLayout, tabLayoutEntertainment, binding_viewContentBuyCustomData, binding_layoutShimmerSubCategory, rvPackageCategory, binding_layoutShimmerProduct, rvDataProductList, productProgressBar);
    }
    // getResourceName turns the numeric ID into its full resource name, in the package:type/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, not as a null
    // return, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
