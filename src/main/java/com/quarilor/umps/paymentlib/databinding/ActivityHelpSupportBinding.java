/*
 * Holds typed references to the help-and-support screen: a back icon, call and WhatsApp buttons,
 * two RelativeLayout sections, a RecyclerView and a title. The static inflate methods turn the
 * layout resource into views and pass the root to bind. bind resolves all seven children by ID,
 * stops at the first one that is missing and reports it in a NullPointerException. The root itself
 * is cast rather than looked up, and getRoot exposes it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quarilor.umps.paymentlib.R;

public final class ActivityHelpSupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final MaterialButton btnCallUs;

  @NonNull
  public final MaterialButton btnWhatsapp;

  @NonNull
  public final RelativeLayout linearLayoutBottom;

  @NonNull
  public final RelativeLayout linearLayoutToolbar;

  @NonNull
  public final RecyclerView recyclerViewHelpSupport;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The constructor is private, so a binding can only come from bind, which guarantees all eight
   * references are non-null.
   */
  private ActivityHelpSupportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull MaterialButton btnCallUs, @NonNull MaterialButton btnWhatsapp,
      @NonNull RelativeLayout linearLayoutBottom, @NonNull RelativeLayout linearLayoutToolbar,
      @NonNull RecyclerView recyclerViewHelpSupport, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.btnCallUs = btnCallUs;
    this.btnWhatsapp = btnWhatsapp;
    this.linearLayoutBottom = linearLayoutBottom;
    this.linearLayoutToolbar = linearLayoutToolbar;
    this.recyclerViewHelpSupport = recyclerViewHelpSupport;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_support, parent, false);
    // Passing true with a null parent throws on addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpSupportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block by break skips the constructor call and falls through to the exception
    // below. A normal exit happens only through return.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.btnCallUs;
      MaterialButton btnCallUs = ViewBindings.findChildViewById(rootView, id);
      if (btnCallUs == null) {
        break missingId;
      }

      id = R.id.btnWhatsapp;
      MaterialButton btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.linearLayoutBottom;
      RelativeLayout linearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottom == null) {
        break missingId;
      }

      id = R.id.linearLayoutToolbar;
      RelativeLayout linearLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerViewHelpSupport;
      RecyclerView recyclerViewHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHelpSupport == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. The cast of rootView throws if the layout
      // root is not a RelativeLayout.
      return new ActivityHelpSupportBinding((RelativeLayout) rootView, backIcon, btnCallUs,
          btnWhatsapp, linearLayoutBottom, linearLayoutToolbar, recyclerViewHelpSupport,
          textViewTitle);
    }
    // For example, if btnWhatsapp is absent, id here is R.id.btnWhatsapp and the message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
