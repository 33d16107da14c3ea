/*
 * Gives typed, non-null access to the five child views of the template_lifesytle_text layout,
 * whose root is a ConstraintLayout. inflate builds the layout and hands its root to bind. bind
 * resolves each child ID in order and throws a NullPointerException naming the first one that is
 * missing, so a returned binding never has a null field.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.GradientTextView;
import com.ixranix.bimatri.R;

public final class TemplateLifesytleTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLifestyleBg;

  @NonNull
  public final LinearLayout llTexts;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvExplore;

  @NonNull
  public final GradientTextView tvExploreGra;

  /**
   * Private, so it only receives references that bind has already checked for null.
   */
  private TemplateLifesytleTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLifestyleBg, @NonNull LinearLayout llTexts,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvExplore,
      @NonNull GradientTextView tvExploreGra) {
    this.rootView = rootView;
    this.ivLifestyleBg = ivLifestyleBg;
    this.llTexts = llTexts;
    this.tvDesc = tvDesc;
    this.tvExplore = tvExplore;
    this.tvExploreGra = tvExploreGra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateLifesytleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree unattached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateLifesytleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. This keeps root as the inflated layout, and any attaching is
    // done by the explicit addView that follows.
    View root = inflater.inflate(R.layout.template_lifesytle_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing child throws while root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static TemplateLifesytleTextBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to that view's ID. The only normal exit is the return
    // at the block's end.
    missingId: {
      // The order decides which ID is reported: if tvDesc and tvExploreGra are both missing, only
      // tvDesc is named.
      id = R.id.ivLifestyleBg;
      AppCompatImageView ivLifestyleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLifestyleBg == null) {
        break missingId;
      }

      id = R.id.llTexts;
      LinearLayout llTexts = ViewBindings.findChildViewById(rootView, id);
      if (llTexts == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvExplore;
      CustomTextView tvExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.tvExploreGra;
      GradientTextView tvExploreGra = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreGra == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new TemplateLifesytleTextBinding((ConstraintLayout) rootView, ivLifestyleBg, llTexts,
          tvDesc, tvExplore, tvExploreGra);
    }
    // Converts the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
