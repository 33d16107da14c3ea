/*
 * Holds typed references to the views of the custom_progress_dialog layout. inflate turns the
 * layout into a view tree and passes it to bind. bind looks up the card, the title, the inner
 * RelativeLayout and the spinner by id, then wraps them with the root in one holder whose fields
 * never change. The root ConstraintLayout fills both rootView and cpBgView, so those two fields
 * point at the same object. The first missing id stops binding with a NullPointerException that
 * names it.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import renvaro.sdk.lib.R;

public final class CustomProgressDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field and does not search for a
   * child.
   */
  @NonNull
  public final ConstraintLayout cpBgView;

  @NonNull
  public final CardView cpCardview;

  @NonNull
  public final TextView cpTitle;

  @NonNull
  public final RelativeLayout cpView;

  @NonNull
  public final SpinKitView spinKit;

  public CustomProgressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cpBgView, @NonNull CardView cpCardview,
      @NonNull TextView cpTitle, @NonNull RelativeLayout cpView, @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.cpBgView = cpBgView;
    this.cpCardview = cpCardview;
    this.cpTitle = cpTitle;
    this.cpView = cpView;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent without attaching, so the caller must place getRoot() in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so inflate always gets back the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.custom_progress_dialog, parent, false);
    // If attachToParent is true and parent is null, addView throws, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressDialogBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // On the first null the labelled break jumps past the return with id still set to the failed
    // lookup, and the code after the block turns that id into the error.
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // when every child exists.
      ConstraintLayout cpBgView = (ConstraintLayout) rootView;

      id = R.id.cp_cardview;
      CardView cpCardview = ViewBindings.findChildViewById(rootView, id);
      if (cpCardview == null) {
        break missingId;
      }

      id = R.id.cp_title;
      TextView cpTitle = ViewBindings.findChildViewById(rootView, id);
      if (cpTitle == null) {
        break missingId;
      }

      id = R.id.cp_view;
      RelativeLayout cpView = ViewBindings.findChildViewById(rootView, id);
      if (cpView == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      return new CustomProgressDialogBinding((ConstraintLayout) rootView, cpBgView, cpCardview,
          cpTitle, cpView, spinKit);
    }
    // For example, a layout with all views except the title reaches this line with id equal to
    // R.id.cp_title, and the message gives that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
