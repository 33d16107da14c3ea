/*
 * Wraps header_question_select, whose root is a RelativeLayout holding one required text view,
 * tvType. bind looks up tvType and throws if it is absent. inflate creates the layout and forwards
 * the root to bind.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class HeaderQuestionSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTextView tvType;

  private HeaderQuestionSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderQuestionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderQuestionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is this layout's, not parent. Attachment is
    // done by addView when requested.
    View root = inflater.inflate(R.layout.header_question_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderQuestionSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvType;
      CustomTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, such as when
      // bind is called on a view from another layout.
      return new HeaderQuestionSelectBinding((RelativeLayout) rootView, tvType);
    }
    // With a single lookup, the only id this can name is tvType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
