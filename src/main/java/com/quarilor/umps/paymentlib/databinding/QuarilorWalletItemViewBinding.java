/*
 * Holds direct references to the wallet item layout's root RelativeLayout, its card view, two
 * image views and two text views, so callers reach them without repeated lookups. Instances come
 * only from bind, which both inflate overloads reach after inflating the layout. bind checks every
 * required child and fails at once if one is absent.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.paymentlib.R;

public final class QuarilorWalletItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView linkStatusImageView;

  @NonNull
  public final ImageView logoMethod;

  @NonNull
  public final TextView tvMethodDescription;

  @NonNull
  public final TextView tvMethodName;

  private QuarilorWalletItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView linkStatusImageView,
      @NonNull ImageView logoMethod, @NonNull TextView tvMethodDescription,
      @NonNull TextView tvMethodName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.linkStatusImageView = linkStatusImageView;
    this.logoMethod = logoMethod;
    this.tvMethodDescription = tvMethodDescription;
    this.tvMethodName = tvMethodName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorWalletItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorWalletItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the root can take layout params from
    // parent while being added separately below. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.quarilor_wallet_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorWalletItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its resource id in id before the null check. On breaking out of this
    // block, id therefore names the first missing view for the error message.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.linkStatusImageView;
      ImageView linkStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (linkStatusImageView == null) {
        break missingId;
      }

      id = R.id.logoMethod;
      ImageView logoMethod = ViewBindings.findChildViewById(rootView, id);
      if (logoMethod == null) {
        break missingId;
      }

      id = R.id.tvMethodDescription;
      TextView tvMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodDescription == null) {
        break missingId;
      }

      id = R.id.tvMethodName;
      TextView tvMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new QuarilorWalletItemViewBinding((RelativeLayout) rootView, cardView,
          linkStatusImageView, logoMethod, tvMethodDescription, tvMethodName);
    }
    // getResourceName turns the numeric id into its full package-qualified resource name, so the
    // message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
