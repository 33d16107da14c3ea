/*
 * Gives typed access to the template_game_club layout: a title, a show-all text, a recycler list
 * and a divider inside a ConstraintLayout root. Inflating builds the root and hands it to bind,
 * and bind can also wrap an existing root. Bind looks up the four children in a fixed order and
 * throws on the first one not found, so a returned binding always has all its views. Callers fill
 * the list and texts through the public fields after binding.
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
import com.selvifen.controls.DCRecyclerView;
import com.ixranix.bimatri.R;

public final class TemplateGameClubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class under this ID without breaking the
   * lookup.
   */
  @NonNull
  public final View divider28;

  @NonNull
  public final DCRecyclerView rvGClub;

  @NonNull
  public final CustomTextView tvGClubTitle;

  @NonNull
  public final CustomTextView tvShowAll;

  private TemplateGameClubBinding(@NonNull ConstraintLayout rootView, @NonNull View divider28,
      @NonNull DCRecyclerView rvGClub, @NonNull CustomTextView tvGClubTitle,
      @NonNull CustomTextView tvShowAll) {
    this.rootView = rootView;
    this.divider28 = divider28;
    this.rvGClub = rvGClub;
    this.tvGClubTitle = tvGClubTitle;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateGameClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateGameClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply its layout params, while attachToParent is
    // honoured by addView, so true with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.template_game_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateGameClubBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.divider28;
      View divider28 = ViewBindings.findChildViewById(rootView, id);
      if (divider28 == null) {
        break missingId;
      }

      id = R.id.rvGClub;
      DCRecyclerView rvGClub = ViewBindings.findChildViewById(rootView, id);
      if (rvGClub == null) {
        break missingId;
      }

      id = R.id.tvGClubTitle;
      CustomTextView tvGClubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGClubTitle == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      CustomTextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed; a different root
      // type throws ClassCastException.
      return new TemplateGameClubBinding((ConstraintLayout) rootView, divider28, rvGClub,
          tvGClubTitle, tvShowAll);
    }
    // Here id is the last ID tried, for example R.id.tvGClubTitle if the title was absent, and its
    // full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
