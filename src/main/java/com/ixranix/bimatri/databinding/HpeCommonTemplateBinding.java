/*
 * Holds final references to six required views of the hpe_common_template layout, which has a
 * LinearLayoutCompat at its root. inflate creates the tree and delegates to bind, which looks up
 * cv_main, img_icon, rvContent, tv_action_text, tv_message and tv_title in that order. A complete
 * set yields a binding; the first missing id instead produces an exception naming it.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.DCRecyclerView;
import com.ixranix.bimatri.R;

public final class HpeCommonTemplateBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout cvMain;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * The view found under rvContent is used as a DCRecyclerView, so its layout declaration must be
   * that class or a subclass.
   */
  @NonNull
  public final DCRecyclerView rvContent;

  @NonNull
  public final CustomTextView tvActionText;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private; only bind builds instances, after every lookup has returned non-null.
   */
  private HpeCommonTemplateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout cvMain, @NonNull AppCompatImageView imgIcon,
      @NonNull DCRecyclerView rvContent, @NonNull CustomTextView tvActionText,
      @NonNull CustomTextView tvMessage, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.imgIcon = imgIcon;
    this.rvContent = rvContent;
    this.tvActionText = tvActionText;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HpeCommonTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HpeCommonTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attaching is done below when asked.
    View root = inflater.inflate(R.layout.hpe_common_template, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HpeCommonTemplateBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks to the throw below instead of reaching the return.
    missingId: {
      id = R.id.cv_main;
      ConstraintLayout cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.rvContent;
      DCRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_action_text;
      CustomTextView tvActionText = ViewBindings.findChildViewById(rootView, id);
      if (tvActionText == null) {
        break missingId;
      }

      id = R.id.tv_message;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes a LinearLayoutCompat root; any other root type fails this cast.
      return new HpeCommonTemplateBinding((LinearLayoutCompat) rootView, cvMain, imgIcon,
          rvContent, tvActionText, tvMessage, tvTitle);
    }
    // id is the failed lookup's id. If rvContent is missing, cv_main and img_icon have passed and
    // the message names rvContent, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
