/*
 * Wraps an inflated dialog_volte layout and holds typed references to its button, its close and
 * status icons, three ConstraintLayout sections and their title, status and description texts, so
 * callers avoid repeated view lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind resolves every required child once, in a fixed order, and fails on the first one
 * it cannot find. The resulting instance cannot change: every field is final and set only by the
 * private constructor, which bind alone calls after all lookups succeed.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

/**
 * The type Dialog volte binding.
 */
public final class DialogVolteBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast from the view passed to bind; getRoot returns it so this
   * binding can be used wherever a ViewBinding is expected.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomMaterialButton btnPositive;

  /**
   * The three section containers are found by their own IDs anywhere under rootView, not relative
   * to one another or to the icons and texts.
   */
  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final ConstraintLayout clNetwork;

  @NonNull
  public final ConstraintLayout clSIMCard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNetwork;

  @NonNull
  public final ImageView ivSIMCard;

  @NonNull
  public final CustomTextView tvDeviceDesc;

  @NonNull
  public final CustomTextView tvDeviceStatus;

  @NonNull
  public final CustomTextView tvDeviceTitle;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvNetworkDesc;

  @NonNull
  public final CustomTextView tvNetworkStatus;

  @NonNull
  public final CustomTextView tvNetworkTitle;

  @NonNull
  public final CustomTextView tvSIMCardDesc;

  @NonNull
  public final CustomTextView tvSIMCardStatus;

  @NonNull
  public final CustomTextView tvSIMCardTitle;

  @NonNull
  public final CustomTextView tvTitle;

  private DialogVolteBinding(@NonNull LinearLayout rootView, @NonNull CustomMaterialButton btnPositive,
      @NonNull ConstraintLayout clDevice, @NonNull ConstraintLayout clNetwork,
      @NonNull ConstraintLayout clSIMCard, @NonNull ImageView ivClose, @NonNull ImageView ivDevice,
      @NonNull ImageView ivIcon, @NonNull ImageView ivNetwork, @NonNull ImageView ivSIMCard,
      @NonNull CustomTextView tvDeviceDesc, @NonNull CustomTextView tvDeviceStatus,
      @NonNull CustomTextView tvDeviceTitle, @NonNull CustomTextView tvMessage,
      @NonNull CustomTextView tvNetworkDesc, @NonNull CustomTextView tvNetworkStatus,
      @NonNull CustomTextView tvNetworkTitle, @NonNull CustomTextView tvSIMCardDesc,
      @NonNull CustomTextView tvSIMCardStatus, @NonNull CustomTextView tvSIMCardTitle,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.clDevice = clDevice;
    this.clNetwork = clNetwork;
    this.clSIMCard = clSIMCard;
    this.ivClose = ivClose;
    this.ivDevice = ivDevice;
    this.ivIcon = ivIcon;
    this.ivNetwork = ivNetwork;
    this.ivSIMCard = ivSIMCard;
    this.tvDeviceDesc = tvDeviceDesc;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvMessage = tvMessage;
    this.tvNetworkDesc = tvNetworkDesc;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvNetworkTitle = tvNetworkTitle;
    this.tvSIMCardDesc = tvSIMCardDesc;
    this.tvSIMCardStatus = tvSIMCardStatus;
    this.tvSIMCardTitle = tvSIMCardTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same LinearLayout stored at bind time, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @return the dialog volte binding
   */
  @NonNull
  public static DialogVolteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to resolve against
    // and the view stays detached; the caller must add it to a container or set it as content.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the dialog volte binding
   */
  @NonNull
  public static DialogVolteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a given parent only supplies LayoutParams for
    // the root. Attaching is done by hand below so that bind receives the layout root itself,
    // rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_volte, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind.
   *
   * @param rootView the root view
   * @return the dialog volte binding
   */
  @NonNull
  public static DialogVolteBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being attempted; after a break it still names the view that was
    // not found, which the error message reports.
    int id;
    // Labeled block: any failed lookup breaks out past the return. Reaching the code after the
    // block therefore means one view was missing and every later check was skipped.
    missingId: {
      id = R.id.btnPositive;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has that ID. Because the result is assigned to the declared type, a view
      // of another class under this ID fails with a ClassCastException, not a null.
      CustomMaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.clDevice;
      ConstraintLayout clDevice = ViewBindings.findChildViewById(rootView, id);
      if (clDevice == null) {
        break missingId;
      }

      id = R.id.clNetwork;
      ConstraintLayout clNetwork = ViewBindings.findChildViewById(rootView, id);
      if (clNetwork == null) {
        break missingId;
      }

      id = R.id.clSIMCard;
      ConstraintLayout clSIMCard = ViewBindings.findChildViewById(rootView, id);
      if (clSIMCard == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivNetwork;
      ImageView ivNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNetwork == null) {
        break missingId;
      }

      id = R.id.ivSIMCard;
      ImageView ivSIMCard = ViewBindings.findChildViewById(rootView, id);
      if (ivSIMCard == null) {
        break missingId;
      }

      id = R.id.tvDeviceDesc;
      CustomTextView tvDeviceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceDesc == null) {
        break missingId;
      }

      id = R.id.tvDeviceStatus;
      CustomTextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tvDeviceTitle;
      CustomTextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNetworkDesc;
      CustomTextView tvNetworkDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkDesc == null) {
        break missingId;
      }

      id = R.id.tvNetworkStatus;
      CustomTextView tvNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.tvNetworkTitle;
      CustomTextView tvNetworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkTitle == null) {
        break missingId;
      }

      id = R.id.tvSIMCardDesc;
      CustomTextView tvSIMCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSIMCardDesc == null) {
        break missingId;
      }

      id = R.id.tvSIMCardStatus;
      CustomTextView tvSIMCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSIMCardStatus == null) {
        break missingId;
      }

      id = R.id.tvSIMCardTitle;
      CustomTextView tvSIMCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSIMCardTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast requires the inflated root to be a
      // LinearLayout; any other root type throws a ClassCastException here.
      return new DialogVolteBinding((LinearLayout) rootView, btnPositive, clDevice, clNetwork,
          clSIMCard, ivClose, ivDevice, ivIcon, ivNetwork, ivSIMCard, tvDeviceDesc, tvDeviceStatus,
          tvDeviceTitle, tvMessage, tvNetworkDesc, tvNetworkStatus, tvNetworkTitle, tvSIMCardDesc,
          tvSIMCardStatus, tvSIMCardTitle, tvTitle);
    }
    // Example: if btnPositive through tvDeviceTitle are found but tvMessage is not, the block
    // exits with id equal to R.id.tvMessage. The message then ends with that entry's full resource
    // name, in the form package:id/tvMessage, and the seven lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
