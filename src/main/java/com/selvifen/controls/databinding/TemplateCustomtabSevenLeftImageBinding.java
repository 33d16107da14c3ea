/*
 * Gives typed access to a tab layout whose LinearLayoutCompat root holds an image view and a text
 * view. Both inflate methods end in bind, which finds each child by id and throws with the id's
 * resource name when one is absent. Otherwise bind builds the holder through the private
 * constructor.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.R;

public final class TemplateCustomtabSevenLeftImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Same LinearLayoutCompat object as rootView, because bind takes it from the cast root rather
   * than from a lookup.
   */
  @NonNull
  public final LinearLayoutCompat llTab;

  @NonNull
  public final AppCompatImageView tvTabImage;

  @NonNull
  public final CustomTextView tvTabText;

  private TemplateCustomtabSevenLeftImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llTab, @NonNull AppCompatImageView tvTabImage,
      @NonNull CustomTextView tvTabText) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.tvTabImage = tvTabImage;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCustomtabSevenLeftImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCustomtabSevenLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it while the root stays detached.
    // addView attaches the root only when asked, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.template_customtab_seven_left_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCustomtabSevenLeftImageBinding bind(@NonNull View rootView) {
    LinearLayoutCompat llTab = (LinearLayoutCompat) rootView;

    // A missing child view breaks out with its id for the error message.
    int id;
    // The image is checked before the text, so with both missing the message names tvTabImage.
    missingId: {
      id = R.id.tvTabImage;
      AppCompatImageView tvTabImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTabImage == null) {
        break missingId;
      }

      id = R.id.tvTabText;
      CustomTextView tvTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText == null) {
        break missingId;
      }

      return new TemplateCustomtabSevenLeftImageBinding((LinearLayoutCompat) rootView, llTab,
          tvTabImage, tvTabText);
    }
    // getResourceName returns package:type/entry, so a missing text view gives a message ending in
    // id/tvTabText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
