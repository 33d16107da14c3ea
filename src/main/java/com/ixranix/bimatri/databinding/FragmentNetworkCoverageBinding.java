/*
 * Holds typed references to the views of the network coverage layout, so callers can reach them
 * without repeated id lookups. Both inflate overloads inflate the fragment_network_coverage layout
 * and hand its root to bind, and bind can also be called directly on an already inflated view.
 * bind looks up the four child views in a fixed order and wraps the feedback view in its own
 * FeedbackLayoutBinding. It builds the instance only after every lookup succeeds, so a returned
 * binding never holds a null reference.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentNetworkCoverageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvGPSError;

  @NonNull
  public final LinearLayout llTurnOnGPS;

  @NonNull
  public final FeedbackLayoutBinding ltFeedback;

  @NonNull
  public final FragmentContainerView map;

  /**
   * Private, so every instance comes from bind with each reference already checked to be non-null.
   */
  private FragmentNetworkCoverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvGPSError, @NonNull LinearLayout llTurnOnGPS,
      @NonNull FeedbackLayoutBinding ltFeedback, @NonNull FragmentContainerView map) {
    this.rootView = rootView;
    this.cvGPSError = cvGPSError;
    this.llTurnOnGPS = llTurnOnGPS;
    this.ltFeedback = ltFeedback;
    this.map = map;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater gets no parent layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent without adding it, and attaching is done separately below. When attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_network_coverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkCoverageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cvGPSError;
      CardView cvGPSError = ViewBindings.findChildViewById(rootView, id);
      if (cvGPSError == null) {
        break missingId;
      }

      id = R.id.llTurnOnGPS;
      LinearLayout llTurnOnGPS = ViewBindings.findChildViewById(rootView, id);
      if (llTurnOnGPS == null) {
        break missingId;
      }

      id = R.id.ltFeedback;
      View ltFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ltFeedback == null) {
        break missingId;
      }
      // The nested layout gets its own binding object. Anything FeedbackLayoutBinding.bind throws
      // is not caught here and leaves this method unchanged.
      FeedbackLayoutBinding binding_ltFeedback = FeedbackLayoutBinding.bind(ltFeedback);

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, and any other type fails
      // here with ClassCastException.
      return new FragmentNetworkCoverageBinding((ConstraintLayout) rootView, cvGPSError,
          llTurnOnGPS, binding_ltFeedback, map);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, if
    // llTurnOnGPS is absent, the message ends in "id/llTurnOnGPS", and map is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
