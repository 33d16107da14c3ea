/*
 * Binds the template_module_rewards layout, whose root is a LinearLayout holding one required
 * view, rvAccount. inflate creates the view tree and delegates to bind. bind returns a binding
 * only if rvAccount is found and otherwise throws, naming the missing view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.DCRecyclerView;
import com.ixranix.bimatri.R;

public final class TemplateModuleRewardsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DCRecyclerView rvAccount;

  private TemplateModuleRewardsBinding(@NonNull LinearLayout rootView,
      @NonNull DCRecyclerView rvAccount) {
    this.rootView = rootView;
    this.rvAccount = rvAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateModuleRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateModuleRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs. The parent, if
    // any, only supplies layout params before the optional addView.
    View root = inflater.inflate(R.layout.template_module_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateModuleRewardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failed lookup can name the missing view.
    int id;
    missingId: {
      id = R.id.rvAccount;
      DCRecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TemplateModuleRewardsBinding((LinearLayout) rootView, rvAccount);
    }
    // This line is reachable only through the single break above, so id here always equals
    // R.id.rvAccount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
