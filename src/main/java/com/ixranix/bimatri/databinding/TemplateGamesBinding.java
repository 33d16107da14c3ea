/*
 * Binds the template_games layout, whose root LinearLayout is itself the only referenced view, so
 * no child lookups take place.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixranix.bimatri.R;

public final class TemplateGamesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutGame;

  private TemplateGamesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutGame) {
    this.rootView = rootView;
    this.layoutGame = layoutGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateGamesBinding bind(@NonNull View rootView) {
    // No lookup would touch a null root, so without this check a binding with null fields would be
    // built silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is layoutGame itself, so both fields end up as the same object, and a root that is
    // not a LinearLayout throws ClassCastException.
    LinearLayout layoutGame = (LinearLayout) rootView;

    return new TemplateGamesBinding((LinearLayout) rootView, layoutGame);
  }
}
