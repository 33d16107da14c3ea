/*
 * Inflates or binds the fragment_add_profile layout and holds final references to its
 * ConstraintLayout root and six descendants: a ProgressBar, a CustomTabLayoutSecond, two
 * CustomTextViews, a plain View and a ViewPager2. Both inflate paths end in bind, which resolves
 * the six ids in field order. It throws a NullPointerException naming the first id it cannot find,
 * so a returned object never holds a null view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customtabs.CustomTabLayoutSecond;
import com.ixranix.bimatri.R;

public final class FragmentAddProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbProfile;

  @NonNull
  public final CustomTabLayoutSecond tlAddProfile;

  @NonNull
  public final CustomTextView tvLetUsKnowText;

  @NonNull
  public final CustomTextView tvWelcomeText;

  /**
   * view1 is typed as plain View, so its concrete widget class is not visible through this field.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager2 vpAddProfile;

  private FragmentAddProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbProfile, @NonNull CustomTabLayoutSecond tlAddProfile,
      @NonNull CustomTextView tvLetUsKnowText, @NonNull CustomTextView tvWelcomeText,
      @NonNull View view1, @NonNull ViewPager2 vpAddProfile) {
    this.rootView = rootView;
    this.pbProfile = pbProfile;
    this.tlAddProfile = tlAddProfile;
    this.tvLetUsKnowText = tvLetUsKnowText;
    this.tvWelcomeText = tvWelcomeText;
    this.view1 = view1;
    this.vpAddProfile = vpAddProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_profile, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation so the returned view stays the inflated root; this line
      // needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddProfileBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // If both tlAddProfile and vpAddProfile are absent, the break after tlAddProfile leaves id as
    // R.id.tlAddProfile, and vpAddProfile is never searched.
    missingId: {
      id = R.id.pbProfile;
      ProgressBar pbProfile = ViewBindings.findChildViewById(rootView, id);
      if (pbProfile == null) {
        break missingId;
      }

      id = R.id.tlAddProfile;
      CustomTabLayoutSecond tlAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (tlAddProfile == null) {
        break missingId;
      }

      id = R.id.tvLetUsKnowText;
      CustomTextView tvLetUsKnowText = ViewBindings.findChildViewById(rootView, id);
      if (tvLetUsKnowText == null) {
        break missingId;
      }

      id = R.id.tvWelcomeText;
      CustomTextView tvWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeText == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.vpAddProfile;
      ViewPager2 vpAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (vpAddProfile == null) {
        break missingId;
      }

      // tvLetUsKnowText and tvWelcomeText share a type, so swapping them in this call would still
      // compile; the order must follow the constructor's parameters.
      return new FragmentAddProfileBinding((ConstraintLayout) rootView, pbProfile, tlAddProfile,
          tvLetUsKnowText, tvWelcomeText, view1, vpAddProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than a resource error, so code that
    // catches missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
