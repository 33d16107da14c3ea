/*
 * Binds the multi_line_dialog layout, whose root is a NestedScrollView, to fields for two buttons
 * of different custom types, a FrameLayout, two ImageViews and three CustomTextViews. Callers get
 * an instance through inflate, which builds the tree, or by calling bind on a tree that already
 * exists. bind resolves the eight children by id in a fixed order and builds the object only if
 * each one is found. A missing id aborts with a NullPointerException naming the resource.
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

public final class MultiLineDialogBinding implements ViewBinding {
  /**
   * bind casts the given view to NestedScrollView only after every lookup, so a wrong root type
   * throws ClassCastException even when all children are present.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * btnNegative and btnPositive have different types. If the layout swaps the view types behind
   * these ids, bind fails with ClassCastException at the typed assignment.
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
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvMessageTwo;

  @NonNull
  public final CustomTextView tvTitle;

  private MultiLineDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomButton btnNegative, @NonNull CustomMaterialButton btnPositive,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull CustomTextView tvMessage, @NonNull CustomTextView tvMessageTwo,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.frameLayout = frameLayout;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvMessageTwo = tvMessageTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiLineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the dialog content detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiLineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new NestedScrollView rather than the parent, so bind searches
    // the dialog's own tree.
    View root = inflater.inflate(R.layout.multi_line_dialog, parent, false);
    // Passing true requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiLineDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the error path names the view that failed.
    int id;
    // A failed lookup breaks out to the one throw at the end instead of repeating it eight times.
    missingId: {
      id = R.id.btnNegative;
      // findChildViewById searches beneath rootView and returns null when the id is absent.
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

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageTwo;
      CustomTextView tvMessageTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTwo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new MultiLineDialogBinding((NestedScrollView) rootView, btnNegative, btnPositive,
          frameLayout, ivClose, ivIcon, tvMessage, tvMessageTwo, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form. A missing
    // tvMessageTwo, for example, is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
