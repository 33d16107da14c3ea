/*
 * Binds the csat_bottomsheet_dialog layout to typed, final references so callers can reach its 38
 * child views without their own findViewById calls. Either inflate overload builds the view tree
 * and passes its root to bind. bind can also be called directly on a view inflated elsewhere. It
 * looks up each required child by id in a fixed order and hands them all to the private
 * constructor. The first lookup that returns null aborts binding with a NullPointerException
 * naming that id, so an instance exists only when every field holds a view. The root must be a
 * RelativeLayout, because bind casts it to that type.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomEditText;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

/**
 * Holds no state beyond view references. Binding the same tree twice yields two instances that
 * point at the same view objects, so neither owns the views exclusively.
 */
public final class CsatBottomsheetDialogBinding implements ViewBinding {
  /**
   * The same object that was passed to bind or created by inflate, after the cast in bind; getRoot
   * returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnGetStarted;

  @NonNull
  public final CustomButton btnLater;

  @NonNull
  public final LinearLayout clEmoji;

  @NonNull
  public final ConstraintLayout clNotSatisfied;

  @NonNull
  public final ConstraintLayout clNuteral;

  @NonNull
  public final ConstraintLayout clSatisfied;

  @NonNull
  public final ConstraintLayout clVeryDisatisfied;

  @NonNull
  public final ConstraintLayout clVerySatisfied;

  @NonNull
  public final LinearLayout customBottom;

  @NonNull
  public final CustomEditText etComment;

  @NonNull
  public final HorizontalScrollView hsvSuggestions;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final AppCompatImageView imNotSatisfied;

  @NonNull
  public final AppCompatImageView imNuteral;

  @NonNull
  public final AppCompatImageView imSatisfied;

  @NonNull
  public final AppCompatImageView imVeryDisatisfied;

  @NonNull
  public final AppCompatImageView imVerySatisfied;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final LinearLayout llEmoji1;

  @NonNull
  public final LinearLayout llEmoji2;

  @NonNull
  public final LinearLayout llEmoji3;

  @NonNull
  public final LinearLayout llEmoji4;

  @NonNull
  public final LinearLayout llEmoji5;

  @NonNull
  public final LinearLayout llEntryField;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final NestedScrollView nested;

  /**
   * Bound as a plain RecyclerView with no adapter or layout manager set here; code using the
   * binding must supply both before it shows any items.
   */
  @NonNull
  public final RecyclerView rvCsatOption;

  @NonNull
  public final CustomTextView tvComment;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvFeedback;

  @NonNull
  public final CustomTextView tvFeedbackMsg;

  @NonNull
  public final CustomTextView tvMaxCount;

  @NonNull
  public final CustomTextView tvMessageConfirm;

  @NonNull
  public final CustomTextView tvNotSatisfied;

  @NonNull
  public final CustomTextView tvNuteral;

  @NonNull
  public final CustomTextView tvSatisfied;

  @NonNull
  public final CustomTextView tvVeryDisatisfied;

  @NonNull
  public final CustomTextView tvVerySatisfied;

