/*
 * Gives typed access to the podcast_bottom_sheet_dialog layout. bind finds four required children
 * by id: three button views of different classes and a RecyclerView. It stores them in public
 * final fields. inflate creates the tree and passes its root to bind, and bind can also be called
 * on a root inflated elsewhere. A missing child stops binding with an exception naming the first
 * one absent.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomMaterialButton;
import com.ixranix.bimatri.R;

public final class PodcastBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomMaterialButton btnApply;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final CustomButton btnReset;

  /**
   * Only the reference is held here. Nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvSortList;

  /**
   * The constructor is private, so every instance comes from bind with all four children already
   * found.
   */
  private PodcastBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialButton btnApply, @NonNull AppCompatImageButton btnClose,
      @NonNull CustomButton btnReset, @NonNull RecyclerView rvSortList) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.btnReset = btnReset;
    this.rvSortList = rvSortList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false for the inflater so the parent only provides layout params. The
    // explicit addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.podcast_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btn_apply, btn_close, btn_reset, rv_sort_list. If btn_close is absent,
    // the break leaves id at R.id.btn_close and the later two are never searched.
    missingId: {
      id = R.id.btn_apply;
      CustomMaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      CustomButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.rv_sort_list;
      // Assigning to RecyclerView checks the type. A view of another class with this id throws
      // ClassCastException.
      RecyclerView rvSortList = ViewBindings.findChildViewById(rootView, id);
      if (rvSortList == null) {
        break missingId;
      }

      return new PodcastBottomSheetDialogBinding((ConstraintLayout) rootView, btnApply, btnClose,
          btnReset, rvSortList);
    }
    // Only a break reaches here, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
