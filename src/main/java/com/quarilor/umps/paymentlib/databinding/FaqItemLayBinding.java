/*
 * Gives typed access to the arrow image, inner LinearLayout, and question and answer text views of
 * the faq_item_lay layout, whose root is a RelativeLayout. Both inflate overloads expand the
 * layout and hand its root to bind, which looks up the four children by id in order and builds the
 * binding only when each is found. A missing child makes bind throw a NullPointerException with
 * the resource name of the first missing id.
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
 * View binding class for `com.quarilor.umps.paymentlib.R.layout.faq_item_lay`.
 */
@SuppressWarnings("all")
public final class FaqItemLayBinding implements ViewBinding {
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

  private FaqItemLayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewArrow,
      @NonNull LinearLayout linearLayoutFaqItem, @NonNull TextView textViewAnswer,
      @NonNull TextView textViewQuestion) {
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

  /**
   * With a null parent the inflater has nothing to build layout params from, so the root's layout_
   * attributes are not applied and the view is left unattached.
   */
  @NonNull
  public static FaqItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so root is the inflated view. addView is called only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FaqItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_item_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqItemLayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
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

      return new FaqItemLayBinding((RelativeLayout) rootView, imageViewArrow, linearLayoutFaqItem,
          textViewAnswer, textViewQuestion);
    }
    // If textViewQuestion is the only missing child, the three views found before it are dropped
    // and the message names textViewQuestion by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
