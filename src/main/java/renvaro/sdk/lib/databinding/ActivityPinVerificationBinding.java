/*
 * Wraps the activity_pin_verification layout and exposes its root CoordinatorLayout plus seventeen
 * child views as final fields, so callers reach them without repeated findViewById calls. Both
 * inflate overloads end in bind, which looks up every required child id in a fixed order and only
 * then hands the results to the constructor. Presence is checked only in bind; the constructor
 * trusts its arguments. If any id is absent, no binding is created and a NullPointerException
 * naming that id's resource is thrown instead.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import renvaro.sdk.lib.R;

public final class ActivityPinVerificationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever view it is given to CoordinatorLayout, so a layout
   * whose root has any other type fails there with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout answerContainer;

  @NonNull
  public final AppBarLayout appBarbar;

  @NonNull
  public final ImageView expandedImage;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final ImageView ivLeftButton;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * The six number fields map to ids number_first through number_six, but they are declared
   * alphabetically (First, Five, Four, Second, Six, Third), so match them by name, never by
   * position, when iterating or reordering.
   */
  @NonNull
  public final TextView numberFirst;

  @NonNull
  public final TextView numberFive;

  @NonNull
  public final TextView numberFour;

  @NonNull
  public final TextView numberSecond;

  @NonNull
  public final TextView numberSix;

  @NonNull
  public final TextView numberThird;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final Toolbar toolbarMy;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMasterTitle;

  /**
   * Stores each reference exactly as passed and checks none of them; the NonNull annotations are
   * lint hints only, so any caller other than bind must supply views taken from the same inflated
   * layout.
   */
  public ActivityPinVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout answerContainer, @NonNull AppBarLayout appBarbar,
      @NonNull ImageView expandedImage, @NonNull ImageView fab, @NonNull ImageView ivLeftButton,
      @NonNull ProgressBar loadingProgress, @NonNull TextView numberFirst,
      @NonNull TextView numberFive, @NonNull TextView numberFour, @NonNull TextView numberSecond,
      @NonNull TextView numberSix, @NonNull TextView numberThird, @NonNull RelativeLayout rlLoading,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull Toolbar toolbarMy,
      @NonNull TextView tvInfo, @NonNull TextView tvMasterTitle) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.appBarbar = appBarbar;
    this.expandedImage = expandedImage;
    this.fab = fab;
    this.ivLeftButton = ivLeftButton;
    this.loadingProgress = loadingProgress;
    this.numberFirst = numberFirst;
    this.numberFive = numberFive;
    this.numberFour = numberFour;
    this.numberSecond = numberSecond;
    this.numberSix = numberSix;
    this.numberThird = numberThird;
    this.rlLoading = rlLoading;
    this.toolbarLayout = toolbarLayout;
    this.toolbarMy = toolbarMy;
    this.tvInfo = tvInfo;
    this.tvMasterTitle = tvMasterTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's XML layout parameters have nothing to resolve against;
    // use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only supplies layout params; attaching is done
    // explicitly below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_pin_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child id is missing the root stays added to parent
    // even though the exception means no binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityPinVerificationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for use in the error message.
    int id;
    // Lookups run in this order and the first null breaks out, so only one missing id is ever
    // reported: if number_four and tv_info were both absent, the message would name number_four.
    missingId: {
      id = R.id.answer_container;
      // findChildViewById searches beneath the root, not the root itself; its generic result is
      // cast to the declared type, so a view of another class under this id throws
      // ClassCastException rather than yielding null.
      LinearLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.app_barbar;
      AppBarLayout appBarbar = ViewBindings.findChildViewById(rootView, id);
      if (appBarbar == null) {
        break missingId;
      }

      id = R.id.expandedImage;
      ImageView expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.iv_left_button;
      ImageView ivLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftButton == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.number_first;
      TextView numberFirst = ViewBindings.findChildViewById(rootView, id);
      if (numberFirst == null) {
        break missingId;
      }

      id = R.id.number_five;
      TextView numberFive = ViewBindings.findChildViewById(rootView, id);
      if (numberFive == null) {
        break missingId;
      }

      id = R.id.number_four;
      TextView numberFour = ViewBindings.findChildViewById(rootView, id);
      if (numberFour == null) {
        break missingId;
      }

      id = R.id.number_second;
      TextView numberSecond = ViewBindings.findChildViewById(rootView, id);
      if (numberSecond == null) {
        break missingId;
      }

      id = R.id.number_six;
      TextView numberSix = ViewBindings.findChildViewById(rootView, id);
      if (numberSix == null) {
        break missingId;
      }

      id = R.id.number_third;
      TextView numberThird = ViewBindings.findChildViewById(rootView, id);
      if (numberThird == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_my;
      Toolbar toolbarMy = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMy == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_master_title;
      TextView tvMasterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view.
      return new ActivityPinVerificationBinding((CoordinatorLayout) rootView, answerContainer,
          appBarbar, expandedImage, fab, ivLeftButton, loadingProgress, numberFirst, numberFive,
          numberFour, numberSecond, numberSix, numberThird, rlLoading, toolbarLayout, toolbarMy,
          tvInfo, tvMasterTitle);
    }
    // getResourceName renders the failed id in package:type/entry form, such as ending in
    // id/number_four, which points at the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
