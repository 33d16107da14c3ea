/*
 * Wraps the dialog_qris_input_tip layout: a next button and an EditText for the amount, under a
 * ConstraintLayout root. bind checks the two child ids in order. It then stores the root twice:
 * once as rootView_, which getRoot returns, and once as the public rootView field. Instances made
 * by bind therefore hold the same object in both fields.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

public final class DialogQrisInputTipBinding implements ViewBinding {
  /**
   * getRoot returns this field. It has a separate name from rootView below, but bind fills both
   * with the one root view.
   */
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText inputNominal;

  @NonNull
  public final ConstraintLayout rootView;

  public DialogQrisInputTipBinding(@NonNull ConstraintLayout rootView_, @NonNull Button btnNext,
      @NonNull EditText inputNominal, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.btnNext = btnNext;
    this.inputNominal = inputNominal;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogQrisInputTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrisInputTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is a separate step, so the returned view
    // is the inflated root.
    View root = inflater.inflate(R.layout.dialog_qris_input_tip, parent, false);
    // If this is true and parent is null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrisInputTipBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The result is assigned to EditText, so a view with this id but another type throws
      // ClassCastException before the null check.
      id = R.id.input_nominal;
      EditText inputNominal = ViewBindings.findChildViewById(rootView, id);
      if (inputNominal == null) {
        break missingId;
      }

      // This is the root itself, not a child. It is cast again below for rootView_, so both fields
      // share this one view.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      return new DialogQrisInputTipBinding((ConstraintLayout) rootView, btnNext, inputNominal,
          rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
