/*
 * Collects the eight child views of custom_time_base_control into final fields of a ViewBinding,
 * among them a DCRecyclerView, a ShimmerFrameLayout and three CustomTextViews. Callers obtain a
 * binding from inflate, which builds the view tree and hands its root to bind, or call bind
 * directly on a tree inflated elsewhere. Either way, bind requires every id to be present below
 * the root and the root to be a ConstraintLayout.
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class CustomTimeBaseControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by the id cv_main below the root, so it is a separate view from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout cvMain;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayoutCompat llcMainView;

  @NonNull
  public final DCRecyclerView rvContent;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final CustomTextView tvActionText;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private CustomTimeBaseControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvMain, @NonNull AppCompatImageView imgIcon,
      @NonNull LinearLayoutCompat llcMainView, @NonNull DCRecyclerView rvContent,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull CustomTextView tvActionText,
      @NonNull CustomTextView tvMessage, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.imgIcon = imgIcon;
    this.llcMainView = llcMainView;
    this.rvContent = rvContent;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvActionText = tvActionText;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTimeBaseControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and the root's layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTimeBaseControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's LayoutParams come from it, while false stops the inflater
    // from attaching; otherwise inflate would return the parent and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.custom_time_base_control, parent, false);
    // With true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTimeBaseControlBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the failing id is still known when building the error.
    int id;
    // Lookups stop at the first absence, so the order of these steps decides which id is reported
    // when several views are missing.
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

      id = R.id.llcMainView;
      LinearLayoutCompat llcMainView = ViewBindings.findChildViewById(rootView, id);
      if (llcMainView == null) {
        break missingId;
      }

      id = R.id.rvContent;
      // bind only locates the list; no adapter or layout manager is set here.
      DCRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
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

      // Reached once all eight views exist; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new CustomTimeBaseControlBinding((ConstraintLayout) rootView, cvMain, imgIcon,
          llcMainView, rvContent, shimmerFrameLayout, tvActionText, tvMessage, tvTitle);
    }
    // For example, if tv_message is absent, the message ends with that id's name in
    // package:id/tv_message form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
