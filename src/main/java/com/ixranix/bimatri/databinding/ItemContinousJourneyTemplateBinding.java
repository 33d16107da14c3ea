/*
 * Binds the item_continous_journey_template layout, whose ConstraintLayout root must contain a
 * CustomMaterialButton with ID btnJourney. inflate creates the view and passes it to bind. bind
 * either wraps the button and the root in a new instance or throws a NullPointerException carrying
 * the ID's resource name if the button is not found.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.ixranix.bimatri.R;

public final class ItemContinousJourneyTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomMaterialButton btnJourney;

  private ItemContinousJourneyTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialButton btnJourney) {
    this.rootView = rootView;
    this.btnJourney = btnJourney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContinousJourneyTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContinousJourneyTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value while parent still supplies layout
    // params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_continous_journey_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContinousJourneyTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnJourney;
      CustomMaterialButton btnJourney = ViewBindings.findChildViewById(rootView, id);
      if (btnJourney == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the button check has passed.
      return new ItemContinousJourneyTemplateBinding((ConstraintLayout) rootView, btnJourney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
