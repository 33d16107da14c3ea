/*
 * Wraps the virtual_account_how_to_steps_item_view layout, one item with a title, an arrow image
 * and a text view for the steps, inside a ConstraintLayout. Both inflate overloads produce the
 * item root and call bind. bind resolves the four children in order and throws, naming the first
 * missing resource ID, if any is absent. The root must be a LinearLayoutCompat.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class VirtualAccountHowToStepsItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgDataArrow;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final AppCompatTextView lstHowToSteps;

  /**
   * A ConstraintLayout found by ID under the root, so it is distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout mainView;

  /**
   * Private, so bind is the only source of instances and every field is non-null.
   */
  private VirtualAccountHowToStepsItemViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgDataArrow, @NonNull TextView lblTitle,
      @NonNull AppCompatTextView lstHowToSteps, @NonNull ConstraintLayout mainView) {
    this.rootView = rootView;
    this.imgDataArrow = imgDataArrow;
    this.lblTitle = lblTitle;
    this.lstHowToSteps = lstHowToSteps;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualAccountHowToStepsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualAccountHowToStepsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the item's own root. attachToParent adds it by hand,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.virtual_account_how_to_steps_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualAccountHowToStepsItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The arrow is checked first; any absent child ends the block and later ones are not
      // searched.
      id = R.id.imgDataArrow;
      AppCompatImageView imgDataArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDataArrow == null) {
        break missingId;
      }

      // These IDs are snake_case while the fields are camelCase, so a missing-view message shows
      // lbl_title rather than lblTitle.
      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lst_how_to_steps;
      AppCompatTextView lstHowToSteps = ViewBindings.findChildViewById(rootView, id);
      if (lstHowToSteps == null) {
        break missingId;
      }

      // The resource name is main_View with a capital V. That exact spelling is what the lookup
      // uses and what a failure message prints.
      id = R.id.main_View;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens only after all four lookups succeed, so a wrong
      // root type throws ClassCastException only when every child exists.
      return new VirtualAccountHowToStepsItemViewBinding((LinearLayoutCompat) rootView, imgDataArrow,
          lblTitle, lstHowToSteps, mainView);
    }
    // Reached only through a break, with id holding the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
