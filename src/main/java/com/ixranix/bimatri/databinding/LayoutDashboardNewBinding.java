/*
 * Builds a typed holder for the layout_dashboard_new layout. Its root LinearLayout is exposed as
 * llDashboard. The layout includes a toolbar layout, which is bound in two steps: bind first
 * locates the included toolbar's root by id, then hands it to LayoutToolbarBinding.bind, so the
 * field holds a nested binding rather than a view. A missing toolbar ends bind with an exception
 * naming its id.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class LayoutDashboardNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDashboard;

  /**
   * Holds the included toolbar's binding. Its views are reached through this object, and its root
   * is the view found under the toolbarMain id.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarMain;

  private LayoutDashboardNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDashboard, @NonNull LayoutToolbarBinding toolbarMain) {
    this.rootView = rootView;
    this.llDashboard = llDashboard;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dashboard_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardNewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      LinearLayout llDashboard = (LinearLayout) rootView;

      id = R.id.toolbarMain;
      // The include is fetched as a plain View. Only its presence matters here, because its own
      // children are resolved by the nested bind.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Any checks on the toolbar's inner views run inside LayoutToolbarBinding.bind, not through
      // this method's missingId block.
      LayoutToolbarBinding binding_toolbarMain = LayoutToolbarBinding.bind(toolbarMain);

      return new LayoutDashboardNewBinding((LinearLayout) rootView, llDashboard, binding_toolbarMain
      );
    }
    // Only the toolbar lookup can reach this point, so the message here always names toolbarMain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
