/*
 * Holds the three views of the template_square_tab_second layout: the RelativeLayout root, a tab
 * image and a tab title. inflate builds the tree and passes it to bind, which finds the image and
 * title by id and throws, naming the id, if either is absent. rlImageTab is the root itself rather
 * than a child.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.R;

public final class TemplateSquareTabSecondBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTabImage;

  @NonNull
  public final RelativeLayout rlImageTab;

  @NonNull
  public final CustomTextView tvTabTitle;

  private TemplateSquareTabSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTabImage, @NonNull RelativeLayout rlImageTab,
      @NonNull CustomTextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTabImage = ivTabImage;
    this.rlImageTab = rlImageTab;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateSquareTabSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateSquareTabSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches; with attachToParent true the view is
    // added here by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.template_square_tab_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateSquareTabSecondBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // A break from either lookup skips the return, and the code below reports whichever id was
    // being searched.
    missingId: {
      id = R.id.ivTabImage;
      ImageView ivTabImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTabImage == null) {
        break missingId;
      }

      // Cast of the root, so rlImageTab and rootView are the same object; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlImageTab = (RelativeLayout) rootView;

      id = R.id.tvTabTitle;
      CustomTextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new TemplateSquareTabSecondBinding((RelativeLayout) rootView, ivTabImage, rlImageTab,
          tvTabTitle);
    }
    // Example: if ivTabImage is missing, the first lookup breaks with id set to R.id.ivTabImage,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
