/*
 * Wraps the item_list_notification layout, whose outer element is a ConstraintLayout, and exposes
 * its banner image, dot icon, date, title, description, content card and divider as typed fields.
 * Either inflate overload builds the tree and passes its root to bind. bind takes constParent from
 * the root itself, looks up seven children by id, throws naming the first absent one, and
 * otherwise builds the instance. constParent and getRoot therefore return the same
 * ConstraintLayout.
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

public final class ItemListNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout constParent;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final ImageView ivDots;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNotifDescription;

  @NonNull
  public final TextView tvNotifTitle;

  @NonNull
  public final CardView viewContent;

  /**
   * Declared as a plain View, so any widget type with the id viewLine satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; only bind calls it, after the seven lookups succeed.
   */
  private ItemListNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constParent, @NonNull ImageView imageBanner,
      @NonNull ImageView ivDots, @NonNull TextView tvDate, @NonNull TextView tvNotifDescription,
      @NonNull TextView tvNotifTitle, @NonNull CardView viewContent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constParent = constParent;
    this.imageBanner = imageBanner;
    this.ivDots = ivDots;
    this.tvDate = tvDate;
    this.tvNotifDescription = tvNotifDescription;
    this.tvNotifTitle = tvNotifTitle;
    this.viewContent = viewContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; with attachToParent true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_list_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a ConstraintLayout throws
      // ClassCastException immediately rather than reaching the missing-view message.
      ConstraintLayout constParent = (ConstraintLayout) rootView;

      // From here each null lookup breaks out with id naming that view; the return inside runs
      // only when all seven were found.
      id = R.id.imageBanner;
      ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.ivDots;
      ImageView ivDots = ViewBindings.findChildViewById(rootView, id);
      if (ivDots == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNotifDescription;
      TextView tvNotifDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifDescription == null) {
        break missingId;
      }

      id = R.id.tvNotifTitle;
      TextView tvNotifTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifTitle == null) {
        break missingId;
      }

      id = R.id.viewContent;
      CardView viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Example: if every earlier view exists but viewLine does not, id is R.id.viewLine at the
      // break and the message ends with id/viewLine.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already stored as
      // constParent.
      return new ItemListNotificationBinding((ConstraintLayout) rootView, constParent, imageBanner,
          ivDots, tvDate, tvNotifDescription, tvNotifTitle, viewContent, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
