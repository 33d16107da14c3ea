/*
 * Holds the views of item_vertical_pager, a ConstraintLayout root with two Buttons, a TextView and
 * a plain View. inflate creates the layout and passes its root to bind, which searches for the
 * four children by id in the order bt, btReload, tvTitle, vvLine. The first id not found ends the
 * search and is reported by name in a NullPointerException, so no partly filled binding is
 * returned.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.R;

public final class ItemVerticalPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button bt;

  @NonNull
  public final Button btReload;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so the lookup for vvLine checks presence, not widget class.
   */
  @NonNull
  public final View vvLine;

  private ItemVerticalPagerBinding(@NonNull ConstraintLayout rootView, @NonNull Button bt,
      @NonNull Button btReload, @NonNull TextView tvTitle, @NonNull View vvLine) {
    this.rootView = rootView;
    this.bt = bt;
    this.btReload = btReload;
    this.tvTitle = tvTitle;
    this.vvLine = vvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vertical_pager, parent, false);
    // Attaching needs a non-null parent, so passing attachToParent true with a null parent throws
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bt;
      Button bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.btReload;
      Button btReload = ViewBindings.findChildViewById(rootView, id);
      if (btReload == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vvLine;
      View vvLine = ViewBindings.findChildViewById(rootView, id);
      if (vvLine == null) {
        break missingId;
      }

      return new ItemVerticalPagerBinding((ConstraintLayout) rootView, bt, btReload, tvTitle,
          vvLine);
    }
    // id holds the last value assigned before the break. For example, it is R.id.tvTitle if bt and
    // btReload were found but tvTitle was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
