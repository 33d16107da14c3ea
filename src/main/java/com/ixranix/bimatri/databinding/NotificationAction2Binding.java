/*
 * Wraps the notification_action_2 layout so callers reach its seven child views through typed
 * final fields instead of repeated lookups. The inflate overloads build a view tree from the
 * layout resource and pass its root to bind. bind finds each child by ID in a fixed order and
 * calls the private constructor only once every child is found. If any child is missing, bind
 * throws before any binding object exists.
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

public final class NotificationAction2Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the root to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout lnDeleteAll;

  @NonNull
  public final LinearLayout lnMarkAllReads;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvMarkAllRead;

  @NonNull
  public final View viewTop;

  private NotificationAction2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView12, @NonNull ImageView imageView2,
      @NonNull LinearLayout lnDeleteAll, @NonNull LinearLayout lnMarkAllReads,
      @NonNull TextView tvDeleteAll, @NonNull TextView tvMarkAllRead, @NonNull View viewTop) {
    this.rootView = rootView;
    this.imageView12 = imageView12;
    this.imageView2 = imageView2;
    this.lnDeleteAll = lnDeleteAll;
    this.lnMarkAllReads = lnMarkAllReads;
    this.tvDeleteAll = tvDeleteAll;
    this.tvMarkAllRead = tvMarkAllRead;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAction2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAction2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent; parent
    // still supplies layout params, and the root is added by hand below if requested. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.notification_action_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAction2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed; the
    // checks run in field order, so only the first missing view is reported. For example, if
    // imageView12 is found but imageView2 is not, id keeps R.id.imageView2.
    missingId: {
      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.lnDeleteAll;
      LinearLayout lnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (lnDeleteAll == null) {
        break missingId;
      }

      id = R.id.lnMarkAllReads;
      LinearLayout lnMarkAllReads = ViewBindings.findChildViewById(rootView, id);
      if (lnMarkAllReads == null) {
        break missingId;
      }

      id = R.id.tvDeleteAll;
      TextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tvMarkAllRead;
      TextView tvMarkAllRead = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkAllRead == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new NotificationAction2Binding((ConstraintLayout) rootView, imageView12, imageView2,
          lnDeleteAll, lnMarkAllReads, tvDeleteAll, tvMarkAllRead, viewTop);
    }
    // Reached only after a break; the resource name, of the form package:id/entry, makes the
    // exception message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
