/*
 * Gives typed access to the views with ids in the fragment_mission layout, so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which walks the tree
 * once, fetches each required view by its resource id and hands them all to the private
 * constructor. If any lookup comes back empty, bind stops at that view and throws a
 * NullPointerException naming its resource, so no instance exists with an unset field. The root
 * itself is not looked up but cast, and it is stored twice: as rootView and as mainLayout.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Every field is final and assigned once in the constructor, and only bind calls that constructor.
 * After construction, therefore, every reference is non-null and points to a view inside the tree
 * that getRoot returns.
 */
public final class FragmentMissionBinding implements ViewBinding {
  /**
   * This is the top of the bound tree and the value getRoot returns. bind casts the incoming view
   * to ConstraintLayout, so a layout whose root is another class fails with a ClassCastException
   * rather than with the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bannerImg;

  @NonNull
  public final LinearLayout bottomBtnLyt;

  @NonNull
  public final ConstraintLayout clCurrent;

  @NonNull
  public final ConstraintLayout clTermsCondition;

  /**
   * Three fields share the CustomToastView type (ctToastView, ctvRemark and customToastView), but
   * each has its own id and its own required lookup in bind.
   */
  @NonNull
  public final CustomToastView ctToastView;

  @NonNull
  public final CustomToastView ctvRemark;

  @NonNull
  public final CustomTextView currentspent;

  @NonNull
  public final CustomToastView customToastView;

  @NonNull
  public final AppCompatImageView ivTermsCondition;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llContents;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root by cast instead
   * of by a child lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayout missionBuyLayout;

  @NonNull
  public final CustomTextView missionDescription;

  @NonNull
  public final CustomTextView missionPrizeYouGet;

  @NonNull
  public final CustomTextView missionSubTitle;

  @NonNull
  public final CustomTextView missionTitle;

  @NonNull
  public final ConstraintLayout missionsLayout;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final LinearLayout prizeContentLayout;

  /**
   * Typed as plain View, so bind checks only that a view with this id exists, not its class. The
   * same holds for totalView and viewSpacer.
   */
  @NonNull
  public final View progresView;

  @NonNull
  public final AppCompatImageView raffleIcon;

  @NonNull
  public final CustomTextView raffleTextTv;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final ShimmerFrameLayout shimmerBanner;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView targetTv;

  @NonNull
  public final CustomTextView targetVal;

  @NonNull
  public final CustomTextView termsConditionsTitle;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final View totalView;

  @NonNull
  public final CustomTextView tvBuyPackage;

  @NonNull
  public final CustomTextView tvMission;

  @NonNull
  public final CustomTextView tvPriceTicket;

  /**
   * A separate id from currentspent; the two names differ only by the tv prefix, and bind requires
   * both views.
   */
  @NonNull
  public final CustomTextView tvcurrentspent;

  // The mission page of the reward screen (MissionFragment): mission content, prize steps, TnC,
  // join button, loading and message states.
  @NonNull
  public final LinearLayout layoutContent;

  /**
   * An ImageView that is distinct from bannerImg, which is a ShapeableImageView. The two are
   * separate ids, and both must exist for bind to succeed.
   */
  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final LinearLayout layoutAlertInfo;

  @NonNull
  public final TextView tvAlertMessage;

  @NonNull
  public final TextView tvMissionTitle;

  @NonNull
  public final TextView tvMissionDescription;

  @NonNull
  public final TextView tvTotalQuotaPrize;

  @NonNull
  public final TextView tvTotalRaffleTicket;

  @NonNull
  public final TextView tvMissionDeadline;

  @NonNull
  public final ImageView ivPriceTimerIcon;

  @NonNull
  public final TextView tvMissionLeftDays;

  @NonNull
  public final LinearLayout layoutCurrentSpending;

  @NonNull
  public final TextView tvCurrentSpendingPrice;

  @NonNull
  public final MaterialCardView layoutStartCircle;

