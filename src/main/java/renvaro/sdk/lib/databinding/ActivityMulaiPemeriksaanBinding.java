/*
 * Wraps the activity_mulai_pemeriksaan layout in typed references to its RelativeLayout root, a
 * submit button, two header texts, an image and a snackbar container. Inflation hands the tree to
 * bind, which verifies all five IDs in order before calling the constructor. The fields are then
 * fixed for the object's life.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

public final class ActivityMulaiPemeriksaanBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView header2;

  @NonNull
  public final ImageView imgPedro;

  @NonNull
  public final FrameLayout snackbarContainer;

  public ActivityMulaiPemeriksaanBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonSubmit, @NonNull TextView header, @NonNull TextView header2,
      @NonNull ImageView imgPedro, @NonNull FrameLayout snackbarContainer) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.header = header;
    this.header2 = header2;
    this.imgPedro = imgPedro;
    this.snackbarContainer = snackbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMulaiPemeriksaanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and no layout params from a parent are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMulaiPemeriksaanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mulai_pemeriksaan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMulaiPemeriksaanBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the throw with id still set to that view: a layout
    // with button_submit and header but no header_2 produces a message naming header_2.
    missingId: {
      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_2;
      TextView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.img_pedro;
      ImageView imgPedro = ViewBindings.findChildViewById(rootView, id);
      if (imgPedro == null) {
        break missingId;
      }

      id = R.id.snackbar_container;
      FrameLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityMulaiPemeriksaanBinding((RelativeLayout) rootView, buttonSubmit, header,
          header2, imgPedro, snackbarContainer);
    }
    // Resolves the ID to its resource name for the message; the thrown type is
    // NullPointerException, so callers handling a missing view catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
