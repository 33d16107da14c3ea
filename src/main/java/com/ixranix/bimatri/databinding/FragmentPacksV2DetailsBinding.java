/*
 * Holds typed references to the views of the fragment_packs_v2_details layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree from that
 * layout and hands its root to bind, and bind can also be called directly on a root that was
 * inflated elsewhere. bind looks up every required id under the root in a fixed order and, only
 * when all of them are found, passes the views to the private constructor, which stores them in
 * final fields. The first id that cannot be found stops the lookups and raises a
 * NullPointerException naming that id, so a returned binding never holds a null view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomCheckbox;
import com.selvifen.controls.CustomListPackDetailControl;
import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.selvifen.controls.CustomWebViewWrapper;
import com.selvifen.controls.PaymentMethodControl;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

/**
 * Implements ViewBinding so that code written against that interface can reach the root through
 * getRoot without knowing this concrete class.
 */
public final class FragmentPacksV2DetailsBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts the view it was given to ConstraintLayout and
   * stores it here, so getRoot returns this exact object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field from here on is final and assigned once in the constructor. bind calls the
   * constructor only after every lookup has succeeded, and that is what makes the NonNull markers
   * hold.
   */
  @NonNull
  public final CustomButton btnContinue;

  @NonNull
  public final CustomButton btnLoginTri;

  @NonNull
  public final CustomCheckbox cbTermsAndConditions;

  @NonNull
  public final ConstraintLayout clBottomActions;

  @NonNull
  public final ConstraintLayout clCounter;

  @NonNull
  public final ConstraintLayout clPaymentJourney;

  @NonNull
  public final ConstraintLayout clTeBus;

  @NonNull
  public final CustomListPackDetailControl clclPackDetails;

  /**
   * Declared as LinearLayoutCompat despite its name. The field type, not the name, decides which
   * view class the id must resolve to in bind.
   */
  @NonNull
  public final LinearLayoutCompat constraint1;

  @NonNull
  public final CustomToastView customToastView;

  /**
   * A nested binding object rather than a view, built in bind from the included layout's root;
   * reach the included views through its own fields.
   */
  @NonNull
  public final MissionViewLayoutBinding includeMission;

  @NonNull
  public final ImageView ivDataRollOver;

  @NonNull
  public final ShapeableImageView ivTeBus;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llAddOn;

  @NonNull
  public final LinearLayout llGuestUi;

  @NonNull
  public final LinearLayout llLoginUi;

  @NonNull
  public final LinearLayout llMissionView;

  @NonNull
  public final LinearLayoutCompat llMoreInfo;

  @NonNull
  public final LinearLayout llPackDetailsContainer;

  @NonNull
  public final LinearLayoutCompat llPackageInfo;

  /**
   * A ConstraintLayout, not a LinearLayout as the prefix might suggest; bind assigns the found
   * view to a variable of this type, so the layout must use a matching class.
   */
  @NonNull
  public final ConstraintLayout llPacksDetailsPage;

  @NonNull
  public final LinearLayout llTermsCondition;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShimmerFrameLayout packageShimmer;

  @NonNull
  public final PaymentMethodControl pmc;

  /**
   * The field name is camel case, but the lookup in bind() uses R.id.rv_addon.
   */
  @NonNull
  public final RecyclerView rvAddon;

  /**
   * Shares its type with packageShimmer, so bind can tell the two apart only by id; swapping their
   * ids in the layout would not be caught.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  @NonNull
  public final Space space;

  @NonNull
  public final CustomTabLayout tabsHeader;

  @NonNull
  public final CustomTextView tvGift;

  /**
   * tvGopay and tvLearnMore are CustomMaterialButton instances despite the tv prefix, so code
   * using them should go by this type.
   */
  @NonNull
  public final CustomMaterialButton tvGopay;

  @NonNull
  public final CustomTextView tvLOEndsIn;

  @NonNull
  public final CustomTextView tvLOText;

  @NonNull
  public final CustomTextView tvLOTime;

  @NonNull
  public final CustomMaterialButton tvLearnMore;

  @NonNull
  public final CustomTextView tvOrContinueOptionText;

  @NonNull
  public final CustomTextView tvTermsAndConditionText;

  /**
   * Looked up by R.id.tv_title7, and tvTitle8 by tv_title8. The field names differ from the
   * ids.
   */
  @NonNull
  public final CustomTextView tvTitle7;

  @NonNull
  public final CustomTextView tvTitle8;

  /**
   * view1 through view7 are typed as plain View, so a view of any class in the layout satisfies
   * their lookup; only their presence is checked.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final CustomWebViewWrapper wvMore;

  @NonNull
  public final CustomWebViewWrapper wvPackInfo;

  /**
   * Private, so bind is the only way to create a binding, which keeps the all-found guarantee. The
   * parameters follow the field declaration order, and the body only copies each one into its
   * field without further checks.
   */
  private FragmentPacksV2DetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnContinue, @NonNull CustomButton btnLoginTri,
      @NonNull CustomCheckbox cbTermsAndConditions, @NonNull ConstraintLayout clBottomActions,
      @NonNull ConstraintLayout clCounter, @NonNull ConstraintLayout clPaymentJourney,
      @NonNull ConstraintLayout clTeBus, @NonNull CustomListPackDetailControl clclPackDetails,
      @NonNull LinearLayoutCompat constraint1, @NonNull CustomToastView customToastView,
      @NonNull MissionViewLayoutBinding includeMission, @NonNull ImageView ivDataRollOver,
      @NonNull ShapeableImageView ivTeBus, @NonNull LinearLayout llActions,
      @NonNull LinearLayout llAddOn, @NonNull LinearLayout llGuestUi, @NonNull LinearLayout llLoginUi,
      @NonNull LinearLayout llMissionView, @NonNull LinearLayoutCompat llMoreInfo,
      @NonNull LinearLayout llPackDetailsContainer, @NonNull LinearLayoutCompat llPackageInfo,
      @NonNull ConstraintLayout llPacksDetailsPage, @NonNull LinearLayout llTermsCondition,
      @NonNull NestedScrollView nestedScrollView, @NonNull ShimmerFrameLayout packageShimmer,
      @NonNull PaymentMethodControl pmc, @NonNull RecyclerView rvAddon,
      @NonNull ShimmerFrameLayout shimmerViewIcon, @NonNull Space space,
      @NonNull CustomTabLayout tabsHeader, @NonNull CustomTextView tvGift,
      @NonNull CustomMaterialButton tvGopay, @NonNull CustomTextView tvLOEndsIn,
      @NonNull CustomTextView tvLOText, @NonNull CustomTextView tvLOTime,
      @NonNull CustomMaterialButton tvLearnMore, @NonNull CustomTextView tvOrContinueOptionText,
      @NonNull CustomTextView tvTermsAndConditionText, @NonNull CustomTextView tvTitle7,
      @NonNull CustomTextView tvTitle8, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6,
      @NonNull View view7, @NonNull CustomWebViewWrapper wvMore,
      @NonNull CustomWebViewWrapper wvPackInfo) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnLoginTri = btnLoginTri;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.clBottomActions = clBottomActions;
    this.clCounter = clCounter;
    this.clPaymentJourney = clPaymentJourney;
    this.clTeBus = clTeBus;
    this.clclPackDetails = clclPackDetails;
    this.constraint1 = constraint1;
    this.customToastView = customToastView;
    this.includeMission = includeMission;
    this.ivDataRollOver = ivDataRollOver;
    this.ivTeBus = ivTeBus;
    this.llActions = llActions;
    this.llAddOn = llAddOn;
    this.llGuestUi = llGuestUi;
    this.llLoginUi = llLoginUi;
    this.llMissionView = llMissionView;
    this.llMoreInfo = llMoreInfo;
    this.llPackDetailsContainer = llPackDetailsContainer;
    this.llPackageInfo = llPackageInfo;
    this.llPacksDetailsPage = llPacksDetailsPage;
    this.llTermsCondition = llTermsCondition;
    this.nestedScrollView = nestedScrollView;
    this.packageShimmer = packageShimmer;
    this.pmc = pmc;
    this.rvAddon = rvAddon;
    this.shimmerViewIcon = shimmerViewIcon;
    this.space = space;
    this.tabsHeader = tabsHeader;
    this.tvGift = tvGift;
    this.tvGopay = tvGopay;
    this.tvLOEndsIn = tvLOEndsIn;
    this.tvLOText = tvLOText;
    this.tvLOTime = tvLOTime;
    this.tvLearnMore = tvLearnMore;
    this.tvOrContinueOptionText = tvOrContinueOptionText;
    this.tvTermsAndConditionText = tvTermsAndConditionText;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.wvMore = wvMore;
    this.wvPackInfo = wvPackInfo;
  }

  /**
   * Returns the stored root rather than searching again, so repeated calls yield the same instance
   * that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For a view that has no parent yet: it passes a null parent and false for attaching. The
   * layout's root is therefore inflated without layout parameters from any parent and is returned
   * detached.
   */
  @NonNull
  public static FragmentPacksV2DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added with
   * parent.addView. A null parent combined with true throws a NullPointerException before bind
   * runs.
   */
  @NonNull
  public static FragmentPacksV2DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, so the call
    // returns the layout's own root rather than the parent. The parent is still passed so that the
    // root's layout parameters are generated from it.
    View root = inflater.inflate(R.layout.fragment_packs_v2_details, parent, false);
    // Attaching is done by hand after inflation; addView with no index appends the root as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether the root was attached makes no difference here, since every lookup in bind starts
    // from the root that is passed in.
    return bind(root);
  }

  /**
   * Accepts a view whose subtree holds this layout's ids. rootView must be a ConstraintLayout,
   * since it is cast to one when the binding is built, and every listed id must be found,
   * otherwise an exception is thrown.
   */
  @NonNull
  public static FragmentPacksV2DetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and control leaves the block it still holds
    // exactly the id of the view that was missing.
    int id;
    // A labeled block used as a forward jump: every failed lookup breaks out to the code after the
    // block, and the only normal way through is the return at its end. The label shares its name
    // with the local string declared after the block, which Java allows because labels and
    // variables live in separate namespaces.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById returns a type inferred from the assignment. If the view with this id
      // belongs to an unrelated class, the cast inserted here fails with a ClassCastException
      // instead of yielding null. Lookups run in field order and stop at the first miss: if
      // btnContinue and tvGift are both absent, the error names only btnContinue.
      CustomButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnLoginTri;
      CustomButton btnLoginTri = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginTri == null) {
        break missingId;
      }

      id = R.id.cbTermsAndConditions;
      CustomCheckbox cbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.clBottomActions;
      ConstraintLayout clBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (clBottomActions == null) {
        break missingId;
      }

      id = R.id.clCounter;
      ConstraintLayout clCounter = ViewBindings.findChildViewById(rootView, id);
      if (clCounter == null) {
        break missingId;
      }

      id = R.id.clPaymentJourney;
      ConstraintLayout clPaymentJourney = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentJourney == null) {
        break missingId;
      }

      id = R.id.clTeBus;
      ConstraintLayout clTeBus = ViewBindings.findChildViewById(rootView, id);
      if (clTeBus == null) {
        break missingId;
      }

      id = R.id.clclPackDetails;
      CustomListPackDetailControl clclPackDetails = ViewBindings.findChildViewById(rootView, id);
      if (clclPackDetails == null) {
        break missingId;
      }

      id = R.id.constraint1;
      LinearLayoutCompat constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.customToastView;
      CustomToastView customToastView = ViewBindings.findChildViewById(rootView, id);
      if (customToastView == null) {
        break missingId;
      }

      id = R.id.includeMission;
      // Fetched as a plain View because the included layout is wrapped by its own binding class
      // rather than stored as a view.
      View includeMission = ViewBindings.findChildViewById(rootView, id);
      if (includeMission == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind never receives null. Whatever
      // that bind requires of the included views is applied at this point, before the lookups that
      // follow.
      MissionViewLayoutBinding binding_includeMission = MissionViewLayoutBinding.bind(includeMission);

      id = R.id.ivDataRollOver;
      ImageView ivDataRollOver = ViewBindings.findChildViewById(rootView, id);
      if (ivDataRollOver == null) {
        break missingId;
      }

      id = R.id.ivTeBus;
      ShapeableImageView ivTeBus = ViewBindings.findChildViewById(rootView, id);
      if (ivTeBus == null) {
        break missingId;
      }

      id = R.id.llActions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.llAddOn;
      LinearLayout llAddOn = ViewBindings.findChildViewById(rootView, id);
      if (llAddOn == null) {
        break missingId;
      }

      id = R.id.llGuestUi;
      LinearLayout llGuestUi = ViewBindings.findChildViewById(rootView, id);
      if (llGuestUi == null) {
        break missingId;
      }

      id = R.id.llLoginUi;
      LinearLayout llLoginUi = ViewBindings.findChildViewById(rootView, id);
      if (llLoginUi == null) {
        break missingId;
      }

      id = R.id.llMissionView;
      LinearLayout llMissionView = ViewBindings.findChildViewById(rootView, id);
      if (llMissionView == null) {
        break missingId;
      }

      id = R.id.llMoreInfo;
      LinearLayoutCompat llMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfo == null) {
        break missingId;
      }

      id = R.id.llPackDetailsContainer;
      LinearLayout llPackDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPackDetailsContainer == null) {
        break missingId;
      }

      id = R.id.llPackageInfo;
      LinearLayoutCompat llPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPackageInfo == null) {
        break missingId;
      }

      id = R.id.llPacksDetailsPage;
      ConstraintLayout llPacksDetailsPage = ViewBindings.findChildViewById(rootView, id);
      if (llPacksDetailsPage == null) {
        break missingId;
      }

      id = R.id.llTermsCondition;
      LinearLayout llTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (llTermsCondition == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.packageShimmer;
      ShimmerFrameLayout packageShimmer = ViewBindings.findChildViewById(rootView, id);
      if (packageShimmer == null) {
        break missingId;
      }

      id = R.id.pmc;
      PaymentMethodControl pmc = ViewBindings.findChildViewById(rootView, id);
      if (pmc == null) {
        break missingId;
      }

      id = R.id.rv_addon;
      RecyclerView rvAddon = ViewBindings.findChildViewById(rootView, id);
      if (rvAddon == null) {
        break missingId;
      }

      id = R.id.shimmerViewIcon;
      ShimmerFrameLayout shimmerViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewIcon == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tabsHeader;
      CustomTabLayout tabsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tabsHeader == null) {
        break missingId;
      }

      id = R.id.tvGift;
      CustomTextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvGopay;
      CustomMaterialButton tvGopay = ViewBindings.findChildViewById(rootView, id);
      if (tvGopay == null) {
        break missingId;
      }

      id = R.id.tvLOEndsIn;
      CustomTextView tvLOEndsIn = ViewBindings.findChildViewById(rootView, id);
      if (tvLOEndsIn == null) {
        break missingId;
      }

      id = R.id.tvLOText;
      CustomTextView tvLOText = ViewBindings.findChildViewById(rootView, id);
      if (tvLOText == null) {
        break missingId;
      }

      id = R.id.tvLOTime;
      CustomTextView tvLOTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLOTime == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      CustomMaterialButton tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tvOrContinueOptionText;
      CustomTextView tvOrContinueOptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrContinueOptionText == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditionText;
      CustomTextView tvTermsAndConditionText = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionText == null) {
        break missingId;
      }

      id = R.id.tv_title7;
      CustomTextView tvTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle7 == null) {
        break missingId;
      }

      id = R.id.tv_title8;
      CustomTextView tvTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle8 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // wvMore and wvPackInfo share a type, so swapping their ids in the layout would pass every
      // check here and silently exchange the two fields.
      id = R.id.wvMore;
      CustomWebViewWrapper wvMore = ViewBindings.findChildViewById(rootView, id);
      if (wvMore == null) {
        break missingId;
      }

      // The last lookup; getting past it means every required view was found.
      id = R.id.wvPackInfo;
      CustomWebViewWrapper wvPackInfo = ViewBindings.findChildViewById(rootView, id);
      if (wvPackInfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // class passes every search and then fails at this point with a ClassCastException. The
      // arguments must stay in the constructor's parameter order, and many neighbours share a
      // type, so a swap would still compile and bind the wrong view.
      return new FragmentPacksV2DetailsBinding((ConstraintLayout) rootView, btnContinue, btnLoginTri,
          cbTermsAndConditions, clBottomActions, clCounter, clPaymentJourney, clTeBus, clclPackDetails,
          constraint1, customToastView, binding_includeMission, ivDataRollOver, ivTeBus, llActions,
          llAddOn, llGuestUi, llLoginUi, llMissionView, llMoreInfo, llPackDetailsContainer,
          llPackageInfo, llPacksDetailsPage, llTermsCondition, nestedScrollView, packageShimmer, pmc,
          rvAddon, shimmerViewIcon, space, tabsHeader, tvGift, tvGopay, tvLOEndsIn, tvLOText,
          tvLOTime, tvLearnMore, tvOrContinueOptionText, tvTermsAndConditionText, tvTitle7, tvTitle8,
          view1, view2, view3, view4, view5, view6, view7, wvMore, wvPackInfo);
    }
    // Reached only through a break, with id still holding the id of the failed lookup.
    // getResourceName turns it into the full package:type/entry name; a missing tvGift, for
    // example, gives a name ending in id/tvGift.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying its resource name, so the
    // failure surfaces at bind time instead of as a null dereference later in the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
