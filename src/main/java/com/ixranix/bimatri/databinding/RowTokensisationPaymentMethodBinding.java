/*
 * Binds the row_tokensisation_payment_method layout, whose root is a LinearLayout, to thirteen
 * typed children: image views, text views, ConstraintLayout and MaterialCardView containers, and
 * three ShimmerFrameLayout wrappers. inflate builds the tree and passes it to bind, which looks
 * the children up in a fixed order and throws NullPointerException for the first one missing. A
 * binding that is returned therefore has every field set. No field besides rootView refers to the
 * root.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class RowTokensisationPaymentMethodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as CustomTextView, so the view with id btnActiveNow must be of that class or the
   * assignment in bind fails its cast.
   */
  @NonNull
  public final CustomTextView btnActiveNow;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout cvRow;

  @NonNull
  public final AppCompatImageView ivChannel;

  /**
   * Plain ImageView, unlike ivChannel, so any ImageView subclass with this id passes the cast in
   * bind.
   */
  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final MaterialCardView mcvRowTokenization;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewBalance;

  @NonNull
  public final ShimmerFrameLayout shimmerViewConnected;

  @NonNull
  public final CustomTextView tvBalance;

  @NonNull
  public final CustomTextView tvChannelID;

  @NonNull
  public final CustomTextView tvChannelName;

  @NonNull
  public final CustomTextView tvNotConnected;

  /**
   * Private. bind calls it only after all thirteen lookups return non-null views, so no field is
   * ever null.
   */
  private RowTokensisationPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnActiveNow, @NonNull ConstraintLayout clDetail,
      @NonNull ConstraintLayout cvRow, @NonNull AppCompatImageView ivChannel,
      @NonNull ImageView ivRightArrow, @NonNull MaterialCardView mcvRowTokenization,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull ShimmerFrameLayout shimmerViewBalance,
      @NonNull ShimmerFrameLayout shimmerViewConnected, @NonNull CustomTextView tvBalance,
      @NonNull CustomTextView tvChannelID, @NonNull CustomTextView tvChannelName,
      @NonNull CustomTextView tvNotConnected) {
    this.rootView = rootView;
    this.btnActiveNow = btnActiveNow;
    this.clDetail = clDetail;
    this.cvRow = cvRow;
    this.ivChannel = ivChannel;
    this.ivRightArrow = ivRightArrow;
    this.mcvRowTokenization = mcvRowTokenization;
    this.shimmerView = shimmerView;
    this.shimmerViewBalance = shimmerViewBalance;
    this.shimmerViewConnected = shimmerViewConnected;
    this.tvBalance = tvBalance;
    this.tvChannelID = tvChannelID;
    this.tvChannelName = tvChannelName;
    this.tvNotConnected = tvNotConnected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTokensisationPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTokensisationPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params of the
    // parent's type for the root without adding it; the addView below adds it only on request.
    View root = inflater.inflate(R.layout.row_tokensisation_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTokensisationPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // constructor, so the lookups stop at the first absent view.
    missingId: {
      id = R.id.btnActiveNow;
      CustomTextView btnActiveNow = ViewBindings.findChildViewById(rootView, id);
      if (btnActiveNow == null) {
        break missingId;
      }

      id = R.id.clDetail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.cvRow;
      ConstraintLayout cvRow = ViewBindings.findChildViewById(rootView, id);
      if (cvRow == null) {
        break missingId;
      }

      id = R.id.ivChannel;
      AppCompatImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.mcvRowTokenization;
      MaterialCardView mcvRowTokenization = ViewBindings.findChildViewById(rootView, id);
      if (mcvRowTokenization == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      // The three ShimmerFrameLayout fields are looked up by separate ids, and each one is
      // required.
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.shimmerViewBalance;
      ShimmerFrameLayout shimmerViewBalance = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewBalance == null) {
        break missingId;
      }

      id = R.id.shimmerViewConnected;
      ShimmerFrameLayout shimmerViewConnected = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewConnected == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      CustomTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvChannelID;
      CustomTextView tvChannelID = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelID == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      CustomTextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvNotConnected;
      CustomTextView tvNotConnected = ViewBindings.findChildViewById(rootView, id);
      if (tvNotConnected == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException only here, after all the lookups have run.
      return new RowTokensisationPaymentMethodBinding((LinearLayout) rootView, btnActiveNow,
          clDetail, cvRow, ivChannel, ivRightArrow, mcvRowTokenization, shimmerView,
          shimmerViewBalance, shimmerViewConnected, tvBalance, tvChannelID, tvChannelName,
          tvNotConnected);
    }
    // Example: a layout with every view except tvBalance fails after nine successful lookups, and
    // the message names the resource entry of R.id.tvBalance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
