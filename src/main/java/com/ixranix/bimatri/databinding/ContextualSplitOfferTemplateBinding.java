/*
 * Gives typed access to the views of the contextual_split_offer_template layout, so callers need
 * no repeated id lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up twenty-five child ids in a fixed order and builds the binding only when every one
 * is found; otherwise it throws, naming the first id that was missing. All fields are final and
 * set once by the private constructor, so a binding always points at a single view tree whose root
 * is a FrameLayout.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Instances come only from bind, because the constructor is private, so every public field refers
 * to a view that was really found under the same root.
 */
public final class ContextualSplitOfferTemplateBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns. bind casts the inflated root to FrameLayout, so
   * a layout with any other root type fails with a ClassCastException rather than producing a
   * binding.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final ConstraintLayout clSplitCheck;

  @NonNull
  public final ConstraintLayout constraintLayout4;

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

  @NonNull
  public final FrameLayout flWelcomeOffer;

  @NonNull
  public final ImageView ivArrow;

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

  @NonNull
  public final ShimmerFrameLayout sflIcon;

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

  @NonNull
  public final CustomTextView tvProductType;

  private ContextualSplitOfferTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView appCompatImageView8, @NonNull ConstraintLayout clSplitCheck,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout7,
      @NonNull CustomButton customButton, @NonNull CustomTextView customTextView36,
      @NonNull CustomTextView customTextView37, @NonNull CustomTextView cvGbDay,
      @NonNull FrameLayout flWelcomeOffer, @NonNull ImageView ivArrow,
      @NonNull AppCompatImageView rbSplitFive, @NonNull AppCompatImageView rbSplitFour,
      @NonNull AppCompatImageView rbSplitOne, @NonNull AppCompatImageView rbSplitThree,
      @NonNull AppCompatImageView rbSplitTwo, @NonNull ShimmerFrameLayout sflIcon,
      @NonNull Space space, @NonNull CustomTextView tvDaysColon,
      @NonNull CustomTextView tvGbDayCount, @NonNull CustomTextView tvGbHours,
      @NonNull CustomTextView tvGbHoursCount, @NonNull CustomTextView tvGbMin,
      @NonNull CustomTextView tvGbMinCount, @NonNull CustomTextView tvHoursColon,
      @NonNull CustomTextView tvProductType) {
    this.rootView = rootView;
    this.appCompatImageView8 = appCompatImageView8;
    this.clSplitCheck = clSplitCheck;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout7 = constraintLayout7;
    this.customButton = customButton;
    this.customTextView36 = customTextView36;
    this.customTextView37 = customTextView37;
    this.cvGbDay = cvGbDay;
    this.flWelcomeOffer = flWelcomeOffer;
    this.ivArrow = ivArrow;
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
    this.tvProductType = tvProductType;
  }

  /**
   * This satisfies ViewBinding. Callers pass this view to a container, for example setContentView
   * or an onCreateView return value, because inflate without attachment does not place it
   * anywhere.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container whose layout params it can apply to the root.
   * The caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static ContextualSplitOfferTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContextualSplitOfferTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. If it attached, it would return parent instead of
    // the layout's own root, and bind would then cast and search the wrong view. Attachment
    // happens below instead.
    View root = inflater.inflate(R.layout.contextual_split_offer_template, parent, false);
    // Passing true together with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the new root's own tree, so views elsewhere in parent that share an id are
    // not matched.
    return bind(root);
  }

  /**
   * Use this on a view that is already inflated from this layout, for example one from an include
   * tag or one handed to onViewCreated. The view must be a FrameLayout holding all twenty-five
   * ids.
   */
  @NonNull
  public static ContextualSplitOfferTemplateBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that failed. That
    // skips the remaining lookups and the return, so code after the block runs only on failure.
    // For example, if both clSplitCheck and tvGbMin are absent, the break happens with id equal to
    // R.id.clSplitCheck, and only that name is reported.
    missingId: {
      id = R.id.appCompatImageView8;
      // The result type is inferred from the variable. A view that exists under this id but has a
      // different class fails with a ClassCastException here, not with a null.
      AppCompatImageView appCompatImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView8 == null) {
        break missingId;
      }

      id = R.id.clSplitCheck;
      ConstraintLayout clSplitCheck = ViewBindings.findChildViewById(rootView, id);
      if (clSplitCheck == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.customButton;
      CustomButton customButton = ViewBindings.findChildViewById(rootView, id);
      if (customButton == null) {
        break missingId;
      }

      id = R.id.customTextView36;
      CustomTextView customTextView36 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView36 == null) {
        break missingId;
      }

      id = R.id.customTextView37;
      CustomTextView customTextView37 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView37 == null) {
        break missingId;
      }

      id = R.id.cvGbDay;
      CustomTextView cvGbDay = ViewBindings.findChildViewById(rootView, id);
      if (cvGbDay == null) {
        break missingId;
      }

      id = R.id.flWelcomeOffer;
      FrameLayout flWelcomeOffer = ViewBindings.findChildViewById(rootView, id);
      if (flWelcomeOffer == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rbSplitFive;
      AppCompatImageView rbSplitFive = ViewBindings.findChildViewById(rootView, id);
      if (rbSplitFive == null) {
        break missingId;
      }

      id = R.id.rbSplitFour;
      AppCompatImageView rbSplitFour = ViewBindings.findChildViewById(rootView, id);
      if (rbSplitFour == null) {
        break missingId;
      }

      id = R.id.rbSplitOne;
      AppCompatImageView rbSplitOne = ViewBindings.findChildViewById(rootView, id);
      if (rbSplitOne == null) {
        break missingId;
      }

      id = R.id.rbSplitThree;
      AppCompatImageView rbSplitThree = ViewBindings.findChildViewById(rootView, id);
      if (rbSplitThree == null) {
        break missingId;
      }

      id = R.id.rbSplitTwo;
      AppCompatImageView rbSplitTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbSplitTwo == null) {
        break missingId;
      }

      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, id);
      if (sflIcon == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvDaysColon;
      CustomTextView tvDaysColon = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysColon == null) {
        break missingId;
      }

      id = R.id.tvGbDayCount;
      CustomTextView tvGbDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGbDayCount == null) {
        break missingId;
      }

      id = R.id.tvGbHours;
      CustomTextView tvGbHours = ViewBindings.findChildViewById(rootView, id);
      if (tvGbHours == null) {
        break missingId;
      }

      id = R.id.tvGbHoursCount;
      CustomTextView tvGbHoursCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGbHoursCount == null) {
        break missingId;
      }

      id = R.id.tvGbMin;
      CustomTextView tvGbMin = ViewBindings.findChildViewById(rootView, id);
      if (tvGbMin == null) {
        break missingId;
      }

      id = R.id.tvGbMinCount;
      CustomTextView tvGbMinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGbMinCount == null) {
        break missingId;
      }

      id = R.id.tvHoursColon;
      CustomTextView tvHoursColon = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursColon == null) {
        break missingId;
      }

      id = R.id.tvProductType;
      CustomTextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      // The root is cast only once every child has been found, so a missing id is reported before
      // any root-type mismatch.
      return new ContextualSplitOfferTemplateBinding((FrameLayout) rootView, appCompatImageView8,
          clSplitCheck, constraintLayout4, constraintLayout7, customButton, customTextView36,
          customTextView37, cvGbDay, flWelcomeOffer, ivArrow, rbSplitFive, rbSplitFour, rbSplitOne,
          rbSplitThree, rbSplitTwo, sflIcon, space, tvDaysColon, tvGbDayCount, tvGbHours,
          tvGbHoursCount, tvGbMin, tvGbMinCount, tvHoursColon, tvProductType);
    }
    // getResourceName gives the full resource name, such as one ending in id/tvGbMin, so the
    // message points at the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
