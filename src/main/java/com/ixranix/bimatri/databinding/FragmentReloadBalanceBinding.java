/*
 * Binds the views of the fragment_reload_balance layout to typed final fields, so callers reach
 * each view without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both routes end in bind, which looks
 * up every required child by id in a fixed order and passes them all to the private constructor.
 * If any lookup returns null, bind stops at that id and throws a NullPointerException naming it,
 * so a binding object exists only when every field is filled. The root must be a ConstraintLayout,
 * and it is stored twice, as rootView and as reloadLayout.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomDenomRecipientControl;
import com.selvifen.controls.CustomNestedScrollView;
import com.selvifen.controls.CustomSuffixEditText;
import com.selvifen.controls.CustomTextInputLayout;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.PaymentMethodControl;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

/**
 * Holds one reference per view of the layout. Instances come only from bind, because the
 * constructor is private, and no field changes after construction, so a binding stays tied to the
 * one view tree it was built from.
 */
public final class FragmentReloadBalanceBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; bind stores this same object in reloadLayout as
   * well, so the two fields always point to one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a CustomTextView even though its name ends in View, so text methods can be called on
   * it directly.
   */
  @NonNull
  public final CustomTextView amountErrorView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatImageView appCompatImageView61;

  @NonNull
  public final CustomDenomRecipientControl cDenomRecipient;

  @NonNull
  public final CustomButton cbContinue;

  @NonNull
  public final CustomButton cbReload;

  @NonNull
  public final ConstraintLayout clAlert;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final ConstraintLayout clBottomActions;

  @NonNull
  public final ConstraintLayout clCustomDenomsLayout;

  @NonNull
  public final ConstraintLayout clCustomReloadFailed;

  /**
   * Declared as a LinearLayout despite its cl prefix; bind looks it up with the same type, so code
   * treating it as a ConstraintLayout would not compile.
   */
  @NonNull
  public final LinearLayout clImpoinBonus;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clOther;

  @NonNull
  public final ConstraintLayout clProgressView;

  @NonNull
  public final ConstraintLayout clTotalView;

  @NonNull
  public final ConstraintLayout clbalance;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final CustomTextInputLayout ctilEnterAmount;

  @NonNull
  public final MaterialCardView cvNew;

  /**
   * A plain androidx CardView, while cvNew, mcvVoucher and mcvVoucher1 are MaterialCardView;
   * methods only MaterialCardView offers are not available on this field or on cvReload1.
   */
  @NonNull
  public final CardView cvReload;

  @NonNull
  public final CardView cvReload1;

  /**
   * Typed as plain View, so its lookup in bind accepts a view of any class under that id.
   */
  @NonNull
  public final View divider31;

  @NonNull
  public final ConstraintLayout ecAlert;

  @NonNull
  public final CustomSuffixEditText etAmount;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivFirst;

  @NonNull
  public final AppCompatImageView ivFirst1;

  @NonNull
  public final AppCompatImageView ivFirst11;

  @NonNull
  public final AppCompatImageView ivFirst12;

  @NonNull
  public final ImageView ivToastIcon;

  @NonNull
  public final LinearLayout llBima;

  @NonNull
  public final LinearLayout llChannelsList;

  @NonNull
  public final LinearLayout llMyIm3;

  @NonNull
  public final LinearLayout llRecommendation;

  /**
   * Declared as a RelativeLayout despite its ll prefix; the other ll fields are LinearLayout, so
   * layout parameters for its children differ from theirs.
   */
  @NonNull
  public final RelativeLayout llSeeAll;

  @NonNull
  public final MaterialCardView mcvVoucher;

  @NonNull
  public final MaterialCardView mcvVoucher1;

  /**
   * The CustomNestedScrollView type, unlike nsvChannels, which is the plain androidx
   * NestedScrollView; code needing the custom class's members must go through this field.
   */
  @NonNull
  public final CustomNestedScrollView nestedScrollView;

  @NonNull
  public final NestedScrollView nsvChannels;

  @NonNull
  public final PaymentMethodControl pmc;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is the same object
   * as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout reloadLayout;

  @NonNull
  public final RelativeLayout rlRecyclerViews;

  /**
   * Typed as CustomRecyclerView, while rvRecommendedList is a plain RecyclerView; adapter and
   * layout setup that relies on the custom class applies only here.
   */
  @NonNull
  public final CustomRecyclerView rvOtherList;

  @NonNull
  public final RecyclerView rvRecommendedList;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvCustomBalanceText;

  @NonNull
  public final CustomTextView tvCustomDenomsTitle;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvDesc1;

  @NonNull
  public final CustomTextView tvEcMessage;

  @NonNull
  public final CustomTextView tvExclamatory;

  @NonNull
  public final CustomTextView tvFailedTitle;

  @NonNull
  public final CustomTextView tvImpoinBonus;

  @NonNull
  public final CustomTextView tvNew;

  @NonNull
  public final CustomTextView tvOther;

  @NonNull
  public final CustomTextView tvRecommended;

  @NonNull
  public final CustomTextView tvReload;

  @NonNull
  public final CustomTextView tvReloadValue;

  @NonNull
  public final CustomTextView tvSeeAll;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitleTxt;

  @NonNull
  public final CustomTextView tvTittle;

  @NonNull
  public final CustomTextView tvTittle1;

  @NonNull
  public final CustomTextView tvTotal;

  @NonNull
  public final CustomTextView tvTotalValue;

  @NonNull
  public final CustomTextView tvVoucher;

  @NonNull
  public final CustomTextView tvVoucher1;

  /**
   * Like view2 and divider31, typed as plain View, so only View members are reachable without a
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the sole caller. Many parameters share a type, such as the long run of
   * CustomTextView, so swapping two arguments at the call in bind would still compile but wire the
   * wrong view to a field; keep this parameter order and the call's order identical.
   */
  private FragmentReloadBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView amountErrorView, @NonNull LottieAnimationView animationView,
      @NonNull AppCompatImageView appCompatImageView6,
      @NonNull AppCompatImageView appCompatImageView61,
      @NonNull CustomDenomRecipientControl cDenomRecipient, @NonNull CustomButton cbContinue,
      @NonNull CustomButton cbReload, @NonNull ConstraintLayout clAlert,
      @NonNull ConstraintLayout clAmount, @NonNull ConstraintLayout clBottomActions,
      @NonNull ConstraintLayout clCustomDenomsLayout, @NonNull ConstraintLayout clCustomReloadFailed,
      @NonNull LinearLayout clImpoinBonus, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clOther, @NonNull ConstraintLayout clProgressView,
      @NonNull ConstraintLayout clTotalView, @NonNull ConstraintLayout clbalance,
      @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout constraint1,
      @NonNull CustomTextInputLayout ctilEnterAmount, @NonNull MaterialCardView cvNew,
      @NonNull CardView cvReload, @NonNull CardView cvReload1, @NonNull View divider31,
      @NonNull ConstraintLayout ecAlert, @NonNull CustomSuffixEditText etAmount,
      @NonNull AppCompatImageView ivAlert, @NonNull ImageView ivArrow,
      @NonNull AppCompatImageView ivFirst, @NonNull AppCompatImageView ivFirst1,
      @NonNull AppCompatImageView ivFirst11, @NonNull AppCompatImageView ivFirst12,
      @NonNull ImageView ivToastIcon, @NonNull LinearLayout llBima,
      @NonNull LinearLayout llChannelsList, @NonNull LinearLayout llMyIm3,
      @NonNull LinearLayout llRecommendation, @NonNull RelativeLayout llSeeAll,
      @NonNull MaterialCardView mcvVoucher, @NonNull MaterialCardView mcvVoucher1,
      @NonNull CustomNestedScrollView nestedScrollView, @NonNull NestedScrollView nsvChannels,
      @NonNull PaymentMethodControl pmc, @NonNull ConstraintLayout reloadLayout,
      @NonNull RelativeLayout rlRecyclerViews, @NonNull CustomRecyclerView rvOtherList,
      @NonNull RecyclerView rvRecommendedList, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTextView tvCustomBalanceText, @NonNull CustomTextView tvCustomDenomsTitle,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvDesc1,
      @NonNull CustomTextView tvEcMessage, @NonNull CustomTextView tvExclamatory,
      @NonNull CustomTextView tvFailedTitle, @NonNull CustomTextView tvImpoinBonus,
      @NonNull CustomTextView tvNew, @NonNull CustomTextView tvOther,
      @NonNull CustomTextView tvRecommended, @NonNull CustomTextView tvReload,
      @NonNull CustomTextView tvReloadValue, @NonNull CustomTextView tvSeeAll,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvTitleTxt,
      @NonNull CustomTextView tvTittle, @NonNull CustomTextView tvTittle1,
      @NonNull CustomTextView tvTotal, @NonNull CustomTextView tvTotalValue,
      @NonNull CustomTextView tvVoucher, @NonNull CustomTextView tvVoucher1, @NonNull View view,
      @NonNull View view2) {
    // Each parameter is stored as is; bind has already checked that none is null, which is what
    // makes the NonNull annotations on the fields hold.
    this.rootView = rootView;
    this.amountErrorView = amountErrorView;
    this.animationView = animationView;
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatImageView61 = appCompatImageView61;
    this.cDenomRecipient = cDenomRecipient;
    this.cbContinue = cbContinue;
    this.cbReload = cbReload;
    this.clAlert = clAlert;
    this.clAmount = clAmount;
    this.clBottomActions = clBottomActions;
    this.clCustomDenomsLayout = clCustomDenomsLayout;
    this.clCustomReloadFailed = clCustomReloadFailed;
    this.clImpoinBonus = clImpoinBonus;
    this.clMain = clMain;
    this.clOther = clOther;
    this.clProgressView = clProgressView;
    this.clTotalView = clTotalView;
    this.clbalance = clbalance;
    this.constraint = constraint;
    this.constraint1 = constraint1;
    this.ctilEnterAmount = ctilEnterAmount;
    this.cvNew = cvNew;
    this.cvReload = cvReload;
    this.cvReload1 = cvReload1;
    this.divider31 = divider31;
    this.ecAlert = ecAlert;
    this.etAmount = etAmount;
    this.ivAlert = ivAlert;
    this.ivArrow = ivArrow;
    this.ivFirst = ivFirst;
    this.ivFirst1 = ivFirst1;
    this.ivFirst11 = ivFirst11;
    this.ivFirst12 = ivFirst12;
    this.ivToastIcon = ivToastIcon;
    this.llBima = llBima;
    this.llChannelsList = llChannelsList;
    this.llMyIm3 = llMyIm3;
    this.llRecommendation = llRecommendation;
    this.llSeeAll = llSeeAll;
    this.mcvVoucher = mcvVoucher;
    this.mcvVoucher1 = mcvVoucher1;
    this.nestedScrollView = nestedScrollView;
    this.nsvChannels = nsvChannels;
    this.pmc = pmc;
    // Receives the same object as rootView, because bind passes the cast root for both arguments.
    this.reloadLayout = reloadLayout;
    this.rlRecyclerViews = rlRecyclerViews;
    this.rvOtherList = rvOtherList;
    this.rvRecommendedList = rvRecommendedList;
    this.shimmerView = shimmerView;
    this.tvCustomBalanceText = tvCustomBalanceText;
    this.tvCustomDenomsTitle = tvCustomDenomsTitle;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvEcMessage = tvEcMessage;
    this.tvExclamatory = tvExclamatory;
    this.tvFailedTitle = tvFailedTitle;
    this.tvImpoinBonus = tvImpoinBonus;
    this.tvNew = tvNew;
    this.tvOther = tvOther;
    this.tvRecommended = tvRecommended;
    this.tvReload = tvReload;
    this.tvReloadValue = tvReloadValue;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
    this.tvTitleTxt = tvTitleTxt;
    this.tvTittle = tvTittle;
    this.tvTittle1 = tvTittle1;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
    this.tvVoucher = tvVoucher;
    this.tvVoucher1 = tvVoucher1;
    this.view = view;
    // After this last assignment every field is set, and none is written again for the life of the
    // binding.
    this.view2 = view2;
  }

  /**
   * Satisfies the ViewBinding contract; the result is the root passed to bind, and after inflate
   * with attachToParent true it is also the child that was added to the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same reference as reloadLayout, so either can be used where the root is needed.
    return rootView;
  }

  /**
   * Convenience form for callers with no parent: the layout is inflated without a parent, so its
   * root gets no layout params derived from one, and the caller must add the root to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentReloadBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false keeps the null parent from being touched in the two-argument overload below.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and builds the binding from it. The parent, when given, only guides layout
   * params unless attachToParent is true, in which case the new root is also added to it as the
   * last child.
   */
  @NonNull
  public static FragmentReloadBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, even when attachToParent is true; attaching is done by
    // hand below, so the root that bind receives is always the inflated layout root rather than
    // the parent that the inflater would return when attaching.
    View root = inflater.inflate(R.layout.fragment_reload_balance, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      // Adds the root before bind runs, so if bind then throws for a missing view, the root is
      // already in the parent.
      parent.addView(root);
    }
    // Can throw the NullPointerException from bind if the inflated layout lacks any required id.
    return bind(root);
  }

  /**
   * Builds a binding from an existing root, which must be a ConstraintLayout and must contain
   * every required id somewhere below it. Lookups run in field order and stop at the first null,
   * so only the first missing id is reported and later ones are not checked.
   */
  @NonNull
  public static FragmentReloadBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child view can be reported after the block.
    int id;
    // Labeled block: a null lookup breaks out of it to the throw below, while full success returns
    // from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.amountErrorView;
      // findChildViewById is generic and its result is cast to the declared variable type at this
      // assignment, so a view with this id but of another class fails here with a
      // ClassCastException instead of reaching the missing-id report.
      CustomTextView amountErrorView = ViewBindings.findChildViewById(rootView, id);
      if (amountErrorView == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView61;
      AppCompatImageView appCompatImageView61 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView61 == null) {
        break missingId;
      }

      id = R.id.cDenomRecipient;
      // Requires the view under this id to be a CustomDenomRecipientControl or a subclass; any
      // other class fails at the assignment, as with the other typed lookups.
      CustomDenomRecipientControl cDenomRecipient = ViewBindings.findChildViewById(rootView, id);
      if (cDenomRecipient == null) {
        break missingId;
      }

      id = R.id.cbContinue;
      CustomButton cbContinue = ViewBindings.findChildViewById(rootView, id);
      if (cbContinue == null) {
        break missingId;
      }

      id = R.id.cbReload;
      CustomButton cbReload = ViewBindings.findChildViewById(rootView, id);
      if (cbReload == null) {
        break missingId;
      }

      id = R.id.clAlert;
      ConstraintLayout clAlert = ViewBindings.findChildViewById(rootView, id);
      if (clAlert == null) {
        break missingId;
      }

      id = R.id.clAmount;
      ConstraintLayout clAmount = ViewBindings.findChildViewById(rootView, id);
      if (clAmount == null) {
        break missingId;
      }

      id = R.id.clBottomActions;
      ConstraintLayout clBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (clBottomActions == null) {
        break missingId;
      }

      id = R.id.clCustomDenomsLayout;
      ConstraintLayout clCustomDenomsLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCustomDenomsLayout == null) {
        break missingId;
      }

      id = R.id.clCustomReloadFailed;
      ConstraintLayout clCustomReloadFailed = ViewBindings.findChildViewById(rootView, id);
      if (clCustomReloadFailed == null) {
        break missingId;
      }

      id = R.id.clImpoinBonus;
      // Looked up as a LinearLayout, matching the field's type rather than its cl prefix.
      LinearLayout clImpoinBonus = ViewBindings.findChildViewById(rootView, id);
      if (clImpoinBonus == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clOther;
      ConstraintLayout clOther = ViewBindings.findChildViewById(rootView, id);
      if (clOther == null) {
        break missingId;
      }

      id = R.id.clProgressView;
      ConstraintLayout clProgressView = ViewBindings.findChildViewById(rootView, id);
      if (clProgressView == null) {
        break missingId;
      }

      id = R.id.clTotalView;
      ConstraintLayout clTotalView = ViewBindings.findChildViewById(rootView, id);
      if (clTotalView == null) {
        break missingId;
      }

      id = R.id.clbalance;
      ConstraintLayout clbalance = ViewBindings.findChildViewById(rootView, id);
      if (clbalance == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.ctilEnterAmount;
      CustomTextInputLayout ctilEnterAmount = ViewBindings.findChildViewById(rootView, id);
      if (ctilEnterAmount == null) {
        break missingId;
      }

      id = R.id.cvNew;
      MaterialCardView cvNew = ViewBindings.findChildViewById(rootView, id);
      if (cvNew == null) {
        break missingId;
      }

      id = R.id.cvReload;
      CardView cvReload = ViewBindings.findChildViewById(rootView, id);
      if (cvReload == null) {
        break missingId;
      }

      id = R.id.cvReload1;
      CardView cvReload1 = ViewBindings.findChildViewById(rootView, id);
      if (cvReload1 == null) {
        break missingId;
      }

      id = R.id.divider31;
      // A plain View variable, so any class found under this id passes the type check.
      View divider31 = ViewBindings.findChildViewById(rootView, id);
      if (divider31 == null) {
        break missingId;
      }

      id = R.id.ecAlert;
      ConstraintLayout ecAlert = ViewBindings.findChildViewById(rootView, id);
      if (ecAlert == null) {
        break missingId;
      }

      id = R.id.etAmount;
      CustomSuffixEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      AppCompatImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      AppCompatImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivFirst1;
      AppCompatImageView ivFirst1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst1 == null) {
        break missingId;
      }

      id = R.id.ivFirst11;
      AppCompatImageView ivFirst11 = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst11 == null) {
        break missingId;
      }

      id = R.id.ivFirst12;
      AppCompatImageView ivFirst12 = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst12 == null) {
        break missingId;
      }

      id = R.id.ivToastIcon;
      ImageView ivToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToastIcon == null) {
        break missingId;
      }

      id = R.id.llBima;
      LinearLayout llBima = ViewBindings.findChildViewById(rootView, id);
      if (llBima == null) {
        break missingId;
      }

      id = R.id.llChannelsList;
      LinearLayout llChannelsList = ViewBindings.findChildViewById(rootView, id);
      if (llChannelsList == null) {
        break missingId;
      }

      id = R.id.llMyIm3;
      LinearLayout llMyIm3 = ViewBindings.findChildViewById(rootView, id);
      if (llMyIm3 == null) {
        break missingId;
      }

      id = R.id.llRecommendation;
      LinearLayout llRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendation == null) {
        break missingId;
      }

      id = R.id.llSeeAll;
      // Looked up as a RelativeLayout, matching the field's type rather than its ll prefix.
      RelativeLayout llSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (llSeeAll == null) {
        break missingId;
      }

      id = R.id.mcvVoucher;
      MaterialCardView mcvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (mcvVoucher == null) {
        break missingId;
      }

      id = R.id.mcvVoucher1;
      MaterialCardView mcvVoucher1 = ViewBindings.findChildViewById(rootView, id);
      if (mcvVoucher1 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      CustomNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nsvChannels;
      NestedScrollView nsvChannels = ViewBindings.findChildViewById(rootView, id);
      if (nsvChannels == null) {
        break missingId;
      }

      id = R.id.pmc;
      // The last lookup before the root cast; if it fails, id still holds its id when the throw
      // below runs.
      PaymentMethodControl pmc = ViewBindings.findChildViewById(rootView, id);
      if (pmc == null) {
        break missingId;
      }

      // No id lookup and no change to id: the root itself is cast here. A root that is not a
      // ConstraintLayout fails with a ClassCastException at this point, after the earlier lookups
      // have already passed, rather than through the missing-id report.
      ConstraintLayout reloadLayout = (ConstraintLayout) rootView;

      id = R.id.rlRecyclerViews;
      // The lookups resume after the root cast; each one still sets id first, so a null result
      // here is reported under this id and not under the id left from the lookup before the cast.
      RelativeLayout rlRecyclerViews = ViewBindings.findChildViewById(rootView, id);
      if (rlRecyclerViews == null) {
        break missingId;
      }

      id = R.id.rvOtherList;
      CustomRecyclerView rvOtherList = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherList == null) {
        break missingId;
      }

      id = R.id.rvRecommendedList;
      RecyclerView rvRecommendedList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedList == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvCustomBalanceText;
      CustomTextView tvCustomBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomBalanceText == null) {
        break missingId;
      }

      id = R.id.tvCustomDenomsTitle;
      CustomTextView tvCustomDenomsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDenomsTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      CustomTextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvEcMessage;
      CustomTextView tvEcMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEcMessage == null) {
        break missingId;
      }

      id = R.id.tvExclamatory;
      CustomTextView tvExclamatory = ViewBindings.findChildViewById(rootView, id);
      if (tvExclamatory == null) {
        break missingId;
      }

      id = R.id.tvFailedTitle;
      CustomTextView tvFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedTitle == null) {
        break missingId;
      }

      id = R.id.tvImpoinBonus;
      CustomTextView tvImpoinBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvImpoinBonus == null) {
        break missingId;
      }

      id = R.id.tvNew;
      CustomTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvOther;
      CustomTextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvRecommended;
      CustomTextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommended == null) {
        break missingId;
      }

      id = R.id.tvReload;
      CustomTextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.tvReloadValue;
      CustomTextView tvReloadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReloadValue == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      CustomTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTxt;
      CustomTextView tvTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTxt == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      CustomTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      id = R.id.tvTittle1;
      CustomTextView tvTittle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle1 == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      CustomTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      CustomTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tvVoucher;
      CustomTextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      id = R.id.tvVoucher1;
      CustomTextView tvVoucher1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher1 == null) {
        break missingId;
      }

      id = R.id.view;
      // Like view2, a plain View variable, so any class found under this id passes the type check.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      // Last check; reaching past it means every required view was found.
      if (view2 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. The root is cast
      // again for the first argument, and reloadLayout passes the same object further down.
      return new FragmentReloadBalanceBinding((ConstraintLayout) rootView, amountErrorView,
          animationView, appCompatImageView6, appCompatImageView61, cDenomRecipient, cbContinue,
          cbReload, clAlert, clAmount, clBottomActions, clCustomDenomsLayout, clCustomReloadFailed,
          clImpoinBonus, clMain, clOther, clProgressView, clTotalView, clbalance, constraint,
          constraint1, ctilEnterAmount, cvNew, cvReload, cvReload1, divider31, ecAlert, etAmount,
          ivAlert, ivArrow, ivFirst, ivFirst1, ivFirst11, ivFirst12, ivToastIcon, llBima,
          llChannelsList, llMyIm3, llRecommendation, llSeeAll, mcvVoucher, mcvVoucher1,
          nestedScrollView, nsvChannels, pmc, reloadLayout, rlRecyclerViews, rvOtherList,
          rvRecommendedList, shimmerView, tvCustomBalanceText, tvCustomDenomsTitle, tvDesc, tvDesc1,
          tvEcMessage, tvExclamatory, tvFailedTitle, tvImpoinBonus, tvNew, tvOther, tvRecommended,
          tvReload, tvReloadValue, tvSeeAll, tvTitle, tvTitleTxt, tvTittle, tvTittle1, tvTotal,
          tvTotalValue, tvVoucher, tvVoucher1, view, view2);
    }
    // Reached only through a break, so id holds the id of the first lookup that returned null.
    // getResourceName turns it into the full name in package:type/entry form; for example, if the
    // tvTotal lookup fails, the name ends in id/tvTotal.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException with the resource name appended, so the failure names the
    // first view absent from the layout rather than failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
