/*
 * Gives typed access to the views of the item_rect_square_template layout, whose root is a
 * CardView, along with six required children. Both inflate overloads end in bind. bind finds each
 * child under the root in a fixed order and throws on the first one that is absent. The private
 * constructor is called only from bind, so an instance exists only when every field holds a view.
 * The class keeps no state beyond these final references.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemRectSquareTemplateBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to CardView, and getRoot returns it with that type, so
   * callers need no cast of their own.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FrameLayout flShadow;

  @NonNull
  public final AppCompatImageView ivData1;

  @NonNull
  public final AppCompatImageView ivReactSquare;

  @NonNull
  public final RelativeLayout rlPatnerLogo;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvTitle;

  private ItemRectSquareTemplateBinding(@NonNull CardView rootView, @NonNull FrameLayout flShadow,
      @NonNull AppCompatImageView ivData1, @NonNull AppCompatImageView ivReactSquare,
      @NonNull RelativeLayout rlPatnerLogo, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.flShadow = flShadow;
    this.ivData1 = ivData1;
    this.ivReactSquare = ivReactSquare;
    this.rlPatnerLogo = rlPatnerLogo;
    this.shimmerView = shimmerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRectSquareTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. The root's layout_ attributes then get no parent to build layout params
    // from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRectSquareTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by hand just below. parent only supplies
    // layout params. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_rect_square_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRectSquareTemplateBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If, say, both ivData1 and tvTitle are
      // absent, the break happens at ivData1, and only that id appears in the message.
      id = R.id.flShadow;
      FrameLayout flShadow = ViewBindings.findChildViewById(rootView, id);
      if (flShadow == null) {
        break missingId;
      }

      id = R.id.ivData1;
      AppCompatImageView ivData1 = ViewBindings.findChildViewById(rootView, id);
      if (ivData1 == null) {
        break missingId;
      }

      id = R.id.ivReactSquare;
      AppCompatImageView ivReactSquare = ViewBindings.findChildViewById(rootView, id);
      if (ivReactSquare == null) {
        break missingId;
      }

      id = R.id.rlPatnerLogo;
      RelativeLayout rlPatnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlPatnerLogo == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed. A root that is not a CardView therefore
      // fails with ClassCastException, not with the missing-view message.
      return new ItemRectSquareTemplateBinding((CardView) rootView, flShadow, ivData1, ivReactSquare,
          rlPatnerLogo, shimmerView, tvTitle);
    }
    // Reached only through a break, with id still holding the first child not found.
    // getResourceName turns it into the full package:type/entry name for the message. The String
    // may share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
