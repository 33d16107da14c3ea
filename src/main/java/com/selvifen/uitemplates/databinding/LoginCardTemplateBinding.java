/*
 * Binds the login_card_template layout: a ConstraintLayout root with a login button, a logo image,
 * title and description text, an order-SIM text view and a ViewPager2. The inflate methods build
 * the view tree and pass the root to bind, which can also wrap an existing tree. bind finds the
 * six children by id in a fixed order and builds the binding only when every one is present,
 * otherwise it throws with the resource name of the first one missing.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;

public final class LoginCardTemplateBinding implements ViewBinding {
  /**
   * Not looked up: bind casts the view it receives, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomMaterialButton btnLogin;

  @NonNull
  public final AppCompatImageView ivLoginLogo;

  @NonNull
  public final CustomTextView tvLoginCardDesc;

  @NonNull
  public final CustomTextView tvLoginCardTitle;

  @NonNull
  public final CustomTextView tvOrderSim;

  /**
   * The last of the six lookups in bind, so it is named in an error only when the five before it
   * were all found.
   */
  @NonNull
  public final ViewPager2 vpLoginCard;

  private LoginCardTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialButton btnLogin, @NonNull AppCompatImageView ivLoginLogo,
      @NonNull CustomTextView tvLoginCardDesc, @NonNull CustomTextView tvLoginCardTitle,
      @NonNull CustomTextView tvOrderSim, @NonNull ViewPager2 vpLoginCard) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivLoginLogo = ivLoginLogo;
    this.tvLoginCardDesc = tvLoginCardDesc;
    this.tvLoginCardTitle = tvLoginCardTitle;
    this.tvOrderSim = tvOrderSim;
    this.vpLoginCard = vpLoginCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCardTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCardTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for the root; the false flag
    // defers attaching to addView.
    View root = inflater.inflate(R.layout.login_card_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCardTemplateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this labelled block with id left on that view, and success
    // returns from inside it, so the code after it is the failure path.
    missingId: {
      // Lookups run in this order, so with btnLogin and vpLoginCard both absent the message names
      // btnLogin.
      id = R.id.btnLogin;
      CustomMaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ivLoginLogo;
      AppCompatImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.tvLoginCardDesc;
      CustomTextView tvLoginCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCardDesc == null) {
        break missingId;
      }

      id = R.id.tvLoginCardTitle;
      CustomTextView tvLoginCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCardTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderSim;
      CustomTextView tvOrderSim = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSim == null) {
        break missingId;
      }

      id = R.id.vpLoginCard;
      ViewPager2 vpLoginCard = ViewBindings.findChildViewById(rootView, id);
      if (vpLoginCard == null) {
        break missingId;
      }

      // All six views are non-null here.
      return new LoginCardTemplateBinding((ConstraintLayout) rootView, btnLogin, ivLoginLogo,
          tvLoginCardDesc, tvLoginCardTitle, tvOrderSim, vpLoginCard);
    }
    // For example, if only tvOrderSim is absent, the four checks before it pass, id holds
    // R.id.tvOrderSim, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
