/*
 * Inflates or binds the success screen layout and exposes its root plus four required child views
 * as final fields. Both inflate overloads end in bind, which either builds the binding through the
 * private constructor or throws naming the first id it could not find.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quarilor.umps.paymentlib.R;

/**
 * Holds the views of R.layout.quarilor_activity_sucess. A binding exists only after bind has found
 * all four views, so none of the public fields is ever null.
 */
public final class QuarilorActivitySucessBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to that class, and getRoot returns
   * it as that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final TextView labelSucces;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView textMessage;

  private QuarilorActivitySucessBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton doneButton, @NonNull TextView labelSucces,
      @NonNull ImageView successImage, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.labelSucces = labelSucces;
    this.successImage = successImage;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorActivitySucessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params for the root from,
    // so the root's layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorActivitySucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachToRoot true it would return the
    // parent instead of the layout root that bind needs. The parent is passed only so it can build
    // the root's layout params.
    View root = inflater.inflate(R.layout.quarilor_activity_sucess, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorActivitySucessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.labelSucces;
      TextView labelSucces = ViewBindings.findChildViewById(rootView, id);
      if (labelSucces == null) {
        break missingId;
      }

      id = R.id.successImage;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root of another class fails with
      // ClassCastException instead of the missing-id error.
      return new QuarilorActivitySucessBinding((RelativeLayout) rootView, doneButton, labelSucces,
          successImage, textMessage);
    }
    // Example: if successImage is absent, id still holds R.id.successImage, textMessage is never
    // looked up, and getResourceName gives a name such as package:id/successImage for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