  /**
   * Bound only as a view; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTargetPrice;

  @NonNull
  public final View viewSpacer;

  @NonNull
  public final LinearLayout layoutHeaderTnc;

  @NonNull
  public final TextView tvTncTitle;

  @NonNull
  public final ImageView ivCvmTnc;

  /**
   * Declared as HtmlTextView, so the view under this id must be that class or a subclass.
   * Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HtmlTextView tvTncDescription;

  @NonNull
  public final AppCompatButton btnJoin;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvMessageDescription;

  private FragmentMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bannerImg, @NonNull LinearLayout bottomBtnLyt,
      @NonNull ConstraintLayout clCurrent, @NonNull ConstraintLayout clTermsCondition,
      @NonNull CustomToastView ctToastView, @NonNull CustomToastView ctvRemark,
      @NonNull CustomTextView currentspent, @NonNull CustomToastView customToastView,
      @NonNull AppCompatImageView ivTermsCondition, @NonNull LinearLayout linear,
      @NonNull LinearLayout llContents, @NonNull ConstraintLayout mainLayout,
      @NonNull LinearLayout missionBuyLayout, @NonNull CustomTextView missionDescription,
      @NonNull CustomTextView missionPrizeYouGet, @NonNull CustomTextView missionSubTitle,
      @NonNull CustomTextView missionTitle, @NonNull ConstraintLayout missionsLayout,
      @NonNull NestedScrollView nsvMain, @NonNull LinearLayout prizeContentLayout,
      @NonNull View progresView, @NonNull AppCompatImageView raffleIcon,
      @NonNull CustomTextView raffleTextTv, @NonNull RelativeLayout rlImage,
      @NonNull ShimmerFrameLayout shimmerBanner, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTextView targetTv, @NonNull CustomTextView targetVal,
      @NonNull CustomTextView termsConditionsTitle, @NonNull ImageView thumb,
      @NonNull View totalView, @NonNull CustomTextView tvBuyPackage, @NonNull CustomTextView tvMission,
      @NonNull CustomTextView tvPriceTicket, @NonNull CustomTextView tvcurrentspent,
      @NonNull LinearLayout layoutContent,
      @NonNull ImageView imgBanner,
      @NonNull LinearLayout layoutAlertInfo,
      @NonNull TextView tvAlertMessage,
      @NonNull TextView tvMissionTitle,
      @NonNull TextView tvMissionDescription,
      @NonNull TextView tvTotalQuotaPrize,
      @NonNull TextView tvTotalRaffleTicket,
      @NonNull TextView tvMissionDeadline,
      @NonNull ImageView ivPriceTimerIcon,
      @NonNull TextView tvMissionLeftDays,
      @NonNull LinearLayout layoutCurrentSpending,
      @NonNull TextView tvCurrentSpendingPrice,
      @NonNull MaterialCardView layoutStartCircle,
      @NonNull RecyclerView rvTargetPrice,
      @NonNull View viewSpacer,
      @NonNull LinearLayout layoutHeaderTnc,
      @NonNull TextView tvTncTitle,
      @NonNull ImageView ivCvmTnc,
      @NonNull HtmlTextView tvTncDescription,
      @NonNull AppCompatButton btnJoin,
      @NonNull LinearLayout loadingLayout,
      @NonNull LinearLayout messageLayout,
      @NonNull ImageView imgMessage,
      @NonNull TextView tvMessageTitle,
      @NonNull TextView tvMessageDescription) {
    // These are plain reference assignments; the views are neither copied nor changed.
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.bottomBtnLyt = bottomBtnLyt;
    this.clCurrent = clCurrent;
    this.clTermsCondition = clTermsCondition;
    this.ctToastView = ctToastView;
    this.ctvRemark = ctvRemark;
    this.currentspent = currentspent;
    this.customToastView = customToastView;
    this.ivTermsCondition = ivTermsCondition;
    this.linear = linear;
    this.llContents = llContents;
    this.mainLayout = mainLayout;
    this.missionBuyLayout = missionBuyLayout;
    this.missionDescription = missionDescription;
    this.missionPrizeYouGet = missionPrizeYouGet;
    this.missionSubTitle = missionSubTitle;
    this.missionTitle = missionTitle;
    this.missionsLayout = missionsLayout;
    this.nsvMain = nsvMain;
    this.prizeContentLayout = prizeContentLayout;
    this.progresView = progresView;
    this.raffleIcon = raffleIcon;
    this.raffleTextTv = raffleTextTv;
    this.rlImage = rlImage;
    this.shimmerBanner = shimmerBanner;
    this.shimmerView = shimmerView;
    this.targetTv = targetTv;
    this.targetVal = targetVal;
    this.termsConditionsTitle = termsConditionsTitle;
    this.thumb = thumb;
    this.totalView = totalView;
    this.tvBuyPackage = tvBuyPackage;
    this.tvMission = tvMission;
    this.tvPriceTicket = tvPriceTicket;
    this.tvcurrentspent = tvcurrentspent;
    this.layoutContent = layoutContent;
    this.imgBanner = imgBanner;
    this.layoutAlertInfo = layoutAlertInfo;
    this.tvAlertMessage = tvAlertMessage;
    this.tvMissionTitle = tvMissionTitle;
    this.tvMissionDescription = tvMissionDescription;
    this.tvTotalQuotaPrize = tvTotalQuotaPrize;
    this.tvTotalRaffleTicket = tvTotalRaffleTicket;
    this.tvMissionDeadline = tvMissionDeadline;
    this.ivPriceTimerIcon = ivPriceTimerIcon;
    this.tvMissionLeftDays = tvMissionLeftDays;
    this.layoutCurrentSpending = layoutCurrentSpending;
    this.tvCurrentSpendingPrice = tvCurrentSpendingPrice;
    this.layoutStartCircle = layoutStartCircle;
    this.rvTargetPrice = rvTargetPrice;
    this.viewSpacer = viewSpacer;
    this.layoutHeaderTnc = layoutHeaderTnc;
    this.tvTncTitle = tvTncTitle;
    this.ivCvmTnc = ivCvmTnc;
    this.tvTncDescription = tvTncDescription;
    this.btnJoin = btnJoin;
    this.loadingLayout = loadingLayout;
    this.messageLayout = messageLayout;
    this.imgMessage = imgMessage;
    this.tvMessageTitle = tvMessageTitle;
    this.tvMessageDescription = tvMessageDescription;
  }

  /**
   * Satisfies ViewBinding with a narrowed return type, so callers get the ConstraintLayout without
   * a cast. It returns the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_ attributes on the XML root are not
   * resolved against any container. The caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attach, so a given parent is used only to build the root's
   * layout parameters. Attaching is done by hand with addView so that bind receives the layout
   * root; inflating with attach true would return the parent instead, and bind would then cast and
   * search the wrong view.
   */
  @NonNull
  public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mission, parent, false);
    // Passing true for attachToParent together with a null parent ends in a NullPointerException
    // at addView, so a parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView above, so if it throws for a missing view, the root stays added
    // to parent.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order inside a labelled block. The first null result
   * breaks out with id still holding that view's resource id, and reaching the return means every
   * lookup succeeded. Example: if bannerImg and bottom_btn_lyt exist but clCurrent does not, the
   * block is left at the third check with id equal to R.id.clCurrent, and the thrown message names
   * that resource even if later views are missing too.
   */
  @NonNull
  public static FragmentMissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // The label lets any failed check jump past the constructor call straight to the throw,
    // without nested ifs or a flag.
    missingId: {
      id = R.id.bannerImg;
      // findChildViewById searches the views below the root and returns null when none carries the
      // id. The result type is inferred from the declared local, so a view of another class under
      // this id fails here with ClassCastException instead of the missing-view error.
      ShapeableImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.bottom_btn_lyt;
      LinearLayout bottomBtnLyt = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLyt == null) {
        break missingId;
      }

      id = R.id.clCurrent;
      ConstraintLayout clCurrent = ViewBindings.findChildViewById(rootView, id);
      if (clCurrent == null) {
        break missingId;
      }

      id = R.id.clTermsCondition;
      ConstraintLayout clTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (clTermsCondition == null) {
        break missingId;
      }

      id = R.id.ctToastView;
      CustomToastView ctToastView = ViewBindings.findChildViewById(rootView, id);
      if (ctToastView == null) {
        break missingId;
      }

      id = R.id.ctvRemark;
      CustomToastView ctvRemark = ViewBindings.findChildViewById(rootView, id);
      if (ctvRemark == null) {
        break missingId;
      }

      id = R.id.currentspent;
      CustomTextView currentspent = ViewBindings.findChildViewById(rootView, id);
      if (currentspent == null) {
        break missingId;
      }

      id = R.id.customToastView;
      CustomToastView customToastView = ViewBindings.findChildViewById(rootView, id);
      if (customToastView == null) {
        break missingId;
      }

      id = R.id.ivTermsCondition;
      AppCompatImageView ivTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (ivTermsCondition == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.llContents;
      LinearLayout llContents = ViewBindings.findChildViewById(rootView, id);
      if (llContents == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root becomes mainLayout by cast, because the
      // child search covers only views below the root. id still holds R.id.llContents, which is
      // harmless because this step cannot break out.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.missionBuyLayout;
      LinearLayout missionBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (missionBuyLayout == null) {
        break missingId;
      }

      id = R.id.mission_description;
      CustomTextView missionDescription = ViewBindings.findChildViewById(rootView, id);
      if (missionDescription == null) {
        break missingId;
      }

      id = R.id.mission_prize_you_get;
      CustomTextView missionPrizeYouGet = ViewBindings.findChildViewById(rootView, id);
      if (missionPrizeYouGet == null) {
        break missingId;
      }

      id = R.id.mission_sub_title;
      CustomTextView missionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (missionSubTitle == null) {
        break missingId;
      }

      id = R.id.mission_title;
      CustomTextView missionTitle = ViewBindings.findChildViewById(rootView, id);
      if (missionTitle == null) {
        break missingId;
      }

      id = R.id.missionsLayout;
      ConstraintLayout missionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (missionsLayout == null) {
        break missingId;
      }

      id = R.id.nsvMain;
      NestedScrollView nsvMain = ViewBindings.findChildViewById(rootView, id);
      if (nsvMain == null) {
        break missingId;
      }

      id = R.id.prize_content_layout;
      LinearLayout prizeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (prizeContentLayout == null) {
        break missingId;
      }

      id = R.id.progresView;
      View progresView = ViewBindings.findChildViewById(rootView, id);
      if (progresView == null) {
        break missingId;
      }

      id = R.id.raffleIcon;
      AppCompatImageView raffleIcon = ViewBindings.findChildViewById(rootView, id);
      if (raffleIcon == null) {
        break missingId;
      }

      id = R.id.raffleTextTv;
      CustomTextView raffleTextTv = ViewBindings.findChildViewById(rootView, id);
      if (raffleTextTv == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.shimmerBanner;
      ShimmerFrameLayout shimmerBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBanner == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.targetTv;
      CustomTextView targetTv = ViewBindings.findChildViewById(rootView, id);
      if (targetTv == null) {
        break missingId;
      }

      id = R.id.targetVal;
      CustomTextView targetVal = ViewBindings.findChildViewById(rootView, id);
      if (targetVal == null) {
        break missingId;
      }

      id = R.id.terms_conditions_title;
      CustomTextView termsConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsTitle == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.totalView;
      View totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      id = R.id.tvBuyPackage;
      CustomTextView tvBuyPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPackage == null) {
        break missingId;
      }

      id = R.id.tvMission;
      CustomTextView tvMission = ViewBindings.findChildViewById(rootView, id);
      if (tvMission == null) {
        break missingId;
      }

      id = R.id.tvPriceTicket;
      CustomTextView tvPriceTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTicket == null) {
        break missingId;
      }

      id = R.id.tvcurrentspent;
      CustomTextView tvcurrentspent = ViewBindings.findChildViewById(rootView, id);
      if (tvcurrentspent == null) {
        break missingId;
      }

      // From this lookup on, each check guards one of the plain TextView, ImageView, LinearLayout
      // and other framework-typed fields. They are just as mandatory as those above, so the layout
      // must contain both groups of ids for bind to return.
      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.layoutAlertInfo;
      LinearLayout layoutAlertInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertInfo == null) {
        break missingId;
      }

      id = R.id.tvAlertMessage;
      TextView tvAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMessage == null) {
        break missingId;
      }

      id = R.id.tvMissionTitle;
      TextView tvMissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionTitle == null) {
        break missingId;
      }

      id = R.id.tvMissionDescription;
      TextView tvMissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionDescription == null) {
        break missingId;
      }

      id = R.id.tvTotalQuotaPrize;
      TextView tvTotalQuotaPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuotaPrize == null) {
        break missingId;
      }

      id = R.id.tvTotalRaffleTicket;
      TextView tvTotalRaffleTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRaffleTicket == null) {
        break missingId;
      }

      id = R.id.tvMissionDeadline;
      TextView tvMissionDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionDeadline == null) {
        break missingId;
      }

      id = R.id.ivPriceTimerIcon;
      ImageView ivPriceTimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceTimerIcon == null) {
        break missingId;
      }

      id = R.id.tvMissionLeftDays;
      TextView tvMissionLeftDays = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionLeftDays == null) {
        break missingId;
      }

      id = R.id.layoutCurrentSpending;
      LinearLayout layoutCurrentSpending = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentSpending == null) {
        break missingId;
      }

      id = R.id.tvCurrentSpendingPrice;
      TextView tvCurrentSpendingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSpendingPrice == null) {
        break missingId;
      }

      id = R.id.layoutStartCircle;
      MaterialCardView layoutStartCircle = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartCircle == null) {
        break missingId;
      }

      id = R.id.rvTargetPrice;
      RecyclerView rvTargetPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvTargetPrice == null) {
        break missingId;
      }

      id = R.id.viewSpacer;
      View viewSpacer = ViewBindings.findChildViewById(rootView, id);
      if (viewSpacer == null) {
        break missingId;
      }

      id = R.id.layoutHeaderTnc;
      LinearLayout layoutHeaderTnc = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderTnc == null) {
        break missingId;
      }

      id = R.id.tvTncTitle;
      TextView tvTncTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTncTitle == null) {
        break missingId;
      }

      // The resource id uses underscores while the field uses camel case; this explicit R.id
      // reference is the only link between them.
      id = R.id.iv_cvm_tnc;
      ImageView ivCvmTnc = ViewBindings.findChildViewById(rootView, id);
      if (ivCvmTnc == null) {
        break missingId;
      }

      id = R.id.tvTncDescription;
      HtmlTextView tvTncDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTncDescription == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      AppCompatButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.imgMessage;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      // This is the last check, so passing it means every required id was found, and control falls
      // through to the constructor call.
      id = R.id.tvMessageDescription;
      TextView tvMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDescription == null) {
        break missingId;
      }

      // Passes the cast root twice, once as rootView and once as mainLayout, followed by the
      // looked-up views in the constructor's parameter order.
      return new FragmentMissionBinding((ConstraintLayout) rootView, bannerImg, bottomBtnLyt,
          clCurrent, clTermsCondition, ctToastView, ctvRemark, currentspent, customToastView,
          ivTermsCondition, linear, llContents, mainLayout, missionBuyLayout, missionDescription,
          missionPrizeYouGet, missionSubTitle, missionTitle, missionsLayout, nsvMain,
          prizeContentLayout, progresView, raffleIcon, raffleTextTv, rlImage, shimmerBanner,
          shimmerView, targetTv, targetVal, termsConditionsTitle, thumb, totalView, tvBuyPackage,
          tvMission, tvPriceTicket, tvcurrentspent, layoutContent, imgBanner, layoutAlertInfo, tvAlertMessage, tvMissionTitle, tvMissionDescription, tvTotalQuotaPrize, tvTotalRaffleTicket, tvMissionDeadline, ivPriceTimerIcon, tvMissionLeftDays, layoutCurrentSpending, tvCurrentSpendingPrice, layoutStartCircle, rvTargetPrice, viewSpacer, layoutHeaderTnc, tvTncTitle, ivCvmTnc, tvTncDescription, btnJoin, loadingLayout, messageLayout, imgMessage, tvMessageTitle, tvMessageDescription);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and it throws Resources.NotFoundException instead if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is a NullPointerException, callers that catch that type also catch a missing
    // view. Nothing is returned and no partial binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
