/*
 * Binds item_menu_horizontal, a CardView root with an ImageView, a LinearLayout and a TextView,
 * held in final fields. inflate builds the tree, and bind checks imgMenu, ll_mainView and
 * tvMenuName in that order. It constructs the binding only after all three are found, and
 * otherwise throws a NullPointerException that names the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

@SuppressWarnings("StaticFieldLeak")
public final class ItemMenuHorizontalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final TextView tvMenuName;

  private ItemMenuHorizontalBinding(@NonNull CardView rootView, @NonNull ImageView imgMenu,
      @NonNull LinearLayout llMainView, @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.llMainView = llMainView;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional addView returns the card itself while still
    // taking LayoutParams from parent. A null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.item_menu_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      // The resource id is ll_mainView while the field is llMainView. Renaming the id in the
      // layout changes R.id.ll_mainView, and this line must follow.
      id = R.id.ll_mainView;
      LinearLayout llMainView = ViewBindings.findChildViewById(rootView, id);
      if (llMainView == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      return new ItemMenuHorizontalBinding((CardView) rootView, imgMenu, llMainView, tvMenuName);
    }
    // For example, if imgMenu is present but ll_mainView is not, id still holds R.id.ll_mainView,
    // and the message ends with a package-qualified name such as
    // com.ixranix.bimatri:id/ll_mainView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
