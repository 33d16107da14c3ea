/*
 * Wraps the search content suggestion shimmer layout in a typed object: a LinearLayout root, three
 * ConstraintLayouts and twelve plain Views, each in a public final field. inflate builds the views
 * and passes the root to bind. bind looks up fifteen children by id in a fixed order and
 * constructs the binding only when all are found. clView is not looked up; it is the root itself,
 * so clView and rootView refer to the same object.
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

public final class ShimmerSearchContentSuggestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clSearch1;

  @NonNull
  public final ConstraintLayout clSearch12;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup.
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
  public final View view2;

  @NonNull
  public final View view21;

  @NonNull
  public final View view22;

  @NonNull
  public final View view3;

  @NonNull
  public final View view31;

  @NonNull
  public final View view32;

  @NonNull
  public final View view5;

  @NonNull
  public final View view51;

  @NonNull
  public final View view52;

  private ShimmerSearchContentSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clSearch1,
      @NonNull ConstraintLayout clSearch12, @NonNull LinearLayout clView, @NonNull View view1,
      @NonNull View view11, @NonNull View view12, @NonNull View view2, @NonNull View view21,
      @NonNull View view22, @NonNull View view3, @NonNull View view31, @NonNull View view32,
      @NonNull View view5, @NonNull View view51, @NonNull View view52) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.clSearch1 = clSearch1;
    this.clSearch12 = clSearch12;
    this.clView = clView;
    this.view1 = view1;
    this.view11 = view11;
    this.view12 = view12;
    this.view2 = view2;
    this.view21 = view21;
    this.view22 = view22;
    this.view3 = view3;
    this.view31 = view31;
    this.view32 = view32;
    this.view5 = view5;
    this.view51 = view51;
    this.view52 = view52;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerSearchContentSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerSearchContentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's root. When given, parent
    // supplies layout params, and it must be non-null if attachToParent is true because addView is
    // called on it.
    View root = inflater.inflate(R.layout.shimmer_search_content_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerSearchContentSuggestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Lookups run clSearch, clSearch1, clSearch12, then the view groups 1, 2, 3 and 5, each base
    // id before its two suffixed ids. The first null leaves its id in id and jumps past the
    // return. For example, if view21 and view52 are both absent, the search stops at view21 and
    // the message names only view21.
    missingId: {
      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.clSearch1;
      ConstraintLayout clSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (clSearch1 == null) {
        break missingId;
      }

      id = R.id.clSearch12;
      ConstraintLayout clSearch12 = ViewBindings.findChildViewById(rootView, id);
      if (clSearch12 == null) {
        break missingId;
      }

      // clView takes the root directly instead of a lookup. Once the three ConstraintLayouts are
      // found, a root that is not a LinearLayout fails here with ClassCastException, before the
      // remaining view lookups run.
      LinearLayout clView = (LinearLayout) rootView;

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

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view51;
      View view51 = ViewBindings.findChildViewById(rootView, id);
      if (view51 == null) {
        break missingId;
      }

      id = R.id.view52;
      View view52 = ViewBindings.findChildViewById(rootView, id);
      if (view52 == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so rootView and clView receive
      // the same instance.
      return new ShimmerSearchContentSuggestionBinding((LinearLayout) rootView, clSearch, clSearch1,
          clSearch12, clView, view1, view11, view12, view2, view21, view22, view3, view31, view32,
          view5, view51, view52);
    }
    // This point is reached only through a break. getResourceName turns the numeric id left by the
    // failed lookup into its resource name for the message, and the failure is reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
