/*
 * Turns the fragment_change_email_password layout into an object that holds typed references to
 * its root and seven child views, one of which is an included toolbar wrapped in its own binding.
 * Callers get an instance from inflate, which builds the view tree and passes its root to bind, or
 * from bind directly when the tree already exists. bind resolves every view once, so afterwards
 * the public fields are read without further lookups and none of them is null.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentChangeEmailPasswordBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the given view to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText etConfirmationPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Stores the toolbar's own binding rather than its view, so the toolbar's inner views are
   * reached through this field.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarChangePassword;

  @NonNull
  public final TextView tvHeaderPassword;

  private FragmentChangeEmailPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull EditText etConfirmationPassword,
      @NonNull EditText etNewPassword, @NonNull EditText etPassword,
      @NonNull NestedScrollView scrollview,
      @NonNull ToolbarWithNavigationBinding toolbarChangePassword,
      @NonNull TextView tvHeaderPassword) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etConfirmationPassword = etConfirmationPassword;
    this.etNewPassword = etNewPassword;
    this.etPassword = etPassword;
    this.scrollview = scrollview;
    this.toolbarChangePassword = toolbarChangePassword;
    this.tvHeaderPassword = tvHeaderPassword;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeEmailPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given. The parent only supplies layout
    // parameters, and the call then returns the layout's own root instead of the parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_change_email_password, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID of the view that was
      // not found.
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etConfirmationPassword;
      EditText etConfirmationPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmationPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbarChangePassword;
      View toolbarChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChangePassword == null) {
        break missingId;
      }
      ToolbarWithNavigationBinding binding_toolbarChangePassword = ToolbarWithNavigationBinding.bind(toolbarChangePassword);

      id = R.id.tvHeaderPassword;
      TextView tvHeaderPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPassword == null) {
        break missingId;
      }

      return new FragmentChangeEmailPasswordBinding((ConstraintLayout) rootView, btnSave,
          etConfirmationPassword, etNewPassword, etPassword, scrollview,
          binding_toolbarChangePassword, tvHeaderPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
