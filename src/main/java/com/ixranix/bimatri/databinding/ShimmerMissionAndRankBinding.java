/*
 * Wraps the layout R.layout.shimmer_mission_and_rank in a typed object holding its root
 * LinearLayout and 28 child views. The inflate overloads inflate the layout and always hand the
 * result to bind. bind is also public, for view trees created elsewhere. bind resolves each child
 * ID in a fixed order and calls the private constructor only when every lookup succeeds. Otherwise
 * it throws a NullPointerException naming the first ID not found. The fields are final and set
 * once, so a binding never points at views other than those found at bind time.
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
 * Instances are created only through inflate or bind; callers read the views through the public
 * final fields.
 */
public final class ShimmerMissionAndRankBinding implements ViewBinding {
  /**
   * Identical to the view passed to bind, after the cast to LinearLayout there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View view1;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view2;

  @NonNull
  public final View view21;

  @NonNull
  public final View view22;

  @NonNull
  public final View view23;

  @NonNull
  public final View view24;

  @NonNull
  public final View view25;

  @NonNull
  public final View view26;

  @NonNull
  public final View view27;

  @NonNull
  public final View view28;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewHeader1;

  @NonNull
  public final View viewIcon1;

  @NonNull
  public final View viewIcon2;

  @NonNull
  public final View viewIcon3;

  @NonNull
  public final View viewIcon4;

  @NonNull
  public final View viewIcon5;

  @NonNull
  public final View viewIcon6;

  @NonNull
  public final View viewIcon7;

  @NonNull
  public final View viewIcon8;

  /**
   * Reached only from bind after all 28 lookups succeed, so no argument here is ever null. The
   * argument order in bind must match this parameter list exactly, because every child has the
   * same View type.
   */
  private ShimmerMissionAndRankBinding(@NonNull LinearLayout rootView, @NonNull View view1,
      @NonNull View view11, @NonNull View view12, @NonNull View view13, @NonNull View view14,
      @NonNull View view15, @NonNull View view16, @NonNull View view17, @NonNull View view18,
      @NonNull View view2, @NonNull View view21, @NonNull View view22, @NonNull View view23,
      @NonNull View view24, @NonNull View view25, @NonNull View view26, @NonNull View view27,
      @NonNull View view28, @NonNull View view3, @NonNull View viewHeader1,
      @NonNull View viewIcon1, @NonNull View viewIcon2, @NonNull View viewIcon3,
      @NonNull View viewIcon4, @NonNull View viewIcon5, @NonNull View viewIcon6,
      @NonNull View viewIcon7, @NonNull View viewIcon8) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view2 = view2;
    this.view21 = view21;
    this.view22 = view22;
    this.view23 = view23;
    this.view24 = view24;
    this.view25 = view25;
    this.view26 = view26;
    this.view27 = view27;
    this.view28 = view28;
    this.view3 = view3;
    this.viewHeader1 = viewHeader1;
    this.viewIcon1 = viewIcon1;
    this.viewIcon2 = viewIcon2;
    this.viewIcon3 = viewIcon3;
    this.viewIcon4 = viewIcon4;
    this.viewIcon5 = viewIcon5;
    this.viewIcon6 = viewIcon6;
    this.viewIcon7 = viewIcon7;
    this.viewIcon8 = viewIcon8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerMissionAndRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means no layout params are generated for the root, so its XML
    // layout_ attributes take effect only once some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerMissionAndRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the call returns the inflated root
    // itself, which is what bind needs. Supplying parent still gives the root layout params of the
    // parent's type.
    View root = inflater.inflate(R.layout.shimmer_mission_and_rank, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Runs after any addView, so a missing child throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ShimmerMissionAndRankBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // id is updated before each lookup, so after a break it still names the child that was not
    // found. If view12 were absent, view1 and view11 would be found first, and the break would
    // leave id equal to R.id.view12.
    missingId: {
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

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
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

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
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

      id = R.id.view28;
      View view28 = ViewBindings.findChildViewById(rootView, id);
      if (view28 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // viewHeader1 is checked after view3 and before the icons, following the order of the field
      // list.
      id = R.id.viewHeader1;
      View viewHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader1 == null) {
        break missingId;
      }

      id = R.id.viewIcon1;
      View viewIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon1 == null) {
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

      id = R.id.viewIcon4;
      View viewIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon4 == null) {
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

      id = R.id.viewIcon8;
      View viewIcon8 = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon8 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root view type raises
      // ClassCastException here, not the missing-view exception below.
      return new ShimmerMissionAndRankBinding((LinearLayout) rootView, view1, view11, view12, view13,
          view14, view15, view16, view17, view18, view2, view21, view22, view23, view24, view25,
          view26, view27, view28, view3, viewHeader1, viewIcon1, viewIcon2, viewIcon3, viewIcon4,
          viewIcon5, viewIcon6, viewIcon7, viewIcon8);
    }
    // Converts the failing integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first absent ID in lookup order, even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
