/*
 * Binds the dialog_calendar layout, a ConstraintLayout root holding a CalendarView, a close
 * ImageView and a title text view, to final fields. The inflate methods create the layout and
 * route it through bind, which needs all three views present and throws otherwise.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class DialogCalendarBinding implements ViewBinding {
  /**
   * Root typed as ConstraintLayout, matching the cast in bind; returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CalendarView cvCalender;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomTextView tvTitle;

  private DialogCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView cvCalender, @NonNull ImageView ivClose,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.cvCalender = cvCalender;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets the parent only for layout params; attachToRoot false keeps the returned view
    // as this layout's root. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The three lookups run in order and stop at the first null, leaving that view's id in id for
    // the error message.
    missingId: {
      id = R.id.cvCalender;
      CalendarView cvCalender = ViewBindings.findChildViewById(rootView, id);
      if (cvCalender == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a
      // ConstraintLayout.
      return new DialogCalendarBinding((ConstraintLayout) rootView, cvCalender, ivClose, tvTitle);
    }
    // The missing id is turned into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
