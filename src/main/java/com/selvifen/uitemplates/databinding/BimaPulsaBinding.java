/*
 * Binds the bima_pulsa layout, exposing its ConstraintLayout root and four child views by id. The
 * inflate overloads build the root and pass it to bind. bind verifies the ids in order and throws
 * a NullPointerException naming the first absent one, so a returned instance always has every
 * field set.
 */
package com.selvifen.uitemplates.databinding;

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
import com.selvifen.uitemplates.R;

public final class BimaPulsaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider16;

  /**
   * Typed as DCRecyclerView, so a view with this id must be that class or a subclass, or the
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final DCRecyclerView rvPulsaOther;

  @NonNull
  public final CustomTextView tvPulsaTitle;

  @NonNull
  public final CustomTextView tvSeeAll;

  private BimaPulsaBinding(@NonNull ConstraintLayout rootView, @NonNull View divider16,
      @NonNull DCRecyclerView rvPulsaOther, @NonNull CustomTextView tvPulsaTitle,
      @NonNull CustomTextView tvSeeAll) {
    this.rootView = rootView;
    this.divider16 = divider16;
    this.rvPulsaOther = rvPulsaOther;
    this.tvPulsaTitle = tvPulsaTitle;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BimaPulsaBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attach, so the root is returned
    // free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BimaPulsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies LayoutParams. Attaching happens in the addView below,
    // before bind validates the ids.
    View root = inflater.inflate(R.layout.bima_pulsa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BimaPulsaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out here with id left at the failing id, which skips the constructor
    // call.
    missingId: {
      id = R.id.divider16;
      View divider16 = ViewBindings.findChildViewById(rootView, id);
      if (divider16 == null) {
        break missingId;
      }

      id = R.id.rvPulsaOther;
      DCRecyclerView rvPulsaOther = ViewBindings.findChildViewById(rootView, id);
      if (rvPulsaOther == null) {
        break missingId;
      }

      id = R.id.tvPulsaTitle;
      CustomTextView tvPulsaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPulsaTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      CustomTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BimaPulsaBinding((ConstraintLayout) rootView, divider16, rvPulsaOther,
          tvPulsaTitle, tvSeeAll);
    }
    // If both tvPulsaTitle and tvSeeAll are absent, this reports tvPulsaTitle, because its check
    // runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
