/*
 * Wraps the inflated fragment_check_mail layout, exposing its ConstraintLayout root, a
 * CustomToastView and six CustomTextViews as public final fields. Instances come only through
 * inflate and bind. bind resolves the seven children one by one and constructs the binding only
 * when all are present. Otherwise it throws with the resource name of the first missing one.
 */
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
import com.selvifen.controls.CustomToastView;
import com.ixranix.bimatri.R;

public final class FragmentCheckMailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child not of type CustomTextView. Its lookup comes first, so a layout lacking it is
   * reported as missing cToastView whatever else is absent.
   */
  @NonNull
  public final CustomToastView cToastView;

  @NonNull
  public final CustomTextView tvCountdown;

  @NonNull
  public final CustomTextView tvEmailDesc;

  @NonNull
  public final CustomTextView tvEmailHead;

  @NonNull
  public final CustomTextView tvEmailId;

  @NonNull
  public final CustomTextView tvGetEmail;

  @NonNull
  public final CustomTextView tvSendEmail;

  /**
   * Six of the seven child parameters share the type CustomTextView. Only the argument order in
   * bind ties each text view to its field, and reordering those arguments would still compile.
   */
  private FragmentCheckMailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToastView cToastView, @NonNull CustomTextView tvCountdown,
      @NonNull CustomTextView tvEmailDesc, @NonNull CustomTextView tvEmailHead,
      @NonNull CustomTextView tvEmailId, @NonNull CustomTextView tvGetEmail,
      @NonNull CustomTextView tvSendEmail) {
    this.rootView = rootView;
    this.cToastView = cToastView;
    this.tvCountdown = tvCountdown;
    this.tvEmailDesc = tvEmailDesc;
    this.tvEmailHead = tvEmailHead;
    this.tvEmailId = tvEmailId;
    this.tvGetEmail = tvGetEmail;
    this.tvSendEmail = tvSendEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckMailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the result is a detached root that the caller must add to a
    // hierarchy through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so the view bind receives is the inflated
    // ConstraintLayout, not parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_check_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckMailBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Trace: with tvEmailId absent, cToastView through tvEmailHead are found and id is set to
    // R.id.tvEmailId. Its lookup returns null, and the break skips tvGetEmail and tvSendEmail, so
    // the message names tvEmailId.
    missingId: {
      id = R.id.cToastView;
      CustomToastView cToastView = ViewBindings.findChildViewById(rootView, id);
      if (cToastView == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      CustomTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvEmailDesc;
      CustomTextView tvEmailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailDesc == null) {
        break missingId;
      }

      id = R.id.tvEmailHead;
      CustomTextView tvEmailHead = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailHead == null) {
        break missingId;
      }

      id = R.id.tvEmailId;
      CustomTextView tvEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailId == null) {
        break missingId;
      }

      id = R.id.tvGetEmail;
      CustomTextView tvGetEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvGetEmail == null) {
        break missingId;
      }

      id = R.id.tvSendEmail;
      CustomTextView tvSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendEmail == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new FragmentCheckMailBinding((ConstraintLayout) rootView, cToastView, tvCountdown,
          tvEmailDesc, tvEmailHead, tvEmailId, tvGetEmail, tvSendEmail);
    }
    // getResourceName turns the stored integer ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
