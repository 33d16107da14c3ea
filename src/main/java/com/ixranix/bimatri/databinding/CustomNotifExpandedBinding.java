/*
 * Binds the expanded notification layout from custom_notif_expanded. inflate builds the tree and
 * passes it to bind, which finds an image and two text views under a LinearLayout root and returns
 * them together. If a child is absent, bind throws a NullPointerException naming the first id it
 * failed to find.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class CustomNotifExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageContent;

  /**
   * Points at the same LinearLayout object as rootView, so layout changes through either field
   * affect one view.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  private CustomNotifExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageContent, @NonNull LinearLayout layoutContent,
      @NonNull TextView textContent, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageContent = imageContent;
    this.layoutContent = layoutContent;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotifExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotifExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the parent provide layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.custom_notif_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotifExpandedBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the throw below reports the view that was searched
    // last. If only text_content is missing, id is left at text_content.
    missingId: {
      id = R.id.image_content;
      ImageView imageContent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      // The root layout itself serves as the content layout
      LinearLayout layoutContent = (LinearLayout) rootView;

      // The root was cast to LinearLayout just before this, so any other root type throws
      // ClassCastException here rather than the missing-view error.
      id = R.id.text_content;
      TextView textContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new CustomNotifExpandedBinding((LinearLayout) rootView, imageContent, layoutContent,
          textContent, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
