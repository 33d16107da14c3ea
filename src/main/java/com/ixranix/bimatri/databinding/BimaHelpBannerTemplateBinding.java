/*
 * Binds the help banner template: two card layouts, two LinearLayouts, a divider, a shimmer
 * wrapper, an image and three text views under a ConstraintLayout root. The inflate overloads
 * build the tree and forward it to bind. bind resolves all ten children in a fixed order before
 * constructing the binding, so a returned instance has no null field. When any child is absent,
 * bind stops at the first one and throws a NullPointerException naming it.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

public final class BimaHelpBannerTemplateBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to ConstraintLayout only after all ten
   * children are found, so a mismatched root type surfaces as ClassCastException, not as a
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final LinearLayout cpfView;

  @NonNull
  public final View divider5;

  @NonNull
  public final ShapeableImageView ivHelp;

  @NonNull
  public final LinearLayout llPinTitle;

  @NonNull
  public final ShimmerFrameLayout sflHelp;

  @NonNull
  public final CustomTextView tvHelpTitle;

  @NonNull
  public final CustomTextView tvHelpTrack;

  @NonNull
  public final CustomTextView tvSeeAll;

  private BimaHelpBannerTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout constraintLayout6,
      @NonNull LinearLayout cpfView, @NonNull View divider5, @NonNull ShapeableImageView ivHelp,
      @NonNull LinearLayout llPinTitle, @NonNull ShimmerFrameLayout sflHelp,
      @NonNull CustomTextView tvHelpTitle, @NonNull CustomTextView tvHelpTrack,
      @NonNull CustomTextView tvSeeAll) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.constraintLayout6 = constraintLayout6;
    this.cpfView = cpfView;
    this.divider5 = divider5;
    this.ivHelp = ivHelp;
    this.llPinTitle = llPinTitle;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BimaHelpBannerTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching. The view is added below
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bima_help_banner_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BimaHelpBannerTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each of the ten lookups sets id before searching. A null result breaks out with id still
    // naming that view, and later lookups are skipped. For example, if cpfView is absent, divider5
    // through tvSeeAll are never searched.
    missingId: {
      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.cpfView;
      LinearLayout cpfView = ViewBindings.findChildViewById(rootView, id);
      if (cpfView == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ShapeableImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.llPinTitle;
      LinearLayout llPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPinTitle == null) {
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

      // Reached only when every lookup succeeded. The root cast is the last step that can fail.
      return new BimaHelpBannerTemplateBinding((ConstraintLayout) rootView, clCard, constraintLayout6,
          cpfView, divider5, ivHelp, llPinTitle, sflHelp, tvHelpTitle, tvHelpTrack, tvSeeAll);
    }
    // Converts the ID recorded at the break into its resource name, so the message names the first
    // missing view in lookup order rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
