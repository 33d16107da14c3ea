/*
 * Binds the fragment_category_menu layout: a FrameLayout root holding a reload card, a nested
 * loading-placeholder binding and a RecyclerView. inflate feeds the inflated root to bind, which
 * looks up the three ids in order and throws on the first one missing.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentCategoryMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView btnReload;

  @NonNull
  public final PlaceholderHomeMenuBinding layoutLoading;

  @NonNull
  public final RecyclerView rvHomeMenu;

  private FragmentCategoryMenuBinding(@NonNull FrameLayout rootView, @NonNull CardView btnReload,
      @NonNull PlaceholderHomeMenuBinding layoutLoading, @NonNull RecyclerView rvHomeMenu) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.layoutLoading = layoutLoading;
    this.rvHomeMenu = rvHomeMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the layout root, not the parent, reaches bind.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_category_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnReload;
      CardView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // The loading include is wrapped in its own binding; if that bind throws, the rvHomeMenu
      // lookup is never reached.
      PlaceholderHomeMenuBinding binding_layoutLoading = PlaceholderHomeMenuBinding.bind(layoutLoading);

      id = R.id.rvHomeMenu;
      RecyclerView rvHomeMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeMenu == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, otherwise ClassCastException.
      return new FragmentCategoryMenuBinding((FrameLayout) rootView, btnReload,
          binding_layoutLoading, rvHomeMenu);
    }
    // Names the last id tried, for example the full name of rvHomeMenu if only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
