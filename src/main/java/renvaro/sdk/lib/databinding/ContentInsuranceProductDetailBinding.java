/*
 * Holds typed references to the views of the content_insurance_product_detail layout. Both inflate
 * overloads create the layout and pass its top view to bind. bind looks up each required child by
 * id and throws if one is absent. bind can also be called on a view that was inflated elsewhere.
 * Every field is set once by the constructor and never reassigned.
 */
package renvaro.sdk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import renvaro.sdk.lib.R;

public final class ContentInsuranceProductDetailBinding implements ViewBinding {
  /**
   * The layout's top view, and the object getRoot returns, so it is what a caller adds to a window
   * or parent.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnTab1;

  @NonNull
  public final Button btnTab2;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout tabLayout;

  public ContentInsuranceProductDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button btnBuy, @NonNull Button btnTab1,
      @NonNull Button btnTab2, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout tabLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnBuy = btnBuy;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.fragmentContainer = fragmentContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInsuranceProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInsuranceProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because with true the inflater would
    // return the parent rather than the layout's own top view that bind needs; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.content_insurance_product_detail, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInsuranceProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves the id of the view that
    // was not found. For example, if btn_tab_1 is absent but bottom_layout and btn_buy exist, the
    // message names btn_tab_1. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_tab_1;
      Button btnTab1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab1 == null) {
        break missingId;
      }

      id = R.id.btn_tab_2;
      Button btnTab2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab2 == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The top view must be a RelativeLayout, or this cast throws ClassCastException after every
      // child was found.
      return new ContentInsuranceProductDetailBinding((RelativeLayout) rootView, bottomLayout,
          btnBuy, btnTab1, btnTab2, fragmentContainer, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
