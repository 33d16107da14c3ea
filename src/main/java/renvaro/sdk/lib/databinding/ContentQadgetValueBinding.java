/*
 * Holds typed references to the views of the content_qadget_value layout, whose top view is a
 * ConstraintLayout. The inflate overloads create the layout and pass its root to bind. bind finds
 * three plain children by id and one included subtree. It hands the subtree to
 * ContentGadgetReceiptBinding.bind, so this binding carries a nested binding rather than a view.
 * Any missing id stops construction with an exception naming it.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

public final class ContentQadgetValueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView icStatus;

  /**
   * A nested binding for the included subtree, not a view; its own fields reach the views inside
   * that subtree.
   */
  @NonNull
  public final ContentGadgetReceiptBinding includeBottomSheet;

  @NonNull
  public final LinearLayout llCircle;

  public ContentQadgetValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView icStatus,
      @NonNull ContentGadgetReceiptBinding includeBottomSheet,
      @NonNull LinearLayout llCircle) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.icStatus = icStatus;
    this.includeBottomSheet = includeBottomSheet;
    this.llCircle = llCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentQadgetValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentQadgetValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.content_qadget_value, parent, false);
    // With this flag true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentQadgetValueBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so a break leaves the id of the view that was not found.
    // If ic_status is missing, the message names ic_status and the later ids are not searched.
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.ic_status;
      ImageView icStatus = ViewBindings.findChildViewById(rootView, id);
      if (icStatus == null) {
        break missingId;
      }

      id = R.id.include_bottom_sheet;
      // Found as a plain View because only its presence is checked here; its contents are bound by
      // the nested binding below.
      View includeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomSheet == null) {
        break missingId;
      }
      // Any exception thrown inside this nested bind leaves the method directly and never reaches
      // the missingId message below.
      ContentGadgetReceiptBinding binding_includeBottomSheet = ContentGadgetReceiptBinding.bind(includeBottomSheet);

      id = R.id.ll_circle;
      LinearLayout llCircle = ViewBindings.findChildViewById(rootView, id);
      if (llCircle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child was found.
      return new ContentQadgetValueBinding((ConstraintLayout) rootView, coordinator, icStatus,
          binding_includeBottomSheet, llCircle);
    }
    // Reached only through a break; getResourceName converts the int id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
