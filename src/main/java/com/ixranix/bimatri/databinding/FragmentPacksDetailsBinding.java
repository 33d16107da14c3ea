/*
 * Binds the fragment_packs_details layout to typed fields so that callers can reach its child
 * views without repeated lookups. A caller can inflate the layout through either inflate overload,
 * both of which hand the new root to bind. A caller can also pass an already inflated root
 * straight to bind. bind finds each child by its resource id under that root and builds the nested
 * binding for the included mission layout. Only when every lookup succeeds does it pass them all
 * to the private constructor. A missing child stops the process with a NullPointerException that
 * names that id, so any binding that exists holds a non-null reference in every field.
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
import com.selvifen.controls.CustomListCardLayout;
import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.selvifen.controls.CustomWebView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

/**
 * Holds one final reference per bound view, and the fields are public and never reassigned. Code
 * that shows, hides or fills views reads them directly from the instance that bind returned.
 * Binding the same root twice yields two objects that point at the same views.
 */
public final class FragmentPacksDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object that getRoot returns and that bind received. It
   * is stored as a ConstraintLayout because bind casts it to that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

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
  public final ConstraintLayout clTeBus;

  @NonNull
  public final CustomListCardLayout clclPackDetails;

  /**
   * Typed as LinearLayoutCompat whatever its name suggests, and bind looks it up with that type.
   * Code that calls ConstraintLayout methods on it will not compile.
   */
  @NonNull
  public final LinearLayoutCompat constraint1;

  @NonNull
  public final CustomToastView customToastView;

  /**
   * This is a nested binding, not a view, and the included layout's own views are reached through
   * its fields. Its root is the view found under the includeMission id.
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

  @NonNull
  public final LinearLayout llPacksDetailsPage;

  @NonNull
  public final LinearLayout llTermsCondition;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShimmerFrameLayout packageShimmer;

  @NonNull
  public final RecyclerView rvAddon;

  @NonNull
  public final ShimmerFrameLayout shimmerViewIcon;

  @NonNull
  public final Space space;

  @NonNull
  public final CustomTabLayout tabsHeader;

  @NonNull
  public final CustomTextView tvGift;

  /**
   * Despite the tv prefix, this field and tvLearnMore are typed CustomMaterialButton, not
   * CustomTextView.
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

  @NonNull
  public final CustomTextView tvTitle7;

  @NonNull
  public final CustomTextView tvTitle8;

  /**
   * view1 to view7 are kept as plain View, so only View methods such as setVisibility are
   * available on them without a cast.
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
  public final CustomWebView wvMore;

  @NonNull
  public final CustomWebView wvPackInfo;

  private FragmentPacksDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnContinue, @NonNull CustomButton btnLoginTri,
      @NonNull CustomCheckbox cbTermsAndConditions, @NonNull ConstraintLayout clBottomActions,
      @NonNull ConstraintLayout clCounter, @NonNull ConstraintLayout clTeBus,
      @NonNull CustomListCardLayout clclPackDetails, @NonNull LinearLayoutCompat constraint1,
      @NonNull CustomToastView customToastView, @NonNull MissionViewLayoutBinding includeMission,
      @NonNull ImageView ivDataRollOver, @NonNull ShapeableImageView ivTeBus,
      @NonNull LinearLayout llActions, @NonNull LinearLayout llAddOn,
      @NonNull LinearLayout llGuestUi, @NonNull LinearLayout llLoginUi,
      @NonNull LinearLayout llMissionView, @NonNull LinearLayoutCompat llMoreInfo,
      @NonNull LinearLayout llPackDetailsContainer, @NonNull LinearLayoutCompat llPackageInfo,
      @NonNull LinearLayout llPacksDetailsPage, @NonNull LinearLayout llTermsCondition,
      @NonNull NestedScrollView nestedScrollView, @NonNull ShimmerFrameLayout packageShimmer,
      @NonNull RecyclerView rvAddon, @NonNull ShimmerFrameLayout shimmerViewIcon,
      @NonNull Space space, @NonNull CustomTabLayout tabsHeader, @NonNull CustomTextView tvGift,
      @NonNull CustomMaterialButton tvGopay, @NonNull CustomTextView tvLOEndsIn,
      @NonNull CustomTextView tvLOText, @NonNull CustomTextView tvLOTime,
      @NonNull CustomMaterialButton tvLearnMore, @NonNull CustomTextView tvOrContinueOptionText,
      @NonNull CustomTextView tvTermsAndConditionText, @NonNull CustomTextView tvTitle7,
      @NonNull CustomTextView tvTitle8, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6,
      @NonNull View view7, @NonNull CustomWebView wvMore, @NonNull CustomWebView wvPackInfo) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnLoginTri = btnLoginTri;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.clBottomActions = clBottomActions;
    this.clCounter = clCounter;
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
   * Satisfies ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
   * ConstraintLayout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is attached to nothing. With a null root,
   * LayoutInflater also does not apply the root's layout_ attributes. The caller must add the
   * returned view to a container itself.
   */
  @NonNull
  public static FragmentPacksDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPacksDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because LayoutInflater returns the parent, not the new view,
    // when it attaches, and bind needs the layout root. Passing parent still lets the inflater
    // build layout params for the root from the parent's type.
    View root = inflater.inflate(R.layout.fragment_packs_details, parent, false);
    // Pass true only together with a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      // Adding the view here instead of during inflation gives the same tree, while root keeps
      // pointing at the inflated layout.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree inflated from fragment_packs_details by any means. rootView must be that
   * layout's root, because it is cast to ConstraintLayout at the end and only its descendants are
   * searched.
   */
  @NonNull
  public static FragmentPacksDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out with its id.
    int id;
    // The labelled block lets every failed check leave with a single break. The break skips the
    // return, so control lands on the error path below the block; with no break, the block ends in
    // the return.
    missingId: {
      // Order matters when several children are missing, because only the first one in this
      // sequence is reported. For example, with btnLoginTri and wvMore both absent, the message
      // names btnLoginTri.
      id = R.id.btnContinue;
      // findChildViewById looks through the children of rootView and their subtrees, so a root
      // that itself carries one of these ids is not matched. The result is cast to the declared
      // type at this assignment, so a child of another type fails here with ClassCastException
      // rather than later at use.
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

      id = R.id.clTeBus;
      ConstraintLayout clTeBus = ViewBindings.findChildViewById(rootView, id);
      if (clTeBus == null) {
        break missingId;
      }

      id = R.id.clclPackDetails;
      CustomListCardLayout clclPackDetails = ViewBindings.findChildViewById(rootView, id);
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
      // The include is looked up as a plain View because only its root is needed here. Its
      // contents are resolved by the nested binding.
      View includeMission = ViewBindings.findChildViewById(rootView, id);
      if (includeMission == null) {
        break missingId;
      }
      // If MissionViewLayoutBinding.bind throws, it does so before any later id in this method is
      // checked. Its error then takes precedence over a missing ivDataRollOver or any child after
      // it.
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
      LinearLayout llPacksDetailsPage = ViewBindings.findChildViewById(rootView, id);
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

      // The XML id is rv_addon, not rvAddon, so a search of the layout file must use the
      // underscore form. Renaming that id means updating this reference too.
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

      // The XML id is tv_title7, and tvTitle8 below likewise comes from tv_title8, so these field
      // names do not match the layout ids.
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

      id = R.id.wvMore;
      CustomWebView wvMore = ViewBindings.findChildViewById(rootView, id);
      if (wvMore == null) {
        break missingId;
      }

      id = R.id.wvPackInfo;
      CustomWebView wvPackInfo = ViewBindings.findChildViewById(rootView, id);
      if (wvPackInfo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every child was found. A root of another type
      // therefore fails with ClassCastException, not with the missing-view message.
      return new FragmentPacksDetailsBinding((ConstraintLayout) rootView, btnContinue, btnLoginTri,
          cbTermsAndConditions, clBottomActions, clCounter, clTeBus, clclPackDetails, constraint1,
          customToastView, binding_includeMission, ivDataRollOver, ivTeBus, llActions, llAddOn,
          llGuestUi, llLoginUi, llMissionView, llMoreInfo, llPackDetailsContainer, llPackageInfo,
          llPacksDetailsPage, llTermsCondition, nestedScrollView, packageShimmer, rvAddon,
          shimmerViewIcon, space, tabsHeader, tvGift, tvGopay, tvLOEndsIn, tvLOText, tvLOTime,
          tvLearnMore, tvOrContinueOptionText, tvTermsAndConditionText, tvTitle7, tvTitle8, view1,
          view2, view3, view4, view5, view6, view7, wvMore, wvPackInfo);
    }
    // At this point id still holds the last id that was tried, which is the one that was missing.
    // getResourceName returns the "package:type/entry" form, such as
    // "com.ixranix.bimatri:id/btnContinue". That makes the message name the XML id and not a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails as soon as bind is called, not when a field is
    // first read. The caller never receives a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
