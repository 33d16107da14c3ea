/*
 * Binds the item_todo_template layout, a ConstraintLayout root holding divider29, a RecyclerView
 * rvTodo and a CustomTextView title. Callers use inflate or pass an inflated root to bind. bind
 * resolves the three children before constructing the object, so a returned binding always has all
 * of them. If any child is missing, it throws with that child's resource name.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class ItemTodoTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider29;

  @NonNull
  public final RecyclerView rvTodo;

  @NonNull
  public final CustomTextView tvTodoTitle;

  private ItemTodoTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull View divider29,
      @NonNull RecyclerView rvTodo, @NonNull CustomTextView tvTodoTitle) {
    this.rootView = rootView;
    this.divider29 = divider29;
    // rvTodo arrives without an adapter or layout manager set here; the caller is responsible for
    // configuring it.
    this.rvTodo = rvTodo;
    this.tvTodoTitle = tvTodoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflation never attaches; the branch below adds the root itself, so a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_todo_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go divider29, rvTodo, tvTodoTitle. If only tvTodoTitle is missing, id ends on
    // R.id.tvTodoTitle and the message names it.
    missingId: {
      id = R.id.divider29;
      // Declared as plain View, so any widget type carrying this id satisfies the check.
      View divider29 = ViewBindings.findChildViewById(rootView, id);
      if (divider29 == null) {
        break missingId;
      }

      id = R.id.rvTodo;
      RecyclerView rvTodo = ViewBindings.findChildViewById(rootView, id);
      if (rvTodo == null) {
        break missingId;
      }

      id = R.id.tvTodoTitle;
      CustomTextView tvTodoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemTodoTemplateBinding((ConstraintLayout) rootView, divider29, rvTodo,
          tvTodoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
