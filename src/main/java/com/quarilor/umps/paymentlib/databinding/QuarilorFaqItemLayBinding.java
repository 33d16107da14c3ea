/*
 * Wraps the FAQ item layout and exposes its arrow image, item container, and question and answer
 * texts as typed fields. Each inflate overload inflates without attaching, optionally adds the
 * root to the parent, then hands the root to bind. bind checks the four ids in order and stops at
 * the first one that is absent. It reports that id by resource name instead of building a partial
 * binding.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.paymentlib.R;

/**
 * Holds the views of quarilor_faq_item_lay. The four public fields are never null, since
 * construction happens only after every lookup in bind succeeds.
 */
public final class QuarilorFaqItemLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final LinearLayout linearLayoutFaqItem;

  @NonNull
  public final TextView textViewAnswer;

  @NonNull
  public final TextView textViewQuestion;

  private QuarilorFaqItemLayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewArrow, @NonNull LinearLayout linearLayoutFaqItem,
      @NonNull TextView textViewAnswer, @NonNull TextView textViewQuestion) {
    this.rootView = rootView;
    this.imageViewArrow = imageViewArrow;
    this.linearLayoutFaqItem = linearLayoutFaqItem;
    this.textViewAnswer = textViewAnswer;
    this.textViewQuestion = textViewQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuarilorFaqItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is attached nowhere and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuarilorFaqItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent serves only to build layout
    // params. A true attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.quarilor_faq_item_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarilorFaqItemLayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.linearLayoutFaqItem;
      LinearLayout linearLayoutFaqItem = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFaqItem == null) {
        break missingId;
      }

      id = R.id.textViewAnswer;
      TextView textViewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnswer == null) {
        break missingId;
      }

      id = R.id.textViewQuestion;
      TextView textViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestion == null) {
        break missingId;
      }

      // Every local is non-null at this point, since any null lookup has already left the block.
      // The cast needs the layout root to be a RelativeLayout.
      return new QuarilorFaqItemLayBinding((RelativeLayout) rootView, imageViewArrow,
          linearLayoutFaqItem, textViewAnswer, textViewQuestion);
    }
    // id still holds the id of the lookup that broke the block. For example, it is
    // R.id.linearLayoutFaqItem when the second lookup fails, even though imageViewArrow was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
