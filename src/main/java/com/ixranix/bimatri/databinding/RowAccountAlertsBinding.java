/*
 * Binds the row_account_alerts layout to typed fields for a button, an icon and a title text; the
 * root also serves as the clAccountAlert field. inflate builds the tree and bind checks the three
 * searched children. If one is missing, bind fails with the name of the first missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class RowAccountAlertsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnComplete;

  @NonNull
  public final ConstraintLayout clAccountAlert;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final CustomTextView tvTitle;

  private RowAccountAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnComplete, @NonNull ConstraintLayout clAccountAlert,
      @NonNull AppCompatImageView ivIcon, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.clAccountAlert = clAccountAlert;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAccountAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAccountAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below so that inflate returns the layout root. A parent
    // given without attaching only supplies layout params.
    View root = inflater.inflate(R.layout.row_account_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAccountAlertsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnComplete;
      CustomButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      // clAccountAlert is the root view itself, not a child. It is cast rather than searched, and
      // the same object is stored in both rootView and clAccountAlert.
      ConstraintLayout clAccountAlert = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after btnComplete, ivIcon and tvTitle were all found. A root that is not a
      // ConstraintLayout would already have thrown at the earlier cast.
      return new RowAccountAlertsBinding((ConstraintLayout) rootView, btnComplete, clAccountAlert,
          ivIcon, tvTitle);
    }
    // id still holds the id of the lookup that failed, for example R.id.ivIcon when the icon is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
