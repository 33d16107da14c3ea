/*
 * Holds typed references to the four child views of the fragment_how_to_imei_dialog layout, whose
 * root is a FrameLayout. inflate builds the layout and passes its root to bind. bind looks up
 * img_imei, subtitle, title and tutup in that order and throws, naming the first one that is
 * absent.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

public final class FragmentHowToImeiDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgImei;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button tutup;

  /**
   * Does no checking. The argument order must match bind's final call, and subtitle and title are
   * both TextView, so swapping them would compile.
   */
  public FragmentHowToImeiDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgImei,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull Button tutup) {
    this.rootView = rootView;
    this.imgImei = imgImei;
    this.subtitle = subtitle;
    this.title = title;
    this.tutup = tutup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowToImeiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToImeiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so the returned view is always
    // the inflated root that bind expects.
    View root = inflater.inflate(R.layout.fragment_how_to_imei_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToImeiDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view. With
    // both title and tutup absent, only title is reported, because it is checked first.
    missingId: {
      id = R.id.img_imei;
      ImageView imgImei = ViewBindings.findChildViewById(rootView, id);
      if (imgImei == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tutup;
      Button tutup = ViewBindings.findChildViewById(rootView, id);
      if (tutup == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child was found, so a root of another
      // class surfaces as ClassCastException.
      return new FragmentHowToImeiDialogBinding((FrameLayout) rootView, imgImei, subtitle, title,
          tutup);
    }
    // Turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
