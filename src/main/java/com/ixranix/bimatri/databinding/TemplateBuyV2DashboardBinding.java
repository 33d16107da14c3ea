/*
 * Wraps the template_buy_v2_dashboard layout in a holder with nineteen typed view fields plus the
 * root. The root is a FrameLayout exposed twice, as rootView and as flBuyTemp, while the other
 * eighteen children are looked up by id. The inflate overloads inflate the layout and pass its
 * root to bind, and bind can also be called on a view inflated elsewhere. bind either returns a
 * holder with every field set or throws a NullPointerException that names the first id it could
 * not find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.ContextualControl;
import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomVerticalPagerV2Control;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class TemplateBuyV2DashboardBinding implements ViewBinding {
  /**
   * The same object as flBuyTemp; both hold the view given to bind.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomMaterialButton btnReactivateNumber;

  @NonNull
  public final ContextualControl cccMain;

  @NonNull
  public final ConstraintLayout clDashboard;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ConstraintLayout clMiniDashboard;

  @NonNull
  public final ConstraintLayout clMiniDashboardView;

  @NonNull
  public final CustomVerticalPagerV2Control cvpMiniBuy;

  @NonNull
  public final CustomVerticalPagerV2Control cvpcBuy;

  /**
   * Not a separate child. bind assigns the root view itself here, so flBuyTemp and rootView refer
   * to one view, and a change made through either one affects both.
   */
  @NonNull
  public final FrameLayout flBuyTemp;

  @NonNull
  public final AppCompatImageView ivDropDown;

  @NonNull
  public final LinearLayout llMainDashboard;

  @NonNull
  public final ShimmerFrameLayout sfl1;

  @NonNull
  public final ShimmerFrameLayout sfl2;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvHeader;

  @NonNull
  public final CustomTextView tvRAPDesc;

  @NonNull
  public final CustomTextView tvRAPTitle;

  /**
   * Typed as MaterialCardView, not a text view, despite the tv prefix, so it exposes card methods
   * rather than setText.
   */
  @NonNull
  public final MaterialCardView tvReActivatePrepaid;

  @NonNull
  public final CustomTextView tvReload;

  /**
   * Takes the root and flBuyTemp as separate parameters, although bind passes the same object for
   * both.
   */
  private TemplateBuyV2DashboardBinding(@NonNull FrameLayout rootView,
      @NonNull CustomMaterialButton btnReactivateNumber, @NonNull ContextualControl cccMain,
      @NonNull ConstraintLayout clDashboard, @NonNull ConstraintLayout clError,
      @NonNull ConstraintLayout clMiniDashboard, @NonNull ConstraintLayout clMiniDashboardView,
      @NonNull CustomVerticalPagerV2Control cvpMiniBuy,
      @NonNull CustomVerticalPagerV2Control cvpcBuy, @NonNull FrameLayout flBuyTemp,
      @NonNull AppCompatImageView ivDropDown, @NonNull LinearLayout llMainDashboard,
      @NonNull ShimmerFrameLayout sfl1, @NonNull ShimmerFrameLayout sfl2,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvHeader,
      @NonNull CustomTextView tvRAPDesc, @NonNull CustomTextView tvRAPTitle,
      @NonNull MaterialCardView tvReActivatePrepaid, @NonNull CustomTextView tvReload) {
    this.rootView = rootView;
    this.btnReactivateNumber = btnReactivateNumber;
    this.cccMain = cccMain;
    this.clDashboard = clDashboard;
    this.clError = clError;
    this.clMiniDashboard = clMiniDashboard;
    this.clMiniDashboardView = clMiniDashboardView;
    this.cvpMiniBuy = cvpMiniBuy;
    this.cvpcBuy = cvpcBuy;
    this.flBuyTemp = flBuyTemp;
    this.ivDropDown = ivDropDown;
    this.llMainDashboard = llMainDashboard;
    this.sfl1 = sfl1;
    this.sfl2 = sfl2;
    this.tvDesc = tvDesc;
    this.tvHeader = tvHeader;
    this.tvRAPDesc = tvRAPDesc;
    this.tvRAPTitle = tvRAPTitle;
    this.tvReActivatePrepaid = tvReActivatePrepaid;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): layout params are not resolved against any container,
   * and nothing is attached.
   */
  @NonNull
  public static TemplateBuyV2DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateBuyV2DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params come from the parent
    // while the inflater still returns the layout root.
    View root = inflater.inflate(R.layout.template_buy_v2_dashboard, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout. The first cast comes midway through, after cvpcBuy is found
   * and before ivDropDown is looked up, so a root of another type throws ClassCastException there,
   * before any later view is checked.
   */
  @NonNull
  public static TemplateBuyV2DashboardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Eighteen lookups update id in turn. If the first seventeen succeed and tvReload is not
    // found, the break leaves id equal to R.id.tvReload, and the exception names tvReload.
    missingId: {
      id = R.id.btnReactivateNumber;
      CustomMaterialButton btnReactivateNumber = ViewBindings.findChildViewById(rootView, R.id.btnReactivateNumber);
      if (btnReactivateNumber == null) {
        break missingId;
      }

      id = R.id.cccMain;
      ContextualControl cccMain = ViewBindings.findChildViewById(rootView, R.id.cccMain);
      if (cccMain == null) {
        break missingId;
      }

      id = R.id.clDashboard;
      ConstraintLayout clDashboard = ViewBindings.findChildViewById(rootView, R.id.clDashboard);
      if (clDashboard == null) {
        break missingId;
      }

      id = R.id.clError;
      ConstraintLayout clError = ViewBindings.findChildViewById(rootView, R.id.clError);
      if (clError == null) {
        break missingId;
      }

      id = R.id.clMiniDashboard;
      ConstraintLayout clMiniDashboard = ViewBindings.findChildViewById(rootView, R.id.clMiniDashboard);
      if (clMiniDashboard == null) {
        break missingId;
      }

      id = R.id.clMiniDashboardView;
      ConstraintLayout clMiniDashboardView = ViewBindings.findChildViewById(rootView, R.id.clMiniDashboardView);
      if (clMiniDashboardView == null) {
        break missingId;
      }

      id = R.id.cvpMiniBuy;
      CustomVerticalPagerV2Control cvpMiniBuy = ViewBindings.findChildViewById(rootView, R.id.cvpMiniBuy);
      if (cvpMiniBuy == null) {
        break missingId;
      }

      id = R.id.cvpcBuy;
      CustomVerticalPagerV2Control cvpcBuy = ViewBindings.findChildViewById(rootView, R.id.cvpcBuy);
      if (cvpcBuy == null) {
        break missingId;
      }

      // Taken from the root with no lookup and no null check, so this step can never take the
      // missing-id path. id is not updated here; it stays at R.id.cvpcBuy until the ivDropDown
      // step overwrites it.
      FrameLayout flBuyTemp = (FrameLayout) rootView;

      id = R.id.ivDropDown;
      AppCompatImageView ivDropDown = ViewBindings.findChildViewById(rootView, R.id.ivDropDown);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.llMainDashboard;
      LinearLayout llMainDashboard = ViewBindings.findChildViewById(rootView, R.id.llMainDashboard);
      if (llMainDashboard == null) {
        break missingId;
      }

      id = R.id.sfl1;
      ShimmerFrameLayout sfl1 = ViewBindings.findChildViewById(rootView, R.id.sfl1);
      if (sfl1 == null) {
        break missingId;
      }

      id = R.id.sfl2;
      ShimmerFrameLayout sfl2 = ViewBindings.findChildViewById(rootView, R.id.sfl2);
      if (sfl2 == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      CustomTextView tvHeader = ViewBindings.findChildViewById(rootView, R.id.tvHeader);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvRAPDesc;
      CustomTextView tvRAPDesc = ViewBindings.findChildViewById(rootView, R.id.tvRAPDesc);
      if (tvRAPDesc == null) {
        break missingId;
      }

      id = R.id.tvRAPTitle;
      CustomTextView tvRAPTitle = ViewBindings.findChildViewById(rootView, R.id.tvRAPTitle);
      if (tvRAPTitle == null) {
        break missingId;
      }

      id = R.id.tvReActivatePrepaid;
      MaterialCardView tvReActivatePrepaid = ViewBindings.findChildViewById(rootView, R.id.tvReActivatePrepaid);
      if (tvReActivatePrepaid == null) {
        break missingId;
      }

      id = R.id.tvReload;
      CustomTextView tvReload = ViewBindings.findChildViewById(rootView, R.id.tvReload);
      if (tvReload == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again and passed alongside
      // flBuyTemp, which already holds the same object.
      return new TemplateBuyV2DashboardBinding((FrameLayout) rootView, btnReactivateNumber, cccMain,
          clDashboard, clError, clMiniDashboard, clMiniDashboardView, cvpMiniBuy, cvpcBuy,
          flBuyTemp, ivDropDown, llMainDashboard, sfl1, sfl2, tvDesc, tvHeader, tvRAPDesc,
          tvRAPTitle, tvReActivatePrepaid, tvReload);
    }
    // Runs only after a break; getResourceName maps the stored int id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind never receive a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
