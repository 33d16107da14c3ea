/*
 * Binds the splash screen layout's children to typed fields: two nested ConstraintLayouts, a
 * progress bar, two images, two text views and a button. Use inflate to create the views, or bind
 * when the root already exists; both end in bind. bind checks the eight children in a fixed order.
 * It either returns a complete instance or throws NullPointerException naming the first absent id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * Each field refers to a view inside the tree returned by getRoot; the binding holds no other
 * state.
 */
public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnTryAgain;

  /**
   * A child group, distinct from the root even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout consConnectionCheck;

  @NonNull
  public final ConstraintLayout consTryAgain;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar pgConnectionCheck;

  @NonNull
  public final ImageView triLogo;

  @NonNull
  public final TextView tvAllright;

  @NonNull
  public final TextView tvErrLbl;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnTryAgain, @NonNull ConstraintLayout consConnectionCheck,
      @NonNull ConstraintLayout consTryAgain, @NonNull ImageView logo,
      @NonNull ProgressBar pgConnectionCheck, @NonNull ImageView triLogo,
      @NonNull TextView tvAllright, @NonNull TextView tvErrLbl) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.consConnectionCheck = consConnectionCheck;
    this.consTryAgain = consTryAgain;
    this.logo = logo;
    this.pgConnectionCheck = pgConnectionCheck;
    this.triLogo = triLogo;
    this.tvAllright = tvAllright;
    this.tvErrLbl = tvErrLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned tree stays detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, which bind
    // requires; attaching is then done below, and only when asked.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    // Requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies exactly which view was not
    // found.
    int id;
    missingId: {
      id = R.id.btnTryAgain;
      AppCompatButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.consConnectionCheck;
      ConstraintLayout consConnectionCheck = ViewBindings.findChildViewById(rootView, id);
      if (consConnectionCheck == null) {
        break missingId;
      }

      id = R.id.consTryAgain;
      ConstraintLayout consTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (consTryAgain == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Lookups run top to bottom; a missing logo, for instance, stops the search before the
      // progress bar is checked.
      id = R.id.pgConnectionCheck;
      ProgressBar pgConnectionCheck = ViewBindings.findChildViewById(rootView, id);
      if (pgConnectionCheck == null) {
        break missingId;
      }

      id = R.id.triLogo;
      ImageView triLogo = ViewBindings.findChildViewById(rootView, id);
      if (triLogo == null) {
        break missingId;
      }

      id = R.id.tvAllright;
      TextView tvAllright = ViewBindings.findChildViewById(rootView, id);
      if (tvAllright == null) {
        break missingId;
      }

      id = R.id.tvErrLbl;
      TextView tvErrLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvErrLbl == null) {
        break missingId;
      }

      // Reached only with all eight views found; the cast needs the root to be a ConstraintLayout.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, btnTryAgain,
          consConnectionCheck, consTryAgain, logo, pgConnectionCheck, triLogo, tvAllright,
          tvErrLbl);
    }
    // Runs only after a break out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
