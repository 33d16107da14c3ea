/*
 * inflate creates the view tree from its layout resource and hands it to bind, which looks up the
 * back icon, the title text and their RelativeLayout container and stores them beside the root.
 * getRoot returns that same root.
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

import com.quarilor.umps.paymentlib.R;

/**
 * Binding for quarilor_activity_help_support_screen: just the toolbar views, all required.
 */
public final class QuarilorActivityHelpSupportScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout linearLayoutToolbar;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Reached only from bind, once all three lookups succeed.
   */
  private QuarilorActivityHelpSupportScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull RelativeLayout linearLayoutToolbar,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.linearLayoutToolbar = linearLayoutToolbar;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorActivityHelpSupportScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorActivityHelpSupportScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the bare root; with attachToParent true, addView attaches
    // it, and parent must then not be null.
    View root = inflater.inflate(R.layout.quarilor_activity_help_support_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorActivityHelpSupportScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when linearLayoutToolbar is missing the break leaves id as
    // R.id.linearLayoutToolbar and textViewTitle is never searched.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutToolbar;
      RelativeLayout linearLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new QuarilorActivityHelpSupportScreenBinding((RelativeLayout) rootView, backIcon,
          linearLayoutToolbar, textViewTitle);
    }
    // Translates the stored id into its package:type/entry resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
