/*
 * Gives typed access to a consent dialog layout whose root is a NestedScrollView, holding two
 * buttons, a close icon, a frame and two title and message pairs. Inflation creates the tree and
 * delegates to bind, which searches eight children by id in a fixed order. Only when all eight are
 * found does the private constructor store them; otherwise bind throws NullPointerException with
 * the missing view's resource name. The binding keeps no state beyond these final references.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class LearnUserConsentDialogBinding implements ViewBinding {
  /**
   * The inflated scroll container itself, the same object getRoot returns.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The two buttons have different classes, CustomButton here and CustomMaterialButton for
   * btnPositive, so code using them must go through each field's own type.
   */
  @NonNull
  public final CustomButton btnNegative;

  @NonNull
  public final CustomMaterialButton btnPositive;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvMessageOne;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitleOne;

  /**
   * Private: bind is the only caller, and it passes views already checked to be non-null.
   */
  private LearnUserConsentDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomButton btnNegative, @NonNull CustomMaterialButton btnPositive,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivClose, @NonNull CustomTextView tvMessage,
      @NonNull CustomTextView tvMessageOne, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTitleOne) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.frameLayout = frameLayout;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
    this.tvMessageOne = tvMessageOne;
    this.tvTitle = tvTitle;
    this.tvTitleOne = tvTitleOne;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnUserConsentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnUserConsentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; the explicit addView below needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.learn_user_consent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnUserConsentDialogBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the id of the first missing one is reported.
    int id;
    // Order is btnNegative, btnPositive, frameLayout, ivClose, tvMessage, tvMessageOne, tvTitle,
    // tvTitleOne; if tvMessage is missing, four views were already found and are discarded, id
    // holds R.id.tvMessage, and the last three are never searched.
    missingId: {
      id = R.id.btnNegative;
      CustomButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      CustomMaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageOne;
      CustomTextView tvMessageOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageOne == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleOne;
      CustomTextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      // The cast succeeds only for a NestedScrollView root; another root type throws
      // ClassCastException after all eight lookups pass.
      return new LearnUserConsentDialogBinding((NestedScrollView) rootView, btnNegative, btnPositive,
          frameLayout, ivClose, tvMessage, tvMessageOne, tvTitle, tvTitleOne);
    }
    // The numeric id is turned into its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
