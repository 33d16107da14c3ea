/*
 * Wraps the item_category_entertainment layout: a CardView root holding a single text view,
 * tvNewsCategory. inflate builds the layout and forwards the root to bind. bind resolves that one
 * child, throws if it is absent, and otherwise returns a binding holding the root and the text
 * view.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ItemCategoryEntertainmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvNewsCategory;

  private ItemCategoryEntertainmentBinding(@NonNull CardView rootView,
      @NonNull TextView tvNewsCategory) {
    this.rootView = rootView;
    this.tvNewsCategory = tvNewsCategory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryEntertainmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryEntertainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build fitting layout params while the root stays
    // detached; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_category_entertainment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryEntertainmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, a failed bind always reports tvNewsCategory.
      id = R.id.tvNewsCategory;
      TextView tvNewsCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsCategory == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here rather than the missing-view
      // exception.
      return new ItemCategoryEntertainmentBinding((CardView) rootView, tvNewsCategory);
    }
    // The resource name, in package:type/entry form, is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
