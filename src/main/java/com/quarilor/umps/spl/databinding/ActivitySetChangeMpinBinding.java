/*
 * Binds the activity_set_change_mpin layout: a submit button, five EditText fields, a
 * LinearLayout, a progress bar and four text views under a ConstraintLayout root. inflate builds
 * the view tree and passes its root to bind. bind looks up the twelve children in a fixed order
 * and builds the binding only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing ID, and the later IDs are not checked.
 */
package com.quarilor.umps.spl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.spl.R;

public final class ActivitySetChangeMpinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText edtCardPin;

  @NonNull
  public final EditText edtExpiryMM;

  @NonNull
  public final EditText edtExpiryYY;

  @NonNull
  public final EditText edtFirstTwo;

  @NonNull
  public final EditText edtLastFour;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * An android ProgressBar here, while other layouts put a LottieAnimationView at the same
   * R.id.progressBar; each binding casts to its own layout's type.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvEnterPin;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a view.
   */
  private ActivitySetChangeMpinBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSubmit, @NonNull EditText edtCardPin, @NonNull EditText edtExpiryMM,
      @NonNull EditText edtExpiryYY, @NonNull EditText edtFirstTwo, @NonNull EditText edtLastFour,
      @NonNull LinearLayout llLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCountDown, @NonNull TextView tvEnterPin, @NonNull TextView tvResendOtp,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.edtCardPin = edtCardPin;
    this.edtExpiryMM = edtExpiryMM;
    this.edtExpiryYY = edtExpiryYY;
    this.edtFirstTwo = edtFirstTwo;
    this.edtLastFour = edtLastFour;
    this.llLayout = llLayout;
    this.progressBar = progressBar;
    this.tvCountDown = tvCountDown;
    this.tvEnterPin = tvEnterPin;
    this.tvResendOtp = tvResendOtp;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetChangeMpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetChangeMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is this layout's ConstraintLayout, not the parent;
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_set_change_mpin, parent, false);
    // Attaching needs a non-null parent; a null one makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetChangeMpinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.button_submit;
      // Each lookup searches below rootView, returns null when the ID is absent, and casts a match
      // to the declared type, so a view of another class at the ID fails at runtime.
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.edtCardPin;
      EditText edtCardPin = ViewBindings.findChildViewById(rootView, id);
      if (edtCardPin == null) {
        break missingId;
      }

      // The month and year fields are separate lookups; if both are missing, edtExpiryMM is the
      // one reported because it is checked first.
      id = R.id.edtExpiryMM;
      EditText edtExpiryMM = ViewBindings.findChildViewById(rootView, id);
      if (edtExpiryMM == null) {
        break missingId;
      }

      id = R.id.edtExpiryYY;
      EditText edtExpiryYY = ViewBindings.findChildViewById(rootView, id);
      if (edtExpiryYY == null) {
        break missingId;
      }

      id = R.id.edtFirstTwo;
      EditText edtFirstTwo = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstTwo == null) {
        break missingId;
      }

      id = R.id.edtLastFour;
      EditText edtLastFour = ViewBindings.findChildViewById(rootView, id);
      if (edtLastFour == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The match is cast to ProgressBar, so a LottieAnimationView at this ID in this layout would
      // fail rather than bind.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvEnterPin;
      TextView tvEnterPin = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPin == null) {
        break missingId;
      }

      id = R.id.tvResendOtp;
      TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      // txtTitle is the last lookup, so reaching the constructor means all twelve views were
      // found.
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivitySetChangeMpinBinding((ConstraintLayout) rootView, buttonSubmit, edtCardPin,
          edtExpiryMM, edtExpiryYY, edtFirstTwo, edtLastFour, llLayout, progressBar, tvCountDown,
          tvEnterPin, tvResendOtp, txtTitle);
    }
    // id still holds the ID assigned just before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
