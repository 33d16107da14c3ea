/*
 * Binds the promo long-description dialog layout to typed fields under a LinearLayout root: a
 * close image, a RecyclerView and four text views. The inflate overloads build the layout and pass
 * its root to bind. bind resolves each id in order and constructs the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class DialogPromoLongDescBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * bind only locates this RecyclerView; no adapter is set here, so the caller must supply one
   * before it shows items.
   */
  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final CustomTextView tvHeader;

  @NonNull
  public final CustomTextView tvShortDesc;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvValidity;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after every
   * view has been checked to be non-null.
   */
  private DialogPromoLongDescBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvDescription, @NonNull CustomTextView tvHeader,
      @NonNull CustomTextView tvShortDesc, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvValidity) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvDescription = rvDescription;
    this.tvHeader = tvHeader;
    this.tvShortDesc = tvShortDesc;
    this.tvTitle = tvTitle;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromoLongDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromoLongDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent. The
    // optional attach then happens through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_promo_long_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromoLongDescBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by resource name.
    int id;
    // id is assigned before each lookup and survives the block, so a break leaves it holding the
    // missing view's id. For example, a missing tvShortDesc stops the search there, and tvTitle
    // and tvValidity are not checked.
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

      id = R.id.tvValidity;
      CustomTextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogPromoLongDescBinding((LinearLayout) rootView, ivClose, rvDescription,
          tvHeader, tvShortDesc, tvTitle, tvValidity);
    }
    // Converts the id into its package:type/entry name, for example ending in id/tvValidity, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
