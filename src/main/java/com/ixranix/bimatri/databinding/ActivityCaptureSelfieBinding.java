/*
 * Maps the selfie-capture layout's views onto final typed fields. The required children are the
 * same as in the card-capture binding plus one more image view, imgFace, and all of them must be
 * present. inflate builds the view tree and delegates to bind. bind checks the eight children one
 * after another and stops at the first one it cannot find, so a returned instance is always
 * complete.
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
 * Created only through bind; callers read the public final fields directly.
 */
public final class ActivityCaptureSelfieBinding implements ViewBinding {
  /**
   * Returned by getRoot as the top of the inflated tree; it is typed as ConstraintLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnTakePicture;

  @NonNull
  public final ImageView imgCardIdentity;

  @NonNull
  public final ImageView imgFace;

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

  private ActivityCaptureSelfieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnTakePicture, @NonNull ImageView imgCardIdentity,
      @NonNull ImageView imgFace, @NonNull RelativeLayout rlTakePicture,
      @NonNull TextView tvCancel, @NonNull TextView tvDescTekeIdCard, @NonNull TextView tvFlip,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.btnTakePicture = btnTakePicture;
    this.imgCardIdentity = imgCardIdentity;
    this.imgFace = imgFace;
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
  public static ActivityCaptureSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores root LayoutParams from the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the value returned by inflate the layout root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_capture_selfie, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureSelfieBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out to the exception code below and skips the
    // constructor call.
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

      // imgFace is the one view this layout requires beyond those of the card-capture layout.
      id = R.id.imgFace;
      ImageView imgFace = ViewBindings.findChildViewById(rootView, id);
      if (imgFace == null) {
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

      // All eight views were found; the root cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityCaptureSelfieBinding((ConstraintLayout) rootView, btnTakePicture,
          imgCardIdentity, imgFace, rlTakePicture, tvCancel, tvDescTekeIdCard, tvFlip, viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tvFlip is absent, id still equals R.id.tvFlip here, and the message
    // names that entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
