/*
 * Holds direct references to the views of the shimmer_news layout: a LinearLayout root, seven
 * ConstraintLayout children and fourteen plain child views. The inflate overloads create the view
 * tree and hand it to bind. bind looks every child up once, in a fixed order, and calls the
 * private constructor only after all lookups succeed, so a binding object never exists with a
 * missing view. Callers keep the returned binding and use getRoot to place the layout on screen.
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

public final class ShimmerNewsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clSearch1;

  @NonNull
  public final ConstraintLayout clSearch2;

  @NonNull
  public final ConstraintLayout clSearch3;

  @NonNull
  public final ConstraintLayout clSearch4;

  @NonNull
  public final ConstraintLayout clSearch5;

  @NonNull
  public final ConstraintLayout clSearch6;

  /**
   * Not a separate child: bind assigns it the same root object that rootView holds, so both fields
   * refer to one LinearLayout.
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
  public final View view31;

  @NonNull
  public final View view32;

  @NonNull
  public final View view41;

  @NonNull
  public final View view42;

  @NonNull
  public final View view51;

  @NonNull
  public final View view52;

  @NonNull
  public final View view61;

  @NonNull
  public final View view62;

  /**
   * Private so that instances come only from bind, after every lookup has returned a view; the
   * arguments are stored unchanged.
   */
  private ShimmerNewsBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clSearch1, @NonNull ConstraintLayout clSearch2,
      @NonNull ConstraintLayout clSearch3, @NonNull ConstraintLayout clSearch4,
      @NonNull ConstraintLayout clSearch5, @NonNull ConstraintLayout clSearch6,
      @NonNull LinearLayout clView, @NonNull View view1, @NonNull View view11,
      @NonNull View view12, @NonNull View view2, @NonNull View view21, @NonNull View view22,
      @NonNull View view31, @NonNull View view32, @NonNull View view41, @NonNull View view42,
      @NonNull View view51, @NonNull View view52, @NonNull View view61, @NonNull View view62) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.clSearch1 = clSearch1;
    this.clSearch2 = clSearch2;
    this.clSearch3 = clSearch3;
    this.clSearch4 = clSearch4;
    this.clSearch5 = clSearch5;
    this.clSearch6 = clSearch6;
    this.clView = clView;
    this.view1 = view1;
    this.view11 = view11;
    this.view12 = view12;
    this.view2 = view2;
    this.view21 = view21;
    this.view22 = view22;
    this.view31 = view31;
    this.view32 = view32;
    this.view41 = view41;
    this.view42 = view42;
    this.view51 = view51;
    this.view52 = view52;
    this.view61 = view61;
    this.view62 = view62;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: nothing is attached, and the root gets no LayoutParams
   * from a container.
   */
  @NonNull
  public static ShimmerNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply LayoutParams for the
    // root. Because the view is added manually afterwards, a null parent is allowed only when
    // attachToParent is false; otherwise addView is called on it.
    View root = inflater.inflate(R.layout.shimmer_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNewsBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so after a failed lookup it names the first view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. Only a run in
    // which all lookups succeed reaches the return statement inside it.
    missingId: {
      id = R.id.clSearch;
      // ViewBindings.findChildViewById returns null when no view with this id exists under the
      // root, and that null triggers the break.
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, R.id.clSearch);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.clSearch1;
      ConstraintLayout clSearch1 = ViewBindings.findChildViewById(rootView, R.id.clSearch1);
      if (clSearch1 == null) {
        break missingId;
      }

      id = R.id.clSearch2;
      ConstraintLayout clSearch2 = ViewBindings.findChildViewById(rootView, R.id.clSearch2);
      if (clSearch2 == null) {
        break missingId;
      }

      id = R.id.clSearch3;
      ConstraintLayout clSearch3 = ViewBindings.findChildViewById(rootView, R.id.clSearch3);
      if (clSearch3 == null) {
        break missingId;
      }

      id = R.id.clSearch4;
      ConstraintLayout clSearch4 = ViewBindings.findChildViewById(rootView, R.id.clSearch4);
      if (clSearch4 == null) {
        break missingId;
      }

      id = R.id.clSearch5;
      ConstraintLayout clSearch5 = ViewBindings.findChildViewById(rootView, R.id.clSearch5);
      if (clSearch5 == null) {
        break missingId;
      }

      id = R.id.clSearch6;
      ConstraintLayout clSearch6 = ViewBindings.findChildViewById(rootView, R.id.clSearch6);
      if (clSearch6 == null) {
        break missingId;
      }

      // No lookup is done for clView; the root itself is cast. A root that is not a LinearLayout
      // therefore fails here with ClassCastException, before the remaining views are checked.
      LinearLayout clView = (LinearLayout) rootView;

      // The fourteen view lookups follow the same pattern in field order. For example, if view31
      // is absent, id is R.id.view31 when the break happens, and all clSearch lookups and the
      // earlier view lookups have already passed.
      id = R.id.view1;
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

      id = R.id.view31;
      View view31 = ViewBindings.findChildViewById(rootView, R.id.view31);
      if (view31 == null) {
        break missingId;
      }

      id = R.id.view32;
      View view32 = ViewBindings.findChildViewById(rootView, R.id.view32);
      if (view32 == null) {
        break missingId;
      }

      id = R.id.view41;
      View view41 = ViewBindings.findChildViewById(rootView, R.id.view41);
      if (view41 == null) {
        break missingId;
      }

      id = R.id.view42;
      View view42 = ViewBindings.findChildViewById(rootView, R.id.view42);
      if (view42 == null) {
        break missingId;
      }

      id = R.id.view51;
      View view51 = ViewBindings.findChildViewById(rootView, R.id.view51);
      if (view51 == null) {
        break missingId;
      }

      id = R.id.view52;
      View view52 = ViewBindings.findChildViewById(rootView, R.id.view52);
      if (view52 == null) {
        break missingId;
      }

      id = R.id.view61;
      View view61 = ViewBindings.findChildViewById(rootView, R.id.view61);
      if (view61 == null) {
        break missingId;
      }

      id = R.id.view62;
      View view62 = ViewBindings.findChildViewById(rootView, R.id.view62);
      if (view62 == null) {
        break missingId;
      }

      return new ShimmerNewsBinding((LinearLayout) rootView, clSearch, clSearch1, clSearch2,
          clSearch3, clSearch4, clSearch5, clSearch6, clView, view1, view11, view12, view2, view21,
          view22, view31, view32, view41, view42, view51, view52, view61, view62);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
