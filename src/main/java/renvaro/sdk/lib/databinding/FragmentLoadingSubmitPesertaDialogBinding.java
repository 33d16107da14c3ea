/*
 * Holds typed references to the three child views of the fragment_loading_submit_peserta_dialog
 * layout, whose root is a FrameLayout. inflate builds the layout and hands the root to bind. bind
 * looks up loading_description, loading_header and spin_kit in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import renvaro.sdk.lib.R;

public final class FragmentLoadingSubmitPesertaDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView loadingDescription;

  @NonNull
  public final TextView loadingHeader;

  @NonNull
  public final SpinKitView spinKit;

  /**
   * Stores the views unchecked. loadingDescription and loadingHeader are both TextView, so their
   * order must match bind's call or they would silently swap.
   */
  public FragmentLoadingSubmitPesertaDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView loadingDescription, @NonNull TextView loadingHeader,
      @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.loadingDescription = loadingDescription;
    this.loadingHeader = loadingHeader;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingSubmitPesertaDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingSubmitPesertaDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so bind gets the inflated view;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_loading_submit_peserta_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingSubmitPesertaDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the missing view. If every
    // child is absent, the message names loading_description only.
    missingId: {
      id = R.id.loading_description;
      TextView loadingDescription = ViewBindings.findChildViewById(rootView, id);
      if (loadingDescription == null) {
        break missingId;
      }

      id = R.id.loading_header;
      TextView loadingHeader = ViewBindings.findChildViewById(rootView, id);
      if (loadingHeader == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      // SpinKitView comes from the com.github.ybq spinkit library, so the layout must declare that
      // class for spin_kit or this assignment throws ClassCastException.
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three children were found.
      return new FragmentLoadingSubmitPesertaDialogBinding((FrameLayout) rootView,
          loadingDescription, loadingHeader, spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
