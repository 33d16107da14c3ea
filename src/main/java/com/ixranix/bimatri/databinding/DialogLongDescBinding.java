/*
 * Binds the dialog_long_desc layout, which holds a close icon, a RecyclerView for the description,
 * three text views and a plain view named view1. inflate creates the tree and passes its root to
 * bind. bind looks up these six views in declaration order and returns a binding only if every one
 * is found under a LinearLayout root. Otherwise it throws and names the first ID that is missing.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class DialogLongDescBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final CustomTextView tvHeader;

  @NonNull
  public final CustomTextView tvShortDesc;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Typed only as View, so bind accepts any view class that carries this ID.
   */
  @NonNull
  public final View view1;

  private DialogLongDescBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvDescription, @NonNull CustomTextView tvHeader,
      @NonNull CustomTextView tvShortDesc, @NonNull CustomTextView tvTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvDescription = rvDescription;
    this.tvHeader = tvHeader;
    this.tvShortDesc = tvShortDesc;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLongDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLongDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; the view is attached below, so the layout root
    // goes to bind.
    View root = inflater.inflate(R.layout.dialog_long_desc, parent, false);
    // Passing true with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLongDescBinding bind(@NonNull View rootView) {
    // id is written before each lookup and is read only on the failure path.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvDescription;
      RecyclerView rvDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      CustomTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvShortDesc;
      CustomTextView tvShortDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShortDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      // Any view type with this ID passes this check, because no cast to a narrower type is made.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogLongDescBinding((LinearLayout) rootView, ivClose, rvDescription, tvHeader,
          tvShortDesc, tvTitle, view1);
    }
    // Turns the first missing ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
