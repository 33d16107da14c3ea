/*
 * Inflates or binds the toolbar_see_all layout and exposes three ImageViews and an EditText on a
 * holder rooted at an AppBarLayout. inflate always hands its result to bind. bind finds imgBack,
 * imgListGrid, imgSearch and searchMain in that order and throws on the first one missing, naming
 * it by resource name.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixranix.bimatri.R;

public final class ToolbarSeeAllBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgListGrid;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final EditText searchMain;

  private ToolbarSeeAllBinding(@NonNull AppBarLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgListGrid, @NonNull ImageView imgSearch, @NonNull EditText searchMain) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgListGrid = imgListGrid;
    this.imgSearch = imgSearch;
    this.searchMain = searchMain;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; attaching is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSeeAllBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgListGrid;
      ImageView imgListGrid = ViewBindings.findChildViewById(rootView, id);
      if (imgListGrid == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.searchMain;
      EditText searchMain = ViewBindings.findChildViewById(rootView, id);
      if (searchMain == null) {
        break missingId;
      }

      // All four children are non-null at this point; the AppBarLayout cast of the root is the
      // last check and fails with ClassCastException.
      return new ToolbarSeeAllBinding((AppBarLayout) rootView, imgBack, imgListGrid, imgSearch,
          searchMain);
    }
    // For instance, if only searchMain is missing, the three image lookups pass and the message
    // names searchMain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
