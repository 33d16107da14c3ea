/*
 * Gives typed access to the views of an emergency service row rooted at a ConstraintLayout: two
 * inner constraint containers, two linear containers, six text views, a plain view and the root
 * itself. Each inflate overload creates the row from its layout and delegates to bind. bind checks
 * every required child in turn and returns a fully populated binding or throws, naming the first
 * absent child. All fields are final and are set once in the constructor.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class RowEmergencyServiceLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFirst;

  @NonNull
  public final ConstraintLayout clPeriod;

  /**
   * In this row llBalance is a LinearLayout, unlike the ConstraintLayout of the same name in the
   * contextual list row.
   */
  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llPoint;

  /**
   * mainConstraintGrid is the same object as rootView. bind takes it from the root rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout mainConstraintGrid;

  @NonNull
  public final CustomTextView tvPackageOne;

  @NonNull
  public final CustomTextView tvPayLater;

  @NonNull
  public final CustomTextView tvPayLaterValue;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvServiceFee;

  @NonNull
  public final CustomTextView tvServiceValue;

  @NonNull
  public final View view1;

  private RowEmergencyServiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFirst, @NonNull ConstraintLayout clPeriod,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llPoint,
      @NonNull ConstraintLayout mainConstraintGrid, @NonNull CustomTextView tvPackageOne,
      @NonNull CustomTextView tvPayLater, @NonNull CustomTextView tvPayLaterValue,
      @NonNull CustomTextView tvPrice, @NonNull CustomTextView tvServiceFee,
      @NonNull CustomTextView tvServiceValue, @NonNull View view1) {
    this.rootView = rootView;
    this.clFirst = clFirst;
    this.clPeriod = clPeriod;
    this.llBalance = llBalance;
    this.llPoint = llPoint;
    this.mainConstraintGrid = mainConstraintGrid;
    this.tvPackageOne = tvPackageOne;
    this.tvPayLater = tvPayLater;
    this.tvPayLaterValue = tvPayLaterValue;
    this.tvPrice = tvPrice;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceValue = tvServiceValue;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEmergencyServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached and its root layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmergencyServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-specific layout parameters.
    // When attachToParent is true the row is added here by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.row_emergency_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmergencyServiceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by resource name.
    int id;
    missingId: {
      id = R.id.clFirst;
      // The lookup covers descendants of the root only. Its result is cast to the declared type on
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // taking the missing-id path.
      ConstraintLayout clFirst = ViewBindings.findChildViewById(rootView, id);
      if (clFirst == null) {
        break missingId;
      }

      id = R.id.clPeriod;
      ConstraintLayout clPeriod = ViewBindings.findChildViewById(rootView, id);
      if (clPeriod == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llPoint;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout. The root is
      // not looked up, because the child search does not check the root itself.
      ConstraintLayout mainConstraintGrid = (ConstraintLayout) rootView;

      id = R.id.tvPackageOne;
      CustomTextView tvPackageOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageOne == null) {
        break missingId;
      }

      id = R.id.tvPayLater;
      CustomTextView tvPayLater = ViewBindings.findChildViewById(rootView, id);
      if (tvPayLater == null) {
        break missingId;
      }

      id = R.id.tvPayLaterValue;
      CustomTextView tvPayLaterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayLaterValue == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvServiceFee;
      CustomTextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tvServiceValue;
      CustomTextView tvServiceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceValue == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Four ConstraintLayout-typed and six CustomTextView-typed arguments sit side by side. Their
      // order must match the constructor, or views land in the wrong fields without a compile
      // error.
      return new RowEmergencyServiceLayoutBinding((ConstraintLayout) rootView, clFirst, clPeriod,
          llBalance, llPoint, mainConstraintGrid, tvPackageOne, tvPayLater, tvPayLaterValue,
          tvPrice, tvServiceFee, tvServiceValue, view1);
    }
    // For example, if clPeriod and tvPrice are both missing, the break happens at clPeriod, so
    // only clPeriod's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
