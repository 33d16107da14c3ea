/*
 * Binds the onboarding screen layout. inflate builds the tree from custom_onboarding_layout, and
 * bind resolves twelve required children under a ConstraintLayout root into public final fields.
 * These are four indicator views, two radio buttons with their radio group, a relative layout, and
 * four text views. bind walks them in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that names it; otherwise every field holds a found view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class CustomOnboardingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View with no cast, so any widget type carrying the indicator1 id binds here.
   * The same holds for indicator2 to indicator4.
   */
  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  @NonNull
  public final View indicator4;

  @NonNull
  public final RadioButton rbAppModeLight;

  @NonNull
  public final RadioButton rbAppModeNormal;

  @NonNull
  public final RadioGroup rbGroupAppMode;

  @NonNull
  public final RelativeLayout rlAppMode;

  @NonNull
  public final TextView tvDescOnBoarding;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  private CustomOnboardingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View indicator1, @NonNull View indicator2, @NonNull View indicator3,
      @NonNull View indicator4, @NonNull RadioButton rbAppModeLight,
      @NonNull RadioButton rbAppModeNormal, @NonNull RadioGroup rbGroupAppMode,
      @NonNull RelativeLayout rlAppMode, @NonNull TextView tvDescOnBoarding,
      @NonNull TextView tvNext, @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.rbAppModeLight = rbAppModeLight;
    this.rbAppModeNormal = rbAppModeNormal;
    this.rbGroupAppMode = rbGroupAppMode;
    this.rlAppMode = rlAppMode;
    this.tvDescOnBoarding = tvDescOnBoarding;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root is neither attached nor given layout
    // params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it set layout params, while the flag
    // controls attaching. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_onboarding_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOnboardingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the return to the throw, with id left at the lookup that failed. For
    // example, if the four indicators and rbAppModeLight are found but rbAppModeNormal is not, id
    // is rbAppModeNormal and the message names it.
    missingId: {
      id = R.id.indicator1;
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator3;
      View indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.indicator4;
      View indicator4 = ViewBindings.findChildViewById(rootView, id);
      if (indicator4 == null) {
        break missingId;
      }

      id = R.id.rbAppModeLight;
      // Unlike the indicators, this and later lookups cast the found view. A view of another type
      // under the same id therefore throws ClassCastException rather than the missing-view error.
      RadioButton rbAppModeLight = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbAppModeLight == null) {
        break missingId;
      }

      id = R.id.rbAppModeNormal;
      RadioButton rbAppModeNormal = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbAppModeNormal == null) {
        break missingId;
      }

      id = R.id.rbGroupAppMode;
      RadioGroup rbGroupAppMode = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rbGroupAppMode == null) {
        break missingId;
      }

      id = R.id.rlAppMode;
      RelativeLayout rlAppMode = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAppMode == null) {
        break missingId;
      }

      id = R.id.tvDescOnBoarding;
      TextView tvDescOnBoarding = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescOnBoarding == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups succeed. The root cast requires the inflated
      // root to be a ConstraintLayout.
      return new CustomOnboardingLayoutBinding((ConstraintLayout) rootView, indicator1, indicator2,
          indicator3, indicator4, rbAppModeLight, rbAppModeNormal, rbGroupAppMode, rlAppMode,
          tvDescOnBoarding, tvNext, tvSkip, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
