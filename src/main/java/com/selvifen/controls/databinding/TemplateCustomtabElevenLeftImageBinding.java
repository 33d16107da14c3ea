/*
 * Gives typed access to the template_customtab_eleven_left_image layout: a LinearLayoutCompat root
 * holding an AppCompatImageView, tvTabImage, and a text view, tvTabText. inflate builds the tree
 * and hands the root to bind. bind casts the root and then looks up the image before the text,
 * stopping at the first one missing. The root is stored twice, as rootView and llTab.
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

public final class TemplateCustomtabElevenLeftImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Points at the root itself; bind fills it from the same cast used for rootView.
   */
  @NonNull
  public final LinearLayoutCompat llTab;

  /**
   * An image view despite its prefix; bind fetches it as AppCompatImageView, so the layout must
   * declare a compatible type for this id.
   */
  @NonNull
  public final AppCompatImageView tvTabImage;

  @NonNull
  public final CustomTextView tvTabText;

  private TemplateCustomtabElevenLeftImageBinding(@NonNull LinearLayoutCompat rootView,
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
  public static TemplateCustomtabElevenLeftImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent: no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCustomtabElevenLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. The parent contributes layout params only, and
    // the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.template_customtab_eleven_left_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCustomtabElevenLeftImageBinding bind(@NonNull View rootView) {
    // The cast runs before the lookups, so a root of another type fails with ClassCastException
    // before either child is checked.
    LinearLayoutCompat llTab = (LinearLayoutCompat) rootView;

    int id = R.id.tvTabImage;
    AppCompatImageView tvTabImage = ViewBindings.findChildViewById(rootView, id);
    if (tvTabImage == null) {
      // Names tvTabImage; tvTabText is not searched after this throw.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tvTabText;
    CustomTextView tvTabText = ViewBindings.findChildViewById(rootView, id);
    if (tvTabText == null) {
      // Runs only after the image was found, so this always reports tvTabText.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TemplateCustomtabElevenLeftImageBinding((LinearLayoutCompat) rootView, llTab,
        tvTabImage, tvTabText);
  }
}
