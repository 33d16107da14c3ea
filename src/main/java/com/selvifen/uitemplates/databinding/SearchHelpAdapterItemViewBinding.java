/*
 * Inflates or wraps the search_help_adapter_item_view layout, whose root is a LinearLayoutCompat
 * holding one required text view. Both inflate overloads call bind, which builds the binding if
 * that view is found and otherwise throws a NullPointerException naming its ID.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;

public final class SearchHelpAdapterItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CustomTextView tvQuestion;

  private SearchHelpAdapterItemViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomTextView tvQuestion) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHelpAdapterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHelpAdapterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.search_help_adapter_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHelpAdapterItemViewBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only ever hold tvQuestion's ID when the error path runs.
    int id;
    missingId: {
      id = R.id.tvQuestion;
      // Only views beneath the root are searched, and a view of another class under this ID throws
      // ClassCastException on assignment.
      CustomTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root class throws ClassCastException.
      return new SearchHelpAdapterItemViewBinding((LinearLayoutCompat) rootView, tvQuestion);
    }
    // The message names the absent view by its full resource name rather than its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
