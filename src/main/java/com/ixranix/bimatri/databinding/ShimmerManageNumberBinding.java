/*
 * Gives typed access to the views of the shimmer_manage_number layout: one LinearLayout root plus
 * 41 child views found by resource id. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated tree to bind. Both paths end in bind, which looks
 * up every child id in a fixed order and fails fast on the first one that is absent. The resulting
 * object keeps only final references, so it reflects the tree as it was at binding time and never
 * looks anything up again.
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
 * Only bind can create an instance, because the constructor is private, so every instance has all
 * 42 references present.
 */
public final class ShimmerManageNumberBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout, so the layout's top element
   * must be a LinearLayout or binding throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each View field below holds the child whose id matches the field name exactly. All are typed
   * as plain View, so a caller needing a subclass API must cast.
   */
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

  /**
   * The Arrow, Icon and Switch groups each run 1 to 7. viewIcon and viewHeader also have an
   * unnumbered member, which is a separate id and not an alias of the numbered ones.
   */
  @NonNull
  public final View viewArrow1;

  @NonNull
  public final View viewArrow2;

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
  public final View viewHeader;

  @NonNull
  public final View viewHeader1;

  @NonNull
  public final View viewIcon;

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
  public final View viewLine;

  @NonNull
  public final View viewSwitch1;

  @NonNull
  public final View viewSwitch2;

  @NonNull
  public final View viewSwitch3;

  @NonNull
  public final View viewSwitch4;

  @NonNull
  public final View viewSwitch5;

  @NonNull
  public final View viewSwitch6;

  @NonNull
  public final View viewSwitch7;

  /**
   * Assigns its arguments one to one, with no lookups or checks. The long argument list must stay
   * in the same order as the call at the end of bind, since every parameter has the same View type
   * and a swap would still compile.
   */
  private ShimmerManageNumberBinding(@NonNull LinearLayout rootView, @NonNull View view1,
      @NonNull View view11, @NonNull View view12, @NonNull View view13, @NonNull View view14,
      @NonNull View view15, @NonNull View view16, @NonNull View view17, @NonNull View view2,
      @NonNull View view21, @NonNull View view22, @NonNull View view23, @NonNull View view24,
      @NonNull View view25, @NonNull View view26, @NonNull View view27, @NonNull View viewArrow1,
      @NonNull View viewArrow2, @NonNull View viewArrow3, @NonNull View viewArrow4,
      @NonNull View viewArrow5, @NonNull View viewArrow6, @NonNull View viewArrow7,
      @NonNull View viewHeader, @NonNull View viewHeader1, @NonNull View viewIcon,
      @NonNull View viewIcon1, @NonNull View viewIcon2, @NonNull View viewIcon3,
      @NonNull View viewIcon4, @NonNull View viewIcon5, @NonNull View viewIcon6,
      @NonNull View viewIcon7, @NonNull View viewLine, @NonNull View viewSwitch1,
      @NonNull View viewSwitch2, @NonNull View viewSwitch3, @NonNull View viewSwitch4,
      @NonNull View viewSwitch5, @NonNull View viewSwitch6, @NonNull View viewSwitch7) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view2 = view2;
    this.view21 = view21;
    this.view22 = view22;
    this.view23 = view23;
    this.view24 = view24;
    this.view25 = view25;
    this.view26 = view26;
    this.view27 = view27;
    this.viewArrow1 = viewArrow1;
    this.viewArrow2 = viewArrow2;
    this.viewArrow3 = viewArrow3;
    this.viewArrow4 = viewArrow4;
    this.viewArrow5 = viewArrow5;
    this.viewArrow6 = viewArrow6;
    this.viewArrow7 = viewArrow7;
    this.viewHeader = viewHeader;
    this.viewHeader1 = viewHeader1;
    this.viewIcon = viewIcon;
    this.viewIcon1 = viewIcon1;
    this.viewIcon2 = viewIcon2;
    this.viewIcon3 = viewIcon3;
    this.viewIcon4 = viewIcon4;
    this.viewIcon5 = viewIcon5;
    this.viewIcon6 = viewIcon6;
    this.viewIcon7 = viewIcon7;
    this.viewLine = viewLine;
    this.viewSwitch1 = viewSwitch1;
    this.viewSwitch2 = viewSwitch2;
    this.viewSwitch3 = viewSwitch3;
    this.viewSwitch4 = viewSwitch4;
    this.viewSwitch5 = viewSwitch5;
    this.viewSwitch6 = viewSwitch6;
    this.viewSwitch7 = viewSwitch7;
  }

  /**
   * Returns the LinearLayout itself, not a wrapper. Callers can pass it to setContentView or
   * return it from a fragment's view creation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, the root's layout parameters
   * from the XML are not resolved against a container, and the view is left detached.
   */
  @NonNull
  public static ShimmerManageNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called on it
   * directly. With false, parent may be null and is used only for layout parameters during
   * inflation.
   */
  @NonNull
  public static ShimmerManageNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, even when attachToParent is true. The returned View is
    // then the layout root itself and not the parent, which bind needs in order to cast it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.shimmer_manage_number, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, appends the root as the parent's last child. The parent
      // ends up in the same state as if the inflater had attached it.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id still throws even though the view has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout. The result shares views with that tree and does
   * not copy them, so changes made through any field show on screen.
   */
  @NonNull
  public static ShimmerManageNumberBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When the labelled block is left early, it names
    // exactly the first child that was not found.
    int id;
    // A labelled block is used instead of nested ifs or exceptions. Any break skips the
    // constructor call and falls through to the error path after the block.
    missingId: {
      // Each step sets id before its lookup, so the error message needs no per-field branch. This
      // order must be kept for every added child.
      id = R.id.view1;
      // The lookup searches under rootView for the given id. If a child is missing or its id was
      // renamed in the XML, null comes back here.
      View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, R.id.view11);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, R.id.view12);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, R.id.view13);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, R.id.view14);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, R.id.view15);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, R.id.view16);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, R.id.view17);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, R.id.view21);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, R.id.view22);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view23;
      View view23 = ViewBindings.findChildViewById(rootView, R.id.view23);
      if (view23 == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = ViewBindings.findChildViewById(rootView, R.id.view24);
      if (view24 == null) {
        break missingId;
      }

      id = R.id.view25;
      View view25 = ViewBindings.findChildViewById(rootView, R.id.view25);
      if (view25 == null) {
        break missingId;
      }

      id = R.id.view26;
      View view26 = ViewBindings.findChildViewById(rootView, R.id.view26);
      if (view26 == null) {
        break missingId;
      }

      id = R.id.view27;
      View view27 = ViewBindings.findChildViewById(rootView, R.id.view27);
      if (view27 == null) {
        break missingId;
      }

      // Lookup order decides only which id is reported when several are missing. For example, if
      // viewArrow3 and viewIcon5 were both absent, the break here would report viewArrow3, and
      // viewIcon5 would never be checked.
      id = R.id.viewArrow1;
      View viewArrow1 = ViewBindings.findChildViewById(rootView, R.id.viewArrow1);
      if (viewArrow1 == null) {
        break missingId;
      }

      id = R.id.viewArrow2;
      View viewArrow2 = ViewBindings.findChildViewById(rootView, R.id.viewArrow2);
      if (viewArrow2 == null) {
        break missingId;
      }

      id = R.id.viewArrow3;
      View viewArrow3 = ViewBindings.findChildViewById(rootView, R.id.viewArrow3);
      if (viewArrow3 == null) {
        break missingId;
      }

      id = R.id.viewArrow4;
      View viewArrow4 = ViewBindings.findChildViewById(rootView, R.id.viewArrow4);
      if (viewArrow4 == null) {
        break missingId;
      }

      id = R.id.viewArrow5;
      View viewArrow5 = ViewBindings.findChildViewById(rootView, R.id.viewArrow5);
      if (viewArrow5 == null) {
        break missingId;
      }

      id = R.id.viewArrow6;
      View viewArrow6 = ViewBindings.findChildViewById(rootView, R.id.viewArrow6);
      if (viewArrow6 == null) {
        break missingId;
      }

      id = R.id.viewArrow7;
      View viewArrow7 = ViewBindings.findChildViewById(rootView, R.id.viewArrow7);
      if (viewArrow7 == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      View viewHeader = ViewBindings.findChildViewById(rootView, R.id.viewHeader);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.viewHeader1;
      View viewHeader1 = ViewBindings.findChildViewById(rootView, R.id.viewHeader1);
      if (viewHeader1 == null) {
        break missingId;
      }

      id = R.id.viewIcon;
      View viewIcon = ViewBindings.findChildViewById(rootView, R.id.viewIcon);
      if (viewIcon == null) {
        break missingId;
      }

      id = R.id.viewIcon1;
      View viewIcon1 = ViewBindings.findChildViewById(rootView, R.id.viewIcon1);
      if (viewIcon1 == null) {
        break missingId;
      }

      id = R.id.viewIcon2;
      View viewIcon2 = ViewBindings.findChildViewById(rootView, R.id.viewIcon2);
      if (viewIcon2 == null) {
        break missingId;
      }

      id = R.id.viewIcon3;
      View viewIcon3 = ViewBindings.findChildViewById(rootView, R.id.viewIcon3);
      if (viewIcon3 == null) {
        break missingId;
      }

      id = R.id.viewIcon4;
      View viewIcon4 = ViewBindings.findChildViewById(rootView, R.id.viewIcon4);
      if (viewIcon4 == null) {
        break missingId;
      }

      id = R.id.viewIcon5;
      View viewIcon5 = ViewBindings.findChildViewById(rootView, R.id.viewIcon5);
      if (viewIcon5 == null) {
        break missingId;
      }

      id = R.id.viewIcon6;
      View viewIcon6 = ViewBindings.findChildViewById(rootView, R.id.viewIcon6);
      if (viewIcon6 == null) {
        break missingId;
      }

      id = R.id.viewIcon7;
      View viewIcon7 = ViewBindings.findChildViewById(rootView, R.id.viewIcon7);
      if (viewIcon7 == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, R.id.viewLine);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewSwitch1;
      View viewSwitch1 = ViewBindings.findChildViewById(rootView, R.id.viewSwitch1);
      if (viewSwitch1 == null) {
        break missingId;
      }

      id = R.id.viewSwitch2;
      View viewSwitch2 = ViewBindings.findChildViewById(rootView, R.id.viewSwitch2);
      if (viewSwitch2 == null) {
        break missingId;
      }

      id = R.id.viewSwitch3;
      View viewSwitch3 = ViewBindings.findChildViewById(rootView, R.id.viewSwitch3);
      if (viewSwitch3 == null) {
        break missingId;
      }

      id = R.id.viewSwitch4;
      View viewSwitch4 = ViewBindings.findChildViewById(rootView, R.id.viewSwitch4);
      if (viewSwitch4 == null) {
        break missingId;
      }

      id = R.id.viewSwitch5;
      View viewSwitch5 = ViewBindings.findChildViewById(rootView, R.id.viewSwitch5);
      if (viewSwitch5 == null) {
        break missingId;
      }

      id = R.id.viewSwitch6;
      View viewSwitch6 = ViewBindings.findChildViewById(rootView, R.id.viewSwitch6);
      if (viewSwitch6 == null) {
        break missingId;
      }

      id = R.id.viewSwitch7;
      View viewSwitch7 = ViewBindings.findChildViewById(rootView, R.id.viewSwitch7);
      if (viewSwitch7 == null) {
        break missingId;
      }

      // Reached only when all 41 lookups returned non-null, which matches the NonNull annotations
      // on every field. The cast is unchecked until run time.
      return new ShimmerManageNumberBinding((LinearLayout) rootView, view1, view11, view12, view13,
          view14, view15, view16, view17, view2, view21, view22, view23, view24, view25, view26,
          view27, viewArrow1, viewArrow2, viewArrow3, viewArrow4, viewArrow5, viewArrow6, viewArrow7,
          viewHeader, viewHeader1, viewIcon, viewIcon1, viewIcon2, viewIcon3, viewIcon4, viewIcon5,
          viewIcon6, viewIcon7, viewLine, viewSwitch1, viewSwitch2, viewSwitch3, viewSwitch4,
          viewSwitch5, viewSwitch6, viewSwitch7);
    }
    // Turns the numeric id into its full resource name, such as one ending in id/viewArrow3, so
    // the failure points at a readable layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a
    // half-bound object. The message is the fixed prefix joined to that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
