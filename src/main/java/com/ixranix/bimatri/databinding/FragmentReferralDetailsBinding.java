/*
 * Keeps typed references to the views of the fragment_referral_details layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up fifteen child IDs in a fixed order and stops at the first one that
 * is absent. Only when every lookup succeeds does bind call the private constructor, so a returned
 * instance has all fields non-null. The included toolbar is wrapped in its own
 * ToolbarWithoutShadowBinding instead of being kept as a bare view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentReferralDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and exposed only through getRoot, which returns
   * it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnInviteYourFriends;

  @NonNull
  public final CardView cvReferralCodeContainer;

  @NonNull
  public final ImageView ivMemberIcon;

  @NonNull
  public final ScrollView svMain;

  /**
   * A nested binding rather than a view: fields of the included toolbar layout are reached through
   * this object.
   */
  @NonNull
  public final ToolbarWithoutShadowBinding toolbarReferralDetails;

  @NonNull
  public final TextView tvCopyReferralCode;

  @NonNull
  public final TextView tvCountOfReferrals;

  @NonNull
  public final TextView tvJoinedFriendLbl;

  @NonNull
  public final TextView tvMemberDescription;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvNoReferralPoint;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView tvTotalReferralPoint;

  @NonNull
  public final TextView tvYourTotalPointsLbl;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to build an instance, and it passes a value for every view
   * only after checking each for null.
   */
  private FragmentReferralDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnInviteYourFriends, @NonNull CardView cvReferralCodeContainer,
      @NonNull ImageView ivMemberIcon, @NonNull ScrollView svMain,
      @NonNull ToolbarWithoutShadowBinding toolbarReferralDetails,
      @NonNull TextView tvCopyReferralCode, @NonNull TextView tvCountOfReferrals,
      @NonNull TextView tvJoinedFriendLbl, @NonNull TextView tvMemberDescription,
      @NonNull TextView tvMemberTitle, @NonNull TextView tvNoReferralPoint,
      @NonNull TextView tvReferralCode, @NonNull TextView tvTotalReferralPoint,
      @NonNull TextView tvYourTotalPointsLbl, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnInviteYourFriends = btnInviteYourFriends;
    this.cvReferralCodeContainer = cvReferralCodeContainer;
    this.ivMemberIcon = ivMemberIcon;
    this.svMain = svMain;
    this.toolbarReferralDetails = toolbarReferralDetails;
    this.tvCopyReferralCode = tvCopyReferralCode;
    this.tvCountOfReferrals = tvCountOfReferrals;
    this.tvJoinedFriendLbl = tvJoinedFriendLbl;
    this.tvMemberDescription = tvMemberDescription;
    this.tvMemberTitle = tvMemberTitle;
    this.tvNoReferralPoint = tvNoReferralPoint;
    this.tvReferralCode = tvReferralCode;
    this.tvTotalReferralPoint = tvTotalReferralPoint;
    this.tvYourTotalPointsLbl = tvYourTotalPointsLbl;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build fitting layout params for the root, but
    // attaching is always turned off here and done by hand below.
    View root = inflater.inflate(R.layout.fragment_referral_details, parent, false);
    // Attaches only after inflation has finished; bind then runs on the same root either way, so
    // the result does not depend on this flag.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the view that failed and
    // the code after the block can report it.
    missingId: {
      id = R.id.btnInviteYourFriends;
      // Lookups search rootView's descendants, and their order decides which ID is reported when
      // several are missing.
      AppCompatButton btnInviteYourFriends = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteYourFriends == null) {
        break missingId;
      }

      id = R.id.cvReferralCodeContainer;
      CardView cvReferralCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvReferralCodeContainer == null) {
        break missingId;
      }

      id = R.id.ivMemberIcon;
      ImageView ivMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberIcon == null) {
        break missingId;
      }

      // The resource ID is spelled sv_main while the field is svMain; a rename in the layout must
      // change this reference.
      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbarReferralDetails;
      // Found as a plain View and then handed to ToolbarWithoutShadowBinding.bind, so the included
      // layout's own children are resolved from this view.
      View toolbarReferralDetails = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReferralDetails == null) {
        break missingId;
      }
      ToolbarWithoutShadowBinding binding_toolbarReferralDetails = ToolbarWithoutShadowBinding.bind(toolbarReferralDetails);

      id = R.id.tvCopyReferralCode;
      TextView tvCopyReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyReferralCode == null) {
        break missingId;
      }

      id = R.id.tvCountOfReferrals;
      TextView tvCountOfReferrals = ViewBindings.findChildViewById(rootView, id);
      if (tvCountOfReferrals == null) {
        break missingId;
      }

      id = R.id.tvJoinedFriendLbl;
      TextView tvJoinedFriendLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinedFriendLbl == null) {
        break missingId;
      }

      id = R.id.tvMemberDescription;
      TextView tvMemberDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDescription == null) {
        break missingId;
      }

      id = R.id.tvMemberTitle;
      TextView tvMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      id = R.id.tvNoReferralPoint;
      TextView tvNoReferralPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReferralPoint == null) {
        break missingId;
      }

      id = R.id.tvReferralCode;
      TextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tvTotalReferralPoint;
      TextView tvTotalReferralPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReferralPoint == null) {
        break missingId;
      }

      id = R.id.tvYourTotalPointsLbl;
      TextView tvYourTotalPointsLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvYourTotalPointsLbl == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type makes it
      // throw ClassCastException even after every lookup succeeds.
      return new FragmentReferralDetailsBinding((ConstraintLayout) rootView, btnInviteYourFriends,
          cvReferralCodeContainer, ivMemberIcon, svMain, binding_toolbarReferralDetails,
          tvCopyReferralCode, tvCountOfReferrals, tvJoinedFriendLbl, tvMemberDescription,
          tvMemberTitle, tvNoReferralPoint, tvReferralCode, tvTotalReferralPoint,
          tvYourTotalPointsLbl, viewLine);
    }
    // Reached only through a break. For example, if tvCountOfReferrals is absent, id still holds
    // R.id.tvCountOfReferrals, getResourceName turns it into its package:type/name form, and later
    // views such as viewLine are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
