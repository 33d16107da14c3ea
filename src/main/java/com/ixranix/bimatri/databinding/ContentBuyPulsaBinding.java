/*
 * Inflates or wraps the content_buy_pulsa layout and keeps direct references to one text view and
 * four card views. Both inflate overloads build the view tree and pass its root to bind, which
 * looks each view up by id and stores it in a final field. The constructor is private, so a
 * binding comes only from these static methods. It therefore either has every field set or is
 * never created, because bind throws instead.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

/** Binding for content_buy_pulsa: the buy tab's credit balance and its cards (reload, buy a SIM card, transfer balance, transfer package). */
public final class ContentBuyPulsaBinding implements ViewBinding {
  /**
   * The layout root, held as a LinearLayout. bind casts whatever view it is given to this type, so
   * a root of any other class fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleBalance;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  private ContentBuyPulsaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitleBalance, @NonNull CardView cardView, @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull CardView cardView4) {
    this.rootView = rootView;
    this.tvTitleBalance = tvTitleBalance;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBuyPulsaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBuyPulsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. A non-null parent can still shape the root's layout params. Attaching is done
    // separately below, and a true attachToParent needs a non-null parent there.
    View root = inflater.inflate(R.layout.content_buy_pulsa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBuyPulsaBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below. Because id is
    // overwritten just before each lookup, it always holds the id that was just tried. The error
    // therefore names the first missing view in the order checked here.
    missingId: {
      id = R.id.tvTitleBalance;
      TextView tvTitleBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBalance == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      return new ContentBuyPulsaBinding((LinearLayout) rootView, tvTitleBalance, cardView, cardView2, cardView3, cardView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
