/*
 * Holds typed references to the views of the shimmer_search_suggestion layout: six
 * ConstraintLayouts, fifteen plain Views, and the root LinearLayout, which is stored as both
 * rootView and clView. inflate inflates the layout, attaches it to a parent if asked, and passes
 * the root to bind. bind resolves the twenty-one child ids one after another and builds the
 * binding only when none is missing. Otherwise bind throws a NullPointerException that names the
 * first id it could not find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ShimmerSearchSuggestionBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the scope of every lookup in bind; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clSearch1;

  @NonNull
  public final ConstraintLayout clSearch2;

  @NonNull
  public final ConstraintLayout clSearch4;

  @NonNull
  public final ConstraintLayout clSearch5;

  @NonNull
  public final ConstraintLayout clSearch7;

  /**
   * Set from the root itself by a cast in bind, so it is always the same object as rootView.
   */
  @NonNull
  public final LinearLayout clView;

  @NonNull
  public final View view1;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view2;

  @NonNull
  public final View view21;

  @NonNull
  public final View view22;

  @NonNull
  public final View view25;

  @NonNull
  public final View view26;

  @NonNull
  public final View view27;

  @NonNull
  public final View view3;

  @NonNull
  public final View view31;

  @NonNull
  public final View view32;

  /**
   * Only bind calls this private constructor, and only after every argument has been checked for
   * null.
   */
  private ShimmerSearchSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clSearch1,
      @NonNull ConstraintLayout clSearch2, @NonNull ConstraintLayout clSearch4,
      @NonNull ConstraintLayout clSearch5, @NonNull ConstraintLayout clSearch7,
      @NonNull LinearLayout clView, @NonNull View view1, @NonNull View view11,
      @NonNull View view12, @NonNull View view15, @NonNull View view16, @NonNull View view17,
      @NonNull View view2, @NonNull View view21, @NonNull View view22, @NonNull View view25,
      @NonNull View view26, @NonNull View view27, @NonNull View view3, @NonNull View view31,
      @NonNull View view32) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.clSearch1 = clSearch1;
    this.clSearch2 = clSearch2;
    this.clSearch4 = clSearch4;
    this.clSearch5 = clSearch5;
    this.clSearch7 = clSearch7;
    this.clView = clView;
    this.view1 = view1;
    this.view11 = view11;
    this.view12 = view12;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view2 = view2;
    this.view21 = view21;
    this.view22 = view22;
    this.view25 = view25;
    this.view26 = view26;
    this.view27 = view27;
    this.view3 = view3;
    this.view31 = view31;
    this.view32 = view32;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the XML root are not applied and the result
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root, with layout params derived
    // from parent when one is given; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.shimmer_search_suggestion, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerSearchSuggestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss and jump past the return to the throw, so each call reports
    // at most one missing id.
    missingId: {
      id = R.id.clSearch;
      // Assigning the generic result to ConstraintLayout casts it, so a view with this id but of
      // another class fails with ClassCastException before the null check.
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.clSearch1;
      ConstraintLayout clSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (clSearch1 == null) {
        break missingId;
      }

      id = R.id.clSearch2;
      ConstraintLayout clSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (clSearch2 == null) {
        break missingId;
      }

      id = R.id.clSearch4;
      ConstraintLayout clSearch4 = ViewBindings.findChildViewById(rootView, id);
      if (clSearch4 == null) {
        break missingId;
      }

      id = R.id.clSearch5;
      ConstraintLayout clSearch5 = ViewBindings.findChildViewById(rootView, id);
      if (clSearch5 == null) {
        break missingId;
      }

      id = R.id.clSearch7;
      ConstraintLayout clSearch7 = ViewBindings.findChildViewById(rootView, id);
      if (clSearch7 == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup. It is reached only after the six
      // ConstraintLayout lookups pass, and it throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout clView = (LinearLayout) rootView;

      // The View lookups only require that each view exists. With view12 and view3 both absent,
      // view12 is reported, because it is checked earlier.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view25;
      View view25 = ViewBindings.findChildViewById(rootView, id);
      if (view25 == null) {
        break missingId;
      }

      id = R.id.view26;
      View view26 = ViewBindings.findChildViewById(rootView, id);
      if (view26 == null) {
        break missingId;
      }

      id = R.id.view27;
      View view27 = ViewBindings.findChildViewById(rootView, id);
      if (view27 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view31;
      View view31 = ViewBindings.findChildViewById(rootView, id);
      if (view31 == null) {
        break missingId;
      }

      id = R.id.view32;
      View view32 = ViewBindings.findChildViewById(rootView, id);
      if (view32 == null) {
        break missingId;
      }

      return new ShimmerSearchSuggestionBinding((LinearLayout) rootView, clSearch, clSearch1,
          clSearch2, clSearch4, clSearch5, clSearch7, clView, view1, view11, view12, view15, view16,
          view17, view2, view21, view22, view25, view26, view27, view3, view31, view32);
    }
    // id holds the failed lookup; a miss at view26, for instance, gives a message ending in
    // id/view26.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
