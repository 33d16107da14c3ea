/*
 * Binds the split_offer_template layout to typed fields. Either inflate overload builds the tree,
 * then bind finds twenty-two required views beneath the FrameLayout root in a fixed order, and the
 * private constructor stores them. If a view is missing, bind ends in a NullPointerException
 * carrying that view's resource name, so every field of a built instance is non-null. The class
 * keeps no state beyond these view references, which belong to the inflated tree.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and every field is
 * final.
 */
public final class SplitOfferTemplateBinding implements ViewBinding {
  /**
   * This is the object handed to bind, cast to FrameLayout there, and getRoot returns it. It is a
   * different view from flWelcomeOffer, because lookups never match the root itself.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final ConstraintLayout clSplitCheck;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final CustomButton customButton;

  @NonNull
  public final CustomTextView customTextView36;

  @NonNull
  public final CustomTextView customTextView37;

  @NonNull
  public final CustomTextView cvGbDay;

  /**
   * This FrameLayout is found beneath rootView, so a layout whose root carries this id would still
   * fail the lookup and throw.
   */
  @NonNull
  public final FrameLayout flWelcomeOffer;

  /**
   * The five rbSplit fields are all typed as AppCompatImageView. bind looks them up in the order
   * Five, Four, One, Three, Two, so if several are missing, rbSplitFive is the one reported.
   */
  @NonNull
  public final AppCompatImageView rbSplitFive;

  @NonNull
  public final AppCompatImageView rbSplitFour;

  @NonNull
  public final AppCompatImageView rbSplitOne;

  @NonNull
  public final AppCompatImageView rbSplitThree;

  @NonNull
  public final AppCompatImageView rbSplitTwo;

  /**
   * The type comes from the Facebook shimmer library, so the view under this id must be a
   * ShimmerFrameLayout or a subclass of it.
   */
  @NonNull
  public final ShimmerFrameLayout sflIcon;

