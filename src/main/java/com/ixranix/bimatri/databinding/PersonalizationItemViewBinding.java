/*
 * Binds personalization_item_view, whose root is a RelativeLayout rather than a ConstraintLayout,
 * wrapping a CardView and an AppCompatTextView. bind looks up both by ID and builds the binding
 * only when both are found; inflate gives it a freshly inflated root.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class PersonalizationItemViewBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because getRoot returns that type and bind casts to it; changing the
   * layout's root element means changing this type too.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView lblInterest;

  @NonNull
  public final CardView mainView;

  private PersonalizationItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView lblInterest, @NonNull CardView mainView) {
    this.rootView = rootView;
    this.lblInterest = lblInterest;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalizationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalizationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personalization_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalizationItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field and ID are spelled differently: the lookup uses R.id.lbl_interest, so any change
      // to that layout ID must be matched here.
      id = R.id.lbl_interest;
      AppCompatTextView lblInterest = ViewBindings.findChildViewById(rootView, id);
      if (lblInterest == null) {
        break missingId;
      }

      id = R.id.mainView;
      CardView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      return new PersonalizationItemViewBinding((RelativeLayout) rootView, lblInterest, mainView);
    }
    // A missing lbl_interest or mainView ends here, with id naming whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
