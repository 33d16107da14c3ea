/*
 * Gives typed access to a tab layout made of a RelativeLayout root and one text view. inflate
 * creates the tree and passes it to bind, which either returns the holder or throws naming the
 * missing id.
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

public final class TemplateCustomtabThirteenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTextView tvTab;

  private TemplateCustomtabThirteenBinding(@NonNull RelativeLayout rootView,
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
  public static TemplateCustomtabThirteenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCustomtabThirteenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. Attaching happens in the next step,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.template_customtab_thirteen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCustomtabThirteenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookup checks only that the view is present; a view with this id of another type
      // throws ClassCastException on assignment.
      CustomTextView tvTab = ViewBindings.findChildViewById(rootView, R.id.tvTab);
      if (tvTab == null) {
        id = R.id.tvTab;
        break missingId;
      }
      // Because this cast is unchecked, a root other than RelativeLayout throws ClassCastException
      // even when tvTab was found.
      return new TemplateCustomtabThirteenBinding((RelativeLayout) rootView, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
