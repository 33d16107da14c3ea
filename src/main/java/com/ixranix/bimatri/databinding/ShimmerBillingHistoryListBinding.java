/*
 * Binds the views of the shimmer_billing_history_list layout to typed fields: inflate turns the
 * layout resource into a view tree, bind looks up each required child by ID and passes them all to
 * the private constructor, and callers then read the final fields or getRoot. The root must be a
 * LinearLayout and must contain all thirty-seven required children, view11 through view94 plus
 * viewHeader1. The first ID that cannot be found stops the lookups and raises a
 * NullPointerException naming that resource. Apart from these final references no state is kept,
 * so a binding stays tied to the one tree it was built from.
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

public final class ShimmerBillingHistoryListBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, returned by getRoot; the child fields below all
   * come from searching under this view.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * This and the other numbered fields hold a plain View rather than a specific widget type, so
   * code needing widget methods has to cast; none is ever null, because bind builds no binding
   * when any lookup fails.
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
  public final View view21;

  @NonNull
  public final View view22;

  @NonNull
  public final View view23;

  @NonNull
  public final View view24;

  @NonNull
  public final View view31;

  @NonNull
  public final View view32;

  @NonNull
  public final View view33;

  @NonNull
  public final View view34;

  @NonNull
  public final View view41;

  @NonNull
  public final View view42;

  @NonNull
  public final View view43;

  @NonNull
  public final View view44;

  @NonNull
  public final View view51;

  @NonNull
  public final View view52;

  @NonNull
  public final View view53;

  @NonNull
  public final View view54;

  @NonNull
  public final View view61;

  @NonNull
  public final View view62;

  @NonNull
  public final View view63;

  @NonNull
  public final View view64;

  @NonNull
  public final View view71;

  @NonNull
  public final View view72;

  @NonNull
  public final View view73;

  @NonNull
  public final View view74;

  @NonNull
  public final View view81;

  @NonNull
  public final View view82;

  @NonNull
  public final View view83;

  @NonNull
  public final View view84;

  @NonNull
  public final View view91;

  @NonNull
  public final View view92;

  @NonNull
  public final View view93;

  @NonNull
  public final View view94;

  /**
   * viewHeader1 is looked up last in bind, so a layout lacking it is reported only after all
   * thirty-six numbered views were found.
   */
  @NonNull
  public final View viewHeader1;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded; the arguments come in
   * the same order the views are looked up.
   */
  private ShimmerBillingHistoryListBinding(@NonNull LinearLayout rootView, @NonNull View view11,
      @NonNull View view12, @NonNull View view13, @NonNull View view14, @NonNull View view21,
      @NonNull View view22, @NonNull View view23, @NonNull View view24, @NonNull View view31,
      @NonNull View view32, @NonNull View view33, @NonNull View view34, @NonNull View view41,
      @NonNull View view42, @NonNull View view43, @NonNull View view44, @NonNull View view51,
      @NonNull View view52, @NonNull View view53, @NonNull View view54, @NonNull View view61,
      @NonNull View view62, @NonNull View view63, @NonNull View view64, @NonNull View view71,
      @NonNull View view72, @NonNull View view73, @NonNull View view74, @NonNull View view81,
      @NonNull View view82, @NonNull View view83, @NonNull View view84, @NonNull View view91,
      @NonNull View view92, @NonNull View view93, @NonNull View view94,
      @NonNull View viewHeader1) {
    this.rootView = rootView;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view21 = view21;
    this.view22 = view22;
    this.view23 = view23;
    this.view24 = view24;
    this.view31 = view31;
    this.view32 = view32;
    this.view33 = view33;
    this.view34 = view34;
    this.view41 = view41;
    this.view42 = view42;
    this.view43 = view43;
    this.view44 = view44;
    this.view51 = view51;
    this.view52 = view52;
    this.view53 = view53;
    this.view54 = view54;
    this.view61 = view61;
    this.view62 = view62;
    this.view63 = view63;
    this.view64 = view64;
    this.view71 = view71;
    this.view72 = view72;
    this.view73 = view73;
    this.view74 = view74;
    this.view81 = view81;
    this.view82 = view82;
    this.view83 = view83;
    this.view84 = view84;
    this.view91 = view91;
    this.view92 = view92;
    this.view93 = view93;
    this.view94 = view94;
    this.viewHeader1 = viewHeader1;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout attributes from XML get no LayoutParams from a container and
   * the view is not attached, so the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ShimmerBillingHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBillingHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the parent is used only to build LayoutParams for the root;
    // attaching, when asked for, happens separately just below.
    View root = inflater.inflate(R.layout.shimmer_billing_history_list, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; the view is added before bind runs, so a missing child throws after the view is
    // already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its tree holds every required ID; lookups
   * run in field order and the first failure decides the error.
   */
  @NonNull
  public static ShimmerBillingHistoryListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so the error can name the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return so control falls
    // through to the error code after it; reaching the return means every view was found.
    missingId: {
      id = R.id.view11;
      // findChildViewById searches the children of rootView for the ID; a null result means the
      // layout in use has no view with it.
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

      id = R.id.view33;
      View view33 = ViewBindings.findChildViewById(rootView, id);
      if (view33 == null) {
        break missingId;
      }

      id = R.id.view34;
      View view34 = ViewBindings.findChildViewById(rootView, id);
      if (view34 == null) {
        break missingId;
      }

      id = R.id.view41;
      View view41 = ViewBindings.findChildViewById(rootView, id);
      if (view41 == null) {
        break missingId;
      }

      id = R.id.view42;
      View view42 = ViewBindings.findChildViewById(rootView, id);
      if (view42 == null) {
        break missingId;
      }

      id = R.id.view43;
      View view43 = ViewBindings.findChildViewById(rootView, id);
      if (view43 == null) {
        break missingId;
      }

      id = R.id.view44;
      View view44 = ViewBindings.findChildViewById(rootView, id);
      if (view44 == null) {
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

      id = R.id.view53;
      View view53 = ViewBindings.findChildViewById(rootView, id);
      if (view53 == null) {
        break missingId;
      }

      id = R.id.view54;
      View view54 = ViewBindings.findChildViewById(rootView, id);
      if (view54 == null) {
        break missingId;
      }

      id = R.id.view61;
      View view61 = ViewBindings.findChildViewById(rootView, id);
      if (view61 == null) {
        break missingId;
      }

      id = R.id.view62;
      View view62 = ViewBindings.findChildViewById(rootView, id);
      if (view62 == null) {
        break missingId;
      }

      id = R.id.view63;
      View view63 = ViewBindings.findChildViewById(rootView, id);
      if (view63 == null) {
        break missingId;
      }

      id = R.id.view64;
      View view64 = ViewBindings.findChildViewById(rootView, id);
      if (view64 == null) {
        break missingId;
      }

      id = R.id.view71;
      View view71 = ViewBindings.findChildViewById(rootView, id);
      if (view71 == null) {
        break missingId;
      }

      id = R.id.view72;
      View view72 = ViewBindings.findChildViewById(rootView, id);
      if (view72 == null) {
        break missingId;
      }

      id = R.id.view73;
      View view73 = ViewBindings.findChildViewById(rootView, id);
      if (view73 == null) {
        break missingId;
      }

      id = R.id.view74;
      View view74 = ViewBindings.findChildViewById(rootView, id);
      if (view74 == null) {
        break missingId;
      }

      id = R.id.view81;
      View view81 = ViewBindings.findChildViewById(rootView, id);
      if (view81 == null) {
        break missingId;
      }

      id = R.id.view82;
      View view82 = ViewBindings.findChildViewById(rootView, id);
      if (view82 == null) {
        break missingId;
      }

      id = R.id.view83;
      View view83 = ViewBindings.findChildViewById(rootView, id);
      if (view83 == null) {
        break missingId;
      }

      id = R.id.view84;
      View view84 = ViewBindings.findChildViewById(rootView, id);
      if (view84 == null) {
        break missingId;
      }

      id = R.id.view91;
      View view91 = ViewBindings.findChildViewById(rootView, id);
      if (view91 == null) {
        break missingId;
      }

      id = R.id.view92;
      View view92 = ViewBindings.findChildViewById(rootView, id);
      if (view92 == null) {
        break missingId;
      }

      id = R.id.view93;
      View view93 = ViewBindings.findChildViewById(rootView, id);
      if (view93 == null) {
        break missingId;
      }

      // Example: if the layout defined every view up to view93 but not view94, id would hold
      // R.id.view94 here and the exception would name that resource.
      id = R.id.view94;
      View view94 = ViewBindings.findChildViewById(rootView, id);
      if (view94 == null) {
        break missingId;
      }

      id = R.id.viewHeader1;
      View viewHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader1 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all lookups succeed; a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new ShimmerBillingHistoryListBinding((LinearLayout) rootView, view11, view12, view13,
          view14, view21, view22, view23, view24, view31, view32, view33, view34, view41, view42,
          view43, view44, view51, view52, view53, view54, view61, view62, view63, view64, view71,
          view72, view73, view74, view81, view82, view83, view84, view91, view92, view93, view94,
          viewHeader1);
    }
    // Turns the numeric ID left in id into its full resource name, in package:type/entry form, so
    // the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking view11 gives the fixed prefix followed by a resource name ending
    // in id/view11.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
