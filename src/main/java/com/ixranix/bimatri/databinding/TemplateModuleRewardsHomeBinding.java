/*
 * Binds the template_module_rewards_home layout: a FrameLayout root holding a space, a line view
 * and two copies of the same included row layout. bind looks up each child by id in order. For
 * viewOne and viewTwo it then wraps the found view in a RowTemplateHomeRewardsBinding, so callers
 * reach each row's views through the two nested bindings. A binding is built only after all four
 * lookups succeed. The first missing id ends the search and is named in the thrown exception.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.uitemplates.databinding.RowTemplateHomeRewardsBinding;
import com.ixranix.bimatri.R;

public final class TemplateModuleRewardsHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Space space;

  /**
   * Both rows use the same binding type. They differ only in which included view each one wraps:
   * the view found by R.id.viewOne or the one found by R.id.viewTwo.
   */
  @NonNull
  public final RowTemplateHomeRewardsBinding viewOne;

  @NonNull
  public final RowTemplateHomeRewardsBinding viewTwo;

  @NonNull
  public final View viewline;

  private TemplateModuleRewardsHomeBinding(@NonNull FrameLayout rootView, @NonNull Space space,
      @NonNull RowTemplateHomeRewardsBinding viewOne, @NonNull RowTemplateHomeRewardsBinding viewTwo,
      @NonNull View viewline) {
    this.rootView = rootView;
    this.space = space;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateModuleRewardsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateModuleRewardsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_module_rewards_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateModuleRewardsHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failed lookup can name the missing view.
    int id;
    missingId: {
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.viewOne;
      // Looked up as a plain View because only the included row's root is needed here. Its typed
      // children come from the nested bind that follows.
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }
      RowTemplateHomeRewardsBinding binding_viewOne = RowTemplateHomeRewardsBinding.bind(viewOne);

      id = R.id.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }
      RowTemplateHomeRewardsBinding binding_viewTwo = RowTemplateHomeRewardsBinding.bind(viewTwo);

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type makes the cast throw.
      return new TemplateModuleRewardsHomeBinding((FrameLayout) rootView, space, binding_viewOne,
          binding_viewTwo, viewline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
