/*
 * Binds the bima_help_banner_template layout, holding its ConstraintLayout root and eight child
 * views found by id. The inflate overloads create the root and hand it to bind, and bind can also
 * be called on an existing view. bind checks each id in turn and throws a NullPointerException
 * naming the first absent one. It builds the immutable instance only when all eight are found.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class BimaHelpBannerTemplateBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, so callers can add it to a hierarchy
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found below the root. It is distinct from rootView, because the
   * lookup in bind never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * A plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider5;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final MaterialCardView mcvCard;

  @NonNull
  public final ShimmerFrameLayout sflHelp;

  @NonNull
  public final CustomTextView tvHelpTitle;

  @NonNull
  public final CustomTextView tvHelpTrack;

  @NonNull
  public final CustomTextView tvSeeAll;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private BimaHelpBannerTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull View divider5,
      @NonNull AppCompatImageView ivHelp, @NonNull MaterialCardView mcvCard,
      @NonNull ShimmerFrameLayout sflHelp, @NonNull CustomTextView tvHelpTitle,
      @NonNull CustomTextView tvHelpTrack, @NonNull CustomTextView tvSeeAll) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.divider5 = divider5;
    this.ivHelp = ivHelp;
    this.mcvCard = mcvCard;
    this.sflHelp = sflHelp;
    this.tvHelpTitle = tvHelpTitle;
    this.tvHelpTrack = tvHelpTrack;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BimaHelpBannerTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and its layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BimaHelpBannerTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that it can generate LayoutParams. Attaching is left to the
    // explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bima_help_banner_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static BimaHelpBannerTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed check breaks out with id set to the id that was just searched, so the code after
    // the block reports exactly that one.
    missingId: {
      id = R.id.constraintLayout6;
      // A found view of a class other than ConstraintLayout fails this assignment with
      // ClassCastException rather than breaking out.
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.mcvCard;
      MaterialCardView mcvCard = ViewBindings.findChildViewById(rootView, id);
      if (mcvCard == null) {
        break missingId;
      }

      id = R.id.sflHelp;
      ShimmerFrameLayout sflHelp = ViewBindings.findChildViewById(rootView, id);
      if (sflHelp == null) {
        break missingId;
      }

      id = R.id.tvHelpTitle;
      CustomTextView tvHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTitle == null) {
        break missingId;
      }

      id = R.id.tvHelpTrack;
      CustomTextView tvHelpTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTrack == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      CustomTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout, even though none of the
      // lookups checks the root.
      return new BimaHelpBannerTemplateBinding((ConstraintLayout) rootView, constraintLayout6,
          divider5, ivHelp, mcvCard, sflHelp, tvHelpTitle, tvHelpTrack, tvSeeAll);
    }
    // The exception message carries the package:type/entry name of the first id that was not
    // found, in the order the lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
