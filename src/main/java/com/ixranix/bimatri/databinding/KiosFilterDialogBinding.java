/*
 * Gives typed access to the views of one layout whose root is a LinearLayout. Inflate loads the
 * layout and calls bind, which fetches each required child by id in a fixed order and passes them
 * to the private constructor. If any child is missing, bind throws a NullPointerException naming
 * the first absent id, so a returned instance has every field non-null. The root is cast, not
 * searched for, and becomes rootView.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomRadioButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class KiosFilterDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomButton btnApply;

  @NonNull
  public final CustomButton btnReset;

  @NonNull
  public final CustomTextView ctNotes;

  @NonNull
  public final CustomTextView customTextView23;

  @NonNull
  public final CustomTextView customTextView24;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomRadioButton rbChooseDate;

  @NonNull
  public final CustomRadioButton rbToday;

  @NonNull
  public final RadioGroup rgDateOptions;

  @NonNull
  public final CustomTextView tvEndDate;

  @NonNull
  public final CustomTextView tvShowingTitle;

  @NonNull
  public final CustomTextView tvStartDate;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Only bind calls this, after each argument has passed its null check; the constructor stores
   * references without validation.
   */
  private KiosFilterDialogBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnApply,
      @NonNull CustomButton btnReset, @NonNull CustomTextView ctNotes,
      @NonNull CustomTextView customTextView23, @NonNull CustomTextView customTextView24,
      @NonNull ImageView ivClose, @NonNull CustomRadioButton rbChooseDate,
      @NonNull CustomRadioButton rbToday, @NonNull RadioGroup rgDateOptions,
      @NonNull CustomTextView tvEndDate, @NonNull CustomTextView tvShowingTitle,
      @NonNull CustomTextView tvStartDate, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.ctNotes = ctNotes;
    this.customTextView23 = customTextView23;
    this.customTextView24 = customTextView24;
    this.ivClose = ivClose;
    this.rbChooseDate = rbChooseDate;
    this.rbToday = rbToday;
    this.rgDateOptions = rgDateOptions;
    this.tvEndDate = tvEndDate;
    this.tvShowingTitle = tvShowingTitle;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  /**
   * Required by ViewBinding; returns the LinearLayout root that bind cast from the view it was
   * given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KiosFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root's layout attributes get no parent to build
    // params from, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KiosFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes the root's
    // layout params; the optional attach is done by hand below.
    View root = inflater.inflate(R.layout.kios_filter_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KiosFilterDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null result breaks out with id still holding that lookup's id; for example, if btnReset
    // and tvTitle were both missing, only btnReset is reported.
    missingId: {
      id = R.id.btnApply;
      CustomButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnReset;
      CustomButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ctNotes;
      CustomTextView ctNotes = ViewBindings.findChildViewById(rootView, id);
      if (ctNotes == null) {
        break missingId;
      }

      id = R.id.customTextView23;
      CustomTextView customTextView23 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView23 == null) {
        break missingId;
      }

      id = R.id.customTextView24;
      CustomTextView customTextView24 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView24 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Each radio button is searched among all descendants of the root, independently of the
      // lookup for rgDateOptions below.
      id = R.id.rbChooseDate;
      CustomRadioButton rbChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (rbChooseDate == null) {
        break missingId;
      }

      id = R.id.rbToday;
      CustomRadioButton rbToday = ViewBindings.findChildViewById(rootView, id);
      if (rbToday == null) {
        break missingId;
      }

      id = R.id.rgDateOptions;
      RadioGroup rgDateOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgDateOptions == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      CustomTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvShowingTitle;
      CustomTextView tvShowingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowingTitle == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      CustomTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // all lookups have succeeded.
      return new KiosFilterDialogBinding((LinearLayout) rootView, btnApply, btnReset, ctNotes,
          customTextView23, customTextView24, ivClose, rbChooseDate, rbToday, rgDateOptions,
          tvEndDate, tvShowingTitle, tvStartDate, tvTitle);
    }
    // Only reached via break; getResourceName expands the failing id into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
