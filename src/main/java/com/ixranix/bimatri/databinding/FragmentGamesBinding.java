/*
 * Binds the fragment_games layout to typed fields: thirty child views held directly and three
 * included sections held as LayoutEntertainmentCardsBinding objects. inflate builds the layout and
 * passes its root to bind. bind finds each id beneath the root in a fixed order, wraps each
 * included section in its own binding as it reaches it, and then builds the instance around the
 * ConstraintLayout root. The first id that is not found ends binding with a NullPointerException
 * naming it, so an instance that exists has every field set.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomWebViewWrapper;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

/**
 * Every field is final and set once in the private constructor. The three nested bindings are
 * created during bind, before this object exists.
 */
public final class FragmentGamesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnBackToHome;

  @NonNull
  public final CustomButton btnContinue;

  @NonNull
  public final CustomWebViewWrapper cvw;

  @NonNull
  public final FrameLayout flMainView;

  @NonNull
  public final LottieAnimationView ivMainImage;

  @NonNull
  public final LottieAnimationView ivTopImage;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Declared as a plain View, so bind accepts any view type under this id, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View viewLanding;

  // The games tab of the entertainment screen (bimatri GamesFragment): loading state, welcome
  // offer card with its ticks and countdown, the card layers and the footer.
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final CardView btnReload;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final CardView splitOffer;

  @NonNull
  public final ImageView imgSplitBanner;

  /**
   * Found by its own id, like the five tick images below. bind does not check that those images
   * sit inside this layout; each one is only required to exist somewhere under the root.
   */
  @NonNull
  public final LinearLayout linSplitTicks;

  @NonNull
  public final ImageView imgTick1;

  @NonNull
  public final ImageView imgTick2;

  @NonNull
  public final ImageView imgTick3;

  @NonNull
  public final ImageView imgTick4;

  @NonNull
  public final ImageView imgTick5;

  @NonNull
  public final RelativeLayout relTimerBack;

  @NonNull
  public final TextView txtCounterTitle;

  @NonNull
  public final TextView textViewDay;

  @NonNull
  public final TextView txtDayText;

  @NonNull
  public final TextView textViewHr;

  @NonNull
  public final TextView textViewMinute;

  /**
   * Wraps the view included under R.id.layoutLayer1. Its own child views are reached through this
   * binding rather than through fields of this class. The same holds for layoutLayer4 and
   * layoutLayer5.
   */
  @NonNull
  public final LayoutEntertainmentCardsBinding layoutLayer1;

  @NonNull
  public final LayoutEntertainmentCardsBinding layoutLayer4;

  @NonNull
  public final LayoutEntertainmentCardsBinding layoutLayer5;

  @NonNull
  public final TextView tvPoweredBy;

  /**
   * Argument order must match the call at the end of bind exactly. Many parameters share a type
   * (ImageView, TextView, LayoutEntertainmentCardsBinding), so swapping two of them would still
   * compile but would store the wrong view in each field.
   */
  private FragmentGamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnBackToHome, @NonNull CustomButton btnContinue,
      @NonNull CustomWebViewWrapper cvw, @NonNull FrameLayout flMainView,
      @NonNull LottieAnimationView ivMainImage, @NonNull LottieAnimationView ivTopImage,
      @NonNull RelativeLayout rlMain, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvTitle, @NonNull View viewLanding,
      @NonNull ProgressBar loading,
      @NonNull CardView btnReload,
      @NonNull ScrollView scrollView,
      @NonNull TextView tvSeeAll,
      @NonNull CardView splitOffer,
      @NonNull ImageView imgSplitBanner,
      @NonNull LinearLayout linSplitTicks,
      @NonNull ImageView imgTick1,
      @NonNull ImageView imgTick2,
      @NonNull ImageView imgTick3,
      @NonNull ImageView imgTick4,
      @NonNull ImageView imgTick5,
      @NonNull RelativeLayout relTimerBack,
      @NonNull TextView txtCounterTitle,
      @NonNull TextView textViewDay,
      @NonNull TextView txtDayText,
      @NonNull TextView textViewHr,
      @NonNull TextView textViewMinute,
      @NonNull LayoutEntertainmentCardsBinding layoutLayer1,
      @NonNull LayoutEntertainmentCardsBinding layoutLayer4,
      @NonNull LayoutEntertainmentCardsBinding layoutLayer5,
      @NonNull TextView tvPoweredBy) {
    this.rootView = rootView;
    this.btnBackToHome = btnBackToHome;
    this.btnContinue = btnContinue;
    this.cvw = cvw;
    this.flMainView = flMainView;
    this.ivMainImage = ivMainImage;
    this.ivTopImage = ivTopImage;
    this.rlMain = rlMain;
    this.shimmerView = shimmerView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewLanding = viewLanding;
    this.loading = loading;
    this.btnReload = btnReload;
    this.scrollView = scrollView;
    this.tvSeeAll = tvSeeAll;
    this.splitOffer = splitOffer;
    this.imgSplitBanner = imgSplitBanner;
    this.linSplitTicks = linSplitTicks;
    this.imgTick1 = imgTick1;
    this.imgTick2 = imgTick2;
    this.imgTick3 = imgTick3;
    this.imgTick4 = imgTick4;
    this.imgTick5 = imgTick5;
    this.relTimerBack = relTimerBack;
    this.txtCounterTitle = txtCounterTitle;
    this.textViewDay = textViewDay;
    this.txtDayText = txtDayText;
    this.textViewHr = textViewHr;
    this.textViewMinute = textViewMinute;
    this.layoutLayer1 = layoutLayer1;
    this.layoutLayer4 = layoutLayer4;
    this.layoutLayer5 = layoutLayer5;
    this.tvPoweredBy = tvPoweredBy;
  }

  /**
   * Returns the ConstraintLayout that bind received, narrower than the View the interface
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent means the root's layout_ attributes have no container to resolve
   * against, and the view is not attached anywhere.
   */
  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the layout root that bind needs. parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * rootView must contain every id listed below and must itself be a ConstraintLayout. Otherwise
   * this throws NullPointerException for a missing id, or ClassCastException when the instance is
   * built.
   */
  @NonNull
  public static FragmentGamesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Each lookup first stores its id in id, so a break leaves the id of the first missing view.
    // Example: if everything up to imgTick2 is found but imgTick3 is not, the message names
    // imgTick3 and the lookups from imgTick4 on never run.
    missingId: {
      id = R.id.btnBackToHome;
      CustomButton btnBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      CustomButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cvw;
      CustomWebViewWrapper cvw = ViewBindings.findChildViewById(rootView, id);
      if (cvw == null) {
        break missingId;
      }

      id = R.id.flMainView;
      FrameLayout flMainView = ViewBindings.findChildViewById(rootView, id);
      if (flMainView == null) {
        break missingId;
      }

      id = R.id.ivMainImage;
      LottieAnimationView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.ivTopImage;
      LottieAnimationView ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLanding;
      View viewLanding = ViewBindings.findChildViewById(rootView, id);
      if (viewLanding == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.btnReload;
      CardView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.splitOffer;
      CardView splitOffer = ViewBindings.findChildViewById(rootView, id);
      if (splitOffer == null) {
        break missingId;
      }

      id = R.id.imgSplitBanner;
      ImageView imgSplitBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgSplitBanner == null) {
        break missingId;
      }

      id = R.id.linSplitTicks;
      LinearLayout linSplitTicks = ViewBindings.findChildViewById(rootView, id);
      if (linSplitTicks == null) {
        break missingId;
      }

      id = R.id.imgTick1;
      ImageView imgTick1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTick1 == null) {
        break missingId;
      }

      id = R.id.imgTick2;
      ImageView imgTick2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTick2 == null) {
        break missingId;
      }

      id = R.id.imgTick3;
      ImageView imgTick3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTick3 == null) {
        break missingId;
      }

      id = R.id.imgTick4;
      ImageView imgTick4 = ViewBindings.findChildViewById(rootView, id);
      if (imgTick4 == null) {
        break missingId;
      }

      id = R.id.imgTick5;
      ImageView imgTick5 = ViewBindings.findChildViewById(rootView, id);
      if (imgTick5 == null) {
        break missingId;
      }

      id = R.id.relTimerBack;
      RelativeLayout relTimerBack = ViewBindings.findChildViewById(rootView, id);
      if (relTimerBack == null) {
        break missingId;
      }

      id = R.id.txtCounterTitle;
      TextView txtCounterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCounterTitle == null) {
        break missingId;
      }

      id = R.id.textViewDay;
      TextView textViewDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewDay == null) {
        break missingId;
      }

      id = R.id.txtDayText;
      TextView txtDayText = ViewBindings.findChildViewById(rootView, id);
      if (txtDayText == null) {
        break missingId;
      }

      id = R.id.textViewHr;
      TextView textViewHr = ViewBindings.findChildViewById(rootView, id);
      if (textViewHr == null) {
        break missingId;
      }

      id = R.id.textViewMinute;
      TextView textViewMinute = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinute == null) {
        break missingId;
      }

      id = R.id.layoutLayer1;
      // The included section is fetched as a plain View and then bound by its own binding class.
      // If LayoutEntertainmentCardsBinding.bind throws, that exception leaves this method directly
      // instead of producing the missing-id message below.
      View layoutLayer1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayer1 == null) {
        break missingId;
      }
      // The nested binding is created right away, before the remaining ids are checked, so a later
      // missing id discards it along with the rest.
      LayoutEntertainmentCardsBinding binding_layoutLayer1 = LayoutEntertainmentCardsBinding.bind(layoutLayer1);

      id = R.id.layoutLayer4;
      View layoutLayer4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayer4 == null) {
        break missingId;
      }
      LayoutEntertainmentCardsBinding binding_layoutLayer4 = LayoutEntertainmentCardsBinding.bind(layoutLayer4);

      id = R.id.layoutLayer5;
      View layoutLayer5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayer5 == null) {
        break missingId;
      }
      LayoutEntertainmentCardsBinding binding_layoutLayer5 = LayoutEntertainmentCardsBinding.bind(layoutLayer5);

      id = R.id.tvPoweredBy;
      TextView tvPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPoweredBy == null) {
        break missingId;
      }

      // The three nested bindings are passed here, not the raw views found under layoutLayer1,
      // layoutLayer4 and layoutLayer5.
      return new FragmentGamesBinding((ConstraintLayout) rootView, btnBackToHome, btnContinue, cvw,
          flMainView, ivMainImage, ivTopImage, rlMain, shimmerView, tvDesc, tvTitle, viewLanding,
          loading, btnReload, scrollView, tvSeeAll, splitOffer, imgSplitBanner, linSplitTicks, imgTick1, imgTick2, imgTick3, imgTick4, imgTick5, relTimerBack, txtCounterTitle, textViewDay, txtDayText, textViewHr, textViewMinute, binding_layoutLayer1, binding_layoutLayer4, binding_layoutLayer5, tvPoweredBy);
    }
    // Reached only by a break. getResourceName turns the saved numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
