/*
 * Maps the fragment_data_perangkat_dialog layout, rooted at a FrameLayout, onto seven fields: a
 * bullet container and its text, a close button, a header, and two text views of the library's
 * JustifyTextView and JustifyDialogDataPerangkat types. inflate produces the view tree, and bind
 * checks six child ids in order before building the holder. The lookups for text1 and text2 are
 * assigned to those two custom types, so the layout must declare those classes or subclasses under
 * those ids. Otherwise the assignment throws ClassCastException.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;
import renvaro.sdk.lib.util.JustifyDialogDataPerangkat;
import renvaro.sdk.lib.util.JustifyTextView;

public final class FragmentDataPerangkatDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bulletContainer;

  @NonNull
  public final TextView bulletText;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final TextView header;

  /**
   * Typed as the custom class, so callers can use its members without a cast.
   */
  @NonNull
  public final JustifyTextView text1;

  @NonNull
  public final JustifyDialogDataPerangkat text2;

  public FragmentDataPerangkatDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bulletContainer, @NonNull TextView bulletText,
      @NonNull Button buttonClose, @NonNull TextView header, @NonNull JustifyTextView text1,
      @NonNull JustifyDialogDataPerangkat text2) {
    this.rootView = rootView;
    this.bulletContainer = bulletContainer;
    this.bulletText = bulletText;
    this.buttonClose = buttonClose;
    this.header = header;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataPerangkatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static FragmentDataPerangkatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below, so the inflater
    // returns the layout root.
    View root = inflater.inflate(R.layout.fragment_data_perangkat_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataPerangkatDialogBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in the order bullet_container, bullet_text, button_close, header, text1, text2.
    // A layout missing only text2 clears five checks and is reported as text2.
    missingId: {
      id = R.id.bullet_container;
      RelativeLayout bulletContainer = ViewBindings.findChildViewById(rootView, id);
      if (bulletContainer == null) {
        break missingId;
      }

      id = R.id.bullet_text;
      TextView bulletText = ViewBindings.findChildViewById(rootView, id);
      if (bulletText == null) {
        break missingId;
      }

      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.text1;
      JustifyTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      JustifyDialogDataPerangkat text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // All six children exist at this point, but the root must itself be a FrameLayout or this
      // cast throws.
      return new FragmentDataPerangkatDialogBinding((FrameLayout) rootView, bulletContainer,
          bulletText, buttonClose, header, text1, text2);
    }
    // Only the first failing id is reported, because the block exits on the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
