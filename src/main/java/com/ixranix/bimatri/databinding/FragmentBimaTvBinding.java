/*
 * Binds the fragment_bima_tv layout, whose root must be a FrameLayout, into five typed non-null
 * view fields. inflate builds the tree and may add it to a parent, then hands it to bind. bind
 * looks up each required ID in order and either calls the private constructor or throws an
 * exception naming the first missing ID.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentBimaTvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView btnReload;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvChannelListBasedOnCategory;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvPoweredBy;

  private FragmentBimaTvBinding(@NonNull FrameLayout rootView, @NonNull CardView btnReload,
      @NonNull ProgressBar loading, @NonNull RecyclerView rvChannelListBasedOnCategory,
      @NonNull ScrollView scrollView, @NonNull TextView tvPoweredBy) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.loading = loading;
    this.rvChannelListBasedOnCategory = rvChannelListBasedOnCategory;
    this.scrollView = scrollView;
    this.tvPoweredBy = tvPoweredBy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBimaTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBimaTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root, not the parent. A parent,
    // when given, only lends layout params.
    View root = inflater.inflate(R.layout.fragment_bima_tv, parent, false);
    // parent must be non-null whenever this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBimaTvBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    // The lookup order decides which ID the error names when several are missing. For example,
    // btnReload is reported ahead of loading if both are absent, and so on down the list.
    missingId: {
      id = R.id.btnReload;
      // btnReload is declared as a CardView, so the view under this ID must be a CardView or a
      // subclass, or this assignment throws ClassCastException.
      CardView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvChannelListBasedOnCategory;
      RecyclerView rvChannelListBasedOnCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvChannelListBasedOnCategory == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvPoweredBy;
      TextView tvPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPoweredBy == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast fails if the view passed to bind is
      // not a FrameLayout.
      return new FragmentBimaTvBinding((FrameLayout) rootView, btnReload, loading,
          rvChannelListBasedOnCategory, scrollView, tvPoweredBy);
    }
    // id here is the ID whose lookup returned null, converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
