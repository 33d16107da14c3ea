/*
 * Holds direct references to the views of one inflated item_editor_choice_template layout: a
 * divider, a DCRecyclerView list and a title text view under a ConstraintLayout root. inflate
 * creates the tree and passes it to bind, which resolves the three children by id and throws,
 * naming the first missing one.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.DCRecyclerView;
import com.ixranix.bimatri.R;

public final class ItemEditorChoiceTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class in the layout with this id is accepted.
   */
  @NonNull
  public final View divider25;

  @NonNull
  public final DCRecyclerView rvEditorNewsList;

  @NonNull
  public final CustomTextView tvEditorListTitle;

  private ItemEditorChoiceTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider25, @NonNull DCRecyclerView rvEditorNewsList,
      @NonNull CustomTextView tvEditorListTitle) {
    this.rootView = rootView;
    this.divider25 = divider25;
    this.rvEditorNewsList = rvEditorNewsList;
    this.tvEditorListTitle = tvEditorListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditorChoiceTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditorChoiceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the view is added to the parent only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_editor_choice_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditorChoiceTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that breaking out of missingId reports the correct
      // resource name.
      id = R.id.divider25;
      View divider25 = ViewBindings.findChildViewById(rootView, id);
      if (divider25 == null) {
        break missingId;
      }

      id = R.id.rvEditorNewsList;
      // The list must have the DCRecyclerView type; the generic lookup infers that type from this
      // assignment.
      DCRecyclerView rvEditorNewsList = ViewBindings.findChildViewById(rootView, id);
      if (rvEditorNewsList == null) {
        break missingId;
      }

      id = R.id.tvEditorListTitle;
      CustomTextView tvEditorListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditorListTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemEditorChoiceTemplateBinding((ConstraintLayout) rootView, divider25,
          rvEditorNewsList, tvEditorListTitle);
    }
    // Resolves the numeric id to its resource name for the exception message; reached only after a
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
