/*
 * Builds a typed holder for the layout_edittext_with_title layout. That layout pairs an input
 * field with a title and an error text under a ConstraintLayout root. inflate always delegates to
 * bind. bind looks up the three children in the order editText, tvError, tvTitle, and throws with
 * the id of the first one missing. The root itself is not exposed under a second name.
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

import com.selvifen.controls.CustomTextInputEditText;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class LayoutEdittextWithTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextInputEditText editText;

  /**
   * Required like the other children. bind throws even if the error text would normally start
   * hidden, so it must exist in the layout under this id.
   */
  @NonNull
  public final CustomTextView tvError;

  @NonNull
  public final CustomTextView tvTitle;

  private LayoutEdittextWithTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextInputEditText editText, @NonNull CustomTextView tvError,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEdittextWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEdittextWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand means the returned
    // binding's root is the layout root, even when a parent is given.
    View root = inflater.inflate(R.layout.layout_edittext_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEdittextWithTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters only for the message. If editText and tvTitle are both missing, the
      // exception names editText.
      id = R.id.editText;
      CustomTextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tvError;
      CustomTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only at this point, after all three lookups succeed. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException rather than through the
      // missing-id path.
      return new LayoutEdittextWithTitleBinding((ConstraintLayout) rootView, editText, tvError,
          tvTitle);
    }
    // Reached only through a break, so id is the id whose lookup returned null. getResourceName
    // gives it as a package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
