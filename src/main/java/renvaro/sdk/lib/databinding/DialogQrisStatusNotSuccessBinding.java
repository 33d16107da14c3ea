/*
 * Exposes the dialog_qris_status_not_success layout, which needs only one child, the btn_next2
 * button, beside its ConstraintLayout root. With a single lookup, bind has no labelled block and
 * throws directly when the button is absent.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

public final class DialogQrisStatusNotSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext2;

  public DialogQrisStatusNotSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext2) {
    this.rootView = rootView;
    this.btnNext2 = btnNext2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrisStatusNotSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach, so placing getRoot() in a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrisStatusNotSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the layout params here, and attaching is a separate step, so the
    // returned view is always the inflated root.
    View root = inflater.inflate(R.layout.dialog_qris_status_not_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrisStatusNotSuccessBinding bind(@NonNull View rootView) {
    // Only one id is checked, so a failure message always names btn_next2.
    int id = R.id.btn_next2;
    Button btnNext2 = ViewBindings.findChildViewById(rootView, id);
    if (btnNext2 == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The root is cast after the button check, so a root that is not a ConstraintLayout passes the
    // lookup and then throws ClassCastException.
    return new DialogQrisStatusNotSuccessBinding((ConstraintLayout) rootView, btnNext2);
  }
}
