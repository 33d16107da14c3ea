/*
 * Binds the views of the layout_home_first_popup layout, whose root is a CardView, to typed final
 * fields so callers can reach one button, one image and four text views without repeated lookups.
 * Both inflate overloads end in bind, which looks up each child by id in a fixed order. bind
 * either builds the object or throws an exception naming the first id it could not find. The
 * fields are set once in the private constructor, so an instance always refers to the view tree it
 * was built from.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class LayoutHomeFirstPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object passed to bind, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnLearn;

  @NonNull
  public final ImageView imgPopUp;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvLearnMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWelcomeMessage;

  private LayoutHomeFirstPopupBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnLearn,
      @NonNull ImageView imgPopUp, @NonNull TextView tvLater, @NonNull TextView tvLearnMessage,
      @NonNull TextView tvTitle, @NonNull TextView tvWelcomeMessage) {
    this.rootView = rootView;
    this.btnLearn = btnLearn;
    this.imgPopUp = imgPopUp;
    this.tvLater = tvLater;
    this.tvLearnMessage = tvLearnMessage;
    this.tvTitle = tvTitle;
    this.tvWelcomeMessage = tvWelcomeMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFirstPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached; the caller adds
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFirstPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated layout itself
    // rather than the parent, which is the view bind needs; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_home_first_popup, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFirstPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnLearn;
      AppCompatButton btnLearn = ViewBindings.findChildViewById(rootView, id);
      if (btnLearn == null) {
        break missingId;
      }

      id = R.id.imgPopUp;
      ImageView imgPopUp = ViewBindings.findChildViewById(rootView, id);
      if (imgPopUp == null) {
        break missingId;
      }

      id = R.id.tvLater;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tvLearnMessage;
      TextView tvLearnMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWelcomeMessage;
      TextView tvWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeMessage == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast then requires the bound root to be a
      // CardView, otherwise a ClassCastException is thrown instead of the missing-view exception.
      return new LayoutHomeFirstPopupBinding((CardView) rootView, btnLearn, imgPopUp, tvLater,
          tvLearnMessage, tvTitle, tvWelcomeMessage);
    }
    // Reached only through a break, with id holding the id that failed; if both btnLearn and
    // tvTitle were absent, btnLearn's id would be reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
