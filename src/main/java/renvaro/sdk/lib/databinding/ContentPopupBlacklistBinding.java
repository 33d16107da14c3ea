/*
 * Holds typed references to the views of the content_popup_blacklist layout, whose top view is a
 * LinearLayout. The inflate overloads create the layout and hand its root to bind. bind looks up a
 * button, an image and a text view by id and reuses the root as layoutBlacklist. If any of the
 * three lookups fails, it throws naming that id.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

public final class ContentPopupBlacklistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnMengerti;

  @NonNull
  public final ImageView imgStatus;

  /**
   * Assigned the root view by bind, so it and rootView are the same object.
   */
  @NonNull
  public final LinearLayout layoutBlacklist;

  @NonNull
  public final TextView maafUntuk;

  /**
   * Assigns the arguments unchecked; bind is the path that guarantees all of them exist.
   */
  public ContentPopupBlacklistBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMengerti, @NonNull ImageView imgStatus,
      @NonNull LinearLayout layoutBlacklist, @NonNull TextView maafUntuk) {
    this.rootView = rootView;
    this.btnMengerti = btnMengerti;
    this.imgStatus = imgStatus;
    this.layoutBlacklist = layoutBlacklist;
    this.maafUntuk = maafUntuk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPopupBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPopupBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so root is the layout's own top view;
    // the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.content_popup_blacklist, parent, false);
    // A true flag requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPopupBlacklistBinding bind(@NonNull View rootView) {
    int id;
    // Before each search id is set to the wanted view, so a break carries that id out. If
    // img_status is missing after btn_mengerti was found, the exception names img_status and
    // maaf_untuk_ is never searched.
    missingId: {
      id = R.id.btn_mengerti;
      Button btnMengerti = ViewBindings.findChildViewById(rootView, id);
      if (btnMengerti == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      // A cast instead of a lookup, with id left unchanged; a root of another type throws
      // ClassCastException here.
      LinearLayout layoutBlacklist = (LinearLayout) rootView;

      id = R.id.maaf_untuk_;
      TextView maafUntuk = ViewBindings.findChildViewById(rootView, id);
      if (maafUntuk == null) {
        break missingId;
      }

      return new ContentPopupBlacklistBinding((LinearLayout) rootView, btnMengerti, imgStatus,
          layoutBlacklist, maafUntuk);
    }
    // Only reached by a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
