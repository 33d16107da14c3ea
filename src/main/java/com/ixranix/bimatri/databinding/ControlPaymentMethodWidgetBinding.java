/*
 * Holds typed references to the views of the control_payment_method_widget layout, whose root is a
 * MaterialCardView, so callers reach each child without repeated lookups. Either inflate overload
 * builds the view tree and passes it to bind; bind can also be called on a tree that is already
 * inflated. bind resolves every required child by id in a fixed order and builds the immutable
 * holder through the private constructor. A missing child stops binding with an exception that
 * names its id, so a returned instance has all twenty-five fields non-null.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class ControlPaymentMethodWidgetBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; it is the same object as
   * mcvPaymentMethod.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clPaymentDetailView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivPartnerBg;

  @NonNull
  public final LottieAnimationView lAVLoad;

  /**
   * Found as a descendant of the card, unlike the same-named field in the profile and quiz
   * bindings, where it is the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final MaterialCardView mcvConnectDetail;

  /**
   * Not looked up by id: bind stores the root view here, so this field refers to the same card as
   * rootView.
   */
  @NonNull
  public final MaterialCardView mcvPaymentMethod;

  @NonNull
  public final ShimmerFrameLayout sflArrow;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  @NonNull
  public final ShimmerFrameLayout sflRetry;

  @NonNull
  public final ShimmerFrameLayout sflView1;

  @NonNull
  public final ShimmerFrameLayout sflView2;

  @NonNull
  public final ShimmerFrameLayout sflView3;

  @NonNull
  public final ShimmerFrameLayout sflView5;

  @NonNull
  public final CustomTextView tvDefault;

  @NonNull
  public final CustomTextView tvDetails;

  @NonNull
  public final CustomTextView tvMaintainence;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvValidity;

  /**
   * Private, so instances come only from bind after every view has been checked non-null; the
   * constructor only stores references and does no validation of its own.
   */
  private ControlPaymentMethodWidgetBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clDetail, @NonNull ConstraintLayout clIcon,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clPaymentDetailView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivPartnerBg, @NonNull LottieAnimationView lAVLoad,
      @NonNull ConstraintLayout layoutProfile, @NonNull MaterialCardView mcvConnectDetail,
      @NonNull MaterialCardView mcvPaymentMethod, @NonNull ShimmerFrameLayout sflArrow,
      @NonNull ShimmerFrameLayout sflIcon, @NonNull ShimmerFrameLayout sflRetry,
      @NonNull ShimmerFrameLayout sflView1, @NonNull ShimmerFrameLayout sflView2,
      @NonNull ShimmerFrameLayout sflView3, @NonNull ShimmerFrameLayout sflView5,
      @NonNull CustomTextView tvDefault, @NonNull CustomTextView tvDetails,
      @NonNull CustomTextView tvMaintainence, @NonNull CustomTextView tvPrice,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvValidity) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.clIcon = clIcon;
    this.clMain = clMain;
    this.clPaymentDetailView = clPaymentDetailView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.ivPartnerBg = ivPartnerBg;
    this.lAVLoad = lAVLoad;
    this.layoutProfile = layoutProfile;
    this.mcvConnectDetail = mcvConnectDetail;
    this.mcvPaymentMethod = mcvPaymentMethod;
    this.sflArrow = sflArrow;
    this.sflIcon = sflIcon;
    this.sflRetry = sflRetry;
    this.sflView1 = sflView1;
    this.sflView2 = sflView2;
    this.sflView3 = sflView3;
    this.sflView5 = sflView5;
    this.tvDefault = tvDefault;
    this.tvDetails = tvDetails;
    this.tvMaintainence = tvMaintainence;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a hierarchy itself, and the
   * root's layout_ attributes are not resolved against any container.
   */
  @NonNull
  public static ControlPaymentMethodWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static ControlPaymentMethodWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than the parent, so bind
    // receives the card; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.control_payment_method_widget, parent, false);
    // Adding the view here has the same result as letting the inflater attach it, while keeping
    // root pointing at the card.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating; it works on any view tree built from this layout and fails if a required
   * child is absent.
   */
  @NonNull
  public static ControlPaymentMethodWidgetBinding bind(@NonNull View rootView) {
    // Holds the resource id currently being searched, so after a break it names the first view
    // that was not found.
    int id;
    // A break jumps past the return to the error path below. Checks run top to bottom, so if both
    // tvPrice and tvTitle are absent, the message names only tvPrice.
    missingId: {
      id = R.id.clDetail;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type at the assignment, so a view with this id but a different
      // class throws ClassCastException here.
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, R.id.clDetail);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.clIcon;
      ConstraintLayout clIcon = ViewBindings.findChildViewById(rootView, R.id.clIcon);
      if (clIcon == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, R.id.clMain);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clPaymentDetailView;
      ConstraintLayout clPaymentDetailView = ViewBindings.findChildViewById(rootView, R.id.clPaymentDetailView);
      if (clPaymentDetailView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPartnerBg;
      AppCompatImageView ivPartnerBg = ViewBindings.findChildViewById(rootView, R.id.ivPartnerBg);
      if (ivPartnerBg == null) {
        break missingId;
      }

      id = R.id.lAVLoad;
      // The Lottie view is only located here; this binding starts no animation.
      LottieAnimationView lAVLoad = ViewBindings.findChildViewById(rootView, R.id.lAVLoad);
      if (lAVLoad == null) {
        break missingId;
      }

      id = R.id.layoutProfile;
      ConstraintLayout layoutProfile = ViewBindings.findChildViewById(rootView, R.id.layoutProfile);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.mcvConnectDetail;
      // A card found among the descendants, distinct from the root card held in mcvPaymentMethod.
      MaterialCardView mcvConnectDetail = ViewBindings.findChildViewById(rootView, R.id.mcvConnectDetail);
      if (mcvConnectDetail == null) {
        break missingId;
      }

      // The card is the root, so it is taken by cast rather than searched for; the cast throws
      // ClassCastException if bind is given a root of another type.
      MaterialCardView mcvPaymentMethod = (MaterialCardView) rootView;

      id = R.id.sflArrow;
      ShimmerFrameLayout sflArrow = ViewBindings.findChildViewById(rootView, R.id.sflArrow);
      if (sflArrow == null) {
        break missingId;
      }

      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, R.id.sflIcon);
      if (sflIcon == null) {
        break missingId;
      }

      id = R.id.sflRetry;
      ShimmerFrameLayout sflRetry = ViewBindings.findChildViewById(rootView, R.id.sflRetry);
      if (sflRetry == null) {
        break missingId;
      }

      id = R.id.sflView1;
      ShimmerFrameLayout sflView1 = ViewBindings.findChildViewById(rootView, R.id.sflView1);
      if (sflView1 == null) {
        break missingId;
      }

      id = R.id.sflView2;
      ShimmerFrameLayout sflView2 = ViewBindings.findChildViewById(rootView, R.id.sflView2);
      if (sflView2 == null) {
        break missingId;
      }

      id = R.id.sflView3;
      ShimmerFrameLayout sflView3 = ViewBindings.findChildViewById(rootView, R.id.sflView3);
      if (sflView3 == null) {
        break missingId;
      }

      id = R.id.sflView5;
      ShimmerFrameLayout sflView5 = ViewBindings.findChildViewById(rootView, R.id.sflView5);
      if (sflView5 == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      CustomTextView tvDefault = ViewBindings.findChildViewById(rootView, R.id.tvDefault);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      CustomTextView tvDetails = ViewBindings.findChildViewById(rootView, R.id.tvDetails);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvMaintainence;
      CustomTextView tvMaintainence = ViewBindings.findChildViewById(rootView, R.id.tvMaintainence);
      if (tvMaintainence == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      CustomTextView tvValidity = ViewBindings.findChildViewById(rootView, R.id.tvValidity);
      if (tvValidity == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // so rootView and mcvPaymentMethod end up referring to the same card.
      return new ControlPaymentMethodWidgetBinding((MaterialCardView) rootView, clDetail, clIcon,
          clMain, clPaymentDetailView, ivArrow, ivIcon, ivPartnerBg, lAVLoad, layoutProfile,
          mcvConnectDetail, mcvPaymentMethod, sflArrow, sflIcon, sflRetry, sflView1, sflView2,
          sflView3, sflView5, tvDefault, tvDetails, tvMaintainence, tvPrice, tvTitle, tvValidity);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, an
    // absent tvValidity gives a name ending in id/tvValidity.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly bound instance; a layout that lacks any required child always
    // ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
