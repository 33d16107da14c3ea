/*
 * Wraps the toolbar_without_shadow layout. It exposes the same app bar, back and share images,
 * toolbar and title as the navigation toolbar, plus a submit text view, all as typed final fields.
 * Both inflate overloads inflate the layout and hand the root to bind. bind checks each child in
 * turn and builds the instance only when all five are found. The root must be an AppBarLayout,
 * which is exposed twice: as getRoot and as appbar.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixranix.bimatri.R;

public final class ToolbarWithoutShadowBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView; no child lookup supplies it.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so each instance comes from bind with every view already confirmed present.
   */
  private ToolbarWithoutShadowBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView imgBack, @NonNull ImageView imgShare, @NonNull Toolbar toolbar,
      @NonNull TextView tvSubmit, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithoutShadowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithoutShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout's own root. When attaching is
    // requested, it is done by hand. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.toolbar_without_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithoutShadowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException rather than
      // reporting a missing ID.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // tvSubmit is checked before the title, so if both are missing, the message names tvSubmit.
      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarWithoutShadowBinding((AppBarLayout) rootView, appbar, imgBack, imgShare,
          toolbar, tvSubmit, tvToolbarTitle);
    }
    // id is the last lookup attempted, that is, the first one to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
