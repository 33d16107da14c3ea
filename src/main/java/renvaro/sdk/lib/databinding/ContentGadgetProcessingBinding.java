/*
 * Binds the content_gadget_processing layout. Its NestedScrollView root holds a Button and a child
 * with id p, which is wrapped in its own ContentQadgetValueBinding. bind finds both by id and
 * throws a NullPointerException naming the first absent one. Otherwise it nests the child binding
 * inside this one.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

public final class ContentGadgetProcessingBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ContentQadgetValueBinding p;

  public ContentGadgetProcessingBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnNext, @NonNull ContentQadgetValueBinding p) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.p = p;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGadgetProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGadgetProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. Attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_gadget_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGadgetProcessingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.p;
      // Looked up as a plain View, since it is only handed to ContentQadgetValueBinding.bind.
      View p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }
      // Runs only after p was found. Any exception from the nested bind is not caught here and
      // propagates to the caller.
      ContentQadgetValueBinding binding_p = ContentQadgetValueBinding.bind(p);

      // The root is cast to NestedScrollView last, after both lookups and the nested bind
      // succeeded.
      return new ContentGadgetProcessingBinding((NestedScrollView) rootView, btnNext, binding_p);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
