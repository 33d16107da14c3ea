/*
 * Holds typed references to the views of the dialog_contact_list layout: ivClose, ivIcon,
 * ivProfilePic, llNegative, rvList, tvContact and tvTitle. Either inflate overload inflates the
 * layout and delegates to bind. bind checks the seven child ids in order and throws a
 * NullPointerException naming the first one missing. Otherwise it builds the instance with the
 * root cast to LinearLayout, which getRoot later returns unchanged.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class DialogContactListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivProfilePic;

  @NonNull
  public final LinearLayout llNegative;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CustomTextView tvContact;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Reachable only from bind, which guarantees every argument is non-null.
   */
  private DialogContactListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivProfilePic,
      @NonNull LinearLayout llNegative, @NonNull RecyclerView rvList,
      @NonNull CustomTextView tvContact, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivProfilePic = ivProfilePic;
    this.llNegative = llNegative;
    this.rvList = rvList;
    this.tvContact = tvContact;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent only afterwards, so bind always receives the
   * layout root itself. attachToParent true with a null parent throws when addView is reached.
   */
  @NonNull
  public static DialogContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactListBinding bind(@NonNull View rootView) {
    // Tracks the id currently sought, so the error path after the block reports the first one that
    // was missing.
    int id;
    missingId: {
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

      id = R.id.ivProfilePic;
      AppCompatImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.llNegative;
      LinearLayout llNegative = ViewBindings.findChildViewById(rootView, id);
      if (llNegative == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvContact;
      CustomTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root cast throws a ClassCastException if
      // the layout root is not a LinearLayout.
      return new DialogContactListBinding((LinearLayout) rootView, ivClose, ivIcon, ivProfilePic,
          llNegative, rvList, tvContact, tvTitle);
    }
    // Resolves the id held at the break to its resource name. For example, if only tvTitle is
    // missing, the message names tvTitle and not tvContact, which was checked before it and found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
