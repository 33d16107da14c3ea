/*
 * Binds the my_tv_live_tv_template_root layout, whose root is a LinearLayout with no child views
 * looked up. The single root object is exposed both as rootView and as llRoot.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvifen.uitemplates.R;

public final class MyTvLiveTvTemplateRootBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  private MyTvLiveTvTemplateRootBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTvLiveTvTemplateRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTvLiveTvTemplateRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_tv_live_tv_template_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTvLiveTvTemplateRootBinding bind(@NonNull View rootView) {
    // Without child lookups, the only failures are a null root, reported as
    // NullPointerException("rootView"), or a non-LinearLayout root, which fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout rootView2 = (LinearLayout) rootView;

    // The same object is passed for both parameters, so rootView and llRoot always refer to one
    // view.
    return new MyTvLiveTvTemplateRootBinding(rootView2, rootView2);
  }
}
