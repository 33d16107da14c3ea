/*
 * Holds direct references to the views of one inflated item_editor_choice_cards layout: a shaped
 * image, a shimmer container and three text views under a ConstraintLayout root. inflate creates
 * the tree unattached, attaches it only on request, and hands it to bind. bind resolves the five
 * children by id in a fixed order and throws with the missing id's resource name at the first one
 * not found. The resulting object holds only these references and adds no behavior.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixranix.bimatri.R;

public final class ItemEditorChoiceCardsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivNewsEditor;

  /**
   * ShimmerFrameLayout comes from the Facebook Shimmer library. Like the other fields, it is
   * guaranteed non-null once bind succeeds.
   */
  @NonNull
  public final ShimmerFrameLayout sflBanner;

  @NonNull
  public final CustomTextView tvEditorNewsTitle;

  @NonNull
  public final CustomTextView tvNewSource;

  @NonNull
  public final CustomTextView tvNewsDate;

  private ItemEditorChoiceCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivNewsEditor, @NonNull ShimmerFrameLayout sflBanner,
      @NonNull CustomTextView tvEditorNewsTitle, @NonNull CustomTextView tvNewSource,
      @NonNull CustomTextView tvNewsDate) {
    this.rootView = rootView;
    this.ivNewsEditor = ivNewsEditor;
    this.sflBanner = sflBanner;
    this.tvEditorNewsTitle = tvEditorNewsTitle;
    this.tvNewSource = tvNewSource;
    this.tvNewsDate = tvNewsDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditorChoiceCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditorChoiceCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_editor_choice_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditorChoiceCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several children are missing:
      // the first one absent in this sequence.
      id = R.id.ivNewsEditor;
      ShapeableImageView ivNewsEditor = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsEditor == null) {
        break missingId;
      }

      // findChildViewById returns null both when the id is absent and when the view is somewhere
      // other than a descendant of rootView; both cases end in the same exception.
      id = R.id.sflBanner;
      ShimmerFrameLayout sflBanner = ViewBindings.findChildViewById(rootView, id);
      if (sflBanner == null) {
        break missingId;
      }

      id = R.id.tvEditorNewsTitle;
      CustomTextView tvEditorNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditorNewsTitle == null) {
        break missingId;
      }

      id = R.id.tvNewSource;
      CustomTextView tvNewSource = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSource == null) {
        break missingId;
      }

      id = R.id.tvNewsDate;
      CustomTextView tvNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all five
      // lookups have succeeded.
      return new ItemEditorChoiceCardsBinding((ConstraintLayout) rootView, ivNewsEditor, sflBanner,
          tvEditorNewsTitle, tvNewSource, tvNewsDate);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
