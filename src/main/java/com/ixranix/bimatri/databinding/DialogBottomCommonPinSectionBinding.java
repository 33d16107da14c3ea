/*
 * Maps the dialog_bottom_common_pin_section layout to final fields: a NestedScrollView root and
 * thirteen children. Among them are a RecyclerView (rvPinList), two LinearLayouts, three images,
 * five text views, a frame and a single button, btnNegative; there is no btnPositive field.
 * inflate turns the layout into a root view and hands it to bind. bind checks the children in a
 * set order and builds the holder only if all thirteen are present; the first absent one is
 * reported through a NullPointerException.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class DialogBottomCommonPinSectionBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CustomButton btnNegative;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imNotes;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPinSection;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final LinearLayout llPinSection;

  /**
   * Bound only as a view; no adapter or layout manager is set here, so the caller must supply them
   * before the list shows items.
   */
  @NonNull
  public final RecyclerView rvPinList;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvMessage2;

  @NonNull
  public final CustomTextView tvPinSection;

  @NonNull
  public final CustomTextView tvPinnedText;

  @NonNull
  public final CustomTextView tvTitle;

  private DialogBottomCommonPinSectionBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomButton btnNegative, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imNotes, @NonNull ImageView ivClose, @NonNull ImageView ivPinSection,
      @NonNull LinearLayout llNotes, @NonNull LinearLayout llPinSection,
      @NonNull RecyclerView rvPinList, @NonNull CustomTextView tvMessage,
      @NonNull CustomTextView tvMessage2, @NonNull CustomTextView tvPinSection,
      @NonNull CustomTextView tvPinnedText, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.frameLayout = frameLayout;
    this.imNotes = imNotes;
    this.ivClose = ivClose;
    this.ivPinSection = ivPinSection;
    this.llNotes = llNotes;
    this.llPinSection = llPinSection;
    this.rvPinList = rvPinList;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvPinSection = tvPinSection;
    this.tvPinnedText = tvPinnedText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomCommonPinSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCommonPinSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true; the parent, if any, only lets the
    // inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.dialog_bottom_common_pin_section, parent, false);
    // parent must be non-null here, since addView is called on it without a check; bind then runs
    // on the already attached root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomCommonPinSectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Checks follow field order from btnNegative to tvTitle. If rvPinList and tvPinnedText are
    // both missing, the block exits at rvPinList and only that id reaches the message.
    missingId: {
      id = R.id.btnNegative;
      CustomButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imNotes;
      ImageView imNotes = ViewBindings.findChildViewById(rootView, id);
      if (imNotes == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPinSection;
      ImageView ivPinSection = ViewBindings.findChildViewById(rootView, id);
      if (ivPinSection == null) {
        break missingId;
      }

      id = R.id.llNotes;
      LinearLayout llNotes = ViewBindings.findChildViewById(rootView, id);
      if (llNotes == null) {
        break missingId;
      }

      id = R.id.llPinSection;
      LinearLayout llPinSection = ViewBindings.findChildViewById(rootView, id);
      if (llPinSection == null) {
        break missingId;
      }

      id = R.id.rvPinList;
      RecyclerView rvPinList = ViewBindings.findChildViewById(rootView, id);
      if (rvPinList == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessage2;
      CustomTextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tvPinSection;
      CustomTextView tvPinSection = ViewBindings.findChildViewById(rootView, id);
      if (tvPinSection == null) {
        break missingId;
      }

      id = R.id.tvPinnedText;
      CustomTextView tvPinnedText = ViewBindings.findChildViewById(rootView, id);
      if (tvPinnedText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast is where a root that is not a NestedScrollView fails,
      // with ClassCastException instead of the missing-view error.
      return new DialogBottomCommonPinSectionBinding((NestedScrollView) rootView, btnNegative,
          frameLayout, imNotes, ivClose, ivPinSection, llNotes, llPinSection, rvPinList, tvMessage,
          tvMessage2, tvPinSection, tvPinnedText, tvTitle);
    }
    // Resolves the last id assigned before the break to a package-qualified name such as
    // package:id/rvPinList.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a complete holder or throws; it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
