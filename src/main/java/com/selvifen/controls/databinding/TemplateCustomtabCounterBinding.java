/*
 * Gives typed access to the template_customtab_counter layout: a LinearLayoutCompat root and two
 * text views, tvCount and tvTab. Both inflate overloads end in bind. bind casts the root, then
 * requires tvCount before it looks for tvTab. rootView and llTab receive the same cast root, so
 * they always refer to one view.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.R;

public final class TemplateCustomtabCounterBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, not a looked-up child.
   */
  @NonNull
  public final LinearLayoutCompat llTab;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final CustomTextView tvTab;

  private TemplateCustomtabCounterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llTab, @NonNull CustomTextView tvCount,
      @NonNull CustomTextView tvTab) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.tvCount = tvCount;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCustomtabCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the root has no parent-derived layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCustomtabCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attachment is the separate step below, and
    // it dereferences parent, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.template_customtab_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCustomtabCounterBinding bind(@NonNull View rootView) {
    // The root is cast before either lookup, so the wrong root type throws ClassCastException
    // before any missing-view check runs.
    LinearLayoutCompat llTab = (LinearLayoutCompat) rootView;

    int id = R.id.tvCount;
    CustomTextView tvCount = ViewBindings.findChildViewById(rootView, id);
    if (tvCount == null) {
      // Names tvCount; the method stops here, and tvTab is not searched.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tvTab;
    CustomTextView tvTab = ViewBindings.findChildViewById(rootView, id);
    if (tvTab == null) {
      // Only reachable once tvCount exists, so this always names tvTab.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TemplateCustomtabCounterBinding((LinearLayoutCompat) rootView, llTab, tvCount, tvTab);
  }
}
