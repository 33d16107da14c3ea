/*
 * Binds the activity_gadget_processing layout, whose RelativeLayout root contains two included
 * layouts. Each include is exposed as its own nested binding rather than as a raw view. bind finds
 * each include's root by id and passes it to that layout's bind, so the result gives typed access
 * two levels deep.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

public final class ActivityGadgetProcessingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LayoutProgressQrisBinding layoutProgress;

  @NonNull
  public final ContentGadgetProcessingBinding layoutReceipt;

  public ActivityGadgetProcessingBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutProgressQrisBinding layoutProgress,
      @NonNull ContentGadgetProcessingBinding layoutReceipt) {
    this.rootView = rootView;
    this.layoutProgress = layoutProgress;
    this.layoutReceipt = layoutReceipt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGadgetProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGadgetProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gadget_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGadgetProcessingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_progress;
      // Found as a plain View; turning it into typed fields is left to the nested binding's bind.
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found, so any exception it raises propagates
      // before layout_receipt is even looked up.
      LayoutProgressQrisBinding binding_layoutProgress = LayoutProgressQrisBinding.bind(layoutProgress);

      id = R.id.layout_receipt;
      View layoutReceipt = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceipt == null) {
        break missingId;
      }
      ContentGadgetProcessingBinding binding_layoutReceipt = ContentGadgetProcessingBinding.bind(layoutReceipt);

      return new ActivityGadgetProcessingBinding((RelativeLayout) rootView,
          binding_layoutProgress, binding_layoutReceipt);
    }
    // Only the two include ids, layout_progress and layout_receipt, can be reported from here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
