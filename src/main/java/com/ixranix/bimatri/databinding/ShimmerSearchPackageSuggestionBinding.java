/*
 * Holds typed references to the views of the shimmer_search_package_suggestion layout, built from
 * either an inflater or an already inflated root. Both inflate methods inflate the layout and pass
 * the root to bind. bind resolves thirty child views by id in a fixed order and calls the private
 * constructor only when every lookup succeeds. Otherwise it throws, naming the first id it could
 * not find. All fields are final, so a binding never changes after bind returns, and rootView and
 * clView refer to the same LinearLayout.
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

public final class ShimmerSearchPackageSuggestionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every lookup in bind searches the views
   * under it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each ConstraintLayout field is filled from an id lookup and is never null once built, because
   * bind throws rather than pass a null.
   */
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clSearch1;

  @NonNull
  public final ConstraintLayout clSearch3;

  /**
   * bind fills this by casting the root itself rather than by an id lookup, so it cannot differ
   * from rootView.
   */
  @NonNull
  public final LinearLayout clView;

  /**
   * Each of the 27 plain View fields only has to exist; its view class is not checked, because the
   * declared type is View.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view11;

  @NonNull
  public final View view13;

  @NonNull
  public final View view2;

  @NonNull
  public final View view21;

  @NonNull
  public final View view23;

  @NonNull
  public final View view3;

  @NonNull
  public final View view31;

  @NonNull
  public final View view33;

  @NonNull
  public final View view4;

  @NonNull
  public final View view41;

  @NonNull
  public final View view43;

  @NonNull
  public final View view5;

  @NonNull
  public final View view51;

  @NonNull
  public final View view53;

  @NonNull
  public final View view6;

  @NonNull
  public final View view61;

  @NonNull
  public final View view63;

  @NonNull
  public final View view7;

  @NonNull
  public final View view71;

  @NonNull
  public final View view73;

  @NonNull
  public final View view8;

  @NonNull
  public final View view81;

  @NonNull
  public final View view83;

  @NonNull
  public final View view9;

  @NonNull
  public final View view91;

  @NonNull
  public final View view93;

  /**
   * Private, so bind is the only way to get an instance; the arguments are stored as given, with
   * bind having already rejected any null.
   */
  private ShimmerSearchPackageSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clSearch1,
      @NonNull ConstraintLayout clSearch3, @NonNull LinearLayout clView, @NonNull View view1,
      @NonNull View view11, @NonNull View view13, @NonNull View view2, @NonNull View view21,
      @NonNull View view23, @NonNull View view3, @NonNull View view31, @NonNull View view33,
      @NonNull View view4, @NonNull View view41, @NonNull View view43, @NonNull View view5,
      @NonNull View view51, @NonNull View view53, @NonNull View view6, @NonNull View view61,
      @NonNull View view63, @NonNull View view7, @NonNull View view71, @NonNull View view73,
      @NonNull View view8, @NonNull View view81, @NonNull View view83, @NonNull View view9,
      @NonNull View view91, @NonNull View view93) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.clSearch1 = clSearch1;
    this.clSearch3 = clSearch3;
    this.clView = clView;
    this.view1 = view1;
    this.view11 = view11;
    this.view13 = view13;
    this.view2 = view2;
    this.view21 = view21;
    this.view23 = view23;
    this.view3 = view3;
    this.view31 = view31;
    this.view33 = view33;
    this.view4 = view4;
    this.view41 = view41;
    this.view43 = view43;
    this.view5 = view5;
    this.view51 = view51;
    this.view53 = view53;
    this.view6 = view6;
    this.view61 = view61;
    this.view63 = view63;
    this.view7 = view7;
    this.view71 = view71;
    this.view73 = view73;
    this.view8 = view8;
    this.view81 = view81;
    this.view83 = view83;
    this.view9 = view9;
    this.view91 = view91;
    this.view93 = view93;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as clView.
    return rootView;
  }

  @NonNull
  public static ShimmerSearchPackageSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so layout_ attributes
    // on the XML root are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerSearchPackageSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the inflated root rather than the parent, while a
    // non-null parent still supplies fitting layout params; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.shimmer_search_package_suggestion, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws even though the root may already have been added
    // to parent above.
    return bind(root);
  }

  @NonNull
  public static ShimmerSearchPackageSuggestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and reaching the return at
    // its end means all thirty lookups succeeded. Lookups stop at the first miss, so only one id
    // is reported even when several are absent.
    missingId: {
      id = R.id.clSearch;
      // findChildViewById returns null when no view under rootView has this id. Assigning its
      // generic result to ConstraintLayout inserts a cast, so a match of another class throws
      // ClassCastException instead.
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.clSearch1;
      ConstraintLayout clSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (clSearch1 == null) {
        break missingId;
      }

      id = R.id.clSearch3;
      ConstraintLayout clSearch3 = ViewBindings.findChildViewById(rootView, id);
      if (clSearch3 == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup. It throws ClassCastException if the root is not
      // a LinearLayout, and it runs only after the three ConstraintLayout lookups have passed.
      LinearLayout clView = (LinearLayout) rootView;

      // The View lookups run in field order: view1, view11, view13, view2 and so on. If both
      // view11 and view2 were missing, the message would name view11, because it is checked first.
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

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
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

      id = R.id.view23;
      View view23 = ViewBindings.findChildViewById(rootView, id);
      if (view23 == null) {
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

      id = R.id.view33;
      View view33 = ViewBindings.findChildViewById(rootView, id);
      if (view33 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view41;
      View view41 = ViewBindings.findChildViewById(rootView, id);
      if (view41 == null) {
        break missingId;
      }

      id = R.id.view43;
      View view43 = ViewBindings.findChildViewById(rootView, id);
      if (view43 == null) {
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

      id = R.id.view53;
      View view53 = ViewBindings.findChildViewById(rootView, id);
      if (view53 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view61;
      View view61 = ViewBindings.findChildViewById(rootView, id);
      if (view61 == null) {
        break missingId;
      }

      id = R.id.view63;
      View view63 = ViewBindings.findChildViewById(rootView, id);
      if (view63 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view71;
      View view71 = ViewBindings.findChildViewById(rootView, id);
      if (view71 == null) {
        break missingId;
      }

      id = R.id.view73;
      View view73 = ViewBindings.findChildViewById(rootView, id);
      if (view73 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view81;
      View view81 = ViewBindings.findChildViewById(rootView, id);
      if (view81 == null) {
        break missingId;
      }

      id = R.id.view83;
      View view83 = ViewBindings.findChildViewById(rootView, id);
      if (view83 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.view91;
      View view91 = ViewBindings.findChildViewById(rootView, id);
      if (view91 == null) {
        break missingId;
      }

      id = R.id.view93;
      View view93 = ViewBindings.findChildViewById(rootView, id);
      if (view93 == null) {
        break missingId;
      }

      // rootView is cast again instead of reusing clView; both casts act on the same object,
      // already proven to be a LinearLayout above.
      return new ShimmerSearchPackageSuggestionBinding((LinearLayout) rootView, clSearch, clSearch1,
          clSearch3, clView, view1, view11, view13, view2, view21, view23, view3, view31, view33,
          view4, view41, view43, view5, view51, view53, view6, view61, view63, view7, view71, view73,
          view8, view81, view83, view9, view91, view93);
    }
    // id still holds the lookup that failed. For example, after a miss at view53 it is
    // R.id.view53, and getResourceName turns it into a package:id/view53 style name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind, and of both inflate methods through it, receive this exception when the
    // layout lacks any of the thirty required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
