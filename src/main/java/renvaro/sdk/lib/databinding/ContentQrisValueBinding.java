/*
 * Binds the content_qris_value layout, whose root is a ConstraintLayout, to fields for a
 * coordinator, a status icon, a circle container and an included bottom sheet. The bottom sheet is
 * not a plain view: bind finds its root and hands it to ContentQrisReceiptBinding.bind, keeping
 * the resulting nested binding. inflate produces the layout and delegates to bind, which throws
 * with the first missing id. Lookups run in a fixed order, so the first absent view decides the
 * error.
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

public final class ContentQrisValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView icStatus;

  /**
   * Holds the included layout's own binding, so its views are reached through this field instead
   * of by separate lookups.
   */
  @NonNull
  public final ContentQrisReceiptBinding includeBottomSheet;

  @NonNull
  public final LinearLayout llCircle;

  private ContentQrisValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView icStatus,
      @NonNull ContentQrisReceiptBinding includeBottomSheet, @NonNull LinearLayout llCircle) {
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
  public static ContentQrisValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentQrisValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_qris_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentQrisValueBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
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
      // Fetched as a plain View because the type of the included layout's root is handled by
      // ContentQrisReceiptBinding.bind, not here.
      View includeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomSheet == null) {
        break missingId;
      }
      // The nested bind runs before ll_circle is checked, so if it throws, that exception leaves
      // this method before ll_circle is looked at.
      ContentQrisReceiptBinding binding_includeBottomSheet = ContentQrisReceiptBinding.bind(includeBottomSheet);

      id = R.id.ll_circle;
      LinearLayout llCircle = ViewBindings.findChildViewById(rootView, id);
      if (llCircle == null) {
        break missingId;
      }

      // Requires the layout's top-level view to be a ConstraintLayout; any other root type makes
      // this cast throw ClassCastException.
      return new ContentQrisValueBinding((ConstraintLayout) rootView, coordinator, icStatus,
          binding_includeBottomSheet, llCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