  /**
   * An android.widget.Space takes up layout room but draws nothing. It is still a required view,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final CustomTextView tvDaysColon;

  @NonNull
  public final CustomTextView tvGbDayCount;

  @NonNull
  public final CustomTextView tvGbHours;

  @NonNull
  public final CustomTextView tvGbHoursCount;

  @NonNull
  public final CustomTextView tvGbMin;

  @NonNull
  public final CustomTextView tvGbMinCount;

  @NonNull
  public final CustomTextView tvHoursColon;

  /**
   * Assigns the twenty-three references unchanged. Null checks happen in bind beforehand, not
   * here.
   */
  private SplitOfferTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView appCompatImageView8, @NonNull ConstraintLayout clSplitCheck,
      @NonNull ConstraintLayout constraintLayout7, @NonNull CustomButton customButton,
      @NonNull CustomTextView customTextView36, @NonNull CustomTextView customTextView37,
      @NonNull CustomTextView cvGbDay, @NonNull FrameLayout flWelcomeOffer,
      @NonNull AppCompatImageView rbSplitFive, @NonNull AppCompatImageView rbSplitFour,
      @NonNull AppCompatImageView rbSplitOne, @NonNull AppCompatImageView rbSplitThree,
      @NonNull AppCompatImageView rbSplitTwo, @NonNull ShimmerFrameLayout sflIcon,
      @NonNull Space space, @NonNull CustomTextView tvDaysColon,
      @NonNull CustomTextView tvGbDayCount, @NonNull CustomTextView tvGbHours,
      @NonNull CustomTextView tvGbHoursCount, @NonNull CustomTextView tvGbMin,
      @NonNull CustomTextView tvGbMinCount, @NonNull CustomTextView tvHoursColon) {
    this.rootView = rootView;
    this.appCompatImageView8 = appCompatImageView8;
    this.clSplitCheck = clSplitCheck;
    this.constraintLayout7 = constraintLayout7;
    this.customButton = customButton;
    this.customTextView36 = customTextView36;
    this.customTextView37 = customTextView37;
    this.cvGbDay = cvGbDay;
    this.flWelcomeOffer = flWelcomeOffer;
    this.rbSplitFive = rbSplitFive;
    this.rbSplitFour = rbSplitFour;
    this.rbSplitOne = rbSplitOne;
    this.rbSplitThree = rbSplitThree;
    this.rbSplitTwo = rbSplitTwo;
    this.sflIcon = sflIcon;
    this.space = space;
    this.tvDaysColon = tvDaysColon;
    this.tvGbDayCount = tvGbDayCount;
    this.tvGbHours = tvGbHours;
    this.tvGbHoursCount = tvGbHoursCount;
    this.tvGbMin = tvGbMin;
    this.tvGbMinCount = tvGbMinCount;
    this.tvHoursColon = tvHoursColon;
  }

  /**
   * Returns the FrameLayout root, which is the view to add to a container when inflate was called
   * without attaching.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitOfferTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root therefore gets no parent-derived layout
    // params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitOfferTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the template's own root, not parent, while
    // parent, if given, still shapes the root's layout params. The explicit addView below then
    // performs the attach.
    View root = inflater.inflate(R.layout.split_offer_template, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, otherwise the final cast throws ClassCastException once all
   * lookups have passed. Each lookup searches the views beneath rootView.
   */
  @NonNull
  public static SplitOfferTemplateBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so breaking out of the block leaves it holding the
    // first id that was not found. The only normal exit from the block is the return.
    missingId: {
      id = R.id.appCompatImageView8;
      AppCompatImageView appCompatImageView8 = ViewBindings.findChildViewById(rootView, R.id.appCompatImageView8);
      if (appCompatImageView8 == null) {
        break missingId;
      }

      id = R.id.clSplitCheck;
      ConstraintLayout clSplitCheck = ViewBindings.findChildViewById(rootView, R.id.clSplitCheck);
      if (clSplitCheck == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout7);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.customButton;
      CustomButton customButton = ViewBindings.findChildViewById(rootView, R.id.customButton);
      if (customButton == null) {
        break missingId;
      }

      id = R.id.customTextView36;
      CustomTextView customTextView36 = ViewBindings.findChildViewById(rootView, R.id.customTextView36);
      if (customTextView36 == null) {
        break missingId;
      }

      id = R.id.customTextView37;
      CustomTextView customTextView37 = ViewBindings.findChildViewById(rootView, R.id.customTextView37);
      if (customTextView37 == null) {
        break missingId;
      }

      id = R.id.cvGbDay;
      CustomTextView cvGbDay = ViewBindings.findChildViewById(rootView, R.id.cvGbDay);
      if (cvGbDay == null) {
        break missingId;
      }

      id = R.id.flWelcomeOffer;
      FrameLayout flWelcomeOffer = ViewBindings.findChildViewById(rootView, R.id.flWelcomeOffer);
      if (flWelcomeOffer == null) {
        break missingId;
      }

      // For example, if everything up to flWelcomeOffer is found but rbSplitFive is missing,
      // control breaks here with id set to R.id.rbSplitFive, and the remaining fourteen lookups
      // are skipped.
      id = R.id.rbSplitFive;
      AppCompatImageView rbSplitFive = ViewBindings.findChildViewById(rootView, R.id.rbSplitFive);
      if (rbSplitFive == null) {
        break missingId;
      }

      id = R.id.rbSplitFour;
      AppCompatImageView rbSplitFour = ViewBindings.findChildViewById(rootView, R.id.rbSplitFour);
      if (rbSplitFour == null) {
        break missingId;
      }

      id = R.id.rbSplitOne;
      AppCompatImageView rbSplitOne = ViewBindings.findChildViewById(rootView, R.id.rbSplitOne);
      if (rbSplitOne == null) {
        break missingId;
      }

      id = R.id.rbSplitThree;
      AppCompatImageView rbSplitThree = ViewBindings.findChildViewById(rootView, R.id.rbSplitThree);
      if (rbSplitThree == null) {
        break missingId;
      }

      id = R.id.rbSplitTwo;
      AppCompatImageView rbSplitTwo = ViewBindings.findChildViewById(rootView, R.id.rbSplitTwo);
      if (rbSplitTwo == null) {
        break missingId;
      }

      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, R.id.sflIcon);
      if (sflIcon == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, R.id.space);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvDaysColon;
      CustomTextView tvDaysColon = ViewBindings.findChildViewById(rootView, R.id.tvDaysColon);
      if (tvDaysColon == null) {
        break missingId;
      }

      id = R.id.tvGbDayCount;
      CustomTextView tvGbDayCount = ViewBindings.findChildViewById(rootView, R.id.tvGbDayCount);
      if (tvGbDayCount == null) {
        break missingId;
      }

      id = R.id.tvGbHours;
      CustomTextView tvGbHours = ViewBindings.findChildViewById(rootView, R.id.tvGbHours);
      if (tvGbHours == null) {
        break missingId;
      }

      id = R.id.tvGbHoursCount;
      CustomTextView tvGbHoursCount = ViewBindings.findChildViewById(rootView, R.id.tvGbHoursCount);
      if (tvGbHoursCount == null) {
        break missingId;
      }

      id = R.id.tvGbMin;
      CustomTextView tvGbMin = ViewBindings.findChildViewById(rootView, R.id.tvGbMin);
      if (tvGbMin == null) {
        break missingId;
      }

      id = R.id.tvGbMinCount;
      CustomTextView tvGbMinCount = ViewBindings.findChildViewById(rootView, R.id.tvGbMinCount);
      if (tvGbMinCount == null) {
        break missingId;
      }

      id = R.id.tvHoursColon;
      CustomTextView tvHoursColon = ViewBindings.findChildViewById(rootView, R.id.tvHoursColon);
      if (tvHoursColon == null) {
        break missingId;
      }

      // Runs only after all twenty-two lookups succeed, which guarantees the NonNull promise on
      // every field.
      return new SplitOfferTemplateBinding((FrameLayout) rootView, appCompatImageView8, clSplitCheck,
          constraintLayout7, customButton, customTextView36, customTextView37, cvGbDay, flWelcomeOffer,
          rbSplitFive, rbSplitFour, rbSplitOne, rbSplitThree, rbSplitTwo, sflIcon, space, tvDaysColon,
          tvGbDayCount, tvGbHours, tvGbHoursCount, tvGbMin, tvGbMinCount, tvHoursColon);
    }
    // getResourceName converts the numeric id into its package:id/name form, such as one ending in
    // id/rbSplitFive for the case above, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
