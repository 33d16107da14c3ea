/*
 * Builds a typed holder for the views of the layout R.layout.shimmer_manage_your_number, either by
 * inflating that layout or by wrapping a view tree that already exists. Both inflate overloads end
 * in bind. bind looks up 40 child views by resource ID and passes them, with the root cast to
 * LinearLayout, to the private constructor. The resulting object stores those references in final
 * fields and never changes them afterwards. If any ID is absent, no binding is created and a
 * NullPointerException naming that ID is thrown. A binding can therefore only exist when every
 * field holds a non-null view.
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
 * Each public field is read directly by callers; there are no getters apart from getRoot.
 */
public final class ShimmerManageYourNumberBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, narrowed to LinearLayout by the cast in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View view02;

  @NonNull
  public final View view1;

  @NonNull
  public final View view122;

  @NonNull
  public final View view127;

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
  public final View view221;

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
  public final View view271;

  @NonNull
  public final View view28;

  @NonNull
  public final View view427;

  @NonNull
  public final View view527;

  @NonNull
  public final View view627;

  @NonNull
  public final View viewIcon;

  @NonNull
  public final View viewIcon11;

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

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final View viewLine7;

  @NonNull
  public final View viewLine8;

  private ShimmerManageYourNumberBinding(@NonNull LinearLayout rootView, @NonNull View view02,
      @NonNull View view1, @NonNull View view122, @NonNull View view127, @NonNull View view13,
      @NonNull View view14, @NonNull View view15, @NonNull View view16, @NonNull View view17,
      @NonNull View view18, @NonNull View view2, @NonNull View view21, @NonNull View view22,
      @NonNull View view221, @NonNull View view23, @NonNull View view24, @NonNull View view25,
      @NonNull View view26, @NonNull View view27, @NonNull View view271, @NonNull View view28,
      @NonNull View view427, @NonNull View view527, @NonNull View view627, @NonNull View viewIcon,
      @NonNull View viewIcon11, @NonNull View viewIcon3, @NonNull View viewIcon4,
      @NonNull View viewIcon5, @NonNull View viewIcon6, @NonNull View viewIcon7,
      @NonNull View viewIcon8, @NonNull View viewLine, @NonNull View viewLine1,
      @NonNull View viewLine3, @NonNull View viewLine4, @NonNull View viewLine5,
      @NonNull View viewLine6, @NonNull View viewLine7, @NonNull View viewLine8) {
    this.rootView = rootView;
    this.view02 = view02;
    this.view1 = view1;
    this.view122 = view122;
    this.view127 = view127;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view2 = view2;
    this.view21 = view21;
    this.view22 = view22;
    this.view221 = view221;
    this.view23 = view23;
    this.view24 = view24;
    this.view25 = view25;
    this.view26 = view26;
    this.view27 = view27;
    this.view271 = view271;
    this.view28 = view28;
    this.view427 = view427;
    this.view527 = view527;
    this.view627 = view627;
    this.viewIcon = viewIcon;
    this.viewIcon11 = viewIcon11;
    this.viewIcon3 = viewIcon3;
    this.viewIcon4 = viewIcon4;
    this.viewIcon5 = viewIcon5;
    this.viewIcon6 = viewIcon6;
    this.viewIcon7 = viewIcon7;
    this.viewIcon8 = viewIcon8;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.viewLine7 = viewLine7;
    this.viewLine8 = viewLine8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerManageYourNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not build layout params for the root, so the root's
    // layout_ attributes from XML are ignored until the view is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerManageYourNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when the caller asked to attach. With true, LayoutInflater
    // would return the parent instead of the layout root, and bind would then search the wrong
    // tree. Passing parent still lets the inflater create layout params that match it.
    View root = inflater.inflate(R.layout.shimmer_manage_your_number, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent before bind runs, so if a child is missing, the
    // exception comes after the parent has been changed.
    return bind(root);
  }

  @NonNull
  public static ShimmerManageYourNumberBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A break anywhere inside this labelled block skips the return and falls through to the throw
    // below, with id still holding the lookup that failed. For example, if view_122 is absent,
    // view_02 and view1 are found first, id equals R.id.view_122 at the break, and that ID is
    // reported.
    missingId: {
      id = R.id.view_02;
      View view02 = ViewBindings.findChildViewById(rootView, id);
      if (view02 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_122;
      View view122 = ViewBindings.findChildViewById(rootView, id);
      if (view122 == null) {
        break missingId;
      }

      id = R.id.view_127;
      View view127 = ViewBindings.findChildViewById(rootView, id);
      if (view127 == null) {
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

      // The field named view221 is bound to R.id.view_22, while view22 just above is bound to
      // R.id.view22. The two IDs differ only by the underscore, so they must be told apart when
      // editing.
      id = R.id.view_22;
      View view221 = ViewBindings.findChildViewById(rootView, id);
      if (view221 == null) {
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

      // The field view27 comes from R.id.view_27, and the next field, view271, comes from
      // R.id.view27. The pairing of field to ID is the reverse of what the names suggest.
      id = R.id.view_27;
      View view27 = ViewBindings.findChildViewById(rootView, id);
      if (view27 == null) {
        break missingId;
      }

      id = R.id.view27;
      View view271 = ViewBindings.findChildViewById(rootView, id);
      if (view271 == null) {
        break missingId;
      }

      id = R.id.view28;
      View view28 = ViewBindings.findChildViewById(rootView, id);
      if (view28 == null) {
        break missingId;
      }

      // The three IDs from here on, view_427, view_527 and view_627, all use the underscore form,
      // as view_02, view_122 and view_127 do.
      id = R.id.view_427;
      View view427 = ViewBindings.findChildViewById(rootView, id);
      if (view427 == null) {
        break missingId;
      }

      id = R.id.view_527;
      View view527 = ViewBindings.findChildViewById(rootView, id);
      if (view527 == null) {
        break missingId;
      }

      id = R.id.view_627;
      View view627 = ViewBindings.findChildViewById(rootView, id);
      if (view627 == null) {
        break missingId;
      }

      id = R.id.viewIcon;
      View viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      id = R.id.viewIcon11;
      View viewIcon11 = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon11 == null) {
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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.viewLine4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.viewLine5;
      View viewLine5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine5 == null) {
        break missingId;
      }

      id = R.id.viewLine6;
      View viewLine6 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine6 == null) {
        break missingId;
      }

      id = R.id.viewLine7;
      View viewLine7 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine7 == null) {
        break missingId;
      }

      id = R.id.viewLine8;
      View viewLine8 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine8 == null) {
        break missingId;
      }

      // Only reached once all 40 lookups succeed. The cast throws ClassCastException if rootView
      // is not a LinearLayout, for instance when bind is called directly on some other view.
      return new ShimmerManageYourNumberBinding((LinearLayout) rootView, view02, view1, view122,
          view127, view13, view14, view15, view16, view17, view18, view2, view21, view22,
          view221, view23, view24, view25, view26, view27, view271, view28, view427, view527,
          view627, viewIcon, viewIcon11, viewIcon3, viewIcon4, viewIcon5, viewIcon6, viewIcon7,
          viewIcon8, viewLine, viewLine1, viewLine3, viewLine4, viewLine5, viewLine6, viewLine7,
          viewLine8);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked exception, so callers of inflate or bind are not forced to
    // handle it. A layout that lacks any of the IDs fails at binding time, not when a field is
    // later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
