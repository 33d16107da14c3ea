/*
 * Binds layout promo_untuk_list_item, rooted at a CardView, to nine typed children: a
 * MaterialButton, two ImageViews, a ConstraintLayout, a SeekBar and four TextViews. inflate
 * produces the tree and passes it to bind. bind looks up the nine ids in declaration order and
 * throws, naming the first one not found; otherwise it hands all of them to the private
 * constructor. Holding the references lets callers update the item's content repeatedly without
 * searching the tree again.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixranix.bimatri.R;

public final class PromoUntukListItemBinding implements ViewBinding {
  /**
   * The item's root is a CardView, so getRoot() returns it typed as CardView and callers can
   * change card properties without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnProductCard;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ConstraintLayout layPrice;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textAftSeek;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPName;

  @NonNull
  public final TextView tvPrice;

  private PromoUntukListItemBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnProductCard, @NonNull ImageView imgProduct,
      @NonNull ImageView imgRight, @NonNull ConstraintLayout layPrice, @NonNull SeekBar seekBar,
      @NonNull TextView textAftSeek, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnProductCard = btnProductCard;
    this.imgProduct = imgProduct;
    this.imgRight = imgRight;
    this.layPrice = layPrice;
    this.seekBar = seekBar;
    this.textAftSeek = textAftSeek;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPName = tvPName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoUntukListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the CardView root's layout_ width and height attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoUntukListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false keeps the item detached, leaving the caller to
    // decide whether it is added. A true attachToParent with a null parent throws
    // NullPointerException on the next line.
    View root = inflater.inflate(R.layout.promo_untuk_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoUntukListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnProductCard;
      // MaterialButton comes from Material Components. The layout's tag must inflate to it or a
      // subclass, or the implicit cast in this assignment throws ClassCastException.
      MaterialButton btnProductCard = ViewBindings.findChildViewById(rootView, id);
      if (btnProductCard == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.layPrice;
      ConstraintLayout layPrice = ViewBindings.findChildViewById(rootView, id);
      if (layPrice == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // bind wires no listeners. The SeekBar's progress, range and change listener stay as the
      // layout set them until a caller changes them.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textAftSeek;
      TextView textAftSeek = ViewBindings.findChildViewById(rootView, id);
      if (textAftSeek == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPName;
      TextView tvPName = ViewBindings.findChildViewById(rootView, id);
      if (tvPName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups returned non-null. The CardView cast then checks
      // the root's type and throws ClassCastException if the layout's root is something else.
      return new PromoUntukListItemBinding((CardView) rootView, btnProductCard, imgProduct,
          imgRight, layPrice, seekBar, textAftSeek, tvOriginalPrice, tvPName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
