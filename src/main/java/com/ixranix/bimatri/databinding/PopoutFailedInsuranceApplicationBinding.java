/*
 * Holds typed references to the button and three text views of layout
 * popout_failed_insurance_application, which uses the same ids as popout_update_app in
 * PopoutUpdateAppBinding. inflate builds the tree from the layout and immediately calls bind. bind
 * looks up the four children in field order and constructs the holder only once each is found;
 * otherwise it throws, naming the first absent id. The constructor is private, so this class hands
 * out instances only through bind.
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

public final class PopoutFailedInsuranceApplicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final TextView tvNoUpdate;

  @NonNull
  public final TextView tvUpdateMessage;

  @NonNull
  public final TextView tvUpdateTitle;

  private PopoutFailedInsuranceApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUpdate, @NonNull TextView tvNoUpdate,
      @NonNull TextView tvUpdateMessage, @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.tvNoUpdate = tvNoUpdate;
    this.tvUpdateMessage = tvUpdateMessage;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoutFailedInsuranceApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams. Use the
    // three-argument overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoutFailedInsuranceApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popout_failed_insurance_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoutFailedInsuranceApplicationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnUpdate;
      // findChildViewById searches below rootView, not rootView itself. The assignment also casts
      // the result, so a view with this id but another class throws ClassCastException instead of
      // reaching the null check.
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.tvNoUpdate;
      TextView tvNoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvNoUpdate == null) {
        break missingId;
      }

      id = R.id.tvUpdateMessage;
      TextView tvUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMessage == null) {
        break missingId;
      }

      id = R.id.tvUpdateTitle;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      return new PopoutFailedInsuranceApplicationBinding((ConstraintLayout) rootView, btnUpdate,
          tvNoUpdate, tvUpdateMessage, tvUpdateTitle);
    }
    // Reached only through a break. The exception is a NullPointerException even though nothing
    // null was dereferenced, and callers catching it should expect that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
