/*
 * Wraps the inflated shimmer_terms_condition layout and holds final references to its LinearLayout
 * root and twenty-two placeholder child views, each looked up once by id. Callers can inflate the
 * layout with one of the two inflate methods, or pass an already inflated root to bind. Both
 * routes end in bind, which is the only caller of the private constructor, so every binding has
 * passed the same checks. Because the references are set once, they show the view tree as it was
 * at bind time. If a lookup fails, binding stops with a NullPointerException that names the
 * missing id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ShimmerTermsConditionBinding implements ViewBinding {

  /**
   * Also returned by getRoot; bind casts the root to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View view11;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view2;

  @NonNull
  public final View view22;

  @NonNull
  public final View view28;

  @NonNull
  public final View view29;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewArrow;

  @NonNull
  public final View viewArrow1;

  @NonNull
  public final View viewArrow16;

  @NonNull
  public final View viewArrow2;

  @NonNull
  public final View viewArrow26;

  @NonNull
  public final View viewArrow6;

  @NonNull
  public final View viewDesciption;

  @NonNull
  public final View viewHeader;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View views;

  /**
   * Every parameter after the root has the type View, so a swapped pair in bind's call would still
   * compile but would store the wrong view under a field; the argument order must match the field
   * list.
   */
  private ShimmerTermsConditionBinding(@NonNull LinearLayout rootView, @NonNull View view11,
      @NonNull View view18, @NonNull View view19, @NonNull View view2, @NonNull View view22,
      @NonNull View view28, @NonNull View view29, @NonNull View view3, @NonNull View view4,
      @NonNull View view8, @NonNull View view9, @NonNull View viewArrow, @NonNull View viewArrow1,
      @NonNull View viewArrow16, @NonNull View viewArrow2, @NonNull View viewArrow26,
      @NonNull View viewArrow6, @NonNull View viewDesciption, @NonNull View viewHeader,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View views) {
    this.rootView = rootView;
    this.view11 = view11;
    this.view18 = view18;
    this.view19 = view19;
    this.view2 = view2;
    this.view22 = view22;
    this.view28 = view28;
    this.view29 = view29;
    this.view3 = view3;
    this.view4 = view4;
    this.view8 = view8;
    this.view9 = view9;
    this.viewArrow = viewArrow;
    this.viewArrow1 = viewArrow1;
    this.viewArrow16 = viewArrow16;
    this.viewArrow2 = viewArrow2;
    this.viewArrow26 = viewArrow26;
    this.viewArrow6 = viewArrow6;
    this.viewDesciption = viewDesciption;
    this.viewHeader = viewHeader;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.views = views;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below so that the returned view is always the inflated layout itself, never the
    // parent.
    View root = inflater.inflate(R.layout.shimmer_terms_condition, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerTermsConditionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks to the single error path after this block, with id still holding
    // the id that failed; the return at the end is reached only when all twenty-two lookups
    // succeed.
    missingId: {
      id = R.id.view11;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view carries the id.
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view28;
      View view28 = ViewBindings.findChildViewById(rootView, id);
      if (view28 == null) {
        break missingId;
      }

      id = R.id.view29;
      View view29 = ViewBindings.findChildViewById(rootView, id);
      if (view29 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.viewArrow;
      View viewArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow == null) {
        break missingId;
      }

      id = R.id.viewArrow1;
      View viewArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow1 == null) {
        break missingId;
      }

      id = R.id.viewArrow16;
      View viewArrow16 = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow16 == null) {
        break missingId;
      }

      id = R.id.viewArrow2;
      View viewArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow2 == null) {
        break missingId;
      }

      id = R.id.viewArrow26;
      View viewArrow26 = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow26 == null) {
        break missingId;
      }

      id = R.id.viewArrow6;
      View viewArrow6 = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow6 == null) {
        break missingId;
      }

      id = R.id.viewDesciption;
      View viewDesciption = ViewBindings.findChildViewById(rootView, id);
      if (viewDesciption == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // This cast is the only type check on the root; a root of another type throws
      // ClassCastException here, not the missing-view error.
      return new ShimmerTermsConditionBinding((LinearLayout) rootView, view11, view18, view19,
          view2, view22, view28, view29, view3, view4, view8, view9, viewArrow, viewArrow1,
          viewArrow16, viewArrow2, viewArrow26, viewArrow6, viewDesciption, viewHeader, viewLine1,
          viewLine2, views);
    }
    // Example: if view11 and view18 are found but view19 is not, id holds R.id.view19, the message
    // names that resource, and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
