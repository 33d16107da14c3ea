/*
 * Gathers typed references to the required views of the activity_update_pin layout, including two
 * PinView fields, firstPinView and firstPinView2, alongside the title, info texts and left button.
 * inflate creates the layout from a LayoutInflater and passes its root to bind, while bind can
 * also be called alone on a root that already exists. bind looks up fourteen child ids one after
 * another and only constructs the binding when every one is present, throwing with the first
 * absent id otherwise. The root is exposed through getRoot as a CoordinatorLayout.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import renvaro.sdk.lib.R;
import renvaro.sdk.lib.util.PinView;

/**
 * No public constructor exists, so a caller gets an instance only through inflate or bind, after
 * every view has been found.
 */
public final class ActivityUpdatePinBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields all point to views somewhere beneath it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarbar;

  @NonNull
  public final Button btnResend;

  @NonNull
  public final LinearLayout buttonSelanjutnya;

  @NonNull
  public final ImageView expandedImage;

  @NonNull
  public final ImageView fab;

  /**
   * firstPinView and firstPinView2 are separate PinView instances with distinct ids, and both must
   * exist for bind to succeed.
   */
  @NonNull
  public final PinView firstPinView;

  @NonNull
  public final PinView firstPinView2;

  @NonNull
  public final ImageView ivLeftButton;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final Toolbar toolbarMy;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvMasterTitle;

  @NonNull
  public final TextView tvPin;

  /**
   * Assigns each found view to its field without further checks, relying on bind to have rejected
   * nulls.
   */
  private ActivityUpdatePinBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarbar, @NonNull Button btnResend,
      @NonNull LinearLayout buttonSelanjutnya, @NonNull ImageView expandedImage,
      @NonNull ImageView fab, @NonNull PinView firstPinView, @NonNull PinView firstPinView2,
      @NonNull ImageView ivLeftButton, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull Toolbar toolbarMy, @NonNull TextView tvInfo, @NonNull TextView tvInfo2,
      @NonNull TextView tvMasterTitle, @NonNull TextView tvPin) {
    this.rootView = rootView;
    this.appBarbar = appBarbar;
    this.btnResend = btnResend;
    this.buttonSelanjutnya = buttonSelanjutnya;
    this.expandedImage = expandedImage;
    this.fab = fab;
    this.firstPinView = firstPinView;
    this.firstPinView2 = firstPinView2;
    this.ivLeftButton = ivLeftButton;
    this.toolbarLayout = toolbarLayout;
    this.toolbarMy = toolbarMy;
    this.tvInfo = tvInfo;
    this.tvInfo2 = tvInfo2;
    this.tvMasterTitle = tvMasterTitle;
    this.tvPin = tvPin;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater; the parent only supplies
    // layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_update_pin, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePinBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path; because id is
    // assigned before each search, it always names the view that was missing, and earlier ids in
    // the list win over later ones.
    missingId: {
      id = R.id.app_barbar;
      AppBarLayout appBarbar = ViewBindings.findChildViewById(rootView, id);
      if (appBarbar == null) {
        break missingId;
      }

      id = R.id.btn_resend;
      Button btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.button_selanjutnya;
      LinearLayout buttonSelanjutnya = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelanjutnya == null) {
        break missingId;
      }

      id = R.id.expandedImage;
      ImageView expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.firstPinView;
      PinView firstPinView = ViewBindings.findChildViewById(rootView, id);
      if (firstPinView == null) {
        break missingId;
      }

      id = R.id.firstPinView2;
      PinView firstPinView2 = ViewBindings.findChildViewById(rootView, id);
      if (firstPinView2 == null) {
        break missingId;
      }

      id = R.id.iv_left_button;
      ImageView ivLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_my;
      Toolbar toolbarMy = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMy == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_master_title;
      TextView tvMasterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterTitle == null) {
        break missingId;
      }

      id = R.id.tv_pin;
      TextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      // Casting to CoordinatorLayout only succeeds when the layout's top-level element is that
      // type; otherwise a ClassCastException escapes instead of the missing-view error.
      return new ActivityUpdatePinBinding((CoordinatorLayout) rootView, appBarbar, btnResend,
          buttonSelanjutnya, expandedImage, fab, firstPinView, firstPinView2, ivLeftButton,
          toolbarLayout, toolbarMy, tvInfo, tvInfo2, tvMasterTitle, tvPin);
    }
    // Builds the message from the resource name of the id left in id by the break, so the error
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