  /**
   * Private, so bind is the only way to build an instance. It stores references without checking
   * them and relies on bind having rejected nulls. Many neighbouring parameters share a type, so
   * swapping two in the call from bind would still compile and would silently bind the wrong view.
   */
  private CsatBottomsheetDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnGetStarted, @NonNull CustomButton btnLater,
      @NonNull LinearLayout clEmoji, @NonNull ConstraintLayout clNotSatisfied,
      @NonNull ConstraintLayout clNuteral, @NonNull ConstraintLayout clSatisfied,
      @NonNull ConstraintLayout clVeryDisatisfied, @NonNull ConstraintLayout clVerySatisfied,
      @NonNull LinearLayout customBottom, @NonNull CustomEditText etComment,
      @NonNull HorizontalScrollView hsvSuggestions, @NonNull AppCompatImageView imClose,
      @NonNull AppCompatImageView imNotSatisfied, @NonNull AppCompatImageView imNuteral,
      @NonNull AppCompatImageView imSatisfied, @NonNull AppCompatImageView imVeryDisatisfied,
      @NonNull AppCompatImageView imVerySatisfied, @NonNull AppCompatImageView ivInfo,
      @NonNull LinearLayout llEmoji1, @NonNull LinearLayout llEmoji2,
      @NonNull LinearLayout llEmoji3, @NonNull LinearLayout llEmoji4,
      @NonNull LinearLayout llEmoji5, @NonNull LinearLayout llEntryField,
      @NonNull LinearLayout llItems, @NonNull NestedScrollView nested,
      @NonNull RecyclerView rvCsatOption, @NonNull CustomTextView tvComment,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvFeedback,
      @NonNull CustomTextView tvFeedbackMsg, @NonNull CustomTextView tvMaxCount,
      @NonNull CustomTextView tvMessageConfirm, @NonNull CustomTextView tvNotSatisfied,
      @NonNull CustomTextView tvNuteral, @NonNull CustomTextView tvSatisfied,
      @NonNull CustomTextView tvVeryDisatisfied, @NonNull CustomTextView tvVerySatisfied) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.btnLater = btnLater;
    this.clEmoji = clEmoji;
    this.clNotSatisfied = clNotSatisfied;
    this.clNuteral = clNuteral;
    this.clSatisfied = clSatisfied;
    this.clVeryDisatisfied = clVeryDisatisfied;
    this.clVerySatisfied = clVerySatisfied;
    this.customBottom = customBottom;
    this.etComment = etComment;
    this.hsvSuggestions = hsvSuggestions;
    this.imClose = imClose;
    this.imNotSatisfied = imNotSatisfied;
    this.imNuteral = imNuteral;
    this.imSatisfied = imSatisfied;
    this.imVeryDisatisfied = imVeryDisatisfied;
    this.imVerySatisfied = imVerySatisfied;
    this.ivInfo = ivInfo;
    this.llEmoji1 = llEmoji1;
    this.llEmoji2 = llEmoji2;
    this.llEmoji3 = llEmoji3;
    this.llEmoji4 = llEmoji4;
    this.llEmoji5 = llEmoji5;
    this.llEntryField = llEntryField;
    this.llItems = llItems;
    this.nested = nested;
    this.rvCsatOption = rvCsatOption;
    this.tvComment = tvComment;
    this.tvDesc = tvDesc;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackMsg = tvFeedbackMsg;
    this.tvMaxCount = tvMaxCount;
    this.tvMessageConfirm = tvMessageConfirm;
    this.tvNotSatisfied = tvNotSatisfied;
    this.tvNuteral = tvNuteral;
    this.tvSatisfied = tvSatisfied;
    this.tvVeryDisatisfied = tvVeryDisatisfied;
    this.tvVerySatisfied = tvVerySatisfied;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to build layout params from and the
   * layout attributes on the XML root are not applied. The caller must attach getRoot() to its
   * host itself.
   */
  @NonNull
  public static CsatBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to LayoutInflater with attach set to false, so it only supplies layout params
   * matching its own type. Attaching is then done by addView, which keeps those params. Passing
   * attachToParent as true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static CsatBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.csat_bottomsheet_dialog, parent, false);
    // The root is added before bind runs, so if bind then throws for a missing view, the root
    // stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only one made by inflate here.
   * Lookups run in field order: if both ivInfo and tvDesc are missing, the exception names ivInfo
   * because it is checked earlier. Each lookup searches the tree again, so it is cheaper to keep
   * one binding than to call bind repeatedly.
   */
  @NonNull
  public static CsatBottomsheetDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup and left alone by break, so after the labeled block it holds
    // exactly the id that failed. The success path returns from inside the block and never reaches
    // the code after it.
    missingId: {
      id = R.id.btnGetStarted;
      // The result type is inferred from the variable. A view that has the right id but a
      // different class fails here with ClassCastException rather than the missing-view error.
      CustomButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.btnLater;
      CustomButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.clEmoji;
      // Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass of
      // one for the assignment to succeed.
      LinearLayout clEmoji = ViewBindings.findChildViewById(rootView, id);
      if (clEmoji == null) {
        break missingId;
      }

      id = R.id.clNotSatisfied;
      ConstraintLayout clNotSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (clNotSatisfied == null) {
        break missingId;
      }

      id = R.id.clNuteral;
      ConstraintLayout clNuteral = ViewBindings.findChildViewById(rootView, id);
      if (clNuteral == null) {
        break missingId;
      }

      id = R.id.clSatisfied;
      ConstraintLayout clSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (clSatisfied == null) {
        break missingId;
      }

      id = R.id.clVeryDisatisfied;
      ConstraintLayout clVeryDisatisfied = ViewBindings.findChildViewById(rootView, id);
      if (clVeryDisatisfied == null) {
        break missingId;
      }

      id = R.id.clVerySatisfied;
      ConstraintLayout clVerySatisfied = ViewBindings.findChildViewById(rootView, id);
      if (clVerySatisfied == null) {
        break missingId;
      }

      id = R.id.customBottom;
      LinearLayout customBottom = ViewBindings.findChildViewById(rootView, id);
      if (customBottom == null) {
        break missingId;
      }

      id = R.id.etComment;
      CustomEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.hsvSuggestions;
      HorizontalScrollView hsvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (hsvSuggestions == null) {
        break missingId;
      }

      id = R.id.imClose;
      AppCompatImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.imNotSatisfied;
      AppCompatImageView imNotSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (imNotSatisfied == null) {
        break missingId;
      }

      id = R.id.imNuteral;
      AppCompatImageView imNuteral = ViewBindings.findChildViewById(rootView, id);
      if (imNuteral == null) {
        break missingId;
      }

      id = R.id.imSatisfied;
      AppCompatImageView imSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (imSatisfied == null) {
        break missingId;
      }

      id = R.id.imVeryDisatisfied;
      AppCompatImageView imVeryDisatisfied = ViewBindings.findChildViewById(rootView, id);
      if (imVeryDisatisfied == null) {
        break missingId;
      }

      id = R.id.imVerySatisfied;
      AppCompatImageView imVerySatisfied = ViewBindings.findChildViewById(rootView, id);
      if (imVerySatisfied == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.llEmoji1;
      LinearLayout llEmoji1 = ViewBindings.findChildViewById(rootView, id);
      if (llEmoji1 == null) {
        break missingId;
      }

      id = R.id.llEmoji2;
      LinearLayout llEmoji2 = ViewBindings.findChildViewById(rootView, id);
      if (llEmoji2 == null) {
        break missingId;
      }

      id = R.id.llEmoji3;
      LinearLayout llEmoji3 = ViewBindings.findChildViewById(rootView, id);
      if (llEmoji3 == null) {
        break missingId;
      }

      id = R.id.llEmoji4;
      LinearLayout llEmoji4 = ViewBindings.findChildViewById(rootView, id);
      if (llEmoji4 == null) {
        break missingId;
      }

      id = R.id.llEmoji5;
      LinearLayout llEmoji5 = ViewBindings.findChildViewById(rootView, id);
      if (llEmoji5 == null) {
        break missingId;
      }

      id = R.id.llEntryField;
      LinearLayout llEntryField = ViewBindings.findChildViewById(rootView, id);
      if (llEntryField == null) {
        break missingId;
      }

      id = R.id.llItems;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.rvCsatOption;
      // A RecyclerView with this id anywhere in the searched subtree satisfies the lookup; its
      // position in the tree is not checked.
      RecyclerView rvCsatOption = ViewBindings.findChildViewById(rootView, id);
      if (rvCsatOption == null) {
        break missingId;
      }

      id = R.id.tvComment;
      CustomTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      CustomTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvFeedbackMsg;
      CustomTextView tvFeedbackMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackMsg == null) {
        break missingId;
      }

      id = R.id.tvMaxCount;
      CustomTextView tvMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCount == null) {
        break missingId;
      }

      id = R.id.tvMessageConfirm;
      CustomTextView tvMessageConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageConfirm == null) {
        break missingId;
      }

      id = R.id.tvNotSatisfied;
      CustomTextView tvNotSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSatisfied == null) {
        break missingId;
      }

      id = R.id.tvNuteral;
      CustomTextView tvNuteral = ViewBindings.findChildViewById(rootView, id);
      if (tvNuteral == null) {
        break missingId;
      }

      id = R.id.tvSatisfied;
      CustomTextView tvSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (tvSatisfied == null) {
        break missingId;
      }

      id = R.id.tvVeryDisatisfied;
      CustomTextView tvVeryDisatisfied = ViewBindings.findChildViewById(rootView, id);
      if (tvVeryDisatisfied == null) {
        break missingId;
      }

      id = R.id.tvVerySatisfied;
      CustomTextView tvVerySatisfied = ViewBindings.findChildViewById(rootView, id);
      if (tvVerySatisfied == null) {
        break missingId;
      }

      // The cast runs only after all 38 lookups succeed. A root that is not a RelativeLayout
      // therefore throws ClassCastException here even though every child was found.
      return new CsatBottomsheetDialogBinding((RelativeLayout) rootView, btnGetStarted, btnLater,
          clEmoji, clNotSatisfied, clNuteral, clSatisfied, clVeryDisatisfied, clVerySatisfied,
          customBottom, etComment, hsvSuggestions, imClose, imNotSatisfied, imNuteral, imSatisfied,
          imVeryDisatisfied, imVerySatisfied, ivInfo, llEmoji1, llEmoji2, llEmoji3, llEmoji4,
          llEmoji5, llEntryField, llItems, nested, rvCsatOption, tvComment, tvDesc, tvFeedback,
          tvFeedbackMsg, tvMaxCount, tvMessageConfirm, tvNotSatisfied, tvNuteral, tvSatisfied,
          tvVeryDisatisfied, tvVerySatisfied);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the name used in the layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers are not forced to catch it. It signals that the
    // layout and the lookups above disagree, not a condition to recover from at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
