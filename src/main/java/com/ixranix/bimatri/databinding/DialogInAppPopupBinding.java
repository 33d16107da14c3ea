/*
 * Keeps typed references to the in-app popup dialog's views: a LinearLayout root holding a close
 * image, an indicator row and a ViewPager2. Inflation feeds the root into bind, which resolves
 * ivClose, llIndicators and vpInAppPopup in that order. If one is missing, bind throws with the
 * name of the first one absent.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixranix.bimatri.R;

public final class DialogInAppPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llIndicators;

  @NonNull
  public final ViewPager2 vpInAppPopup;

  private DialogInAppPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llIndicators, @NonNull ViewPager2 vpInAppPopup) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llIndicators = llIndicators;
    this.vpInAppPopup = vpInAppPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInAppPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInAppPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which keeps the returned view as the layout
    // root; attaching happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_in_app_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInAppPopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its resource name.
    int id;
    // A null lookup exits this block early with id left at the failing view, so only a complete
    // set of three views reaches the constructor.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llIndicators;
      LinearLayout llIndicators = ViewBindings.findChildViewById(rootView, id);
      if (llIndicators == null) {
        break missingId;
      }

      id = R.id.vpInAppPopup;
      ViewPager2 vpInAppPopup = ViewBindings.findChildViewById(rootView, id);
      if (vpInAppPopup == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new DialogInAppPopupBinding((LinearLayout) rootView, ivClose, llIndicators,
          vpInAppPopup);
    }
    // Turns the failing id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
