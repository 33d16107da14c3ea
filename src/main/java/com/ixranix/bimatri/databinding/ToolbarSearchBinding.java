/*
 * Inflates or binds the toolbar_search layout and exposes ten children on a holder rooted at an
 * AppBarLayout: five ImageViews, two ConstraintLayouts, one EditText and two TextViews. inflate
 * feeds into bind, which looks up each id in the same order the fields go to the constructor. bind
 * throws on the first absent id, so a holder always has all ten fields non-null.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixranix.bimatri.R;

public final class ToolbarSearchBinding implements ViewBinding {
  /**
   * An AppBarLayout rather than a plain view, so getRoot hands callers that type directly; bind
   * casts to it.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView imgCS;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ConstraintLayout layoutNotification;

  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final EditText searchMain;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNotificationCount;

  /**
   * Declared and looked up last, after tvNotificationCount, so it is reported as missing only when
   * all nine earlier views are present.
   */
  @NonNull
  public final ImageView imgTriCare;

  /**
   * Parameter order matches both the lookup order in bind and the field order, with imgTriCare
   * last.
   */
  private ToolbarSearchBinding(@NonNull AppBarLayout rootView, @NonNull ImageView imgCS,
      @NonNull ImageView imgClose, @NonNull ImageView imgNotification, @NonNull ImageView imgSearch,
      @NonNull ConstraintLayout layoutNotification,
      @NonNull ConstraintLayout parentConstraintLayout, @NonNull EditText searchMain,
      @NonNull TextView tvCancel, @NonNull TextView tvNotificationCount,
      @NonNull ImageView imgTriCare) {
    this.rootView = rootView;
    this.imgCS = imgCS;
    this.imgClose = imgClose;
    this.imgNotification = imgNotification;
    this.imgSearch = imgSearch;
    this.layoutNotification = layoutNotification;
    this.parentConstraintLayout = parentConstraintLayout;
    this.searchMain = searchMain;
    this.tvCancel = tvCancel;
    this.tvNotificationCount = tvNotificationCount;
    this.imgTriCare = imgTriCare;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller gets a detached root without layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_search, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.imgCS;
      ImageView imgCS = ViewBindings.findChildViewById(rootView, id);
      if (imgCS == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layoutNotification;
      ConstraintLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      // Both ConstraintLayouts are searched from rootView, not from each other, so either may sit
      // anywhere beneath the root.
      id = R.id.parentConstraintLayout;
      ConstraintLayout parentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.searchMain;
      EditText searchMain = ViewBindings.findChildViewById(rootView, id);
      if (searchMain == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNotificationCount;
      TextView tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = R.id.imgTriCare;
      ImageView imgTriCare = ViewBindings.findChildViewById(rootView, id);
      if (imgTriCare == null) {
        break missingId;
      }

      // The AppBarLayout cast throws ClassCastException if the view passed to bind has another
      // root type.
      return new ToolbarSearchBinding((AppBarLayout) rootView, imgCS, imgClose, imgNotification,
          imgSearch, layoutNotification, parentConstraintLayout, searchMain, tvCancel,
          tvNotificationCount, imgTriCare);
    }
    // For example, with imgCS, imgClose and imgNotification found but imgSearch missing, id ends
    // as R.id.imgSearch and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
