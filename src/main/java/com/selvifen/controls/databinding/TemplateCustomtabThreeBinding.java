/*
 * Holds a RelativeLayout root and its single CustomTextView for the template_customtab_three
 * layout. Both inflate methods funnel into bind, which throws a NullPointerException carrying the
 * resource name when tvTab is absent.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.R;

public final class TemplateCustomtabThreeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTextView tvTab;

  private TemplateCustomtabThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCustomtabThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCustomtabThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false for attach makes the root's layout params fit parent without adding
    // the root to it. The addView below does that only on request, so parent must not be null
    // then.
    View root = inflater.inflate(R.layout.template_customtab_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCustomtabThreeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      CustomTextView tvTab = ViewBindings.findChildViewById(rootView, R.id.tvTab);
      if (tvTab == null) {
        // id is assigned only here, right before the break, so the message below always names
        // tvTab.
        id = R.id.tvTab;
        break missingId;
      }
      return new TemplateCustomtabThreeBinding((RelativeLayout) rootView, tvTab);
    }
    // The resulting message is "Missing required view with ID: " followed by a name of the form
    // package:id/tvTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
