/*
 * Binds the help and support screen: the toolbar back icon and title, two RelativeLayout
 * containers, two MaterialButtons and a RecyclerView, all kept in final fields beside the root.
 * inflate produces the view tree from the layout and passes it to bind, whose lookups either fill
 * every field or throw with the name of the view that was absent. The binding sets no adapter,
 * layout manager or click handlers; it only hands out references.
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

/**
 * Binding for quarilor_activity_help_support. Its seven required child views are checked by bind in
 * declaration order.
 */
public final class QuarilorActivityHelpSupportBinding implements ViewBinding {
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

  /**
   * Found as a bare RecyclerView; it shows nothing until an adapter and a layout manager are set
   * on it.
   */
  @NonNull
  public final RecyclerView recyclerViewHelpSupport;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private QuarilorActivityHelpSupportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull MaterialButton btnCallUs,
      @NonNull MaterialButton btnWhatsapp, @NonNull RelativeLayout linearLayoutBottom,
      @NonNull RelativeLayout linearLayoutToolbar,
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
  public static QuarilorActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation: a non-null parent only supplies layout params. With attachToParent
    // true the root is added by addView, so a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.quarilor_activity_help_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorActivityHelpSupportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in field order, each storing its id first, and the first null breaks out.
    // Example: if backIcon and btnCallUs exist but btnWhatsapp does not, id is R.id.btnWhatsapp at
    // the break and the remaining four are skipped.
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

      // The root is cast to RelativeLayout; binding some other root type fails here with
      // ClassCastException.
      return new QuarilorActivityHelpSupportBinding((RelativeLayout) rootView, backIcon, btnCallUs,
          btnWhatsapp, linearLayoutBottom, linearLayoutToolbar, recyclerViewHelpSupport,
          textViewTitle);
    }
    // Resolves the stored id to its package:type/entry name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
