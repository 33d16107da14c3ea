/*
 * Binds the views of the activity_forgot_pin layout into one object with a typed final field per
 * view, so callers reach them without repeated lookups. Callers either pass a LayoutInflater to
 * inflate, which builds the layout and hands the new root to bind, or pass an existing root
 * straight to bind. bind resolves every required id under that root in a fixed order and builds
 * the instance only when all are found; otherwise it throws, naming the first missing id. getRoot
 * returns the CoordinatorLayout at the top of the layout, the view a caller sets as content.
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

import cn.iwgang.countdownview.CountdownView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import renvaro.sdk.lib.R;
import renvaro.sdk.lib.util.PinView;

/**
 * Instances come only from bind because the constructor is private, so every public field is
 * non-null and belongs to the tree under rootView.
 */
public final class ActivityForgotPinBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the layout's top-level container.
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
  public final CountdownView countdownView;

  @NonNull
  public final ImageView expandedImage;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final Toolbar toolbarMy;

  @NonNull
  public final TextView tvDefaultCountdown;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOtpWrong;

  @NonNull
  public final TextView tvPin;

  /**
   * Only stores references; all lookups and null checks happen in bind before this runs.
   */
  private ActivityForgotPinBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarbar, @NonNull Button btnResend,
      @NonNull LinearLayout buttonSelanjutnya, @NonNull CountdownView countdownView,
      @NonNull ImageView expandedImage, @NonNull ImageView fab, @NonNull PinView pinView,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull Toolbar toolbarMy,
      @NonNull TextView tvDefaultCountdown, @NonNull TextView tvInfo, @NonNull TextView tvOtpWrong,
      @NonNull TextView tvPin) {
    this.rootView = rootView;
    this.appBarbar = appBarbar;
    this.btnResend = btnResend;
    this.buttonSelanjutnya = buttonSelanjutnya;
    this.countdownView = countdownView;
    this.expandedImage = expandedImage;
    this.fab = fab;
    this.pinView = pinView;
    this.toolbarLayout = toolbarLayout;
    this.toolbarMy = toolbarMy;
    this.tvDefaultCountdown = tvDefaultCountdown;
    this.tvInfo = tvInfo;
    this.tvOtpWrong = tvOtpWrong;
    this.tvPin = tvPin;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, but passing parent still lets the inflater build layout
    // params for the root from it; attaching is done below so the same root is handed to bind
    // either way.
    View root = inflater.inflate(R.layout.activity_forgot_pin, parent, false);
    // attachToParent true with a null parent fails at addView, so callers who ask to attach must
    // also supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPinBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before searching, so after a break id holds the one that was not found.
    // Checks run in the order listed: if both btn_resend and tv_pin are absent, the message names
    // btn_resend.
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

      id = R.id.countdownView;
      CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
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

      id = R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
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

      id = R.id.tv_default_countdown;
      TextView tvDefaultCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultCountdown == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_otp_wrong;
      TextView tvOtpWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpWrong == null) {
        break missingId;
      }

      id = R.id.tv_pin;
      TextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a CoordinatorLayout; a root of another
      // type throws ClassCastException here.
      return new ActivityForgotPinBinding((CoordinatorLayout) rootView, appBarbar, btnResend,
          buttonSelanjutnya, countdownView, expandedImage, fab, pinView, toolbarLayout, toolbarMy,
          tvDefaultCountdown, tvInfo, tvOtpWrong, tvPin);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // for the message, which is why rootView's Resources are needed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
