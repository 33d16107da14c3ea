/*
 * Wraps content_mabar_overview: a NestedScrollView root with a description label, a LinearLayout
 * named layoutTnC and a label named tvTermAndCondtion. Both inflate overloads finish in bind(),
 * which checks the three children in declaration order before calling the private constructor.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/**
 * Holds the views of content_mabar_overview that the code reads; bind() accepts no layout missing one of them.
 */
public final class ContentMabarOverviewBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings in this document, the root is a NestedScrollView, and
   * getRoot() returns that type.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final LinearLayout layoutTnC;

  @NonNull
  public final TextView tvTermAndCondtion;

  private ContentMabarOverviewBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvDescription, @NonNull LinearLayout layoutTnC, @NonNull TextView tvTermAndCondtion) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.layoutTnC = layoutTnC;
    this.tvTermAndCondtion = tvTermAndCondtion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMabarOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMabarOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps root equal to the NestedScrollView. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_mabar_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMabarOverviewBinding bind(@NonNull View rootView) {
    int id;
    // A missing layoutTnC is reported even when tvTermAndCondtion is also missing. The search
    // stops at the first null, and id still holds that lookup's value.
    missingId: {
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.layoutTnC;
      LinearLayout layoutTnC = ViewBindings.findChildViewById(rootView, id);
      if (layoutTnC == null) {
        break missingId;
      }

      id = R.id.tvTermAndCondtion;
      TextView tvTermAndCondtion = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndCondtion == null) {
        break missingId;
      }

      // Any root other than a NestedScrollView throws ClassCastException here, after all three
      // lookups have succeeded.
      return new ContentMabarOverviewBinding((NestedScrollView) rootView, tvDescription, layoutTnC, tvTermAndCondtion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
