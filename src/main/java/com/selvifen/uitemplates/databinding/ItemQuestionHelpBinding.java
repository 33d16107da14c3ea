/*
 * Binds the help question card, a MaterialCardView root with a title text and a see-more text.
 * inflate or bind yields a holder with both views. bind throws a NullPointerException naming the
 * first text view it cannot find under the root.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemQuestionHelpBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final CustomTextView tvQuestionTitle;

  @NonNull
  public final CustomTextView tvSeeMore;

  private ItemQuestionHelpBinding(@NonNull MaterialCardView rootView,
      @NonNull CustomTextView tvQuestionTitle, @NonNull CustomTextView tvSeeMore) {
    this.rootView = rootView;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params here; attaching is done afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_question_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionHelpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The title is checked before see-more, so if both are missing the message names the title.
    missingId: {
      id = R.id.tvQuestionTitle;
      CustomTextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      CustomTextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // Both children were found; the root itself must be a MaterialCardView for this cast.
      return new ItemQuestionHelpBinding((MaterialCardView) rootView, tvQuestionTitle, tvSeeMore);
    }
    // Converts the int id left by the failed step into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
