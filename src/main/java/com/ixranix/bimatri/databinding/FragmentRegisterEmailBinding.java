/*
 * Keeps typed references to the views of the fragment_register_email layout, such as the email
 * field, the two password fields and the verification button. inflate creates the view tree and
 * always finishes by calling bind on its root. bind resolves ten child IDs in order and throws on
 * the first absent one. When all are present, bind builds the instance through the private
 * constructor. The included toolbar is held as a nested ToolbarWithNavigationBinding.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentRegisterEmailBinding implements ViewBinding {
  /**
   * Private root of the tree, returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnVerification;

  @NonNull
  public final EditText etConfirmationPassword;

  @NonNull
  public final EditText etEmailAddress;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout llCreatePassword;

  @NonNull
  public final TextView masukkanAl;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Nested binding for the included navigation toolbar, giving access to that layout's own views.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarRegisterEmail;

  @NonNull
  public final TextView tvHeaderPassword;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Only bind calls this, and only after every view below has been found, so no field is ever
   * null.
   */
  private FragmentRegisterEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnVerification, @NonNull EditText etConfirmationPassword,
      @NonNull EditText etEmailAddress, @NonNull EditText etPassword,
      @NonNull LinearLayout llCreatePassword, @NonNull TextView masukkanAl,
      @NonNull NestedScrollView scrollview,
      @NonNull ToolbarWithNavigationBinding toolbarRegisterEmail,
      @NonNull TextView tvHeaderPassword, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.btnVerification = btnVerification;
    this.etConfirmationPassword = etConfirmationPassword;
    this.etEmailAddress = etEmailAddress;
    this.etPassword = etPassword;
    this.llCreatePassword = llCreatePassword;
    this.masukkanAl = masukkanAl;
    this.scrollview = scrollview;
    this.toolbarRegisterEmail = toolbarRegisterEmail;
    this.tvHeaderPassword = tvHeaderPassword;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; the parent only shapes the root's layout
    // params here.
    View root = inflater.inflate(R.layout.fragment_register_email, parent, false);
    // Manual attach happens before binding, so bind sees the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterEmailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The label lets any failed lookup jump past the return to the error code, with id still
    // holding the failing ID.
    missingId: {
      id = R.id.btnVerification;
      AppCompatButton btnVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnVerification == null) {
        break missingId;
      }

      // The order of these lookups sets which ID is reported when several views are missing.
      id = R.id.etConfirmationPassword;
      EditText etConfirmationPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmationPassword == null) {
        break missingId;
      }

      id = R.id.etEmailAddress;
      EditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.llCreatePassword;
      LinearLayout llCreatePassword = ViewBindings.findChildViewById(rootView, id);
      if (llCreatePassword == null) {
        break missingId;
      }

      id = R.id.masukkan_al;
      TextView masukkanAl = ViewBindings.findChildViewById(rootView, id);
      if (masukkanAl == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbarRegisterEmail;
      // Found as a plain View and passed to ToolbarWithNavigationBinding.bind, which resolves the
      // toolbar's inner views.
      View toolbarRegisterEmail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRegisterEmail == null) {
        break missingId;
      }
      ToolbarWithNavigationBinding binding_toolbarRegisterEmail = ToolbarWithNavigationBinding.bind(toolbarRegisterEmail);

      id = R.id.tvHeaderPassword;
      TextView tvHeaderPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPassword == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; a layout with another root type fails here with
      // ClassCastException.
      return new FragmentRegisterEmailBinding((ConstraintLayout) rootView, btnVerification,
          etConfirmationPassword, etEmailAddress, etPassword, llCreatePassword, masukkanAl,
          scrollview, binding_toolbarRegisterEmail, tvHeaderPassword, tvTitleName);
    }
    // Example: if etPassword is absent, the block exits with id equal to R.id.etPassword, and the
    // message names that resource. llCreatePassword and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
