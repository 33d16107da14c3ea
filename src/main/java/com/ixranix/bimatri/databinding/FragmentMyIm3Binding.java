/*
 * Holds typed references to the views of the fragment_my_im3 layout, so callers can reach them
 * without repeated lookups. Both inflate methods build the view tree and hand its root to bind.
 * bind finds each required child by id in a fixed order, wraps the two included toolbar layouts in
 * their own LayoutToolbarBinding, and passes everything to the private constructor. The first id
 * with no matching view stops the search and raises a NullPointerException naming that id. The
 * resulting object only stores final references to views in the tree it was bound to.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.ContextualControl;
import com.selvifen.controls.CustomBalance;
import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomNestedScrollView;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class FragmentMyIm3Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object that is stored in
   * swipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final CustomMaterialButton btnReactivateNumber;

  @NonNull
  public final CustomBalance cbBalance;

  @NonNull
  public final CustomBalance cbImPoints;

  @NonNull
  public final CustomBalance cbQuota;

  @NonNull
  public final ContextualControl cccMain;

  @NonNull
  public final ConstraintLayout clDashboard;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Binding for the included layout under id dashBoardView, built by LayoutToolbarBinding.bind
   * rather than kept as a plain view, so that layout's children are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding dashBoardView;

  @NonNull
  public final ShimmerFrameLayout homeShimmerView;

  @NonNull
  public final LinearLayout llMain3Container;

  @NonNull
  public final LinearLayout llMainDashboard;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final LinearLayout llMissionFloating;

  @NonNull
  public final LinearLayout llMyIm3Container;

  @NonNull
  public final LinearLayout llSingleContainer;

  @NonNull
  public final LinearLayout llTBWOContainer;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final CustomNestedScrollView scrollView;

  /**
   * Second included toolbar layout, bound the same way as dashBoardView; it has the same binding
   * type but is a separate instance over a different subtree.
   */
  @NonNull
  public final LayoutToolbarBinding sliderView;

  @NonNull
  public final LinearLayout slidingView;

  /**
   * Refers to the same SwipeRefreshLayout as rootView, because bind takes it from the root instead
   * of looking it up by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvHeader;

  @NonNull
  public final CustomTextView tvRAPDesc;

  @NonNull
  public final CustomTextView tvRAPTitle;

  @NonNull
  public final MaterialCardView tvReActivatePrepaid;

  @NonNull
  public final CustomTextView tvReload;

  /**
   * Plain View fields: bind applies no cast to these lookups, so a view of any class with these
   * ids is accepted.
   */
  @NonNull
  public final View viewBalance;

  @NonNull
  public final View viewQuota;

  /**
   * Private, so instances come only from bind after every required view has been found; each
   * argument is stored as given in its field.
   */
  private FragmentMyIm3Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CustomMaterialButton btnReactivateNumber, @NonNull CustomBalance cbBalance,
      @NonNull CustomBalance cbImPoints, @NonNull CustomBalance cbQuota,
      @NonNull ContextualControl cccMain, @NonNull ConstraintLayout clDashboard,
      @NonNull ConstraintLayout clError, @NonNull ConstraintLayout clRoot,
      @NonNull LayoutToolbarBinding dashBoardView, @NonNull ShimmerFrameLayout homeShimmerView,
      @NonNull LinearLayout llMain3Container, @NonNull LinearLayout llMainDashboard,
      @NonNull LinearLayout llMainView, @NonNull LinearLayout llMissionFloating,
      @NonNull LinearLayout llMyIm3Container, @NonNull LinearLayout llSingleContainer,
      @NonNull LinearLayout llTBWOContainer, @NonNull RelativeLayout mainLayout,
      @NonNull CustomNestedScrollView scrollView, @NonNull LayoutToolbarBinding sliderView,
      @NonNull LinearLayout slidingView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvHeader,
      @NonNull CustomTextView tvRAPDesc, @NonNull CustomTextView tvRAPTitle,
      @NonNull MaterialCardView tvReActivatePrepaid, @NonNull CustomTextView tvReload,
      @NonNull View viewBalance, @NonNull View viewQuota) {
    this.rootView = rootView;
    this.btnReactivateNumber = btnReactivateNumber;
    this.cbBalance = cbBalance;
    this.cbImPoints = cbImPoints;
    this.cbQuota = cbQuota;
    this.cccMain = cccMain;
    this.clDashboard = clDashboard;
    this.clError = clError;
    this.clRoot = clRoot;
    this.dashBoardView = dashBoardView;
    this.homeShimmerView = homeShimmerView;
    this.llMain3Container = llMain3Container;
    this.llMainDashboard = llMainDashboard;
    this.llMainView = llMainView;
    this.llMissionFloating = llMissionFloating;
    this.llMyIm3Container = llMyIm3Container;
    this.llSingleContainer = llSingleContainer;
    this.llTBWOContainer = llTBWOContainer;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.sliderView = sliderView;
    this.slidingView = slidingView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDesc = tvDesc;
    this.tvHeader = tvHeader;
    this.tvRAPDesc = tvRAPDesc;
    this.tvRAPTitle = tvRAPTitle;
    this.tvReActivatePrepaid = tvReActivatePrepaid;
    this.tvReload = tvReload;
    this.viewBalance = viewBalance;
    this.viewQuota = viewQuota;
  }

  /**
   * Satisfies ViewBinding by returning the root this binding was made from, with the return type
   * narrowed to SwipeRefreshLayout.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it to a parent itself.
   */
  @NonNull
  public static FragmentMyIm3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view. parent only supplies layout parameters, and attaching is
   * done afterwards with addView. When attachToParent is true, parent must be non-null because
   * addView is called on it directly.
   */
  @NonNull
  public static FragmentMyIm3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs so it can treat that root as the SwipeRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_my_im3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects an already inflated fragment_my_im3 tree whose root is a SwipeRefreshLayout. A root of
   * another type fails with ClassCastException at the cast after slidingView, not with the
   * missing-view exception.
   */
  @NonNull
  public static FragmentMyIm3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: every failed lookup breaks out to the code after it. Only a run in which all
    // lookups succeed reaches the return inside.
    missingId: {
      id = R.id.btnReactivateNumber;
      // Lookups run in this order and stop at the first miss. For example, if cbBalance is present
      // but cbImPoints is absent, id still holds R.id.cbImPoints at the break, so the exception
      // names cbImPoints and later views are never searched.
      CustomMaterialButton btnReactivateNumber = (CustomMaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnReactivateNumber);
      if (btnReactivateNumber == null) {
        break missingId;
      }
      id = R.id.cbBalance;
      CustomBalance cbBalance = (CustomBalance) ViewBindings.findChildViewById(rootView, R.id.cbBalance);
      if (cbBalance == null) {
        break missingId;
      }
      id = R.id.cbImPoints;
      CustomBalance cbImPoints = (CustomBalance) ViewBindings.findChildViewById(rootView, R.id.cbImPoints);
      if (cbImPoints == null) {
        break missingId;
      }
      id = R.id.cbQuota;
      CustomBalance cbQuota = (CustomBalance) ViewBindings.findChildViewById(rootView, R.id.cbQuota);
      if (cbQuota == null) {
        break missingId;
      }
      id = R.id.cccMain;
      // A view that is found under this id but belongs to another class fails the cast with
      // ClassCastException, not with the missing-view exception.
      ContextualControl cccMain = (ContextualControl) ViewBindings.findChildViewById(rootView, R.id.cccMain);
      if (cccMain == null) {
        break missingId;
      }
      id = R.id.clDashboard;
      ConstraintLayout clDashboard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clDashboard);
      if (clDashboard == null) {
        break missingId;
      }
      id = R.id.clError;
      ConstraintLayout clError = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clError);
      if (clError == null) {
        break missingId;
      }
      id = R.id.clRoot;
      ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clRoot);
      if (clRoot == null) {
        break missingId;
      }
      id = R.id.dashBoardView;
      View dashBoardView = ViewBindings.findChildViewById(rootView, R.id.dashBoardView);
      if (dashBoardView == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found. Nothing here catches an
      // exception from LayoutToolbarBinding.bind, so one would leave bind before homeShimmerView
      // is searched.
      LayoutToolbarBinding binding_dashBoardView = LayoutToolbarBinding.bind(dashBoardView);
      id = R.id.homeShimmerView;
      ShimmerFrameLayout homeShimmerView = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.homeShimmerView);
      if (homeShimmerView == null) {
        break missingId;
      }
      id = R.id.llMain3Container;
      LinearLayout llMain3Container = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llMain3Container);
      if (llMain3Container == null) {
        break missingId;
      }
      id = R.id.llMainDashboard;
      LinearLayout llMainDashboard = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llMainDashboard);
      if (llMainDashboard == null) {
        break missingId;
      }
      id = R.id.llMainView;
      LinearLayout llMainView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llMainView);
      if (llMainView == null) {
        break missingId;
      }
      id = R.id.llMissionFloating;
      LinearLayout llMissionFloating = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llMissionFloating);
      if (llMissionFloating == null) {
        break missingId;
      }
      id = R.id.llMyIm3Container;
      LinearLayout llMyIm3Container = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llMyIm3Container);
      if (llMyIm3Container == null) {
        break missingId;
      }
      id = R.id.llSingleContainer;
      LinearLayout llSingleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llSingleContainer);
      if (llSingleContainer == null) {
        break missingId;
      }
      id = R.id.llTBWOContainer;
      LinearLayout llTBWOContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llTBWOContainer);
      if (llTBWOContainer == null) {
        break missingId;
      }
      id = R.id.mainLayout;
      RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.mainLayout);
      if (mainLayout == null) {
        break missingId;
      }
      id = R.id.scrollView;
      CustomNestedScrollView scrollView = (CustomNestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.sliderView;
      View sliderView = ViewBindings.findChildViewById(rootView, R.id.sliderView);
      if (sliderView == null) {
        break missingId;
      }
      // As with dashBoardView, an exception from binding the included layout ends bind here,
      // before slidingView is looked up.
      LayoutToolbarBinding binding_sliderView = LayoutToolbarBinding.bind(sliderView);
      id = R.id.slidingView;
      LinearLayout slidingView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.slidingView);
      if (slidingView == null) {
        break missingId;
      }
      // Not looked up by id: the root itself serves as swipeRefreshLayout, so this cast is where a
      // root of the wrong type fails.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
      id = R.id.tvDesc;
      CustomTextView tvDesc = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }
      id = R.id.tvHeader;
      CustomTextView tvHeader = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvHeader);
      if (tvHeader == null) {
        break missingId;
      }
      id = R.id.tvRAPDesc;
      CustomTextView tvRAPDesc = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvRAPDesc);
      if (tvRAPDesc == null) {
        break missingId;
      }
      id = R.id.tvRAPTitle;
      CustomTextView tvRAPTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvRAPTitle);
      if (tvRAPTitle == null) {
        break missingId;
      }
      id = R.id.tvReActivatePrepaid;
      MaterialCardView tvReActivatePrepaid = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.tvReActivatePrepaid);
      if (tvReActivatePrepaid == null) {
        break missingId;
      }
      id = R.id.tvReload;
      CustomTextView tvReload = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvReload);
      if (tvReload == null) {
        break missingId;
      }
      id = R.id.viewBalance;
      View viewBalance = ViewBindings.findChildViewById(rootView, R.id.viewBalance);
      if (viewBalance == null) {
        break missingId;
      }
      id = R.id.viewQuota;
      View viewQuota = ViewBindings.findChildViewById(rootView, R.id.viewQuota);
      if (viewQuota == null) {
        break missingId;
      }
      // Reached only when every lookup returned a view. rootView is passed twice, once as the root
      // and once as swipeRefreshLayout.
      return new FragmentMyIm3Binding((SwipeRefreshLayout) rootView, btnReactivateNumber, cbBalance,
          cbImPoints, cbQuota, cccMain, clDashboard, clError, clRoot, binding_dashBoardView,
          homeShimmerView, llMain3Container, llMainDashboard, llMainView, llMissionFloating,
          llMyIm3Container, llSingleContainer, llTBWOContainer, mainLayout, scrollView,
          binding_sliderView, slidingView, swipeRefreshLayout, tvDesc, tvHeader, tvRAPDesc,
          tvRAPTitle, tvReActivatePrepaid, tvReload, viewBalance, viewQuota);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in package:type/entry
    // form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException carrying the resource name;
    // bind never returns null or a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
