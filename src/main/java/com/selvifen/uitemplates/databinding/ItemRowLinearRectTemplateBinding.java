/*
 * Binds the item_row_linear_rect_template layout, a ConstraintLayout root holding one required
 * CustomGridCardV2Layout child. inflate builds the tree and calls bind, which finds that child and
 * builds the binding, or throws naming its id when it is absent.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomGridCardV2Layout;
import com.selvifen.uitemplates.R;

public final class ItemRowLinearRectTemplateBinding implements ViewBinding {
  /**
   * The root, cast to ConstraintLayout in bind and returned with that type by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomGridCardV2Layout cglLinearRect;

  private ItemRowLinearRectTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomGridCardV2Layout cglLinearRect) {
    this.rootView = rootView;
    this.cglLinearRect = cglLinearRect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowLinearRectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowLinearRectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attaching is a separate step. attachToParent true
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_row_linear_rect_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowLinearRectTemplateBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.cglLinearRect;
      CustomGridCardV2Layout cglLinearRect = ViewBindings.findChildViewById(rootView, id);
      if (cglLinearRect == null) {
        break missingId;
      }

      // Reached only when the child exists. A root that is not a ConstraintLayout then fails here
      // with ClassCastException.
      return new ItemRowLinearRectTemplateBinding((ConstraintLayout) rootView, cglLinearRect);
    }
    // With one lookup, id can only be R.id.cglLinearRect, and its full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
