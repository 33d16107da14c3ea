/*
 * Holds typed references to the views of row_search_reward_suggestion. inflate creates the tree
 * and passes it to bind, which must find every listed child beneath the root before the private
 * constructor runs. If a child is missing, bind throws and names the first missing id. clRewards
 * is looked up as a child rather than cast from the root, so it is a different view from rootView.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

public final class RowSearchRewardSuggestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRewards;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View rewardView;

  @NonNull
  public final ShimmerFrameLayout shimmerIcon;

  @NonNull
  public final ShapeableImageView sivImage;

  @NonNull
  public final CustomTextView tvCategory;

  @NonNull
  public final CustomTextView tvPackageName;

  @NonNull
  public final CustomTextView tvPoint;

  private RowSearchRewardSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRewards, @NonNull View rewardView,
      @NonNull ShimmerFrameLayout shimmerIcon, @NonNull ShapeableImageView sivImage,
      @NonNull CustomTextView tvCategory, @NonNull CustomTextView tvPackageName,
      @NonNull CustomTextView tvPoint) {
    this.rootView = rootView;
    this.clRewards = clRewards;
    this.rewardView = rewardView;
    this.shimmerIcon = shimmerIcon;
    this.sivImage = sivImage;
    this.tvCategory = tvCategory;
    this.tvPackageName = tvPackageName;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchRewardSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchRewardSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching is done by addView below.
    View root = inflater.inflate(R.layout.row_search_reward_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchRewardSuggestionBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first child not found.
    int id;
    missingId: {
      // Checks run in this order. If clRewards and rewardView exist but shimmerIcon does not, the
      // break leaves id at R.id.shimmerIcon and the remaining children are not searched.
      id = R.id.clRewards;
      ConstraintLayout clRewards = ViewBindings.findChildViewById(rootView, id);
      if (clRewards == null) {
        break missingId;
      }

      id = R.id.rewardView;
      View rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      id = R.id.shimmerIcon;
      ShimmerFrameLayout shimmerIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIcon == null) {
        break missingId;
      }

      id = R.id.sivImage;
      ShapeableImageView sivImage = ViewBindings.findChildViewById(rootView, id);
      if (sivImage == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      CustomTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      CustomTextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      CustomTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // This is the only cast of the root in this bind. It throws ClassCastException if the root
      // is not a ConstraintLayout, even after all children were found.
      return new RowSearchRewardSuggestionBinding((ConstraintLayout) rootView, clRewards, rewardView,
          shimmerIcon, sivImage, tvCategory, tvPackageName, tvPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
