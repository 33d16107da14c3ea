/*
 * Keeps typed references to the join dialog's views: a FrameLayout root holding a positive button,
 * close and icon images, two linear layouts, a RecyclerView and four text views. Inflating feeds
 * the root to bind, which looks up the ten child views in a fixed order. bind throws on the first
 * one absent, naming it, and otherwise builds the holder. The binding only finds views; it sets no
 * adapter on rvIMPoin and no text or listeners on any view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class DialogJoinImpoinBinding implements ViewBinding {
  /**
   * Root of the inflated layout as passed to bind, returned by getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomMaterialButton btnPositive;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView rvIMPoin;

  @NonNull
  public final CustomTextView tvIMPoinTermsCond;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvMoreDesc;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Reached only from bind after all ten lookups succeeded, so every field refers to a non-null
   * view within the same tree as rootView.
   */
  private DialogJoinImpoinBinding(@NonNull FrameLayout rootView,
      @NonNull CustomMaterialButton btnPositive, @NonNull ImageView ivClose,
      @NonNull ImageView ivIcon, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull RecyclerView rvIMPoin,
      @NonNull CustomTextView tvIMPoinTermsCond, @NonNull CustomTextView tvMessage,
      @NonNull CustomTextView tvMoreDesc, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.rvIMPoin = rvIMPoin;
    this.tvIMPoinTermsCond = tvIMPoinTermsCond;
    this.tvMessage = tvMessage;
    this.tvMoreDesc = tvMoreDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static DialogJoinImpoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinImpoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflater so the returned view is the layout root, not
    // parent; parent only lends layout params.
    View root = inflater.inflate(R.layout.dialog_join_impoin, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinImpoinBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its resource name.
    int id;
    // Each null lookup breaks out of this block with id still naming the failing view, so the
    // constructor runs only when all ten views exist. The order matters for error reports: if both
    // ivIcon and tvTitle were absent, ivIcon would be the one named.
    missingId: {
      id = R.id.btnPositive;
      CustomMaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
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

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rvIMPoin;
      RecyclerView rvIMPoin = ViewBindings.findChildViewById(rootView, id);
      if (rvIMPoin == null) {
        break missingId;
      }

      id = R.id.tvIMPoinTermsCond;
      CustomTextView tvIMPoinTermsCond = ViewBindings.findChildViewById(rootView, id);
      if (tvIMPoinTermsCond == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMoreDesc;
      CustomTextView tvMoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout for this cast; a different root type throws
      // ClassCastException instead of the missing-view message.
      return new DialogJoinImpoinBinding((FrameLayout) rootView, btnPositive, ivClose, ivIcon,
          linearLayout3, linearLayout4, rvIMPoin, tvIMPoinTermsCond, tvMessage, tvMoreDesc,
          tvTitle);
    }
    // getResourceName maps the failing id to its package:type/entry name, so the exception message
    // ends with, for example, id/rvIMPoin when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
