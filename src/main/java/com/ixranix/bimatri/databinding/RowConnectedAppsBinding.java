/*
 * Binds the row_connected_apps layout, a ConstraintLayout root with fourteen required descendants,
 * to final typed fields. Those descendants are a button, a nested layout, two plain views, two
 * images and eight text views. inflate builds the tree and passes it to bind, which looks up every
 * ID in a fixed order. bind calls the private constructor only when every lookup succeeds, so a
 * binding never holds a null view.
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

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class RowConnectedAppsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnRevokeAccess;

  @NonNull
  public final ConstraintLayout clExpandedLayout;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final CustomTextView tvConnected;

  @NonNull
  public final CustomTextView tvConnectedText;

  @NonNull
  public final CustomTextView tvConnectedTime;

  @NonNull
  public final CustomTextView tvConnectedWith;

  @NonNull
  public final CustomTextView tvConnectedWithValue;

  @NonNull
  public final CustomTextView tvHomePageUrl;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvUrl;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, and only after every argument has been checked
   * non-null.
   */
  private RowConnectedAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnRevokeAccess, @NonNull ConstraintLayout clExpandedLayout,
      @NonNull View horizontalDivider, @NonNull ImageView ivIcon, @NonNull ImageView ivMore,
      @NonNull CustomTextView tvConnected, @NonNull CustomTextView tvConnectedText,
      @NonNull CustomTextView tvConnectedTime, @NonNull CustomTextView tvConnectedWith,
      @NonNull CustomTextView tvConnectedWithValue, @NonNull CustomTextView tvHomePageUrl,
      @NonNull CustomTextView tvName, @NonNull CustomTextView tvUrl, @NonNull View view) {
    this.rootView = rootView;
    this.btnRevokeAccess = btnRevokeAccess;
    this.clExpandedLayout = clExpandedLayout;
    this.horizontalDivider = horizontalDivider;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.tvConnected = tvConnected;
    this.tvConnectedText = tvConnectedText;
    this.tvConnectedTime = tvConnectedTime;
    this.tvConnectedWith = tvConnectedWith;
    this.tvConnectedWithValue = tvConnectedWithValue;
    this.tvHomePageUrl = tvHomePageUrl;
    this.tvName = tvName;
    this.tvUrl = tvUrl;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static RowConnectedAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from, so
    // they take effect only once the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConnectedAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching, keeps inflation from attaching the view itself. The
    // explicit addView below does that, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.row_connected_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConnectedAppsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still names the lookup
    // that failed.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If both ivIcon and tvName were
      // absent, the message would name only ivIcon, which is checked fourth, while tvName is
      // checked twelfth.
      id = R.id.btnRevokeAccess;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is assigned straight to CustomButton, so a view of another class under this ID
      // throws ClassCastException instead of being reported as missing.
      CustomButton btnRevokeAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnRevokeAccess == null) {
        break missingId;
      }

      id = R.id.clExpandedLayout;
      ConstraintLayout clExpandedLayout = ViewBindings.findChildViewById(rootView, id);
      if (clExpandedLayout == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvConnected;
      CustomTextView tvConnected = ViewBindings.findChildViewById(rootView, id);
      if (tvConnected == null) {
        break missingId;
      }

      id = R.id.tvConnectedText;
      CustomTextView tvConnectedText = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedText == null) {
        break missingId;
      }

      id = R.id.tvConnectedTime;
      CustomTextView tvConnectedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedTime == null) {
        break missingId;
      }

      id = R.id.tvConnectedWith;
      CustomTextView tvConnectedWith = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedWith == null) {
        break missingId;
      }

      id = R.id.tvConnectedWithValue;
      CustomTextView tvConnectedWithValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedWithValue == null) {
        break missingId;
      }

      id = R.id.tvHomePageUrl;
      CustomTextView tvHomePageUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePageUrl == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      CustomTextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups pass. A root of any
      // other class fails with ClassCastException at this point.
      return new RowConnectedAppsBinding((ConstraintLayout) rootView, btnRevokeAccess,
          clExpandedLayout, horizontalDivider, ivIcon, ivMore, tvConnected, tvConnectedText,
          tvConnectedTime, tvConnectedWith, tvConnectedWithValue, tvHomePageUrl, tvName, tvUrl,
          view);
    }
    // getResourceName turns the failed integer ID into its full package:type/name form, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries that name, rather than
    // producing a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
