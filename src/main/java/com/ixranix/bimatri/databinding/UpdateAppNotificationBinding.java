/*
 * Wraps the update_app_notification layout, a card holding an icon, title, description, an update
 * text and a close image, and exposes them through typed fields. Both inflate overloads build the
 * card and pass its root to bind. bind checks each required child, stops at the first missing one
 * and throws with that ID's resource name. The root must be a CardView, and it is exposed both
 * through getRoot and as cardParent.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class UpdateAppNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnCloseCurrentVersion;

  /**
   * Same object as rootView, because bind casts the root instead of looking up a child.
   */
  @NonNull
  public final CardView cardParent;

  @NonNull
  public final ConstraintLayout consParent2;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private, so every instance comes from bind with all children confirmed non-null.
   */
  private UpdateAppNotificationBinding(@NonNull CardView rootView,
      @NonNull ImageView btnCloseCurrentVersion, @NonNull CardView cardParent,
      @NonNull ConstraintLayout consParent2, @NonNull ImageView imgIcon, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.btnCloseCurrentVersion = btnCloseCurrentVersion;
    this.cardParent = cardParent;
    this.consParent2 = consParent2;
    this.imgIcon = imgIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent layout params, detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens below, so bind always
    // receives the card itself. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.update_app_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAppNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The close image is checked first, so it is the one reported when it and later children are
      // all missing.
      id = R.id.btnCloseCurrentVersion;
      ImageView btnCloseCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCurrentVersion == null) {
        break missingId;
      }

      // This cast sits between lookups. If the root is not a CardView, ClassCastException is
      // thrown here, after btnCloseCurrentVersion is found but before consParent2 is checked, and
      // the missing-ID message is skipped.
      CardView cardParent = (CardView) rootView;

      // consParent2 is looked up by ID under the card, so it is a descendant view and not the
      // root.
      id = R.id.consParent2;
      ConstraintLayout consParent2 = ViewBindings.findChildViewById(rootView, id);
      if (consParent2 == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      return new UpdateAppNotificationBinding((CardView) rootView, btnCloseCurrentVersion,
          cardParent, consParent2, imgIcon, tvDesc, tvTitle, tvUpdate);
    }
    // id holds the ID whose lookup returned null, because each step sets it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
