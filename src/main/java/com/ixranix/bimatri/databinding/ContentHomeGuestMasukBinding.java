/*
 * Gives typed access to the four views of the content_home_guest_masuk layout: the btnGuestMasuk
 * button, the cardLoginNow card and two text views under a ConstraintLayout root. inflate builds
 * the tree and passes it to bind. bind finds each view by id in field order and either returns a
 * binding with all four set or throws a NullPointerException naming the first absent one.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class ContentHomeGuestMasukBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGuestMasuk;

  @NonNull
  public final CardView cardLoginNow;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Called only from bind, once every argument has been found non-null.
   */
  private ContentHomeGuestMasukBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGuestMasuk, @NonNull CardView cardLoginNow,
      @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnGuestMasuk = btnGuestMasuk;
    this.cardLoginNow = cardLoginNow;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeGuestMasukBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither sized for a container nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeGuestMasukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own root. When attachToParent is true,
    // parent must be non-null or addView throws, and root is added before bind checks its views.
    View root = inflater.inflate(R.layout.content_home_guest_masuk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeGuestMasukBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so on a break it names the view that was missing.
    missingId: {
      id = R.id.btnGuestMasuk;
      AppCompatButton btnGuestMasuk = ViewBindings.findChildViewById(rootView, id);
      if (btnGuestMasuk == null) {
        break missingId;
      }

      id = R.id.cardLoginNow;
      CardView cardLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (cardLoginNow == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ContentHomeGuestMasukBinding((ConstraintLayout) rootView, btnGuestMasuk,
          cardLoginNow, textView4, textView5);
    }
    // Only the first absent view in field order is named, for example
    // "com.ixranix.bimatri:id/btnGuestMasuk".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
