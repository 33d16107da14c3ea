/*
 * Binds the shimmer_pack_usgae_history layout to typed fields: a LinearLayout root plus
 * twenty-five plain views. The views fall into two rows of eight numbered views, one header view
 * and eight icon views. inflate creates the tree and passes it to bind, which checks each view in
 * that order and constructs the binding only when all are present; otherwise it throws, naming the
 * first absent id. getRoot returns the root for the caller to show.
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

public final class ShimmerPackUsgaeHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * view11 to view18 form the first numbered group, and bind looks them up in ascending order
   * before the view2x group.
   */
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

  /**
   * view21 to view28 mirror the first group and are looked up right after view18.
   */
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

  /**
   * The single header view is checked after view28 and before the icons.
   */
  @NonNull
  public final View viewHeader1;

  /**
   * viewIcon1 to viewIcon8 are the last eight lookups in bind, so a missing icon is reported only
   * once every numbered and header view has been found.
   */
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
   * Only bind calls this, passing the root and twenty-five non-null children in field order; the
   * constructor stores them without further checks.
   */
  private ShimmerPackUsgaeHistoryBinding(@NonNull LinearLayout rootView, @NonNull View view11,
      @NonNull View view12, @NonNull View view13, @NonNull View view14, @NonNull View view15,
      @NonNull View view16, @NonNull View view17, @NonNull View view18, @NonNull View view21,
      @NonNull View view22, @NonNull View view23, @NonNull View view24, @NonNull View view25,
      @NonNull View view26, @NonNull View view27, @NonNull View view28, @NonNull View viewHeader1,
      @NonNull View viewIcon1, @NonNull View viewIcon2, @NonNull View viewIcon3,
      @NonNull View viewIcon4, @NonNull View viewIcon5, @NonNull View viewIcon6,
      @NonNull View viewIcon7, @NonNull View viewIcon8) {
    this.rootView = rootView;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view21 = view21;
    this.view22 = view22;
    this.view23 = view23;
    this.view24 = view24;
    this.view25 = view25;
    this.view26 = view26;
    this.view27 = view27;
    this.view28 = view28;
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

  /**
   * Inflates with no parent, so nothing is attached and the root has no parent-derived layout
   * params.
   */
  @NonNull
  public static ShimmerPackUsgaeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPackUsgaeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added with addView after
    // inflation instead, so parent must be non-null when attachToParent is true. bind runs after
    // the add, so a missing child still throws even though the root has already joined the parent.
    View root = inflater.inflate(R.layout.shimmer_pack_usgae_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPackUsgaeHistoryBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so on failure it identifies the view that caused the break.
    int id;
    // Labeled block: any null lookup jumps past the return to the exception path, so the
    // constructor is reached only after all twenty-five lookups succeed.
    missingId: {
      // Lookup order matters only for which id is reported. If view13 and viewIcon2 are both
      // absent, the break happens at view13 and the message names view13.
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

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, R.id.view18);
      if (view18 == null) {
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

      id = R.id.view28;
      View view28 = ViewBindings.findChildViewById(rootView, R.id.view28);
      if (view28 == null) {
        break missingId;
      }

      id = R.id.viewHeader1;
      View viewHeader1 = ViewBindings.findChildViewById(rootView, R.id.viewHeader1);
      if (viewHeader1 == null) {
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

      id = R.id.viewIcon8;
      View viewIcon8 = ViewBindings.findChildViewById(rootView, R.id.viewIcon8);
      if (viewIcon8 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type ends in
      // ClassCastException at this point, after all lookups have passed.
      return new ShimmerPackUsgaeHistoryBinding((LinearLayout) rootView, view11, view12, view13,
          view14, view15, view16, view17, view18, view21, view22, view23, view24, view25, view26,
          view27, view28, viewHeader1, viewIcon1, viewIcon2, viewIcon3, viewIcon4, viewIcon5,
          viewIcon6, viewIcon7, viewIcon8);
    }
    // getResourceName yields the package:type/entry string for id, which is appended to the fixed
    // prefix of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
