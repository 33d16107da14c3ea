/*
 * Keeps typed references to the buttons, images, file-name row and labels of the
 * fragment_upload_document layout. inflate builds the layout and delegates to bind, and bind can
 * also be used directly on an already inflated view. bind looks up ten required children in a
 * fixed order. It stops at the first missing one and throws an exception that names its id, so a
 * successful instance always has every field non-null. Fields are final and assigned once in the
 * private constructor.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentUploadDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final AppCompatButton btnUpload;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final ImageView imgIllustration;

  @NonNull
  public final LinearLayout llFileName;

  @NonNull
  public final TextView tvDescUpload;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvListDocument;

  @NonNull
  public final TextView tvUploaded;

  private FragmentUploadDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSend, @NonNull AppCompatButton btnUpload,
      @NonNull ImageView imgDelete, @NonNull ImageView imgDone, @NonNull ImageView imgIllustration,
      @NonNull LinearLayout llFileName, @NonNull TextView tvDescUpload,
      @NonNull TextView tvFileName, @NonNull TextView tvListDocument, @NonNull TextView tvUploaded) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnUpload = btnUpload;
    this.imgDelete = imgDelete;
    this.imgDone = imgDone;
    this.imgIllustration = imgIllustration;
    this.llFileName = llFileName;
    this.tvDescUpload = tvDescUpload;
    this.tvFileName = tvFileName;
    this.tvListDocument = tvListDocument;
    this.tvUploaded = tvUploaded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so match_parent or
    // weights on the layout's root are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so bind always gets the layout's own root. Attaching happens
    // separately and needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_upload_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadDocumentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if a required view is missing.
    int id;
    // Each lookup stores its id before searching and breaks on the first null. For example, a
    // missing imgDone leaves id at R.id.imgDone, and imgIllustration onward are never looked up.
    missingId: {
      id = R.id.btnSend;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      AppCompatButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgDone;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.imgIllustration;
      ImageView imgIllustration = ViewBindings.findChildViewById(rootView, id);
      if (imgIllustration == null) {
        break missingId;
      }

      id = R.id.llFileName;
      LinearLayout llFileName = ViewBindings.findChildViewById(rootView, id);
      if (llFileName == null) {
        break missingId;
      }

      id = R.id.tvDescUpload;
      TextView tvDescUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvDescUpload == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvListDocument;
      TextView tvListDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvListDocument == null) {
        break missingId;
      }

      id = R.id.tvUploaded;
      TextView tvUploaded = ViewBindings.findChildViewById(rootView, id);
      if (tvUploaded == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all ten children were found.
      return new FragmentUploadDocumentBinding((ConstraintLayout) rootView, btnSend, btnUpload,
          imgDelete, imgDone, imgIllustration, llFileName, tvDescUpload, tvFileName, tvListDocument,
          tvUploaded);
    }
    // Reached only after a break, so id is the first required view not found; getResourceName
    // gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
