/*
 * Binds the activity_registration_no_gui_spl layout to its Lottie progress animation and progress
 * text. inflate builds the view tree and passes the root to bind, which finds both children or
 * throws a NullPointerException naming the first absent ID. Fields are final and set once, so the
 * binding always refers to the views it was built with.
 */
package com.quarilor.umps.spl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quarilor.umps.spl.R;

public final class ActivityRegistrationNoGuiSplBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final TextView txtProgress;

  private ActivityRegistrationNoGuiSplBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView progressBar, @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationNoGuiSplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationNoGuiSplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view returned here is the layout's own root; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_registration_no_gui_spl, parent, false);
    // Attaching with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationNoGuiSplBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.progressBar;
      // The same progressBar and txtProgress IDs appear in other layouts; the search is limited to
      // children of rootView, so only this layout's views are matched.
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      // Checked after progressBar, so that view is reported first when both are missing.
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      // Casting rootView needs a LinearLayout root; other root types throw ClassCastException.
      return new ActivityRegistrationNoGuiSplBinding((LinearLayout) rootView, progressBar,
          txtProgress);
    }
    // id names the lookup that failed when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
