/*
 * Binds the quote_template layout, holding a CustomVerticalScrollPage, a divider view, an image
 * view and a text view under a ConstraintLayout root. Instances exist only through bind, which
 * looks up the four children in declaration order and throws on the first one missing. inflate
 * supplies the view tree and may attach it to a parent first.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.selvifen.uitemplates.vsp.CustomVerticalScrollPage;

public final class QuoteTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomVerticalScrollPage cvspQuote;

  /**
   * Declared as a plain View, so a view of any type that carries this id satisfies the lookup.
   */
  @NonNull
  public final View dividerGridRect;

  @NonNull
  public final AppCompatImageView ivQuotePin;

  @NonNull
  public final CustomTextView tvQuoteTitle;

  private QuoteTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomVerticalScrollPage cvspQuote, @NonNull View dividerGridRect,
      @NonNull AppCompatImageView ivQuotePin, @NonNull CustomTextView tvQuoteTitle) {
    this.rootView = rootView;
    this.cvspQuote = cvspQuote;
    this.dividerGridRect = dividerGridRect;
    this.ivQuotePin = ivQuotePin;
    this.tvQuoteTitle = tvQuoteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. addView happens before bind, so a bind
   * failure leaves the root attached to parent.
   */
  @NonNull
  public static QuoteTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quote_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteTemplateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. If both ivQuotePin and tvQuoteTitle are missing, id holds
    // R.id.ivQuotePin when the block is left, and that is the name reported.
    missingId: {
      id = R.id.cvspQuote;
      CustomVerticalScrollPage cvspQuote = ViewBindings.findChildViewById(rootView, id);
      if (cvspQuote == null) {
        break missingId;
      }

      id = R.id.dividerGridRect;
      View dividerGridRect = ViewBindings.findChildViewById(rootView, id);
      if (dividerGridRect == null) {
        break missingId;
      }

      id = R.id.ivQuotePin;
      AppCompatImageView ivQuotePin = ViewBindings.findChildViewById(rootView, id);
      if (ivQuotePin == null) {
        break missingId;
      }

      id = R.id.tvQuoteTitle;
      CustomTextView tvQuoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four lookups succeed, so a wrong root
      // type fails with ClassCastException instead of the missing-view message.
      return new QuoteTemplateBinding((ConstraintLayout) rootView, cvspQuote, dividerGridRect,
          ivQuotePin, tvQuoteTitle);
    }
    // Resolves the failed id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
