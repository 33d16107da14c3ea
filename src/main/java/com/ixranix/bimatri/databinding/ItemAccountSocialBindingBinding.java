/*
 * Binds the account social item layout: a ConstraintLayout root with a connect button, a divider,
 * an icon and two text views for a title and an email. Both inflate overloads build the view tree
 * from R.layout.item_account_social_binding and pass it to bind. bind looks up five ids in a fixed
 * order, then either returns a binding whose fields are all non-null or throws an exception naming
 * the first missing id.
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

public final class ItemAccountSocialBindingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnConnect;

  /**
   * Declared as a plain View, so a view of any type that carries the divider15 id satisfies the
   * lookup.
   */
  @NonNull
  public final View divider15;

  @NonNull
  public final AppCompatImageView ivSocialBinding;

  @NonNull
  public final CustomTextView tvSocialBindingTitle;

  @NonNull
  public final CustomTextView tvSocialEmail;

  private ItemAccountSocialBindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnConnect, @NonNull View divider15,
      @NonNull AppCompatImageView ivSocialBinding, @NonNull CustomTextView tvSocialBindingTitle,
      @NonNull CustomTextView tvSocialEmail) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.divider15 = divider15;
    this.ivSocialBinding = ivSocialBinding;
    this.tvSocialBindingTitle = tvSocialBindingTitle;
    this.tvSocialEmail = tvSocialEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSocialBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must later place getRoot into a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSocialBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching is kept separate and
    // done with addView after inflation.
    View root = inflater.inflate(R.layout.item_account_social_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSocialBindingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; the first null jumps past the return to the error lines with id
    // naming that view, so later views are not searched.
    missingId: {
      id = R.id.btnConnect;
      CustomButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.divider15;
      View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.ivSocialBinding;
      AppCompatImageView ivSocialBinding = ViewBindings.findChildViewById(rootView, id);
      if (ivSocialBinding == null) {
        break missingId;
      }

      id = R.id.tvSocialBindingTitle;
      CustomTextView tvSocialBindingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialBindingTitle == null) {
        break missingId;
      }

      id = R.id.tvSocialEmail;
      CustomTextView tvSocialEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialEmail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, which is apart
      // from the missing-id path.
      return new ItemAccountSocialBindingBinding((ConstraintLayout) rootView, btnConnect, divider15,
          ivSocialBinding, tvSocialBindingTitle, tvSocialEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, for example com.ixranix.bimatri:id/btnConnect when
    // the button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
