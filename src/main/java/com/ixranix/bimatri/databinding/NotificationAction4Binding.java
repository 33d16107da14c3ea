/*
 * Binds the notification_action_4 layout, which has four children, among them imageView12,
 * lnDeleteAll and tvDeleteAll; unlike notification_action_2 it has no imageView2, lnMarkAllReads
 * or tvMarkAllRead. inflate builds the view tree, and bind resolves each child by ID before the
 * private constructor stores them, so a returned binding always holds non-null references.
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

public final class NotificationAction4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final LinearLayout lnDeleteAll;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final View viewTop;

  private NotificationAction4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView12, @NonNull LinearLayout lnDeleteAll,
      @NonNull TextView tvDeleteAll, @NonNull View viewTop) {
    this.rootView = rootView;
    this.imageView12 = imageView12;
    this.lnDeleteAll = lnDeleteAll;
    this.tvDeleteAll = tvDeleteAll;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAction4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAction4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself and bind receives
    // that root rather than the parent. Attaching happens afterwards through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.notification_action_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAction4Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup skips the constructor call and leaves id at the missing ID. Lookups stop at
    // the first failure, so if both tvDeleteAll and viewTop are absent, only tvDeleteAll is named.
    missingId: {
      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.lnDeleteAll;
      LinearLayout lnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (lnDeleteAll == null) {
        break missingId;
      }

      id = R.id.tvDeleteAll;
      TextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new NotificationAction4Binding((ConstraintLayout) rootView, imageView12, lnDeleteAll,
          tvDeleteAll, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
