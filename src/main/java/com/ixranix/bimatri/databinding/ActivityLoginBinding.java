/*
 * Binds the activity_login layout to typed fields without the data binding runtime. inflate always
 * inflates without attaching and then, if asked, adds the view to the parent, so bind handles
 * attached and detached trees alike. bind looks up each required child by id in a fixed order and
 * builds the binding only when every one is found. The included toolbar is wrapped in its own
 * LayoutToolbarLoginBinding during that walk.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixranix.bimatri.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieAnimationView ivLoginMain;

  @NonNull
  public final LayoutToolbarLoginBinding layoutToolbar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final Toolbar tbLogin;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LottieAnimationView ivLoginMain,
      @NonNull LayoutToolbarLoginBinding layoutToolbar,
      @NonNull FragmentContainerView navHostFragment, @NonNull Toolbar tbLogin) {
    this.rootView = rootView;
    this.container = container;
    this.ivLoginMain = ivLoginMain;
    this.layoutToolbar = layoutToolbar;
    this.navHostFragment = navHostFragment;
    this.tbLogin = tbLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout parameters from it and leaves
    // attachment to the addView call below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still holds the id that was not found
    // and the message below can name it.
    missingId: {
      // The container field is the root itself, so container and rootView always refer to the same
      // ConstraintLayout; a root of another type fails this cast with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivLoginMain;
      LottieAnimationView ivLoginMain = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginMain == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Reached only once the include's root view was found, so bind is never given null here.
      LayoutToolbarLoginBinding binding_layoutToolbar = LayoutToolbarLoginBinding.bind(layoutToolbar);

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.tbLogin;
      Toolbar tbLogin = ViewBindings.findChildViewById(rootView, id);
      if (tbLogin == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, container, ivLoginMain,
          binding_layoutToolbar, navHostFragment, tbLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
