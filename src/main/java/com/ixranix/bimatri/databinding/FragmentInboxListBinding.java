/*
 * Binds the inbox-list layout to typed view references so callers need no findViewById calls of
 * their own. Both inflate overloads end in bind, and bind can also be called on an already
 * inflated root. bind finds the four required children under the root and passes them, with the
 * root, to the private constructor. Once set there, the public final fields never change, and
 * getRoot hands the root back for use as the screen's view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomToastView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentInboxListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CustomToastView ctvInbox;

  @NonNull
  public final CustomRecyclerView rvInboxList;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private FragmentInboxListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull CustomToastView ctvInbox,
      @NonNull CustomRecyclerView rvInboxList, @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ctvInbox = ctvInbox;
    this.rvInboxList = rvInboxList;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout parameters from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get fitting layout parameters. Attach stays false because
    // inflating with attach true would return the parent rather than the layout root, which bind
    // needs. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_inbox_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ctvInbox;
      CustomToastView ctvInbox = ViewBindings.findChildViewById(rootView, id);
      if (ctvInbox == null) {
        break missingId;
      }

      id = R.id.rvInboxList;
      CustomRecyclerView rvInboxList = ViewBindings.findChildViewById(rootView, id);
      if (rvInboxList == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentInboxListBinding((ConstraintLayout) rootView, contentLayout, ctvInbox,
          rvInboxList, shimmerView);
    }
    // Reached only by a break, so id still holds the ID that was missing. For example, if both
    // ctvInbox and shimmerView are absent, the block exits at ctvInbox and the message names that
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
