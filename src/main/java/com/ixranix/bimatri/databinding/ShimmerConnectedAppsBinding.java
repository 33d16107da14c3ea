/*
 * Binds the shimmer_connected_apps layout to typed fields, so callers reach its child views
 * without their own findViewById calls. Either inflate overload builds the view tree from the
 * layout resource and hands the root to bind. bind can also be called directly on a tree that was
 * inflated elsewhere. It looks up each required child by id in a fixed order, stops at the first
 * one that is absent and throws a NullPointerException naming that id; only when every lookup
 * succeeds does it call the private constructor. The resulting object holds final references to
 * views that belong to the hierarchy, and it adds no state of its own.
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

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private; every field has therefore been found before the object exists.
 */
public final class ShimmerConnectedAppsBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as LinearLayout because bind casts the supplied root to
   * that class before construction.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each View field holds the descendant whose id has the same name as the field, and bind
   * resolves them all before construction, so none is null. They are typed as plain View, so code
   * that needs a subclass method must cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view2;

  @NonNull
  public final View view20;

  @NonNull
  public final View view21;

  @NonNull
  public final View view22;

  @NonNull
  public final View view23;

  @NonNull
  public final View view24;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * The viewArrow and viewIcon fields follow the same rule as the numbered views. Their numeric
   * suffixes are simply the ids' names and do not run without gaps, so do not assume a field
   * exists for every number in a range.
   */
  @NonNull
  public final View viewArrow;

  @NonNull
  public final View viewArrow1;

  @NonNull
  public final View viewArrow10;

  @NonNull
  public final View viewArrow11;

  @NonNull
  public final View viewArrow12;

  @NonNull
  public final View viewArrow3;

  @NonNull
  public final View viewArrow4;

  @NonNull
  public final View viewArrow5;

  @NonNull
  public final View viewArrow6;

  @NonNull
  public final View viewArrow7;

  @NonNull
  public final View viewArrow9;

  @NonNull
  public final View viewIcon;

  @NonNull
  public final View viewIcon1;

  @NonNull
  public final View viewIcon10;

  @NonNull
  public final View viewIcon11;

  @NonNull
  public final View viewIcon12;

  @NonNull
  public final View viewIcon2;

  @NonNull
  public final View viewIcon3;

  @NonNull
  public final View viewIcon5;

  @NonNull
  public final View viewIcon6;

  @NonNull
  public final View viewIcon7;

  @NonNull
  public final View viewIcon9;

  /**
   * Stores each reference as given. Arguments match by position, and the parameter list follows
   * the same string order as the fields (view1, view10, view11 ... view19, view2), not numeric
   * order, so a reordered call would silently swap views.
   */
  private ShimmerConnectedAppsBinding(@NonNull LinearLayout rootView, @NonNull View view1,
      @NonNull View view10, @NonNull View view11, @NonNull View view12, @NonNull View view13,
      @NonNull View view16, @NonNull View view17, @NonNull View view18, @NonNull View view19,
      @NonNull View view2, @NonNull View view20, @NonNull View view21, @NonNull View view22,
      @NonNull View view23, @NonNull View view24, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull View view6, @NonNull View view7, @NonNull View view8,
      @NonNull View view9, @NonNull View viewArrow, @NonNull View viewArrow1,
      @NonNull View viewArrow10, @NonNull View viewArrow11, @NonNull View viewArrow12,
      @NonNull View viewArrow3, @NonNull View viewArrow4, @NonNull View viewArrow5,
      @NonNull View viewArrow6, @NonNull View viewArrow7, @NonNull View viewArrow9,
      @NonNull View viewIcon, @NonNull View viewIcon1, @NonNull View viewIcon10,
      @NonNull View viewIcon11, @NonNull View viewIcon12, @NonNull View viewIcon2,
      @NonNull View viewIcon3, @NonNull View viewIcon5, @NonNull View viewIcon6,
      @NonNull View viewIcon7, @NonNull View viewIcon9) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
    this.view2 = view2;
    this.view20 = view20;
    this.view21 = view21;
    this.view22 = view22;
    this.view23 = view23;
    this.view24 = view24;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.viewArrow = viewArrow;
    this.viewArrow1 = viewArrow1;
    this.viewArrow10 = viewArrow10;
    this.viewArrow11 = viewArrow11;
    this.viewArrow12 = viewArrow12;
    this.viewArrow3 = viewArrow3;
    this.viewArrow4 = viewArrow4;
    this.viewArrow5 = viewArrow5;
    this.viewArrow6 = viewArrow6;
    this.viewArrow7 = viewArrow7;
    this.viewArrow9 = viewArrow9;
    this.viewIcon = viewIcon;
    this.viewIcon1 = viewIcon1;
    this.viewIcon10 = viewIcon10;
    this.viewIcon11 = viewIcon11;
    this.viewIcon12 = viewIcon12;
    this.viewIcon2 = viewIcon2;
    this.viewIcon3 = viewIcon3;
    this.viewIcon5 = viewIcon5;
    this.viewIcon6 = viewIcon6;
    this.viewIcon7 = viewIcon7;
    this.viewIcon9 = viewIcon9;
  }

  /**
   * Satisfies ViewBinding by returning the stored root itself, which is either the view that
   * inflate created or the one handed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build layout
   * params from, and the caller must attach the root itself.
   */
  @NonNull
  public static ShimmerConnectedAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and, if requested, attaches afterwards with addView.
   * Passing parent still lets the inflater build layout params for the root from that container.
   */
  @NonNull
  public static ShimmerConnectedAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_connected_apps, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding over a root that already exists, for example one inflated elsewhere. The
   * root must be a LinearLayout, because the cast at construction fails otherwise, and it must
   * contain every required id.
   */
  @NonNull
  public static ShimmerConnectedAppsBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it identifies the child
    // that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below; the block ends
    // in a return, so the error path runs only after a break.
    missingId: {
      id = R.id.view1;
      // findChildViewById searches the root's descendants rather than the root itself, and it
      // returns null when nothing matches.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Lookups run in the same string order as the fields. If viewArrow4 and viewIcon2 were both
      // absent, for instance, the exception would name viewArrow4 because it is checked first.
      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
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

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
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

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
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

      id = R.id.view23;
      View view23 = ViewBindings.findChildViewById(rootView, id);
      if (view23 == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = ViewBindings.findChildViewById(rootView, id);
      if (view24 == null) {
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

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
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

      id = R.id.viewArrow10;
      View viewArrow10 = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow10 == null) {
        break missingId;
      }

      id = R.id.viewArrow11;
      View viewArrow11 = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow11 == null) {
        break missingId;
      }

      id = R.id.viewArrow12;
      View viewArrow12 = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow12 == null) {
        break missingId;
      }

      id = R.id.viewArrow3;
      View viewArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow3 == null) {
        break missingId;
      }

      id = R.id.viewArrow4;
      View viewArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow4 == null) {
        break missingId;
      }

      id = R.id.viewArrow5;
      View viewArrow5 = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow5 == null) {
        break missingId;
      }

      id = R.id.viewArrow6;
      View viewArrow6 = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow6 == null) {
        break missingId;
      }

      id = R.id.viewArrow7;
      View viewArrow7 = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow7 == null) {
        break missingId;
      }

      id = R.id.viewArrow9;
      View viewArrow9 = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow9 == null) {
        break missingId;
      }

      id = R.id.viewIcon;
      View viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      id = R.id.viewIcon1;
      View viewIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon1 == null) {
        break missingId;
      }

      id = R.id.viewIcon10;
      View viewIcon10 = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon10 == null) {
        break missingId;
      }

      id = R.id.viewIcon11;
      View viewIcon11 = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon11 == null) {
        break missingId;
      }

      id = R.id.viewIcon12;
      View viewIcon12 = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon12 == null) {
        break missingId;
      }

      id = R.id.viewIcon2;
      View viewIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon2 == null) {
        break missingId;
      }

      id = R.id.viewIcon3;
      View viewIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon3 == null) {
        break missingId;
      }

      id = R.id.viewIcon5;
      View viewIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon5 == null) {
        break missingId;
      }

      id = R.id.viewIcon6;
      View viewIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon6 == null) {
        break missingId;
      }

      id = R.id.viewIcon7;
      View viewIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon7 == null) {
        break missingId;
      }

      id = R.id.viewIcon9;
      View viewIcon9 = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon9 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The LinearLayout cast happens here, after the
      // lookups, so a root of another class that has every id fails with ClassCastException rather
      // than with the missing-view message.
      return new ShimmerConnectedAppsBinding((LinearLayout) rootView, view1, view10, view11, view12,
          view13, view16, view17, view18, view19, view2, view20, view21, view22, view23, view24,
          view3, view4, view5, view6, view7, view8, view9, viewArrow, viewArrow1, viewArrow10,
          viewArrow11, viewArrow12, viewArrow3, viewArrow4, viewArrow5, viewArrow6, viewArrow7,
          viewArrow9, viewIcon, viewIcon1, viewIcon10, viewIcon11, viewIcon12, viewIcon2, viewIcon3,
          viewIcon5, viewIcon6, viewIcon7, viewIcon9);
    }
    // getResourceName turns the numeric id into package:id/entry form, such as
    // com.ixranix.bimatri:id/view13, so the message matches the name used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws this and so do both inflate overloads, which delegate to it. If inflate was
    // called with attachToParent true, the root has already been added to the parent when this is
    // thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
