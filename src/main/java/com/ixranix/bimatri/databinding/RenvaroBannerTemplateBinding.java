/*
 * Gives typed access to the banner template layout. The inflate overloads create the tree and pass
 * it to bind, which resolves descendants by id in a fixed order and returns the binding only when
 * each one is found. The first absent id stops the lookups and is named in the thrown exception.
 * bind can also be applied to a tree inflated by other code.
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

/**
 * Binds R.layout.renvaro_banner_template. clRenvaro is the root itself, and the other five fields must
 * all exist as descendants.
 */
public final class RenvaroBannerTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRenvaro;

  @NonNull
  public final LinearLayout cpfView;

  @NonNull
  public final LinearLayout renvaroWidget;

  @NonNull
  public final LinearLayout llPinTitle;

  /**
   * This field is typed as plain View, so any view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View seprator;

  @NonNull
  public final CustomTextView tvTitle;

  private RenvaroBannerTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRenvaro, @NonNull LinearLayout cpfView,
      @NonNull LinearLayout renvaroWidget, @NonNull LinearLayout llPinTitle, @NonNull View seprator,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.clRenvaro = clRenvaro;
    this.cpfView = cpfView;
    this.renvaroWidget = renvaroWidget;
    this.llPinTitle = llPinTitle;
    this.seprator = seprator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenvaroBannerTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenvaroBannerTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens in the next step
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.renvaro_banner_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenvaroBannerTemplateBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // This view is cast instead of looked up, so it is never reported missing. The cast runs
      // before any id is assigned, and a wrong root type throws ClassCastException here.
      ConstraintLayout clRenvaro = (ConstraintLayout) rootView;

      id = R.id.cpfView;
      LinearLayout cpfView = ViewBindings.findChildViewById(rootView, id);
      if (cpfView == null) {
        break missingId;
      }

      id = R.id.renvaroWidget;
      LinearLayout renvaroWidget = ViewBindings.findChildViewById(rootView, id);
      if (renvaroWidget == null) {
        break missingId;
      }

      id = R.id.llPinTitle;
      LinearLayout llPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPinTitle == null) {
        break missingId;
      }

      id = R.id.seprator;
      View seprator = ViewBindings.findChildViewById(rootView, id);
      if (seprator == null) {
        break missingId;
      }

      // This is the last check: if only tvTitle is absent, four lookups succeed and the exception
      // names the tvTitle resource.
      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RenvaroBannerTemplateBinding((ConstraintLayout) rootView, clRenvaro, cpfView,
          renvaroWidget, llPinTitle, seprator, tvTitle);
    }
    // Every break follows an assignment to id, which is what lets id be read here. getResourceName
    // turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
