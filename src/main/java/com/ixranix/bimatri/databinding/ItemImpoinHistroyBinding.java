/*
 * Holds the item_impoin_histroy layout's ConstraintLayout root and its four text views as non-null
 * fields. Both inflate overloads end in bind, which looks up tvDate, tvName, tvOperationType and
 * tvPoints in that order and builds the object only when all four are present. When any is absent
 * it throws instead, so code that receives an instance can set text on every field without null
 * checks.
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
import com.ixranix.bimatri.R;

public final class ItemImpoinHistroyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvOperationType;

  @NonNull
  public final CustomTextView tvPoints;

  private ItemImpoinHistroyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView tvDate, @NonNull CustomTextView tvName,
      @NonNull CustomTextView tvOperationType, @NonNull CustomTextView tvPoints) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvOperationType = tvOperationType;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImpoinHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImpoinHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_impoin_histroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImpoinHistroyBinding bind(@NonNull View rootView) {
    // The id of the first child view that is not found is reported in the exception.
    int id;
    // The labeled block stands in for a separate throw per view: any null result breaks out with
    // id still holding the failed lookup, and only a full pass reaches the return.
    missingId: {
      id = R.id.tvDate;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOperationType;
      CustomTextView tvOperationType = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationType == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      CustomTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      return new ItemImpoinHistroyBinding((ConstraintLayout) rootView, tvDate, tvName,
          tvOperationType, tvPoints);
    }
    // The message carries the full resource name of the id, for example
    // com.ixranix.bimatri:id/tvName when tvName is the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
