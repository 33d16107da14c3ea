package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

/**
 * The DynamicTopupReloadReddot binding.
 */
public final class DynamicTopupReloadReddotBinding implements ViewBinding {
  /**
   * Only tvReload is bound. Instances come only from bind, so it is never null.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvReload;

  private DynamicTopupReloadReddotBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView tvReload) {
    this.rootView = rootView;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @return the dynamic topup reload reddot binding
   */
  @NonNull
  public static DynamicTopupReloadReddotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the dynamic topup reload reddot binding
   */
  @NonNull
  public static DynamicTopupReloadReddotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only supplies layout params. With attachToParent true,
    // parent must be non-null, and the root stays attached even if bind throws.
    View root = inflater.inflate(R.layout.dynamic_topup_reload_reddot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind.
   *
   * @param rootView the root view
   * @return the dynamic topup reload reddot binding
   */
  @NonNull
  public static DynamicTopupReloadReddotBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds tvReload's ID, which then names the view in the message.
    missingId: {
      id = R.id.tvReload;
      CustomTextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DynamicTopupReloadReddotBinding((ConstraintLayout) rootView, tvReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
