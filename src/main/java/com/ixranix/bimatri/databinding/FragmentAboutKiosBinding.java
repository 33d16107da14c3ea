/*
 * Wraps an inflated fragment_about_kios view tree, keeping its root ConstraintLayout and seventeen
 * required child views as final, non-null fields. An instance can only be obtained through inflate
 * or bind. inflate builds the tree from the layout resource and passes it to bind, which looks up
 * every child ID in a fixed order. bind then either constructs the object or throws on the first
 * ID it cannot find. Once built, no field changes, so holders can keep the references for as long
 * as the view tree lives.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomCheckbox;
import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentAboutKiosBinding implements ViewBinding {
  /**
   * The outermost view of the layout, handed back unchanged by getRoot; bind only casts to
   * ConstraintLayout after every child lookup succeeds, so a root of another class fails with
   * ClassCastException at that last step.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomMaterialButton btnPositive;

  @NonNull
  public final CustomMaterialButton btnTransSimulation;

  @NonNull
  public final CustomCheckbox cbTermsAndConditions;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final ConstraintLayout clContents;

  @NonNull
  public final CustomToastView ctNotes;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Declared as plain View, so any view class carrying this ID satisfies the lookup, unlike the
   * typed fields around it.
   */
  @NonNull
  public final View lineSeprator1;

  @NonNull
  public final CustomRecyclerView rvFaq;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvAboutText;

  @NonNull
  public final CustomTextView tvFAQText;

  @NonNull
  public final CustomTextView tvHowItWorksTitle;

  @NonNull
  public final CustomTextView tvTermsAndConditionText;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvWorkingDesc;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check; the
   * constructor just stores references without copying or inspecting them.
   */
  private FragmentAboutKiosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialButton btnPositive, @NonNull CustomMaterialButton btnTransSimulation,
      @NonNull CustomCheckbox cbTermsAndConditions, @NonNull ConstraintLayout clBottomLayout,
      @NonNull ConstraintLayout clContents, @NonNull CustomToastView ctNotes,
      @NonNull AppCompatImageView ivIcon, @NonNull View lineSeprator1,
      @NonNull CustomRecyclerView rvFaq, @NonNull NestedScrollView scrollView,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvAboutText,
      @NonNull CustomTextView tvFAQText, @NonNull CustomTextView tvHowItWorksTitle,
      @NonNull CustomTextView tvTermsAndConditionText, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvWorkingDesc) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.btnTransSimulation = btnTransSimulation;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.clBottomLayout = clBottomLayout;
    this.clContents = clContents;
    this.ctNotes = ctNotes;
    this.ivIcon = ivIcon;
    this.lineSeprator1 = lineSeprator1;
    this.rvFaq = rvFaq;
    this.scrollView = scrollView;
    this.shimmerView = shimmerView;
    this.tvAboutText = tvAboutText;
    this.tvFAQText = tvFAQText;
    this.tvHowItWorksTitle = tvHowItWorksTitle;
    this.tvTermsAndConditionText = tvTermsAndConditionText;
    this.tvTitle = tvTitle;
    this.tvWorkingDesc = tvWorkingDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root each time; no inflation or lookup happens here.
    return rootView;
  }

  @NonNull
  public static FragmentAboutKiosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params,
    // and nothing is attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutKiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout params are resolved against it; attaching is always
    // false here and done by hand below.
    View root = inflater.inflate(R.layout.fragment_about_kios, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the step that can fail, so a layout lacking any required ID throws from inflate too,
    // after the tree was already added to parent when attaching.
    return bind(root);
  }

  @NonNull
  public static FragmentAboutKiosBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this labelled block past the constructor call, landing at
    // the error code below with id still holding the failing ID; reaching the return means all
    // seventeen lookups found a view.
    missingId: {
      id = R.id.btnPositive;
      // findChildViewById searches beneath rootView and casts the match to the declared type, so a
      // view that has this ID but a different class throws ClassCastException instead of the
      // missing-view error.
      CustomMaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.btnTransSimulation;
      CustomMaterialButton btnTransSimulation = ViewBindings.findChildViewById(rootView, id);
      if (btnTransSimulation == null) {
        break missingId;
      }

      id = R.id.cbTermsAndConditions;
      CustomCheckbox cbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.clBottomLayout;
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.clContents;
      ConstraintLayout clContents = ViewBindings.findChildViewById(rootView, id);
      if (clContents == null) {
        break missingId;
      }

      id = R.id.ctNotes;
      CustomToastView ctNotes = ViewBindings.findChildViewById(rootView, id);
      if (ctNotes == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lineSeprator1;
      View lineSeprator1 = ViewBindings.findChildViewById(rootView, id);
      if (lineSeprator1 == null) {
        break missingId;
      }

      id = R.id.rvFaq;
      CustomRecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvAboutText;
      CustomTextView tvAboutText = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutText == null) {
        break missingId;
      }

      id = R.id.tvFAQText;
      CustomTextView tvFAQText = ViewBindings.findChildViewById(rootView, id);
      if (tvFAQText == null) {
        break missingId;
      }

      id = R.id.tvHowItWorksTitle;
      CustomTextView tvHowItWorksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorksTitle == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditionText;
      CustomTextView tvTermsAndConditionText = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWorkingDesc;
      CustomTextView tvWorkingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingDesc == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what lets the
      // constructor's @NonNull fields hold.
      return new FragmentAboutKiosBinding((ConstraintLayout) rootView, btnPositive,
          btnTransSimulation, cbTermsAndConditions, clBottomLayout, clContents, ctNotes, ivIcon,
          lineSeprator1, rvFaq, scrollView, shimmerView, tvAboutText, tvFAQText, tvHowItWorksTitle,
          tvTermsAndConditionText, tvTitle, tvWorkingDesc);
    }
    // Turns the numeric ID into its resource name for the message; for example, if tvAboutText and
    // tvTitle were both absent, lookup stops at tvAboutText, so only a name ending in
    // id/tvAboutText is reported and tvTitle goes unmentioned.
    String missingId = rootView.getResources().getResourceName(id);
    // The only detail carried is the text; no cause is attached to the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
