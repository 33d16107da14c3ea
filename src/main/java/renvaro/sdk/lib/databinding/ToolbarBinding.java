/*
 * Binds the toolbar layout, whose root is an AppBarLayout holding a left ImageView, a FrameLayout
 * for snackbars, a Toolbar and a title TextView. inflate creates the tree and hands it to bind,
 * which casts the root first and then looks up the four children by id in order. The root is
 * stored twice, as rootView and as appBar, so both fields refer to the same view. A missing child
 * ends the lookups at that id and raises NullPointerException naming its resource.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import renvaro.sdk.lib.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivLeftButton;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMasterTitle;

  public ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView ivLeftButton, @NonNull FrameLayout snackbarContainer,
      @NonNull Toolbar toolbar, @NonNull TextView tvMasterTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivLeftButton = ivLeftButton;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
    this.tvMasterTitle = tvMasterTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // appBar is taken from the root itself rather than by id lookup. The cast therefore happens
      // before any id search, and a root that is not an AppBarLayout throws ClassCastException
      // before any child is checked.
      AppBarLayout appBar = (AppBarLayout) rootView;

      id = R.id.iv_left_button;
      ImageView ivLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftButton == null) {
        break missingId;
      }

      id = R.id.snackbar_container;
      FrameLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar, so the
      // view with this id must be of that class.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_master_title;
      TextView tvMasterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((AppBarLayout) rootView, appBar, ivLeftButton, snackbarContainer,
          toolbar, tvMasterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
