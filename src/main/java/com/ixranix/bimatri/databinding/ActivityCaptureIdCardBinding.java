/*
 * Binds the card-capture layout's views to typed final fields, so callers need no findViewById
 * calls. A caller either inflates the layout through inflate, which then calls bind, or passes an
 * already inflated root straight to bind. bind looks up each required child in a fixed order. It
 * either returns a fully populated instance or throws as soon as one child is absent, so no field
 * is null on a returned object.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is set once.
 */
public final class ActivityCaptureIdCardBinding implements ViewBinding {
  /**
   * Kept for getRoot; bind casts the root to ConstraintLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnTakePicture;

  @NonNull
  public final ImageView imgCardIdentity;

  @NonNull
  public final RelativeLayout rlTakePicture;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescTekeIdCard;

  @NonNull
  public final TextView tvFlip;

  @NonNull
  public final PreviewView viewFinder;

  private ActivityCaptureIdCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnTakePicture, @NonNull ImageView imgCardIdentity,
      @NonNull RelativeLayout rlTakePicture, @NonNull TextView tvCancel,
      @NonNull TextView tvDescTekeIdCard, @NonNull TextView tvFlip,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.btnTakePicture = btnTakePicture;
    this.imgCardIdentity = imgCardIdentity;
    this.rlTakePicture = rlTakePicture;
    this.tvCancel = tvCancel;
    this.tvDescTekeIdCard = tvDescTekeIdCard;
    this.tvFlip = tvFlip;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops any layout parameters declared on the layout's root
    // element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the parent only supplies LayoutParams;
    // with attachToParent true the parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.activity_capture_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureIdCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btnTakePicture;
      ImageButton btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.imgCardIdentity;
      ImageView imgCardIdentity = ViewBindings.findChildViewById(rootView, id);
      if (imgCardIdentity == null) {
        break missingId;
      }

      id = R.id.rlTakePicture;
      RelativeLayout rlTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (rlTakePicture == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDescTekeIdCard;
      TextView tvDescTekeIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTekeIdCard == null) {
        break missingId;
      }

      id = R.id.tvFlip;
      TextView tvFlip = ViewBindings.findChildViewById(rootView, id);
      if (tvFlip == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed.
      return new ActivityCaptureIdCardBinding((ConstraintLayout) rootView, btnTakePicture,
          imgCardIdentity, rlTakePicture, tvCancel, tvDescTekeIdCard, tvFlip, viewFinder);
    }
    // Turns the numeric id into its resource name for the message, for example one ending in
    // id/tvFlip if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
