/*
 * Gives typed access to the fragment_home_announcement layout: btnClose, imgIcon, tvDesc and
 * tvPayNow inside the consParent2 ConstraintLayout, all under a LinearLayout root. bind looks up
 * each child id in field order and throws a NullPointerException with the name of the first
 * missing id. It builds the binding only when every child is present. The root also serves as
 * cardParent, so that field and getRoot return the same object.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentHomeAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * This is the same object as rootView, because bind assigns the root instead of looking it up.
   * Changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout cardParent;

  @NonNull
  public final ConstraintLayout consParent2;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPayNow;

  /**
   * Private; bind is the only caller.
   */
  private FragmentHomeAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull LinearLayout cardParent,
      @NonNull ConstraintLayout consParent2, @NonNull ImageView imgIcon, @NonNull TextView tvDesc,
      @NonNull TextView tvPayNow) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cardParent = cardParent;
    this.consParent2 = consParent2;
    this.imgIcon = imgIcon;
    this.tvDesc = tvDesc;
    this.tvPayNow = tvPayNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so bind receives the layout root. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAnnouncementBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so the exception can name the first absent view.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // There is no lookup here, so there is no null check and id is not updated. If the root is
      // not a LinearLayout, this cast throws a ClassCastException before the remaining lookups
      // run.
      LinearLayout cardParent = (LinearLayout) rootView;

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

      id = R.id.tvPayNow;
      TextView tvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNow == null) {
        break missingId;
      }

      // rootView is cast again for the root field; by now the earlier cast has already proven it
      // is a LinearLayout.
      return new FragmentHomeAnnouncementBinding((LinearLayout) rootView, btnClose, cardParent,
          consParent2, imgIcon, tvDesc, tvPayNow);
    }
    // Reached only through a break. getResourceName gives the full name of the absent id; for
    // example, a missing tvDesc yields a name ending in id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
