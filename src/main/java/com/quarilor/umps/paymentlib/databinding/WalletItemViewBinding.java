/*
 * Binds the wallet_item_view layout, whose RelativeLayout root holds five required child views, to
 * final fields. Either inflate overload ends in bind, and bind alone decides whether a binding
 * exists: it returns one with every field set or throws.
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

public final class WalletItemViewBinding implements ViewBinding {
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

  /**
   * Called only from bind, after every lookup has returned a view.
   */
  private WalletItemViewBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView linkStatusImageView, @NonNull ImageView logoMethod,
      @NonNull TextView tvMethodDescription, @NonNull TextView tvMethodName) {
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

  /**
   * Detached inflate: with no parent, nothing adds the root anywhere and it gets no container
   * layout params.
   */
  @NonNull
  public static WalletItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added to parent by hand only when attachToParent is
   * true, which needs parent to be non-null.
   */
  @NonNull
  public static WalletItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks cardView, linkStatusImageView, logoMethod, tvMethodDescription and tvMethodName in
   * order; a missing one ends the search, so if logoMethod is absent the last two are never looked
   * up.
   */
  @NonNull
  public static WalletItemViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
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

      // The root must be a RelativeLayout for this cast, or ClassCastException is thrown.
      return new WalletItemViewBinding((RelativeLayout) rootView, cardView, linkStatusImageView,
          logoMethod, tvMethodDescription, tvMethodName);
    }
    // The id left from the failed lookup becomes its resource name in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
