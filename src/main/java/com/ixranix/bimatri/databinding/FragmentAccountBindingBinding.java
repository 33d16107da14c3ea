/*
 * Binds the fragment_account_binding layout, a ConstraintLayout, to five required children. These
 * are two CustomToastView views, a LoginButton, a RecyclerView and a ShimmerFrameLayout. inflate
 * builds the tree and hands it to bind, which finds the five IDs in order and either constructs
 * the binding or throws, naming the first ID it could not find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomToastView;
import com.facebook.login.widget.LoginButton;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentAccountBindingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same class as customToastView but a distinct view, since the two are found under different
   * IDs.
   */
  @NonNull
  public final CustomToastView bindingToastView;

  @NonNull
  public final CustomToastView customToastView;

  @NonNull
  public final LoginButton fbLoginButton;

  @NonNull
  public final RecyclerView rvAccountBinding;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private FragmentAccountBindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToastView bindingToastView, @NonNull CustomToastView customToastView,
      @NonNull LoginButton fbLoginButton, @NonNull RecyclerView rvAccountBinding,
      @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.bindingToastView = bindingToastView;
    this.customToastView = customToastView;
    this.fbLoginButton = fbLoginButton;
    this.rvAccountBinding = rvAccountBinding;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null because
    // addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_account_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBindingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // A null lookup breaks out to the error code with id holding the failing ID; for example, if
    // fbLoginButton is absent, the message names id/fbLoginButton, and rvAccountBinding and
    // shimmerView are never looked up.
    missingId: {
      id = R.id.bindingToastView;
      CustomToastView bindingToastView = ViewBindings.findChildViewById(rootView, id);
      if (bindingToastView == null) {
        break missingId;
      }

      id = R.id.customToastView;
      CustomToastView customToastView = ViewBindings.findChildViewById(rootView, id);
      if (customToastView == null) {
        break missingId;
      }

      id = R.id.fbLoginButton;
      LoginButton fbLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (fbLoginButton == null) {
        break missingId;
      }

      id = R.id.rvAccountBinding;
      RecyclerView rvAccountBinding = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountBinding == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentAccountBindingBinding((ConstraintLayout) rootView, bindingToastView,
          customToastView, fbLoginButton, rvAccountBinding, shimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
