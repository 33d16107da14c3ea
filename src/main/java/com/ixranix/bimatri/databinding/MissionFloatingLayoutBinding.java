/*
 * Binds the mission_floating_layout tree: a ConstraintLayout root holding a close ImageView, an
 * AppCompatImageView, a RecyclerView and a ShimmerFrameLayout. inflate builds the tree and passes
 * it to bind, which finds the four children by id in order. The object is built only when all four
 * are present; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class MissionFloatingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A plain ImageView, while ivImage is an AppCompatImageView. The generic lookup in bind assigns
   * whatever view owns the id, so a type mismatch fails with ClassCastException at that
   * assignment.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RecyclerView rvFloating;

  @NonNull
  public final ShimmerFrameLayout sflIcon;

  private MissionFloatingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull AppCompatImageView ivImage,
      @NonNull RecyclerView rvFloating, @NonNull ShimmerFrameLayout sflIcon) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.rvFloating = rvFloating;
    this.sflIcon = sflIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionFloatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionFloatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new view, not the parent, so bind searches the
    // right tree.
    View root = inflater.inflate(R.layout.mission_floating_layout, parent, false);
    // Attaching requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionFloatingLayoutBinding bind(@NonNull View rootView) {
    // Records the id being tried, so the error path can report the one that failed.
    int id;
    // A failed lookup breaks out of this block to the shared throw.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rvFloating;
      RecyclerView rvFloating = ViewBindings.findChildViewById(rootView, id);
      if (rvFloating == null) {
        break missingId;
      }

      id = R.id.sflIcon;
      ShimmerFrameLayout sflIcon = ViewBindings.findChildViewById(rootView, id);
      if (sflIcon == null) {
        break missingId;
      }

      // Reached only when all four children were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new MissionFloatingLayoutBinding((ConstraintLayout) rootView, ivClose, ivImage,
          rvFloating, sflIcon);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
