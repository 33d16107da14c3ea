/*
 * Binds the allow button, title and description of the layout_allow_permission layout to typed
 * fields. inflate creates the tree from that layout and hands the root to bind, which looks up the
 * three children in order. It throws a NullPointerException naming the first id it cannot find, so
 * a returned binding always has all three fields set.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class LayoutAllowPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAllow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDesc;

  private LayoutAllowPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAllow, @NonNull TextView title, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.title = title;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllowPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllowPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment waits for the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_allow_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllowPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first records its id, so the exception after the block reports exactly the
      // view whose search returned null. For example, when btnAllow and title exist but tvDesc
      // does not, the message names tvDesc.
      id = R.id.btnAllow;
      AppCompatButton btnAllow = ViewBindings.findChildViewById(rootView, R.id.btnAllow);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise, even when all children were found.
      return new LayoutAllowPermissionBinding((ConstraintLayout) rootView, btnAllow, title, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
