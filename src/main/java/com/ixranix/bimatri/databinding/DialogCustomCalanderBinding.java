/*
 * Builds a calendar dialog from four included sub-layouts, exposing each as its own binding object
 * rather than as a raw view. inflate creates the dialog_custom_calander layout and passes the root
 * to bind. For each include id, bind finds the included root view and hands it to the matching
 * binding class's bind. A missing include id ends the labelled block and raises a
 * NullPointerException naming it. The checks run in this order: date selector, header, month-year
 * header, month-year selector.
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

public final class DialogCustomCalanderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * These fields hold child bindings, so callers reach the inner views through each child's own
   * fields rather than through this class.
   */
  @NonNull
  public final LayoutDateCalanderBinding layoutDateSelector;

  @NonNull
  public final LayoutHeaderCalanderBinding layoutHeader;

  @NonNull
  public final LayoutMonthYearHeaderBinding layoutMonthAndYearHeader;

  @NonNull
  public final LayoutMonthYearCalanderBinding layoutMonthAndYearSelector;

  private DialogCustomCalanderBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDateCalanderBinding layoutDateSelector,
      @NonNull LayoutHeaderCalanderBinding layoutHeader,
      @NonNull LayoutMonthYearHeaderBinding layoutMonthAndYearHeader,
      @NonNull LayoutMonthYearCalanderBinding layoutMonthAndYearSelector) {
    this.rootView = rootView;
    this.layoutDateSelector = layoutDateSelector;
    this.layoutHeader = layoutHeader;
    this.layoutMonthAndYearHeader = layoutMonthAndYearHeader;
    this.layoutMonthAndYearSelector = layoutMonthAndYearSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomCalanderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomCalanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_calander, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomCalanderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each include is looked up as a plain View because only its id is known here. Its inner
      // structure is resolved by the child binding.
      id = R.id.layoutDateSelector;
      View layoutDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateSelector == null) {
        break missingId;
      }
      // The child binding is built at once, before the next include id is checked, so the child
      // binds happen in the same order as the lookups.
      LayoutDateCalanderBinding binding_layoutDateSelector = LayoutDateCalanderBinding.bind(layoutDateSelector);

      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      LayoutHeaderCalanderBinding binding_layoutHeader = LayoutHeaderCalanderBinding.bind(layoutHeader);

      id = R.id.layoutMonthAndYearHeader;
      View layoutMonthAndYearHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthAndYearHeader == null) {
        break missingId;
      }
      LayoutMonthYearHeaderBinding binding_layoutMonthAndYearHeader = LayoutMonthYearHeaderBinding.bind(layoutMonthAndYearHeader);

      id = R.id.layoutMonthAndYearSelector;
      View layoutMonthAndYearSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthAndYearSelector == null) {
        break missingId;
      }
      LayoutMonthYearCalanderBinding binding_layoutMonthAndYearSelector = LayoutMonthYearCalanderBinding.bind(layoutMonthAndYearSelector);

      // Reached only after all four includes were found and bound. The root must be a LinearLayout
      // for the cast to succeed.
      return new DialogCustomCalanderBinding((LinearLayout) rootView, binding_layoutDateSelector,
          binding_layoutHeader, binding_layoutMonthAndYearHeader, binding_layoutMonthAndYearSelector);
    }
    // id still holds the include id that failed, because each one is assigned just before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
