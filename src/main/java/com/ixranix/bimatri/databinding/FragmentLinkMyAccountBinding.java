/*
 * Binds the fragment_link_my_account layout to an object that holds its NestedScrollView root and
 * fourteen child views, including buttons, a checkbox, a profile card with an image and shimmer
 * placeholder, and four text views. Both inflate overloads inflate the layout and then hand the
 * root to bind. Callers may also call bind directly on a root they already have. bind looks up
 * each child in a fixed order and only builds the object once every lookup has succeeded, so
 * callers can use every field without null checks. The first absent id aborts with a
 * NullPointerException that carries that id's resource name.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomCheckbox;
import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class FragmentLinkMyAccountBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CustomButton btnContinue;

  @NonNull
  public final CustomMaterialButton btnCreateNewAccount;

  @NonNull
  public final CustomCheckbox cbTermsAndConditions;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final AppCompatImageView ivProfilePic;

  /**
   * Named linearLayout2 but typed RelativeLayout. Its lookup in bind casts the found view to this
   * type, so a layout entry of another view class fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MaterialCardView mainCardView2;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final CustomTextView tvMobile;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvTermsAndConditionText;

  @NonNull
  public final CustomTextView tvType;

  /**
   * Private, so bind is the only way to create a binding, and bind passes each argument only after
   * that argument's null check has passed.
   */
  private FragmentLinkMyAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomButton btnContinue, @NonNull CustomMaterialButton btnCreateNewAccount,
      @NonNull CustomCheckbox cbTermsAndConditions, @NonNull ConstraintLayout clProfile,
      @NonNull CardView cvProfile, @NonNull AppCompatImageView ivProfilePic,
      @NonNull RelativeLayout linearLayout2, @NonNull LinearLayout ll,
      @NonNull MaterialCardView mainCardView2, @NonNull ShimmerFrameLayout sflIcon,
      @NonNull CustomTextView tvMobile, @NonNull CustomTextView tvName,
      @NonNull CustomTextView tvTermsAndConditionText, @NonNull CustomTextView tvType) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnCreateNewAccount = btnCreateNewAccount;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.clProfile = clProfile;
    this.cvProfile = cvProfile;
    this.ivProfilePic = ivProfilePic;
    this.linearLayout2 = linearLayout2;
    this.ll = ll;
    this.mainCardView2 = mainCardView2;
    this.sflIcon = sflIcon;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvTermsAndConditionText = tvTermsAndConditionText;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: no container layout params are applied and nothing is
   * attached.
   */
  @NonNull
  public static FragmentLinkMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container
    // without adding it. Adding happens in the next step, and only when asked, which needs a
    // non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_link_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkMyAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The fourteen lookups run in a fixed order from btnContinue to tvType. A miss breaks out to
    // the code after the block, and reaching the end returns the binding, so the throw below runs
    // only after a miss. Adding a view means adding a lookup here, a field, a constructor
    // parameter and an argument in the same position.
    missingId: {
      id = R.id.btnContinue;
      CustomButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnCreateNewAccount;
      CustomMaterialButton btnCreateNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNewAccount == null) {
        break missingId;
      }

      id = R.id.cbTermsAndConditions;
      CustomCheckbox cbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.clProfile;
      ConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, id);
      if (clProfile == null) {
        break missingId;
      }

      id = R.id.cvProfile;
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      AppCompatImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      RelativeLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mainCardView2;
      MaterialCardView mainCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (mainCardView2 == null) {
        break missingId;
      }

      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, id);
      if (sflIcon == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      CustomTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditionText;
      CustomTextView tvTermsAndConditionText = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionText == null) {
        break missingId;
      }

      id = R.id.tvType;
      CustomTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must actually be a NestedScrollView, or this cast throws ClassCastException after
      // all fourteen lookups have already succeeded.
      return new FragmentLinkMyAccountBinding((NestedScrollView) rootView, btnContinue,
          btnCreateNewAccount, cbTermsAndConditions, clProfile, cvProfile, ivProfilePic,
          linearLayout2, ll, mainCardView2, sflIcon, tvMobile, tvName, tvTermsAndConditionText,
          tvType);
    }
    // Example: if cvProfile is absent, the checks for btnContinue through clProfile pass, and the
    // break at cvProfile leaves id as R.id.cvProfile. That id's resource name, in the
    // package:id/cvProfile form, is added to the message. Later views such as tvType are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
