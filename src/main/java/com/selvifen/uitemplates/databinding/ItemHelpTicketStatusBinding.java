/*
 * Holds the views of the item_help_ticket_status layout: an image, a LinearLayout and five
 * CustomTextViews under a MaterialCardView root. inflate creates the tree and delegates to bind.
 * bind checks the seven children in a fixed order and builds the binding only once all are found.
 * The first missing child ends bind with a NullPointerException carrying that id's resource name,
 * so a returned binding always has every field set.
 */
package com.selvifen.uitemplates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemHelpTicketStatusBinding implements ViewBinding {
  /**
   * The root card. bind casts the inflated view to MaterialCardView, so a root of another class
   * fails with ClassCastException.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivHelpNote;

  @NonNull
  public final LinearLayout llHelpNote;

  @NonNull
  public final CustomTextView tHelpNoteDate;

  @NonNull
  public final CustomTextView tvHelpNoteCount;

  @NonNull
  public final CustomTextView tvNoteTitle;

  @NonNull
  public final CustomTextView tvNoteUserTicketId;

  @NonNull
  public final CustomTextView tvTicketStatus;

  /**
   * Private; the eight arguments come only from bind, in the same order as the fields.
   */
  private ItemHelpTicketStatusBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivHelpNote, @NonNull LinearLayout llHelpNote,
      @NonNull CustomTextView tHelpNoteDate, @NonNull CustomTextView tvHelpNoteCount,
      @NonNull CustomTextView tvNoteTitle, @NonNull CustomTextView tvNoteUserTicketId,
      @NonNull CustomTextView tvTicketStatus) {
    this.rootView = rootView;
    this.ivHelpNote = ivHelpNote;
    this.llHelpNote = llHelpNote;
    this.tHelpNoteDate = tHelpNoteDate;
    this.tvHelpNoteCount = tvHelpNoteCount;
    this.tvNoteTitle = tvNoteTitle;
    this.tvNoteUserTicketId = tvNoteUserTicketId;
    this.tvTicketStatus = tvTicketStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpTicketStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the card detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpTicketStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. The card is attached below, so inflate's
    // return value is the card and not the parent.
    View root = inflater.inflate(R.layout.item_help_ticket_status, parent, false);
    // When true, parent must be non-null; the card is added after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpTicketStatusBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Seven lookups follow. Each assigns id before searching, so the failure branch knows which
      // one failed.
      id = R.id.ivHelpNote;
      AppCompatImageView ivHelpNote = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpNote == null) {
        break missingId;
      }

      id = R.id.llHelpNote;
      LinearLayout llHelpNote = ViewBindings.findChildViewById(rootView, id);
      if (llHelpNote == null) {
        break missingId;
      }

      id = R.id.tHelpNoteDate;
      CustomTextView tHelpNoteDate = ViewBindings.findChildViewById(rootView, id);
      if (tHelpNoteDate == null) {
        break missingId;
      }

      id = R.id.tvHelpNoteCount;
      CustomTextView tvHelpNoteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpNoteCount == null) {
        break missingId;
      }

      id = R.id.tvNoteTitle;
      CustomTextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tvNoteUserTicketId;
      CustomTextView tvNoteUserTicketId = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteUserTicketId == null) {
        break missingId;
      }

      // tvTicketStatus is checked last. If it alone is missing, the six views found before it are
      // discarded and its name is reported.
      id = R.id.tvTicketStatus;
      CustomTextView tvTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStatus == null) {
        break missingId;
      }

      return new ItemHelpTicketStatusBinding((MaterialCardView) rootView, ivHelpNote, llHelpNote,
          tHelpNoteDate, tvHelpNoteCount, tvNoteTitle, tvNoteUserTicketId, tvTicketStatus);
    }
    // getResourceName gives the package:type/entry form of the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
