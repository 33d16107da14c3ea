/*
 * Holds typed references to the views of the control_wallet_widget layout, including four shimmer
 * containers and three text views. inflate builds the layout and passes its root to bind. bind
 * searches for ten required children by id, reuses the root for one more field, and only then
 * calls the private constructor. A missing child ends bind with an exception naming its resource
 * id, so a returned binding never holds null views.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class ControlWalletWidgetBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to ConstraintLayout, so the layout's root element must be
   * one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomMaterialButton btAction;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The same object as rootView: bind assigns the root here instead of looking up an id.
   */
  @NonNull
  public final ConstraintLayout layoutProfile;

  /**
   * Each of the four shimmer fields is required; bind fails if any of them is absent from the
   * layout.
   */
  @NonNull
  public final ShimmerFrameLayout sflView1;

  @NonNull
  public final ShimmerFrameLayout sflView2;

  @NonNull
  public final ShimmerFrameLayout sflView3;

  @NonNull
  public final ShimmerFrameLayout sflView4;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvTittle;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private ControlWalletWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialButton btAction, @NonNull ConstraintLayout clMain,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout layoutProfile,
      @NonNull ShimmerFrameLayout sflView1, @NonNull ShimmerFrameLayout sflView2,
      @NonNull ShimmerFrameLayout sflView3, @NonNull ShimmerFrameLayout sflView4,
      @NonNull CustomTextView tvDescription, @NonNull CustomTextView tvPrice,
      @NonNull CustomTextView tvTittle) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.clMain = clMain;
    this.ivIcon = ivIcon;
    this.layoutProfile = layoutProfile;
    this.sflView1 = sflView1;
    this.sflView2 = sflView2;
    this.sflView3 = sflView3;
    this.sflView4 = sflView4;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlWalletWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout parameters. The root is then
   * added with addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ControlWalletWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.control_wallet_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btAction, clMain, ivIcon, sflView1 to sflView4, tvDescription, tvPrice and tvTittle
   * in that order among rootView's descendants. The first null result stops the search, so only
   * that id is reported.
   */
  @NonNull
  public static ControlWalletWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.btAction;
      CustomMaterialButton btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast comes after three lookups. A root of the wrong type fails with ClassCastException
      // only once btAction, clMain and ivIcon exist; if one of those is missing, the
      // NullPointerException naming it comes first.
      ConstraintLayout layoutProfile = (ConstraintLayout) rootView;

      id = R.id.sflView1;
      ShimmerFrameLayout sflView1 = ViewBindings.findChildViewById(rootView, id);
      if (sflView1 == null) {
        break missingId;
      }

      id = R.id.sflView2;
      ShimmerFrameLayout sflView2 = ViewBindings.findChildViewById(rootView, id);
      if (sflView2 == null) {
        break missingId;
      }

      id = R.id.sflView3;
      ShimmerFrameLayout sflView3 = ViewBindings.findChildViewById(rootView, id);
      if (sflView3 == null) {
        break missingId;
      }

      id = R.id.sflView4;
      ShimmerFrameLayout sflView4 = ViewBindings.findChildViewById(rootView, id);
      if (sflView4 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      CustomTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      CustomTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded.
      return new ControlWalletWidgetBinding((ConstraintLayout) rootView, btAction, clMain,
          ivIcon, layoutProfile, sflView1, sflView2, sflView3, sflView4, tvDescription, tvPrice,
          tvTittle);
    }
    // id holds the id whose lookup failed. For example, if sflView3 is missing, id is
    // R.id.sflView3, and getResourceName turns it into the package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
