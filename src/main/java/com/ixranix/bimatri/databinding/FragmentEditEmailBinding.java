/*
 * Binds the edit-email screen's layout to typed fields. inflate builds the tree from
 * R.layout.fragment_edit_email, and bind finds each required child by id, wraps the toolbar view
 * in a ToolbarWithNavigationBinding and constructs the instance. A missing child stops the lookup
 * with a NullPointerException naming that id, so a partly filled binding is never returned.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentEditEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so callers get only TextView members on it without a cast.
   */
  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView masukkanAl;

  /**
   * Bound like any other child, so it must be a descendant of the root rather than the root
   * itself, which is typed as ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final ToolbarWithNavigationBinding toolbarEmailConnected;

  @NonNull
  public final TextView tvChangeEmail;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvTitleName;

  private FragmentEditEmailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView etName,
      @NonNull TextView masukkanAl, @NonNull NestedScrollView svMain,
      @NonNull ToolbarWithNavigationBinding toolbarEmailConnected,
      @NonNull TextView tvChangeEmail, @NonNull TextView tvChangePassword,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.etName = etName;
    this.masukkanAl = masukkanAl;
    this.svMain = svMain;
    this.toolbarEmailConnected = toolbarEmailConnected;
    this.tvChangeEmail = tvChangeEmail;
    this.tvChangePassword = tvChangePassword;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout's own root. When
    // attachToParent is set, the root is added to parent afterwards, and a null parent then fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Trace for a layout that lacks only tvChangePassword: five lookups succeed, and the sixth
    // breaks out with id set to R.id.tvChangePassword.
    missingId: {
      id = R.id.etName;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.masukkan_al;
      TextView masukkanAl = ViewBindings.findChildViewById(rootView, id);
      if (masukkanAl == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbarEmailConnected;
      View toolbarEmailConnected = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEmailConnected == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises reaches the
      // caller ahead of a later missing id in this layout.
      ToolbarWithNavigationBinding binding_toolbarEmailConnected = ToolbarWithNavigationBinding.bind(toolbarEmailConnected);

      id = R.id.tvChangeEmail;
      TextView tvChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEmail == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout throws ClassCastException if the layout's top
      // element has another type.
      return new FragmentEditEmailBinding((ConstraintLayout) rootView, etName, masukkanAl, svMain,
          binding_toolbarEmailConnected, tvChangeEmail, tvChangePassword, tvTitleName);
    }
    // getResourceName turns the int id into its package:type/entry name. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
