/*
 * Binds the layout_no_data_found layout, whose root is a RelativeLayout holding an action button,
 * an image and a title and a message text view. inflate builds the view tree and hands its root to
 * bind, which looks up the four children by id and returns a binding that keeps them in final
 * fields. When any child is absent, bind stops at the first one and throws with that id's resource
 * name.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;

public final class LayoutNoDataFoundBinding implements ViewBinding {
  /**
   * Comes from a cast in bind rather than a lookup, so a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnNoRecordAction;

  @NonNull
  public final AppCompatImageView ivNoRecord;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvTitle;

  private LayoutNoDataFoundBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnNoRecordAction, @NonNull AppCompatImageView ivNoRecord,
      @NonNull CustomTextView tvMessage, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnNoRecordAction = btnNoRecordAction;
    this.ivNoRecord = ivNoRecord;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the inflater only uses parent to create layout params, and
    // adding to the parent is done separately.
    View root = inflater.inflate(R.layout.layout_no_data_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataFoundBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The button is checked first, so when several views are missing the message always names
    // btnNoRecordAction before any later id.
    missingId: {
      id = R.id.btnNoRecordAction;
      CustomButton btnNoRecordAction = ViewBindings.findChildViewById(rootView, id);
      if (btnNoRecordAction == null) {
        break missingId;
      }

      id = R.id.ivNoRecord;
      AppCompatImageView ivNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivNoRecord == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children are non-null here, which backs the NonNull annotations on the fields.
      return new LayoutNoDataFoundBinding((RelativeLayout) rootView, btnNoRecordAction,
          ivNoRecord, tvMessage, tvTitle);
    }
    // id still holds the id of the lookup that failed, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
