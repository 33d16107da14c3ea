/*
 * Gives typed access to the fragment_mabar layout, whose ConstraintLayout root holds a category
 * row inside a HorizontalScrollView, a NestedScrollView, a FrameLayout container, three ImageView
 * and TextView tab pairs, and two included layouts wrapped in their own bindings. Both inflate
 * overloads inflate the layout and hand the root to bind. bind checks the twelve child ids in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. An instance
 * therefore exists only when every field refers to a found view or nested binding.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentMabarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout consCategory;

  @NonNull
  public final FrameLayout mainContainerMabar;

  @NonNull
  public final HorizontalScrollView scrollTrxCategory;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ImageView selectorTabFaq;

  @NonNull
  public final ImageView selectorTabMaBar;

  @NonNull
  public final ImageView selectorTabOverview;

  /**
   * toolbarMaBar and vwItemBanner are bindings of included layouts; their inner views are reached
   * through them rather than through this class.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarMaBar;

  @NonNull
  public final TextView tvTabFaq;

  @NonNull
  public final TextView tvTabMaBar;

  @NonNull
  public final TextView tvTabOverview;

  @NonNull
  public final ItemBannerProductBinding vwItemBanner;

  private FragmentMabarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout consCategory, @NonNull FrameLayout mainContainerMabar,
      @NonNull HorizontalScrollView scrollTrxCategory, @NonNull NestedScrollView scrollview,
      @NonNull ImageView selectorTabFaq, @NonNull ImageView selectorTabMaBar,
      @NonNull ImageView selectorTabOverview, @NonNull ToolbarWithNavigationBinding toolbarMaBar,
      @NonNull TextView tvTabFaq, @NonNull TextView tvTabMaBar, @NonNull TextView tvTabOverview,
      @NonNull ItemBannerProductBinding vwItemBanner) {
    this.rootView = rootView;
    this.consCategory = consCategory;
    this.mainContainerMabar = mainContainerMabar;
    this.scrollTrxCategory = scrollTrxCategory;
    this.scrollview = scrollview;
    this.selectorTabFaq = selectorTabFaq;
    this.selectorTabMaBar = selectorTabMaBar;
    this.selectorTabOverview = selectorTabOverview;
    this.toolbarMaBar = toolbarMaBar;
    this.tvTabFaq = tvTabFaq;
    this.tvTabMaBar = tvTabMaBar;
    this.tvTabOverview = tvTabOverview;
    this.vwItemBanner = vwItemBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMabarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMabarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout parameters, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_mabar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMabarBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // id is set before each search so that the throw below can name whichever view was being
      // looked for when the block was left.
      id = R.id.consCategory;
      LinearLayout consCategory = ViewBindings.findChildViewById(rootView, id);
      if (consCategory == null) {
        break missingId;
      }

      id = R.id.mainContainerMabar;
      FrameLayout mainContainerMabar = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerMabar == null) {
        break missingId;
      }

      id = R.id.scrollTrxCategory;
      HorizontalScrollView scrollTrxCategory = ViewBindings.findChildViewById(rootView, id);
      if (scrollTrxCategory == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.selectorTabFaq;
      ImageView selectorTabFaq = ViewBindings.findChildViewById(rootView, id);
      if (selectorTabFaq == null) {
        break missingId;
      }

      id = R.id.selectorTabMaBar;
      ImageView selectorTabMaBar = ViewBindings.findChildViewById(rootView, id);
      if (selectorTabMaBar == null) {
        break missingId;
      }

      id = R.id.selectorTabOverview;
      ImageView selectorTabOverview = ViewBindings.findChildViewById(rootView, id);
      if (selectorTabOverview == null) {
        break missingId;
      }

      id = R.id.toolbarMaBar;
      // The include is located as a plain View by its own id, then wrapped by
      // ToolbarWithNavigationBinding.bind before the tab lookups continue.
      View toolbarMaBar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMaBar == null) {
        break missingId;
      }
      ToolbarWithNavigationBinding binding_toolbarMaBar = ToolbarWithNavigationBinding.bind(toolbarMaBar);

      id = R.id.tvTabFaq;
      TextView tvTabFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvTabFaq == null) {
        break missingId;
      }

      id = R.id.tvTabMaBar;
      TextView tvTabMaBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMaBar == null) {
        break missingId;
      }

      id = R.id.tvTabOverview;
      TextView tvTabOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvTabOverview == null) {
        break missingId;
      }

      // The id here is vw_item_banner while the field is vwItemBanner, so renaming one side means
      // keeping this lookup in step.
      id = R.id.vw_item_banner;
      View vwItemBanner = ViewBindings.findChildViewById(rootView, id);
      if (vwItemBanner == null) {
        break missingId;
      }
      ItemBannerProductBinding binding_vwItemBanner = ItemBannerProductBinding.bind(vwItemBanner);

      // Reached only after all twelve lookups return non-null; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new FragmentMabarBinding((ConstraintLayout) rootView, consCategory, mainContainerMabar,
          scrollTrxCategory, scrollview, selectorTabFaq, selectorTabMaBar, selectorTabOverview,
          binding_toolbarMaBar, tvTabFaq, tvTabMaBar, tvTabOverview, binding_vwItemBanner);
    }
    // For example, if only tvTabFaq were absent, the eight earlier lookups pass, tvTabMaBar,
    // tvTabOverview and vw_item_banner are never checked, and the message ends with the resource
    // name for tvTabFaq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
