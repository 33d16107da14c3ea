/*
 * Builds a typed holder for the purchase confirmation dialog layout. inflate turns the layout
 * resource into a view tree and hands its root to bind, which looks up each required child by id
 * and passes them, with the root, to the private constructor. The resulting object keeps final
 * references to the root LinearLayout and its eleven children, so callers reach the views through
 * fields instead of repeated lookups. bind can also wrap a tree inflated elsewhere, as long as
 * every listed id is present somewhere below its root.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomListCardLayout;
import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastViewDesc;
import com.ixranix.bimatri.R;

/**
 * Instances exist only through bind because the constructor is private, so every field is non-null
 * once an object is returned.
 */
public final class DialogPurchaseConfirmationBinding implements ViewBinding {
  /**
   * The same view bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomMaterialButton btnCancel;

  @NonNull
  public final CustomMaterialButton btnOk;

  @NonNull
  public final CustomListCardLayout cclExistingPack;

  @NonNull
  public final CustomListCardLayout cclNewPack;

  @NonNull
  public final CustomToastViewDesc ctNotes;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvSubTitle;

  @NonNull
  public final CustomTextView tvSubTitle2;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Only stores the views bind has already resolved; it does no checking of its own.
   */
  private DialogPurchaseConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull CustomMaterialButton btnCancel, @NonNull CustomMaterialButton btnOk,
      @NonNull CustomListCardLayout cclExistingPack, @NonNull CustomListCardLayout cclNewPack,
      @NonNull CustomToastViewDesc ctNotes, @NonNull ImageView ivClose,
      @NonNull AppCompatImageView ivIcon, @NonNull CustomTextView tvMessage,
      @NonNull CustomTextView tvSubTitle, @NonNull CustomTextView tvSubTitle2,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cclExistingPack = cclExistingPack;
    this.cclNewPack = cclNewPack;
    this.ctNotes = ctNotes;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the top of the bound tree, the view to place in a dialog or parent container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static DialogPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params that suit that
    // parent; the attach step is done separately below, so one path serves both cases.
    View root = inflater.inflate(R.layout.dialog_purchase_confirmation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child under rootView in a fixed order and fails on the first one that
   * is absent, so a layout lacking both btnOk and tvTitle reports btnOk.
   */
  @NonNull
  public static DialogPurchaseConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step records the id before its lookup, so after a break id names the view that was
      // not found.
      id = R.id.btnCancel;
      CustomMaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      CustomMaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cclExistingPack;
      CustomListCardLayout cclExistingPack = ViewBindings.findChildViewById(rootView, id);
      if (cclExistingPack == null) {
        break missingId;
      }

      id = R.id.cclNewPack;
      CustomListCardLayout cclNewPack = ViewBindings.findChildViewById(rootView, id);
      if (cclNewPack == null) {
        break missingId;
      }

      id = R.id.ctNotes;
      CustomToastViewDesc ctNotes = ViewBindings.findChildViewById(rootView, id);
      if (ctNotes == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      CustomTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle2;
      CustomTextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogPurchaseConfirmationBinding((LinearLayout) rootView, btnCancel, btnOk,
          cclExistingPack, cclNewPack, ctNotes, ivClose, ivIcon, tvMessage, tvSubTitle, tvSubTitle2,
          tvTitle);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message points to
    // the exact layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
